/*
 * Converts a Store to a flat map keyed by field name, and converts such a map back into a Store.
 * toValueObject builds a new HashMap with one entry per field, and each of the three telephones is
 * turned into a nested map by its own abstract converter. toBusinessObject reverses this: it gets
 * the store from createBusinessObjectInstance, then sets each field from the key that
 * toValueObject wrote. The two methods stay in step only while the key strings match.
 */
package com.zentelio.cr.store;

import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.telephone.Telephone;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts a store to a map of its values and back. Subclasses choose the store class made and
 * how the telephones are converted.
 */
public abstract class StoreMarshaller {

  /**
   * Must return the store together with its id, because toBusinessObject never calls doSetId. It
   * receives the whole map, so it can read the id entry from it.
   */
  protected abstract Store createBusinessObjectInstance(Map valueObject);

  /**
   * Receives the nested map stored under the telephone key. That map is null when the key is
   * missing or holds null.
   */
  protected abstract Telephone toTelephoneBusinessObject(Map valueObject);

  protected abstract Telephone toAlternateTelephoneBusinessObject(Map valueObject);

  protected abstract Telephone toFacsimileBusinessObject(Map valueObject);

  /**
   * Receives the store's telephone as stored, which is null if doSetTelephone was never called.
   * Whatever this returns becomes the nested map under the telephone key.
   */
  protected abstract Map toTelephoneValueObject(Telephone telephone);

  protected abstract Map toAlternateTelephoneValueObject(Telephone alternateTelephone);

  protected abstract Map toFacsimileValueObject(Telephone facsimile);

  /**
   * Always writes all 31 keys, putting null values for unset fields, so containsKey is true for
   * every field name even when its value is null.
   */
  public Map toValueObject(Store store) {
    Map valueObject = new HashMap();
    valueObject.put("id", store.getId());
    valueObject.put("companyId", store.getCompanyId());
    valueObject.put("name", store.getName());
    valueObject.put("password", store.getPassword());
    valueObject.put("address", store.getAddress());
    valueObject.put("city", store.getCity());
    valueObject.put("state", store.getState());
    valueObject.put("zipCode", store.getZipCode());
    valueObject.put("country", store.getCountry());
    valueObject.put("regionalManagerId", store.getRegionalManagerId());
    valueObject.put("districtManagerId", store.getDistrictManagerId());
    valueObject.put("managerId", store.getManagerId());
    valueObject.put("asstManagerId", store.getAsstManagerId());
    valueObject.put("defaultConsultantId", store.getDefaultConsultantId());
    valueObject.put("geoCode", store.getGeoCode());
    valueObject.put("companyNameForFranking", store.getCompanyNameForFranking());
    valueObject.put("companyAccountNumberForFranking", store.getCompanyAccountNumberForFranking());
    valueObject.put("groupIdentifier", store.getGroupIdentifier());
    valueObject.put("taxLabel", store.getTaxLabel());
    valueObject.put("regionalTaxLabel", store.getRegionalTaxLabel());
    valueObject.put("preferredISOCountry", store.getPreferredISOCountry());
    valueObject.put("preferredISOLanguage", store.getPreferredISOLanguage());
    // The three telephones go through three separate converters, so a subclass can map the
    // alternate telephone or the facsimile differently from the main telephone.
    valueObject.put("telephone", toTelephoneValueObject(store.getTelephone()));
    valueObject.put("alternateTelephone", toAlternateTelephoneValueObject(store.getAlternateTelephone()));
    valueObject.put("facsimile", toFacsimileValueObject(store.getFacsimile()));
    valueObject.put("defaultTaxRate", store.getDefaultTaxRate());
    valueObject.put("defaultRegionalTaxRate", store.getDefaultRegionalTaxRate());
    // The Date and CurrencyType objects are put in the map themselves, not copies, so the map and
    // the store share them.
    valueObject.put("closingPhysicalDate", store.getClosingPhysicalDate());
    valueObject.put("openingPhysicalDate", store.getOpeningPhysicalDate());
    valueObject.put("currencyType", store.getCurrencyType());
    // The boolean is boxed because a map holds objects. toBusinessObject reads it back by
    // comparing it to Boolean.TRUE.
    valueObject.put("usesRegionalTaxCalculations", Boolean.valueOf(store.usesRegionalTaxCalculations()));
    return valueObject;
  }

  /**
   * Every value is cast to its field's type. A value of the wrong type, such as a String under
   * defaultTaxRate, throws ClassCastException partway through, and the store made so far is lost.
   * A missing key simply sets null.
   */
  public Store toBusinessObject(Map valueObject) {
    Store store = createBusinessObjectInstance(valueObject);
    store.doSetCompanyId((String)valueObject.get("companyId"));
    store.doSetName((String)valueObject.get("name"));
    store.doSetPassword((String)valueObject.get("password"));
    store.doSetAddress((String)valueObject.get("address"));
    store.doSetCity((String)valueObject.get("city"));
    store.doSetState((String)valueObject.get("state"));
    store.doSetZipCode((String)valueObject.get("zipCode"));
    store.doSetCountry((String)valueObject.get("country"));
    store.doSetRegionalManagerId((String)valueObject.get("regionalManagerId"));
    store.doSetDistrictManagerId((String)valueObject.get("districtManagerId"));
    store.doSetManagerId((String)valueObject.get("managerId"));
    store.doSetAsstManagerId((String)valueObject.get("asstManagerId"));
    store.doSetDefaultConsultantId((String)valueObject.get("defaultConsultantId"));
    store.doSetGeoCode((String)valueObject.get("geoCode"));
    store.doSetCompanyNameForFranking((String)valueObject.get("companyNameForFranking"));
    store.doSetCompanyAccountNumberForFranking((String)valueObject.get("companyAccountNumberForFranking"));
    store.doSetGroupIdentifier((String)valueObject.get("groupIdentifier"));
    store.doSetTaxLabel((String)valueObject.get("taxLabel"));
    store.doSetRegionalTaxLabel((String)valueObject.get("regionalTaxLabel"));
    store.doSetPreferredISOCountry((String)valueObject.get("preferredISOCountry"));
    store.doSetPreferredISOLanguage((String)valueObject.get("preferredISOLanguage"));
    store.doSetTelephone(toTelephoneBusinessObject((Map)valueObject.get("telephone")));
    store.doSetAlternateTelephone(toAlternateTelephoneBusinessObject((Map)valueObject.get("alternateTelephone")));
    store.doSetFacsimile(toFacsimileBusinessObject((Map)valueObject.get("facsimile")));
    // Only a Double passes this cast. A rate stored as a Float or an Integer throws
    // ClassCastException.
    store.doSetDefaultTaxRate((Double)valueObject.get("defaultTaxRate"));
    store.doSetDefaultRegionalTaxRate((Double)valueObject.get("defaultRegionalTaxRate"));
    store.doSetClosingPhysicalDate((Date)valueObject.get("closingPhysicalDate"));
    store.doSetOpeningPhysicalDate((Date)valueObject.get("openingPhysicalDate"));
    store.doSetCurrencyType((CurrencyType)valueObject.get("currencyType"));
    // Only a Boolean.TRUE value turns the flag on. A missing key, a null value, Boolean.FALSE or
    // the String "true" all give false.
    store.doSetUsesRegionalTaxCalculationsFlag(Boolean.TRUE.equals(valueObject.get("usesRegionalTaxCalculations")));
    return store;
  }
}
