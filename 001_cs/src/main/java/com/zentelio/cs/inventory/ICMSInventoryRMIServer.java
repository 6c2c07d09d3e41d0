/*
 * Remote contract for inventory queries, keyed by item id and, for most of them, a store: one
 * lookup that finds stores holding an item, and per-store counts by category. It extends Remote
 * and IPing, so every method declares RemoteException and callers can check liveness through ping.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.store.Store;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSInventoryRMIServer extends Remote, IPing {
    public StoreInventory[] findStoresWithItemAvailable(java.lang.String itemId) throws RemoteException;

    public int findAvailableQuantity(java.lang.String itemId, Store store) throws RemoteException;

    public int[] findAvailableQuantities(java.lang.String[] args, Store store) throws RemoteException;

    public int findRemovedQuantity(java.lang.String itemId, Store store) throws RemoteException;

    public int findReservedQuantity(java.lang.String itemId, Store store) throws RemoteException;

    public int findLayawayQuantity(java.lang.String itemId, Store store) throws RemoteException;

    public int findInTransitQuantity(java.lang.String itemId, Store store) throws RemoteException;

    public int findRentedQuantity(java.lang.String itemId, Store store) throws RemoteException;

}
