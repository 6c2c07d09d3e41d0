/*
 * Holds one store's data as a business object: its address, three telephones, manager ids, tax
 * settings, dates, currency and locale preferences. Each field is filled through a doSet method,
 * as StoreMarshaller does, and read back through its getter. The identity is the id alone: equals,
 * hashCode and toString all read only the id, so two stores with the same id count as equal
 * whatever their other fields hold.
 */
package com.zentelio.cr.store;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.telephone.Telephone;
import java.util.Date;

/**
 * A store of the company: address, telephones, managers, tax settings and currency.
 */
public class Store extends BusinessObject {
  /**
   * Java serialization compares this number when it reads a stored object back, so changing it
   * makes stores serialized under the old number unreadable.
   */
  static final long serialVersionUID = -4402197610733216542L;

  private String companyId;
  private String name;
  private String password;
  private String address;
  private String city;
  private String state;
  private String zipCode;
  private String country;
  private Telephone telephone;
  private Telephone alternateTelephone;
  private Telephone facsimile;
  private String regionalManagerId;
  private String districtManagerId;
  private String managerId;
  private String asstManagerId;
  private String defaultConsultantId;
  private Double defaultTaxRate;
  private String geoCode;
  private Date closingPhysicalDate;
  private Date openingPhysicalDate;
  private String companyNameForFranking;
  private String companyAccountNumberForFranking;
  private String groupIdentifier;
  private String taxLabel;
  private String regionalTaxLabel;
  private CurrencyType currencyType;
  private Double defaultRegionalTaxRate;
  private String preferredISOCountry;
  private String preferredISOLanguage;

  /**
   * The identity field. It is declared apart from the data fields because equals and hashCode
   * depend on it.
   */
  private String id;
  /**
   * Starts false and changes only through doSetUsesRegionalTaxCalculationsFlag. StoreMarshaller
   * carries it in the map as a Boolean under the key usesRegionalTaxCalculations.
   */
  private boolean usesRegionalTaxCalculationsFlag;

  /**
   * Sets only the id, so every other object field is null and the regional tax flag is false until
   * a doSet method is called.
   */
  public Store(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  /**
   * equals and hashCode follow the id. A store kept in a HashSet, or as a HashMap key, must be
   * taken out before its id changes and put back afterwards, or it can no longer be found there.
   */
  public void doSetId(String id) {
    this.id = id;
  }

  public boolean usesRegionalTaxCalculations() {
    return usesRegionalTaxCalculationsFlag;
  }

  public void doSetUsesRegionalTaxCalculationsFlag(boolean flag) {
    this.usesRegionalTaxCalculationsFlag = flag;
  }

  /**
   * True only when the other object is a Store and this id is non-null and equal to the other's
   * id. A store with id "S12" equals any other store with id "S12", even if every other field
   * differs. When this id is null the result is false.
   */
  public boolean equals(Object o) {
    return (o instanceof Store) && id != null && id.equals(((Store)o).getId());
  }

  /**
   * A null id hashes to 0. This keeps hashCode consistent with equals, which never matches two
   * stores on a null id.
   */
  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }

  /**
   * Returns the bare id, so a store whose id was never set prints as null.
   */
  public String toString() {
    return id;
  }

  public String getCompanyId() {
    return companyId;
  }

  public void doSetCompanyId(String companyId) {
    this.companyId = companyId;
  }

  public String getName() {
    return name;
  }

  public void doSetName(String name) {
    this.name = name;
  }

  public String getPassword() {
    return password;
  }

  public void doSetPassword(String password) {
    this.password = password;
  }

  public String getAddress() {
    return address;
  }

  public void doSetAddress(String address) {
    this.address = address;
  }

  public String getCity() {
    return city;
  }

  public void doSetCity(String city) {
    this.city = city;
  }

  public String getState() {
    return state;
  }

  public void doSetState(String state) {
    this.state = state;
  }

  public String getZipCode() {
    return zipCode;
  }

  public void doSetZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public String getCountry() {
    return country;
  }

  public void doSetCountry(String country) {
    this.country = country;
  }

  public Telephone getTelephone() {
    return telephone;
  }

  public void doSetTelephone(Telephone telephone) {
    this.telephone = telephone;
  }

  public Telephone getAlternateTelephone() {
    return alternateTelephone;
  }

  public void doSetAlternateTelephone(Telephone alternateTelephone) {
    this.alternateTelephone = alternateTelephone;
  }

  public Telephone getFacsimile() {
    return facsimile;
  }

  public void doSetFacsimile(Telephone facsimile) {
    this.facsimile = facsimile;
  }

  public String getRegionalManagerId() {
    return regionalManagerId;
  }

  public void doSetRegionalManagerId(String regionalManagerId) {
    this.regionalManagerId = regionalManagerId;
  }

  public String getDistrictManagerId() {
    return districtManagerId;
  }

  public void doSetDistrictManagerId(String districtManagerId) {
    this.districtManagerId = districtManagerId;
  }

  public String getManagerId() {
    return managerId;
  }

  public void doSetManagerId(String managerId) {
    this.managerId = managerId;
  }

  public String getAsstManagerId() {
    return asstManagerId;
  }

  public void doSetAsstManagerId(String asstManagerId) {
    this.asstManagerId = asstManagerId;
  }

  public String getDefaultConsultantId() {
    return defaultConsultantId;
  }

  public void doSetDefaultConsultantId(String defaultConsultantId) {
    this.defaultConsultantId = defaultConsultantId;
  }

  /**
   * A Double that stays null until it is set. A caller that unboxes it to double while it is null
   * gets a NullPointerException.
   */
  public Double getDefaultTaxRate() {
    return defaultTaxRate;
  }

  public void doSetDefaultTaxRate(Double defaultTaxRate) {
    this.defaultTaxRate = defaultTaxRate;
  }

  public String getGeoCode() {
    return geoCode;
  }

  public void doSetGeoCode(String geoCode) {
    this.geoCode = geoCode;
  }

  /**
   * Returns the stored Date object itself, not a copy, so changing it through this reference also
   * changes the store's value. The same holds for getOpeningPhysicalDate.
   */
  public Date getClosingPhysicalDate() {
    return closingPhysicalDate;
  }

  public void doSetClosingPhysicalDate(Date closingPhysicalDate) {
    this.closingPhysicalDate = closingPhysicalDate;
  }

  public Date getOpeningPhysicalDate() {
    return openingPhysicalDate;
  }

  public void doSetOpeningPhysicalDate(Date openingPhysicalDate) {
    this.openingPhysicalDate = openingPhysicalDate;
  }

  public String getCompanyNameForFranking() {
    return companyNameForFranking;
  }

  public void doSetCompanyNameForFranking(String companyNameForFranking) {
    this.companyNameForFranking = companyNameForFranking;
  }

  public String getCompanyAccountNumberForFranking() {
    return companyAccountNumberForFranking;
  }

  public void doSetCompanyAccountNumberForFranking(String companyAccountNumberForFranking) {
    this.companyAccountNumberForFranking = companyAccountNumberForFranking;
  }

  public String getGroupIdentifier() {
    return groupIdentifier;
  }

  public void doSetGroupIdentifier(String groupIdentifier) {
    this.groupIdentifier = groupIdentifier;
  }

  public String getTaxLabel() {
    return taxLabel;
  }

  public void doSetTaxLabel(String taxLabel) {
    this.taxLabel = taxLabel;
  }

  public String getRegionalTaxLabel() {
    return regionalTaxLabel;
  }

  public void doSetRegionalTaxLabel(String regionalTaxLabel) {
    this.regionalTaxLabel = regionalTaxLabel;
  }

  /**
   * Returns the CurrencyType object as it was set; StoreMarshaller passes this object into the map
   * unchanged.
   */
  public CurrencyType getCurrencyType() {
    return currencyType;
  }

  public void doSetCurrencyType(CurrencyType currencyType) {
    this.currencyType = currencyType;
  }

  public Double getDefaultRegionalTaxRate() {
    return defaultRegionalTaxRate;
  }

  public void doSetDefaultRegionalTaxRate(Double defaultRegionalTaxRate) {
    this.defaultRegionalTaxRate = defaultRegionalTaxRate;
  }

  public String getPreferredISOCountry() {
    return preferredISOCountry;
  }

  public void doSetPreferredISOCountry(String preferredISOCountry) {
    this.preferredISOCountry = preferredISOCountry;
  }

  public String getPreferredISOLanguage() {
    return preferredISOLanguage;
  }

  public void doSetPreferredISOLanguage(String preferredISOLanguage) {
    this.preferredISOLanguage = preferredISOLanguage;
  }


}
