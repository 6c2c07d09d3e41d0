package com.zentelio.cr.register;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a register to a map of its values and back; subclasses choose the register class made.
 */
public abstract class RegisterMarshaller {

  protected abstract Register createBusinessObjectInstance(Map valueObject);

  /**
   * A new map of the register's id and store id.
   */
  public Map toValueObject(Register register) {
    return toValueObject(new HashMap(), register);
  }

  /**
   * Puts the register's id and store id into the given map and returns it.
   */
  public Map toValueObject(Map valueObject, Register register) {
    valueObject.put("id", register.getId());
    valueObject.put("storeId", register.getStoreId());
    return valueObject;
  }
}
