package com.zentelio.cs.inventory.ejb.inventory;

import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Inventory session bean, with the calls CMSInventoryEJBServices makes.
 */
public interface ICMSInventoryEJBServer extends EJBObject {

  public int[] findAvailableQuantities(String[] arg0, Store arg1) throws RemoteException;

  public int findAvailableQuantity(String arg0, Store arg1) throws RemoteException;

  public int findInTransitQuantity(String arg0, Store arg1) throws RemoteException;

  public int findLayawayQuantity(String arg0, Store arg1) throws RemoteException;

  public int findRemovedQuantity(String arg0, Store arg1) throws RemoteException;

  public int findRentedQuantity(String arg0, Store arg1) throws RemoteException;

  public int findReservedQuantity(String arg0, Store arg1) throws RemoteException;

  public StoreInventory[] findStoresWithItemAvailable(String arg0) throws RemoteException;
}
