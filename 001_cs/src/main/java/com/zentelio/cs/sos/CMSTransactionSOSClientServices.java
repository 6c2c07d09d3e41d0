package com.zentelio.cs.sos;

import com.zentelio.cr.sos.TransactionSOS;
import com.zentelio.cr.sos.TransactionSOSServices;

/**
 * What the register's screens reach the sos services through: the program registers it as
 * global object "TRANSACTIONSOS_SRVC", and each call goes to TransactionSOSServices.getCurrent(),
 * which the settings choose.
 */
public class CMSTransactionSOSClientServices {

  public CMSTransactionSOSClientServices() {
  }

  public boolean submit(TransactionSOS transaction) throws Exception {
    return TransactionSOSServices.getCurrent().submit(transaction);
  }
}
