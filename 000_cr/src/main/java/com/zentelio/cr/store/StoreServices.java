/*
 * Looks up stores by id, city, state or all of them, returned either as Store objects or as id
 * strings. One shared implementation, named by a class in store.cfg, is made by reflection on the
 * first getCurrent call. Both static methods are synchronized, so concurrent first calls create
 * only one instance.
 */
package com.zentelio.cr.store;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

/**
 * Finds stores.
 * The implementation in use is named by the SERVICES entry of store.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class StoreServices {
  /**
   * Stays null until getCurrent succeeds or setCurrent is called.
   */
  private static StoreServices current = null;

  public static synchronized StoreServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("store.cfg").getString("SERVICES");
        // The class needs a no-argument constructor that reflection can reach. trim drops spaces
        // around the name in the config.
        current = (StoreServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.store.StoreServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in store.cfg names a services class.", 2, e);
        // The error is logged and rethrown, and current stays null, so the next call reads
        // store.cfg again.
        throw new IllegalStateException("No StoreServices: " + e);
      }
    }
    return current;
  }

  /**
   * Passing null makes the next getCurrent load the class named in store.cfg again.
   */
  public static synchronized void setCurrent(StoreServices services) {
    current = services;
  }

  public abstract Store findById(String storeId) throws Exception;

  public abstract Store[] findByCity(String city) throws Exception;

  public abstract Store[] findByState(String state) throws Exception;

  public abstract Store[] findByCityAndState(String city, String state) throws Exception;

  public abstract Store[] findAll() throws Exception;

  public abstract String[] findIdsByCity(String city) throws Exception;

  public abstract String[] findIdsByState(String state) throws Exception;

  public abstract String[] findIdsByCityAndState(String city, String state) throws Exception;

  public abstract String[] findAllIds() throws Exception;
}
