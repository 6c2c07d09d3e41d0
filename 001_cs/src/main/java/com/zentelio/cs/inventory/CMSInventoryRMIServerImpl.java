package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.InventoryServices;
import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

/**
 * The store server's side of the inventory services, reached by the registers through RMI.
 * Each call goes to InventoryServices.getCurrent(), which the server's inventory.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSInventoryRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSInventoryRMIServerImpl extends RMIServerComponent implements ICMSInventoryRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSInventoryRMIServerImpl(String name) throws RemoteException {
    super(name, "inventory.cfg");
  }

  public StoreInventory[] findStoresWithItemAvailable(String itemId) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findStoresWithItemAvailable(itemId);
    }
    catch (Exception e) {
      throw failed("findStoresWithItemAvailable", e);
    }
  }

  public int findAvailableQuantity(String itemId, Store store) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findAvailableQuantity(itemId, store);
    }
    catch (Exception e) {
      throw failed("findAvailableQuantity", e);
    }
  }

  public int[] findAvailableQuantities(String[] args, Store store) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findAvailableQuantities(args, store);
    }
    catch (Exception e) {
      throw failed("findAvailableQuantities", e);
    }
  }

  public int findRemovedQuantity(String itemId, Store store) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findRemovedQuantity(itemId, store);
    }
    catch (Exception e) {
      throw failed("findRemovedQuantity", e);
    }
  }

  public int findReservedQuantity(String itemId, Store store) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findReservedQuantity(itemId, store);
    }
    catch (Exception e) {
      throw failed("findReservedQuantity", e);
    }
  }

  public int findLayawayQuantity(String itemId, Store store) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findLayawayQuantity(itemId, store);
    }
    catch (Exception e) {
      throw failed("findLayawayQuantity", e);
    }
  }

  public int findInTransitQuantity(String itemId, Store store) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findInTransitQuantity(itemId, store);
    }
    catch (Exception e) {
      throw failed("findInTransitQuantity", e);
    }
  }

  public int findRentedQuantity(String itemId, Store store) throws RemoteException {
    checkAvailable();
    try {
      return InventoryServices.getCurrent().findRentedQuantity(itemId, store);
    }
    catch (Exception e) {
      throw failed("findRentedQuantity", e);
    }
  }
}
