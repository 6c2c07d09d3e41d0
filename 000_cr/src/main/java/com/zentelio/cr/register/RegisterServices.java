package com.zentelio.cr.register;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;

/**
 * Hands out the registers of a store and stores their changes.
 * The implementation in use is named by the SERVICES entry of register.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class RegisterServices {
  private static RegisterServices current = null;

  public static synchronized RegisterServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("register.cfg").getString("SERVICES");
        current = (RegisterServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.register.RegisterServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in register.cfg names a services class.", 2, e);
        throw new IllegalStateException("No RegisterServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(RegisterServices services) {
    current = services;
  }

  public abstract Register getNextRegister(Store store) throws Exception;

  public abstract void updateRegister(Register register) throws Exception;
}
