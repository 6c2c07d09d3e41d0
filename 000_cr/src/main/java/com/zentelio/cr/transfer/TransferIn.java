/*
 * Keeps the receipt side of a transfer: the date received and the transfer out it answers.
 * setTransferOut passes the value to executeRule before storing it, so if that throws
 * BusinessRuleException the field keeps its old value; the do-set methods store with no rule
 * check.
 */
package com.zentelio.cr.transfer;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * Goods received by a store against a transfer out.
 */
public abstract class TransferIn extends Transfer {
  static final long serialVersionUID = 7004402619832870574L;

  private Date dateReceived;
  private TransferOut transferOut;

  public TransferIn(Store store) {
    super(store);
    // Starts as the moment of construction, so a new transfer in has a receipt date before any
    // setter runs.
    dateReceived = new Date();
  }

  public Date getDateReceived() {
    return dateReceived;
  }

  public void doSetDateReceived(Date dateReceived) {
    this.dateReceived = dateReceived;
  }

  public TransferOut getTransferOut() {
    return transferOut;
  }

  public void doSetTransferOut(TransferOut transferOut) {
    this.transferOut = transferOut;
  }

  /**
   * Receives against the given transfer out.
   */
  public void setTransferOut(TransferOut transferOut) throws BusinessRuleException {
    executeRule("setTransferOut", transferOut);
    doSetTransferOut(transferOut);
  }
}
