package com.zentelio.cr.transaction;

import com.zentelio.cr.rules.BusinessRuleException;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction that can be posted to the store's back end.
 */
public interface ITransaction extends Serializable {

  public String getId();

  public Date getSubmitDate();

  public void setSubmitDate(Date submitDate) throws BusinessRuleException;

  /**
   * Hands the transaction to its services to be stored.
   * @return whether the services took it
   */
  public boolean post() throws Exception;
}
