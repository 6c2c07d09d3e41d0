package com.zentelio.cr.sos;

import com.zentelio.cr.register.Register;

import java.util.Map;

/**
 * Converts a start-of-session transaction to a map of its values; subclasses choose the class
 * made and how the register is converted.
 */
public abstract class TransactionSOSMarshaller {

  protected abstract TransactionSOS createBusinessObjectInstance(Map valueObject);

  protected abstract Register toRegisterBusinessObject(Map registerValueObject);

  protected abstract Map toRegisterValueObject(Register register);

  /**
   * Puts the transaction's values into the given map and returns it.
   */
  public Map toValueObject(Map valueObject, TransactionSOS transaction) {
    valueObject.put("id", transaction.getId());
    valueObject.put("store", transaction.getStore());
    valueObject.put("registerId", transaction.getRegisterId());
    valueObject.put("theOperator", transaction.getTheOperator());
    valueObject.put("processDate", transaction.getProcessDate());
    valueObject.put("submitDate", transaction.getSubmitDate());
    return valueObject;
  }
}
