/*
 * Declares inventory lookups by item code and store, and keeps one shared instance of them.
 * getCurrent builds that instance by reflection from the configured class name. If building fails,
 * it logs and throws IllegalStateException, and current stays null.
 */
package com.zentelio.cr.inventory;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;

/**
 * Tells how many units of items the stores have.
 * The implementation in use is named by the SERVICES entry of inventory.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class InventoryServices {
  /**
   * Shared by both synchronized static methods, so building and replacing the instance cannot
   * interleave.
   */
  private static InventoryServices current = null;

  public static synchronized InventoryServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("inventory.cfg").getString("SERVICES");
        // trim drops surrounding spaces from the configured name; the class needs a no-argument
        // constructor, and a class that is not an InventoryServices fails the cast inside the try.
        current = (InventoryServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        // Any failure, including a bad cast or a missing class, ends up here.
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.inventory.InventoryServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in inventory.cfg names a services class.", 2, e);
        // Because current is still null, the next getCurrent call tries the configuration again.
        throw new IllegalStateException("No InventoryServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(InventoryServices services) {
    // Passing null makes the next getCurrent build the instance from inventory.cfg again.
    current = services;
  }

  public abstract StoreInventory[] findStoresWithItemAvailable(String itemCode) throws Exception;

  public abstract int findAvailableQuantity(String itemCode, Store store) throws Exception;

  public abstract int[] findAvailableQuantities(String[] itemCodes, Store store) throws Exception;

  public abstract int findRemovedQuantity(String itemCode, Store store) throws Exception;

  public abstract int findReservedQuantity(String itemCode, Store store) throws Exception;

  public abstract int findLayawayQuantity(String itemCode, Store store) throws Exception;

  public abstract int findInTransitQuantity(String itemCode, Store store) throws Exception;

  public abstract int findRentedQuantity(String itemCode, Store store) throws Exception;
}
