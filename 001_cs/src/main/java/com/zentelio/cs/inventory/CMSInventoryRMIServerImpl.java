package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.InventoryServices;
import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's side of the inventory services, reached by the registers through RMI.
 * Each call goes to InventoryServices.getCurrent(), which the server's inventory.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSInventoryRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSInventoryRMIServerImpl extends UnicastRemoteObject
    implements ICMSInventoryRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;

  /**
   * @param name the name the server is bound under
   */
  public CMSInventoryRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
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

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The inventory services failed.",
        "See exception", LoggingServices.ERROR, e);
    return new RemoteException(e.getMessage(), e);
  }

  public boolean ping() throws RemoteException {
    return true;
  }

  public String getName() throws RemoteException {
    return name;
  }

  public String getUID() throws RemoteException {
    return name + "@" + startTime.getTime();
  }

  public String getConfigFile() throws RemoteException {
    return "inventory.cfg";
  }

  public String getLogFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
  }

  /**
   * Errors go to the same log as the other messages.
   */
  public String getErrorFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
  }

  /**
   * Standard output is not kept in a file.
   */
  public String getOutFileName() throws RemoteException {
    return null;
  }

  public ComponentVitals getVitals() throws RemoteException {
    return new ComponentVitals(name, available, startTime);
  }

  public boolean isAvailable() throws RemoteException {
    return available;
  }

  public void setAvailable(boolean available) throws RemoteException {
    this.available = available;
  }
}
