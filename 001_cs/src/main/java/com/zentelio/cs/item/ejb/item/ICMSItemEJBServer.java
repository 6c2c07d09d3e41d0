/*
 * Remote EJB view of item lookups and price changes: all items, a store's items, one item by id,
 * matching ids by description, and a price update that reports a boolean. Every call can throw
 * RemoteException.
 */
package com.zentelio.cs.item.ejb.item;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Item session bean, with the calls CMSItemEJBServices makes.
 */
public interface ICMSItemEJBServer extends EJBObject {

  public Item[] findAllItems() throws RemoteException;

  public Item[] findAllItemsForStore(Store store) throws RemoteException;

  public Item findById(String id) throws RemoteException;

  public String[] findIDListByDescription(String description) throws RemoteException;

  public boolean updateItemPrice(String itemId, ArmCurrency amount) throws RemoteException;
}
