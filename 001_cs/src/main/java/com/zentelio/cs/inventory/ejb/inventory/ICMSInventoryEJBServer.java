/*
 * Declares the inventory calls the Inventory session bean answers remotely. These are the same
 * eight queries as the RMI server, with the store search returning the base StoreInventory type.
 */
package com.zentelio.cs.inventory.ejb.inventory;

import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Inventory session bean, with the calls CMSInventoryEJBServices makes.
 */
public interface ICMSInventoryEJBServer extends EJBObject {

  /**
   * This is the only batched query: one array of item codes for one store, answered as an int
   * array.
   */
  public int[] findAvailableQuantities(String[] itemCodes, Store store) throws RemoteException;

  public int findAvailableQuantity(String item, Store store) throws RemoteException;

  public int findInTransitQuantity(String item, Store store) throws RemoteException;

  public int findLayawayQuantity(String item, Store store) throws RemoteException;

  public int findRemovedQuantity(String item, Store store) throws RemoteException;

  public int findRentedQuantity(String item, Store store) throws RemoteException;

  public int findReservedQuantity(String item, Store store) throws RemoteException;

  /**
   * The result is the base StoreInventory[], so callers that need CMSStoreInventory must convert
   * it themselves.
   */
  public StoreInventory[] findStoresWithItemAvailable(String item) throws RemoteException;
}
