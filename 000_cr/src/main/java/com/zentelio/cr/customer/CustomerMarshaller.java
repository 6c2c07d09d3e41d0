/*
 * Turns a customer into a HashMap keyed by field name and rebuilds one from such a map.
 * toValueObject reads every field through the getters; toBusinessObject asks the subclass for an
 * empty customer and fills it through the doSet methods, so no business rule runs and the new and
 * modified flags stay as the instance was made. The two telephones are nested maps whose
 * conversion each subclass supplies, once for the main and once for the alternate number.
 */
package com.zentelio.cr.customer;

import com.zentelio.cr.telephone.Telephone;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a customer to a map of its values and back. Subclasses choose the customer class made
 * and how the two telephones are converted.
 */
public abstract class CustomerMarshaller {

  /**
   * Called once per toBusinessObject; every field the map covers is then overwritten, so any value
   * this instance was made with is replaced, absent keys becoming null or false.
   */
  protected abstract Customer createBusinessObjectInstance();

  protected abstract Telephone toTelephoneBusinessObject(Map valueObject);

  protected abstract Telephone toAlternateTelephoneBusinessObject(Map valueObject);

  protected abstract Map toTelephoneValueObject(Telephone telephone);

  protected abstract Map toAlternateTelephoneValueObject(Telephone alternateTelephone);

  public Map toValueObject(Customer customer) {
    Map valueObject = new HashMap();
    valueObject.put("id", customer.getId());
    valueObject.put("firstName", customer.getFirstName());
    valueObject.put("lastName", customer.getLastName());
    valueObject.put("address", customer.getAddress());
    valueObject.put("apartment", customer.getApartment());
    valueObject.put("city", customer.getCity());
    valueObject.put("state", customer.getState());
    valueObject.put("zipCode", customer.getZipCode());
    valueObject.put("country", customer.getCountry());
    valueObject.put("telephone", toTelephoneValueObject(customer.getTelephone()));
    valueObject.put("alternateTelephone",
        toAlternateTelephoneValueObject(customer.getAlternateTelephone()));
    valueObject.put("birthDate", customer.getBirthDate());
    valueObject.put("comment", customer.getComment());
    valueObject.put("eMail", customer.getEMail());
    // Flags go in as Boolean objects, which toBusinessObject reads back with Boolean.TRUE.equals.
    valueObject.put("loyaltyMember", Boolean.valueOf(customer.isLoyaltyMember()));
    valueObject.put("receivingMail", Boolean.valueOf(customer.isReceivingMail()));
    valueObject.put("preferredISOCountry", customer.getPreferredISOCountry());
    valueObject.put("preferredISOLanguage", customer.getPreferredISOLanguage());
    return valueObject;
  }

  public Customer toBusinessObject(Map valueObject) {
    Customer customer = createBusinessObjectInstance();
    customer.doSetId((String)valueObject.get("id"));
    customer.doSetFirstName((String)valueObject.get("firstName"));
    customer.doSetLastName((String)valueObject.get("lastName"));
    customer.doSetAddress((String)valueObject.get("address"));
    customer.doSetApartment((String)valueObject.get("apartment"));
    customer.doSetCity((String)valueObject.get("city"));
    customer.doSetState((String)valueObject.get("state"));
    customer.doSetZipCode((String)valueObject.get("zipCode"));
    customer.doSetCountry((String)valueObject.get("country"));
    customer.doSetTelephone(toTelephoneBusinessObject((Map)valueObject.get("telephone")));
    customer.doSetAlternateTelephone(
        toAlternateTelephoneBusinessObject((Map)valueObject.get("alternateTelephone")));
    customer.doSetBirthDate((String)valueObject.get("birthDate"));
    customer.doSetComment((String)valueObject.get("comment"));
    customer.doSetEMail((String)valueObject.get("eMail"));
    // Boolean.TRUE.equals turns a missing, null or non-Boolean value into false instead of
    // failing, whereas each String or Map cast above throws ClassCastException when a key holds
    // another type; a missing string key just gives null.
    customer.doSetLoyaltyMember(Boolean.TRUE.equals(valueObject.get("loyaltyMember")));
    customer.doSetReceiveMail(Boolean.TRUE.equals(valueObject.get("receivingMail")));
    customer.doSetPreferredISOCountry((String)valueObject.get("preferredISOCountry"));
    customer.doSetPreferredISOLanguage((String)valueObject.get("preferredISOLanguage"));
    return customer;
  }
}
