package com.zentelio.cr.telephone;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a telephone to a map of its parts and back. A null telephone gives a null map and a
 * null map gives a null telephone.
 */
public class TelephoneMarshaller {

  public Map toValueObject(Telephone telephone) {
    if (telephone == null) {
      return null;
    }
    Map valueObject = new HashMap();
    valueObject.put("telephoneType", telephone.getTelephoneType().getType());
    valueObject.put("countryCode", telephone.getCountryCode());
    valueObject.put("areaCode", telephone.getAreaCode());
    valueObject.put("telephoneNumber", telephone.getTelephoneNumber());
    valueObject.put("extension", telephone.getExtension());
    return valueObject;
  }

  public Telephone toBusinessObject(Map valueObject) {
    if (valueObject == null) {
      return null;
    }
    return new Telephone(new TelephoneType((String)valueObject.get("telephoneType")),
        (String)valueObject.get("countryCode"), (String)valueObject.get("areaCode"),
        (String)valueObject.get("telephoneNumber"), (String)valueObject.get("extension"));
  }
}
