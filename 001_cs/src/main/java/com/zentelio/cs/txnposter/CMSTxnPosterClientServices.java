package com.zentelio.cs.txnposter;

import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cr.txnposter.TxnPosterServices;

/**
 * What the register's screens reach the txnposter services through: the program registers it as
 * global object "TXN_POSTER_SRVC", and each call goes to TxnPosterServices.getCurrent(),
 * which the settings choose.
 */
public class CMSTxnPosterClientServices {

  public CMSTxnPosterClientServices() {
  }

  public boolean post(ITransaction transaction) throws Exception {
    return TxnPosterServices.getCurrent().post(transaction);
  }

  public boolean repostBrokenTransactions() throws Exception {
    return TxnPosterServices.getCurrent().repostBrokenTransactions();
  }
}
