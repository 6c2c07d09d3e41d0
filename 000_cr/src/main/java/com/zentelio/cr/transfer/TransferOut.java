package com.zentelio.cr.transfer;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Goods sent out of a store. It stays pending until the receiving store completes it; the
 * transfers in that receive it are kept with it.
 */
public abstract class TransferOut extends Transfer {
  static final long serialVersionUID = -5131880702745063315L;

  private Date dateSent;
  private boolean completed;
  private Vector transferIns = new Vector();

  public TransferOut(Store store) {
    super(store);
    dateSent = new Date();
  }

  public Date getDateSent() {
    return dateSent;
  }

  public void doSetDateSent(Date dateSent) {
    this.dateSent = dateSent;
  }

  public boolean isCompleted() {
    return completed;
  }

  public void doSetCompletionStatus(Boolean completed) {
    this.completed = completed != null && completed.booleanValue();
  }

  /**
   * Marks the transfer as fully received.
   */
  public void setCompleted() throws BusinessRuleException {
    executeRule("setCompleted", Boolean.TRUE);
    doSetCompletionStatus(Boolean.TRUE);
  }

  public boolean isVoided() {
    return getVoidTransaction() != null;
  }

  /**
   * Sent, not voided and not yet completed.
   */
  public boolean isPending() {
    return !completed && !isVoided();
  }

  public Enumeration getTransferIns() {
    return transferIns.elements();
  }

  /**
   * Keeps the transfer in; one with the same id already kept is replaced.
   */
  public void doAddTransferIn(TransferIn transferIn) {
    for (int i = 0; i < transferIns.size(); i++) {
      TransferIn kept = (TransferIn)transferIns.get(i);
      if (kept.getId() != null && kept.getId().equals(transferIn.getId())) {
        transferIns.set(i, transferIn);
        return;
      }
    }
    transferIns.add(transferIn);
  }
}
