package com.zentelio.cs.txnnumber;

import com.zentelio.cr.register.Register;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.txnnumber.TransactionNumberServices;

/**
 * What the register's screens reach the txnnumber services through: the program registers it as
 * global object "TXN_NUMBER_SRVC", and each call goes to TransactionNumberServices.getCurrent(),
 * which the settings choose.
 */
public class CMSTransactionNumberClientServices {

  public CMSTransactionNumberClientServices() {
  }

  public String getNextTransactionNumber(Store store, Register register) throws Exception {
    return TransactionNumberServices.getCurrent().getNextTransactionNumber(store, register);
  }

  public String peekSequenceNumber() throws Exception {
    return TransactionNumberServices.getCurrent().peekSequenceNumber();
  }

  public void resetSequenceNumber() throws Exception {
    TransactionNumberServices.getCurrent().resetSequenceNumber();
  }

  public void resetSequenceNumber(int startingSequenceNumber) throws Exception {
    TransactionNumberServices.getCurrent().resetSequenceNumber(startingSequenceNumber);
  }
}
