package com.zentelio.cs.inventory;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.LotDAO;
import com.zentelio.cs.dataaccess.StoreDAO;

import java.util.Collection;
import java.util.HashMap;

/**
 * <p>Title: CMSInventoryJDBCServices</p> Class is a JDBC implementation of
 * the inventory services class.
 */
public class CMSInventoryJDBCServices extends CMSInventoryServices {

    /**
     * Both DAOs come from jdbc.cfg. A configured object of the wrong type fails its cast in the
     * constructor.
     */
    private StoreDAO storeDAO = null;
    private LotDAO lotDAO = null;

    public CMSInventoryJDBCServices() {

        // Populate the local data members with DAO objects
        ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
        storeDAO = (StoreDAO) configMgr.getObject("STORE_DAO");
        lotDAO = (LotDAO) configMgr.getObject("LOT_DAO");
    }

    /**
     * Method is used to find the stores with item available for sale.
     * The available quantity of items is maintained at the lot level.
     * @param itemCode a String value of the item to search on
     * @return StoreInventory[]
     * @throws Exception
     */
    @Override
    public StoreInventory[] findStoresWithItemAvailable(String itemCode) throws Exception {

        
        // Get an array of all lots in the database that contain the item being searched
        Lot[] availableLots = lotDAO.selectAvailableByItem(itemCode);

        // Create a hashmap to hold a CMSStoreInventory object for stores
        // that contain the item in question        
        HashMap storeInventoryMap = new HashMap(availableLots.length);

        // Process each lot and count up the number of available items
        // and save this number in the corresponding CMSStoreInventory map
        for (int index = 0; index < availableLots.length; index++) {

            // Lots are grouped by store id, so several lots in one store yield a single entry.
            String currentStoreId = availableLots[index].getStoreId();
            // Sums are kept in int, and a null quantity throws NullPointerException here.
            int currentAvailableQuantity = availableLots[index].getQuantityAvailable().intValue();

            // Check if store/quantity map exists
            CMSStoreInventory inventory = (CMSStoreInventory) storeInventoryMap.get(currentStoreId);
            if (inventory == null) { // do not already exist
                // new CMSStoreInventory
                inventory = new CMSStoreInventory(currentStoreId);
                // update the map
                storeInventoryMap.put(currentStoreId, inventory);
            }

            // now add to the current quantity
            inventory.addAvailableQuantity(currentAvailableQuantity);
        }

        // For example, lots (S1, 3), (S2, 5), (S1, 2) give S1 = 5 and S2 = 5. Result order follows
        // the HashMap, not the lot order, and no lots gives an empty array.
        Collection storeInventories = storeInventoryMap.values();
        // The array is created as CMSStoreInventory[], so callers may cast the result to that
        // type.
        return (StoreInventory[]) storeInventories.toArray(new CMSStoreInventory[storeInventories.size()]);

    }

    /**
     * Sums the available quantity across this store's lots. No matching lots gives 0, and a null
     * store throws NullPointerException.
     */
    @Override
    public int findAvailableQuantity(String itemCode, Store store) throws Exception {

        
        // Get an array of all lots in the database that contain the item being searched
        Lot[] availableLots = lotDAO.selectAvailableByItemStore(itemCode, store.getId());

        int availableQuantity = 0;

        for (int index = 0; index < availableLots.length; index++) {
            availableQuantity += availableLots[index].getQuantityAvailable().intValue();
        }
        
        return availableQuantity;
    }
    
    @Override
    public int[] findAvailableQuantities(String[] itemCodes, Store store) throws Exception {
        
        // There is one slot per item code, each starting at 0. A code with no lots reports 0, and
        // result index i matches itemCodes[i].
        int[] availableQuantity = new int[itemCodes.length];
        
        for (int i = 0; i < itemCodes.length; i++) {
            
            // Get an array of all lots in the database that contain the item being searched
            Lot[] availableLots = lotDAO.selectAvailableByItemStore(itemCodes[i], store.getId());
            
            for (int index = 0; index < availableLots.length; index++) {
                availableQuantity[i] += availableLots[index].getQuantityAvailable().intValue();
            }
        }
        
        return availableQuantity;
    }    

    /**
     * Reads lots through selectByItemStore rather than selectAvailableByItemStore. The reserved,
     * layaway, in-transit and rented totals below follow the same pattern.
     */
    @Override
    public int findRemovedQuantity(String itemCode, Store store) throws Exception {

        Lot[] lots = lotDAO.selectByItemStore(itemCode, store.getId());

        int removedQuantity = 0;

        for (int index = 0; index < lots.length; index++) {
            removedQuantity += lots[index].getRemovedQuantity().intValue();
        }

        return removedQuantity;
    }

    @Override
    public int findReservedQuantity(String itemCode, Store store) throws Exception {

        Lot[] lots = lotDAO.selectByItemStore(itemCode, store.getId());

        int reservedQuantity = 0;

        for (int index = 0; index < lots.length; index++) {
            reservedQuantity += lots[index].getReservedQuantity().intValue();
        }

        return reservedQuantity;
    }

    @Override
    public int findLayawayQuantity(String itemCode, Store store) throws Exception {

        Lot[] lots = lotDAO.selectByItemStore(itemCode, store.getId());

        int layawayQuantity = 0;

        for (int index = 0; index < lots.length; index++) {
            layawayQuantity += lots[index].getLayawayQuantity().intValue();
        }

        return layawayQuantity;
    }

    @Override
    public int findInTransitQuantity(String itemCode, Store store) throws Exception {

        Lot[] lots = lotDAO.selectByItemStore(itemCode, store.getId());

        int inTransitQuantity = 0;

        for (int index = 0; index < lots.length; index++) {
            inTransitQuantity += lots[index].getInTransitQuantity().intValue();
        }

        return inTransitQuantity;
    }

    @Override
    public int findRentedQuantity(String itemCode, Store store) throws Exception {

        Lot[] lots = lotDAO.selectByItemStore(itemCode, store.getId());

        int rentedQuantity = 0;

        for (int index = 0; index < lots.length; index++) {
            rentedQuantity += lots[index].getRentedQuantity().intValue();
        }

        return rentedQuantity;
    }

}
