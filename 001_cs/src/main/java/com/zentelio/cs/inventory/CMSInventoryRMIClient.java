package com.zentelio.cs.inventory;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

/**
 * Client-side proxy that forwards each inventory query to the remote server over RMI and
 * reconnects when the connection is lost.
 */
public class CMSInventoryRMIClient extends CMSInventoryServices implements IRemoteServerClient {
  private ConfigMgr config = null;
  private ICMSInventoryRMIServer cmsinventoryServer = null;
  private int maxTries = 1;

  public CMSInventoryRMIClient() throws DowntimeException {
    super();
    config = new ConfigMgr("inventory.cfg");
    // Java security manager
    // for checking downloaded classes stubs
    if (System.getSecurityManager() == null) {
      // This sets the security manager for the whole JVM, and only if none is installed yet. An
      // existing one is left in place.
      System.setSecurityManager(new RMISecurityManager());
    }
    // The lookup runs in the constructor, so an unreachable server makes construction itself fail
    // with DowntimeException.
    init();
  }

  private void init() throws DowntimeException {
    try {
      lookup();
      System.out.println("CMSInventoryRMIClient Lookup: Complete");
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to RMI server.",
            "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.", 2, e);

      // Only the message of the cause is carried into the DowntimeException.
      throw new DowntimeException(e.getMessage());
    }
  }
  /**
   * Look up RMI server on the network.
   */
  public void lookup() throws Exception {
    NetworkMgr networkMgr = new NetworkMgr("network.cfg");
    // The retry count is re-read from network.cfg on every lookup, including reconnects made by
    // the find methods. Until the first lookup it is 1.
    this.maxTries = networkMgr.getRetryAttempts();
    // This object knows how to build your remote server name
    String serverName = networkMgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + networkMgr.getQuery();
    cmsinventoryServer =
        (ICMSInventoryRMIServer)NamingService.lookup(serverName);
  }
  public boolean isRemoteServerAvailable() {
    try {
      // A null stub, or one that does not implement ICMSComponent, raises an exception here that
      // is reported as unavailable rather than thrown.
      return ((ICMSComponent)cmsinventoryServer).isAvailable();
    } catch (Exception e) {
      return false;
    }
  }

  public StoreInventory[] findStoresWithItemAvailable(String itemID) throws Exception {
    // Each attempt that fails with ConnectException drops the stub so the next pass looks it up
    // again. Any other exception ends the loop at once as DowntimeException. With maxTries at 0 or
    // less, no remote call is made. The other find methods below follow the same pattern.
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        // A failed lookup throws DowntimeException straight out of the loop, so the remaining
        // attempts are not used.
        init();
      }
      try {
        return cmsinventoryServer.findStoresWithItemAvailable(itemID);
      }
      catch (ConnectException ce) {
        // Nulling the stub is what triggers a fresh lookup on the next pass. On the last pass the
        // method falls through to the connection error below.
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
  }

  public int findAvailableQuantity(String itemID, com.zentelio.cr.store.Store store) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        init();
      }
      try {
        return cmsinventoryServer.findAvailableQuantity(itemID, store);
      }
      catch (ConnectException ce) {
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
  }

  public int[] findAvailableQuantities(String[] itemIDs, com.zentelio.cr.store.Store store) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        init();
      }
      try {
        return cmsinventoryServer.findAvailableQuantities(itemIDs, store);
      }
      catch (ConnectException ce) {
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");

  }
  /**
   * This method finds the number of items REMOVED from a store
   *
   * @param itemID The item id
   * @param store The Store
   *
   * @return The quantity removed
   */
  public int findRemovedQuantity(String itemID, com.zentelio.cr.store.Store store) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        init();
      }
      try {
        return cmsinventoryServer.findRemovedQuantity(itemID, store);
      }
      catch (ConnectException ce) {
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
  }

  /**
   * This method finds the number of items RESERVED from a store
   *
   * @param itemID The item id
   * @param store The Store
   *
   * @return The quantity reserved
   */
  public int findReservedQuantity(String itemID, com.zentelio.cr.store.Store store) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        init();
      }
      try {
        return cmsinventoryServer.findReservedQuantity(itemID, store);
      }
      catch (ConnectException ce) {
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
  }

  /**
   * This method finds the number of items on LAYAWAY from a store
   *
   * @param itemID The item id
   * @param store The Store
   *
   * @return The quantity in layaway
   */
  public int findLayawayQuantity(String itemID, com.zentelio.cr.store.Store store) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        init();
      }
      try {
        return cmsinventoryServer.findLayawayQuantity(itemID, store);
      }
      catch (ConnectException ce) {
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
  }

  /**
   * This method finds the number of items TRANSFERED to a store
   *
   * @param itemID The item id
   * @param store The Store
   *
   * @return The quantity in transit
   */
  public int findInTransitQuantity(String itemID, com.zentelio.cr.store.Store store) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        init();
      }
      try {
        return cmsinventoryServer.findInTransitQuantity(itemID, store);
      }
      catch (ConnectException ce) {
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
  }

  /**
   * This method finds the number of items rented from a store
   *
   * @param itemID The item id
   * @param store The Store
   *
   * @return The quantity rented
   */
  public int findRentedQuantity(String itemID, com.zentelio.cr.store.Store store) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      if (cmsinventoryServer == null) {
        init();
      }
      try {
        return cmsinventoryServer.findRentedQuantity(itemID, store);
      }
      catch (ConnectException ce) {
        cmsinventoryServer = null;
      } catch (Exception e) {
        throw new DowntimeException(e.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
  }
}
