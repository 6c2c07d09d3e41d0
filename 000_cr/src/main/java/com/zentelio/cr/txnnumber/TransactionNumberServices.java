/*
 * Provides one process-wide source of transaction numbers. getCurrent builds the implementation
 * from the config on first use and caches it, and setCurrent can replace it. The abstract methods
 * issue the next number for a store and register, and three methods work on the sequence number,
 * one reset taking a starting value.
 */
package com.zentelio.cr.txnnumber;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.register.Register;
import com.zentelio.cr.store.Store;

/**
 * Hands out transaction numbers.
 * The implementation in use is named by the SERVICES entry of txnnumber.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class TransactionNumberServices {
  /**
   * Shared by all callers; setCurrent(null) makes the next getCurrent rebuild it from the config.
   */
  private static TransactionNumberServices current = null;

  public static synchronized TransactionNumberServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("txnnumber.cfg").getString("SERVICES");
        current = (TransactionNumberServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.txnnumber.TransactionNumberServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in txnnumber.cfg names a services class.", 2, e);
        // The cause is logged and rethrown unchecked, so callers need no throws clause; current
        // stays null and the next call tries again.
        throw new IllegalStateException("No TransactionNumberServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(TransactionNumberServices services) {
    current = services;
  }

  public abstract String getNextTransactionNumber(Store store, Register register) throws Exception;

  public abstract String peekSequenceNumber() throws Exception;

  public abstract void resetSequenceNumber() throws Exception;

  public abstract void resetSequenceNumber(int startingSequenceNumber) throws Exception;
}
