package com.zentelio.cs.inventory;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.store.Store;

/**
 * <p>Title: CMSInventoryHelper</p>
 * Class is used in GUI code in order to obtain a connection
 * to the remote inventory server and invoke a method on that server.
 * The code in GUI windows will invoke a static method on this
 * class in order to call the remote inventory server.
 */
public class CMSInventoryHelper {

    /**
     * This method returns an array of CMSStoreInventory which are stores that have
     * available inventory for the item passed in.
     * @param theAppMgr an IRepositoryManager object
     * @param itemCode a String value representing an item code
     * @return CMSStoreInventory[]
     * @throws Exception
     */
    public static CMSStoreInventory[] findStoresWithItemAvailable(IRepositoryManager theAppMgr, String itemCode) throws Exception {

        // The INVENTORY_SRVC global must hold a CMSInventoryClientServices, or this cast throws
        // ClassCastException. A null entry fails on the next line with NullPointerException.
        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findStoresWithItemAvailable(itemCode);
    }

    /**
     * Like every method here, this fetches the service from the repository manager on each call
     * and never caches it.
     */
    public static int findAvailableQuantity(IRepositoryManager theAppMgr, String itemCode, Store store) throws Exception {

        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findAvailableQuantity(itemCode, store);
    }

    /**
     * All item codes go to the service in a single call.
     */
    public static int[] findAvailableQuantities(IRepositoryManager theAppMgr, String[] itemCodes, Store store) throws Exception {

        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findAvailableQuantities(itemCodes, store);
    }


    /**
     * The removed, reserved, layaway, in-transit and rented figures each take a separate service
     * call.
     */
    public static int findRemovedQuantity(IRepositoryManager theAppMgr, String itemCode, Store store) throws Exception {

        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findRemovedQuantity(itemCode, store);
    }

    public static int findReservedQuantity(IRepositoryManager theAppMgr, String itemCode, Store store) throws Exception {

        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findReservedQuantity(itemCode, store);
    }

    public static int findLayawayQuantity(IRepositoryManager theAppMgr, String itemCode, Store store) throws Exception {

        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findLayawayQuantity(itemCode, store);
    }

    public static int findInTransitQuantity(IRepositoryManager theAppMgr, String itemCode, Store store) throws Exception {

        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findInTransitQuantity(itemCode, store);
    }

    public static int findRentedQuantity(IRepositoryManager theAppMgr, String itemCode, Store store) throws Exception {

        CMSInventoryClientServices cs = (CMSInventoryClientServices) theAppMgr.getGlobalObject("INVENTORY_SRVC");
        return cs.findRentedQuantity(itemCode, store);
    }


}
