package com.zentelio.cs.item;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.ItemServices;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's side of the item services, reached by the registers through RMI.
 * Each call goes to ItemServices.getCurrent(), which the server's item.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSItemRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSItemRMIServerImpl extends UnicastRemoteObject
    implements ICMSItemRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;

  /**
   * @param name the name the server is bound under
   */
  public CMSItemRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
  }

  public CMSItem findById(String id) throws RemoteException {
    checkAvailable();
    try {
      return (CMSItem)ItemServices.getCurrent().findById(id);
    }
    catch (Exception e) {
      throw failed("findById", e);
    }
  }

  public String[] findIDListByDescription(String desc) throws RemoteException {
    checkAvailable();
    try {
      return ItemServices.getCurrent().findIDListByDescription(desc);
    }
    catch (Exception e) {
      throw failed("findIDListByDescription", e);
    }
  }

  public CMSItem[] findAllItems() throws RemoteException {
    checkAvailable();
    try {
      Object[] found = ItemServices.getCurrent().findAllItems();
      if (found == null) {
        return null;
      }
      CMSItem[] result = new CMSItem[found.length];
      System.arraycopy(found, 0, result, 0, found.length);
      return result;
    }
    catch (Exception e) {
      throw failed("findAllItems", e);
    }
  }

  public CMSItem[] findAllItemsForStore(Store aStore) throws RemoteException {
    checkAvailable();
    try {
      Object[] found = ItemServices.getCurrent().findAllItemsForStore(aStore);
      if (found == null) {
        return null;
      }
      CMSItem[] result = new CMSItem[found.length];
      System.arraycopy(found, 0, result, 0, found.length);
      return result;
    }
    catch (Exception e) {
      throw failed("findAllItemsForStore", e);
    }
  }

  public boolean updateItemPrice(String sku, ArmCurrency price) throws RemoteException {
    checkAvailable();
    try {
      return ItemServices.getCurrent().updateItemPrice(sku, price);
    }
    catch (Exception e) {
      throw failed("updateItemPrice", e);
    }
  }

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The item services failed.",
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
    return "item.cfg";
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
