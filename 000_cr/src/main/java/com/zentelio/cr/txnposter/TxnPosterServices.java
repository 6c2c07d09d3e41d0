package com.zentelio.cr.txnposter;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.transaction.ITransaction;

/**
 * Posts transactions to the store server, keeping those that cannot be posted yet.
 * The implementation in use is named by the SERVICES entry of txnposter.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class TxnPosterServices {
  private static TxnPosterServices current = null;

  public static synchronized TxnPosterServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("txnposter.cfg").getString("SERVICES");
        current = (TxnPosterServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.txnposter.TxnPosterServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in txnposter.cfg names a services class.", 2, e);
        throw new IllegalStateException("No TxnPosterServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(TxnPosterServices services) {
    current = services;
  }

  public abstract boolean post(ITransaction transaction) throws Exception;

  public abstract boolean repostBrokenTransactions() throws Exception;
}
