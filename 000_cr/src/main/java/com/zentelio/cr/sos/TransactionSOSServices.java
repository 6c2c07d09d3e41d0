package com.zentelio.cr.sos;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

/**
 * Posts start-of-session transactions.
 * The implementation in use is named by the SERVICES entry of sos.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class TransactionSOSServices {
  private static TransactionSOSServices current = null;

  public static synchronized TransactionSOSServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("sos.cfg").getString("SERVICES");
        current = (TransactionSOSServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.sos.TransactionSOSServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in sos.cfg names a services class.", 2, e);
        throw new IllegalStateException("No TransactionSOSServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(TransactionSOSServices services) {
    current = services;
  }

  public abstract boolean submit(TransactionSOS transaction) throws Exception;
}
