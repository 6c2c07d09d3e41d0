/*
 * Holds one customer's contact details, preferences and two bookkeeping flags as plain fields.
 * Most values come in three forms: a getter, a doSetX that assigns directly, and a setX that first
 * hands the rule name and the proposed value to executeRule, inherited from BusinessObject, and
 * assigns only if that call returns without a BusinessRuleException. Code that rebuilds a customer
 * from stored values, such as CustomerMarshaller, uses the doSet forms so that no rule runs. The
 * id has only doSetId, and the new and modified flags change only through setNew, setModified and
 * doClearChanged.
 */
package com.zentelio.cr.customer;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;

/**
 * A customer of the store: name, address, telephones, e-mail and preferences. Each setX runs the
 * business rules for "setX" before it changes the value; doSetX changes it without rules.
 */
public class Customer extends BusinessObject {
  static final long serialVersionUID = -3521948765512302115L;

  /**
   * Address parts are kept exactly as the caller gives them; nothing in this class trims, checks
   * or requires them, so any of them may be null.
   */
  private String firstName;
  private String lastName;
  private String address;
  private String apartment;
  private String city;
  private String state;
  private String zipCode;
  private String country;
  /**
   * Either telephone stays null until one is set, which is a different state from holding
   * UNKNOWN_CUSTOMER_PHONE.
   */
  private Telephone telephone;
  private Telephone alternateTelephone;
  /**
   * The birth date is plain text; no date parsing or format check happens here.
   */
  private String birthDate;
  private String comment;
  /**
   * Named EMail to match getEMail and doSetEMail, while CustomerMarshaller writes and reads it
   * under the map key "eMail".
   */
  private String EMail;
  private String preferredISOCountry;
  private String preferredISOLanguage;

  /**
   * The telephone that stands for "no telephone given": a customer carrying it is treated as no
   * customer by the sale and layaway rules.
   */
  public static final Telephone UNKNOWN_CUSTOMER_PHONE = new Telephone(TelephoneType.UNKNOWN, "",
      "000", "0000000", "");

  /**
   * Null for a customer made with the no-argument constructor; there is no rule-checked setter for
   * it, only doSetId.
   */
  private String id;
  private boolean loyaltyMember;
  private boolean receivingMail;
  /**
   * Both flags start false, and no setX or doSetX touches them, so changing a field does not by
   * itself mark the customer modified; the caller has to call setModified for the change to be
   * stored again.
   */
  private boolean isNew;
  private boolean isModified;

  public Customer() {
    this(null);
  }

  public Customer(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void doSetId(String id) {
    this.id = id;
  }

  public boolean isLoyaltyMember() {
    return loyaltyMember;
  }

  public void doSetLoyaltyMember(boolean loyaltyMember) {
    this.loyaltyMember = loyaltyMember;
  }

  /**
   * Joining and leaving run different rules, "setLoyaltyMember" with TRUE and
   * "setNotLoyaltyMember" with FALSE, so each direction can be allowed or refused on its own; a
   * refusal leaves the flag as it was.
   */
  public void setLoyaltyMember() throws BusinessRuleException {
    executeRule("setLoyaltyMember", Boolean.TRUE);
    doSetLoyaltyMember(true);
  }

  public void setNotLoyaltyMember() throws BusinessRuleException {
    executeRule("setNotLoyaltyMember", Boolean.FALSE);
    doSetLoyaltyMember(false);
  }

  public boolean isReceivingMail() {
    return receivingMail;
  }

  public void doSetReceiveMail(boolean receivingMail) {
    this.receivingMail = receivingMail;
  }

  /**
   * Unlike the loyalty flag, both directions share the one rule "setReceiveMail", which gets the
   * wanted value as a Boolean and has to tell them apart by it.
   */
  public void setReceiveMail(boolean receivingMail) throws BusinessRuleException {
    executeRule("setReceiveMail", Boolean.valueOf(receivingMail));
    doSetReceiveMail(receivingMail);
  }

  /** Marks a customer not yet stored, so that submitting it adds it. */
  public void setNew() {
    isNew = true;
  }

  public boolean isNew() {
    return isNew;
  }

  /** Marks a stored customer as changed, so that submitting it stores it again. */
  public void setModified() {
    isModified = true;
  }

  public boolean isModified() {
    return isModified;
  }

  /** Clears the new and modified marks once the customer is stored. */
  public void doClearChanged() {
    isNew = false;
    isModified = false;
  }

  public String getFirstName() {
    return firstName;
  }

  public void doSetFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * As in every setX here, the rule runs before the assignment: if executeRule throws,
   * doSetFirstName is never reached and the old name stays. The rule gets the proposed value as
   * its argument while the field still holds the current one.
   */
  public void setFirstName(String firstName) throws BusinessRuleException {
    executeRule("setFirstName", firstName);
    doSetFirstName(firstName);
  }

  public String getLastName() {
    return lastName;
  }

  public void doSetLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setLastName(String lastName) throws BusinessRuleException {
    executeRule("setLastName", lastName);
    doSetLastName(lastName);
  }

  public String getAddress() {
    return address;
  }

  public void doSetAddress(String address) {
    this.address = address;
  }

  public void setAddress(String address) throws BusinessRuleException {
    executeRule("setAddress", address);
    doSetAddress(address);
  }

  public String getApartment() {
    return apartment;
  }

  public void doSetApartment(String apartment) {
    this.apartment = apartment;
  }

  public void setApartment(String apartment) throws BusinessRuleException {
    executeRule("setApartment", apartment);
    doSetApartment(apartment);
  }

  public String getCity() {
    return city;
  }

  public void doSetCity(String city) {
    this.city = city;
  }

  public void setCity(String city) throws BusinessRuleException {
    executeRule("setCity", city);
    doSetCity(city);
  }

  public String getState() {
    return state;
  }

  public void doSetState(String state) {
    this.state = state;
  }

  public void setState(String state) throws BusinessRuleException {
    executeRule("setState", state);
    doSetState(state);
  }

  public String getZipCode() {
    return zipCode;
  }

  public void doSetZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public void setZipCode(String zipCode) throws BusinessRuleException {
    executeRule("setZipCode", zipCode);
    doSetZipCode(zipCode);
  }

  public String getCountry() {
    return country;
  }

  public void doSetCountry(String country) {
    this.country = country;
  }

  public void setCountry(String country) throws BusinessRuleException {
    executeRule("setCountry", country);
    doSetCountry(country);
  }

  public Telephone getTelephone() {
    return telephone;
  }

  public void doSetTelephone(Telephone telephone) {
    this.telephone = telephone;
  }

  /**
   * The rule receives the Telephone object itself rather than its text, and a null telephone is
   * handed to it unchanged.
   */
  public void setTelephone(Telephone telephone) throws BusinessRuleException {
    executeRule("setTelephone", telephone);
    doSetTelephone(telephone);
  }

  public Telephone getAlternateTelephone() {
    return alternateTelephone;
  }

  public void doSetAlternateTelephone(Telephone alternateTelephone) {
    this.alternateTelephone = alternateTelephone;
  }

  public void setAlternateTelephone(Telephone alternateTelephone) throws BusinessRuleException {
    executeRule("setAlternateTelephone", alternateTelephone);
    doSetAlternateTelephone(alternateTelephone);
  }

  public String getBirthDate() {
    return birthDate;
  }

  public void doSetBirthDate(String birthDate) {
    this.birthDate = birthDate;
  }

  public void setBirthDate(String birthDate) throws BusinessRuleException {
    executeRule("setBirthDate", birthDate);
    doSetBirthDate(birthDate);
  }

  public String getComment() {
    return comment;
  }

  public void doSetComment(String comment) {
    this.comment = comment;
  }

  public void setComment(String comment) throws BusinessRuleException {
    executeRule("setComment", comment);
    doSetComment(comment);
  }

  public String getEMail() {
    return EMail;
  }

  public void doSetEMail(String EMail) {
    this.EMail = EMail;
  }

  /**
   * The rule name is the method name exactly, "setEMail", not the "eMail" key the marshaller uses.
   */
  public void setEMail(String EMail) throws BusinessRuleException {
    executeRule("setEMail", EMail);
    doSetEMail(EMail);
  }

  public String getPreferredISOCountry() {
    return preferredISOCountry;
  }

  public void doSetPreferredISOCountry(String preferredISOCountry) {
    this.preferredISOCountry = preferredISOCountry;
  }

  /**
   * Preferred country and language are kept as given text; nothing here checks them against ISO
   * code lists, so only a rule can refuse a bad code.
   */
  public void setPreferredISOCountry(String preferredISOCountry) throws BusinessRuleException {
    executeRule("setPreferredISOCountry", preferredISOCountry);
    doSetPreferredISOCountry(preferredISOCountry);
  }

  public String getPreferredISOLanguage() {
    return preferredISOLanguage;
  }

  public void doSetPreferredISOLanguage(String preferredISOLanguage) {
    this.preferredISOLanguage = preferredISOLanguage;
  }

  public void setPreferredISOLanguage(String preferredISOLanguage) throws BusinessRuleException {
    executeRule("setPreferredISOLanguage", preferredISOLanguage);
    doSetPreferredISOLanguage(preferredISOLanguage);
  }


}
