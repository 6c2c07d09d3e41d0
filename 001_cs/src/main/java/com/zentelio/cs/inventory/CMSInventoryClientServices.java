/*
 * Passes the register's inventory questions to the inventory services that are current. Every call
 * looks up InventoryServices.getCurrent() afresh and lets its exceptions propagate unchanged. Most
 * calls return a single quantity for one item code at one store. The store search copies its
 * result into an array typed for the register's own inventory class.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.InventoryServices;
import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.store.Store;

/**
 * What the register's screens reach the inventory services through: the program registers it as
 * global object "INVENTORY_SRVC", and each call goes to InventoryServices.getCurrent(),
 * which the settings choose.
 */
public class CMSInventoryClientServices {

  public CMSInventoryClientServices() {
  }

  /**
   * The array holds the CMSStoreInventory objects the services make.
   */
  public CMSStoreInventory[] findStoresWithItemAvailable(String itemCode) throws Exception {
    // The services return the base StoreInventory[], so the entries are copied rather than the
    // array being cast.
    StoreInventory[] inventories = InventoryServices.getCurrent().findStoresWithItemAvailable(itemCode);
    // Null passes through as null, while an empty result becomes an empty CMSStoreInventory[].
    if (inventories == null) {
      return null;
    }
    CMSStoreInventory[] result = new CMSStoreInventory[inventories.length];
    // The copy checks each entry. For example, two inventories give a length-two array in the same
    // order. An entry that is not a CMSStoreInventory throws ArrayStoreException out of this
    // method.
    System.arraycopy(inventories, 0, result, 0, inventories.length);
    return result;
  }

  public int findAvailableQuantity(String itemCode, Store store) throws Exception {
    return InventoryServices.getCurrent().findAvailableQuantity(itemCode, store);
  }

  /**
   * The codes array goes to the services as it is, so any pairing of codes with the returned
   * quantities is up to the services.
   */
  public int[] findAvailableQuantities(String[] itemCodes, Store store) throws Exception {
    return InventoryServices.getCurrent().findAvailableQuantities(itemCodes, store);
  }

  public int findRemovedQuantity(String itemCode, Store store) throws Exception {
    return InventoryServices.getCurrent().findRemovedQuantity(itemCode, store);
  }

  public int findReservedQuantity(String itemCode, Store store) throws Exception {
    return InventoryServices.getCurrent().findReservedQuantity(itemCode, store);
  }

  public int findLayawayQuantity(String itemCode, Store store) throws Exception {
    return InventoryServices.getCurrent().findLayawayQuantity(itemCode, store);
  }

  public int findInTransitQuantity(String itemCode, Store store) throws Exception {
    return InventoryServices.getCurrent().findInTransitQuantity(itemCode, store);
  }

  public int findRentedQuantity(String itemCode, Store store) throws Exception {
    return InventoryServices.getCurrent().findRentedQuantity(itemCode, store);
  }
}
