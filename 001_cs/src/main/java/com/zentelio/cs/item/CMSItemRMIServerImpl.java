package com.zentelio.cs.item;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.ItemServices;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

/**
 * The store server's side of the item services, reached by the registers through RMI.
 * Each call goes to ItemServices.getCurrent(), which the server's item.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSItemRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSItemRMIServerImpl extends RMIServerComponent implements ICMSItemRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSItemRMIServerImpl(String name) throws RemoteException {
    super(name, "item.cfg");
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
}
