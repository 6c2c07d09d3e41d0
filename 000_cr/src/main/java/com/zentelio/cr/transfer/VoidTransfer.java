/*
 * Records the voiding of a transfer and its reason. setOriginalTransaction ties the void and the
 * voided transfer together from both sides, and post sends the void to the current
 * TransferServices.
 */
package com.zentelio.cr.transfer;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cr.transaction.IVoidTransaction;

/**
 * Voids a transfer, giving the reason. Setting the original transfer links the two both ways.
 */
public abstract class VoidTransfer extends Transfer implements IVoidTransaction {
  static final long serialVersionUID = -6684437152043300187L;

  private ITransaction originalTransaction;
  private String reason;

  public VoidTransfer(Store store) {
    super(store);
  }

  public ITransaction getOriginalTransaction() {
    return originalTransaction;
  }

  public void doSetOriginalTransaction(ITransaction originalTransaction) {
    this.originalTransaction = originalTransaction;
  }

  public void setOriginalTransaction(Transfer transfer) throws BusinessRuleException {
    // The rule runs first, so if it throws, neither transfer is linked.
    executeRule("setOriginalTransaction", transfer);
    doSetOriginalTransaction(transfer);
    // Links the voided transfer back to this void; TransferOut.isVoided tests that transfer's
    // getVoidTransaction, so a voided transfer out stops counting as pending.
    transfer.doSetVoidTransaction(this);
  }

  public String getReason() {
    return reason;
  }

  public void doSetReason(String reason) {
    this.reason = reason;
  }

  public void setReason(String reason) throws BusinessRuleException {
    executeRule("setReason", reason);
    doSetReason(reason);
  }

  public boolean post() throws Exception {
    return TransferServices.getCurrent().submit(this);
  }
}
