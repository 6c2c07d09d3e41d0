/*
 * Inventory services that never contact any store data. Every query ignores its arguments and
 * answers at once with an empty result.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.store.Store;

/**
 * <p>Title: CMSInventoryNullServices</p>
 * Class is a inventory that performs no inventory functionality
 */
public class CMSInventoryNullServices extends CMSInventoryServices {

    @Override
    public StoreInventory[] findStoresWithItemAvailable(String itemCode) throws Exception {

        // An empty array rather than null, so callers can loop over the result without checking it
        // first.
        return new StoreInventory[0];
    }

    @Override
    public int findAvailableQuantity(String itemCode,Store store) throws Exception {

        return 0;
    }
    @Override
    public int[] findAvailableQuantities(String[] itemCode,Store store) throws Exception {

        // Unlike the other methods, this returns null rather than an array of zeros, so callers
        // must check the result before indexing it.
        return null;
    }
    @Override
    public int findRemovedQuantity(String itemCode,Store store) throws Exception {

        return 0;
    }
    @Override
    public int findReservedQuantity(String itemCode,Store store) throws Exception {

        return 0;
    }
    @Override
    public int findLayawayQuantity(String itemCode,Store store) throws Exception {

        return 0;
    }    
    @Override
    public int findInTransitQuantity(String itemCode,Store store) throws Exception {

        return 0;
    }
    @Override
    public int findRentedQuantity(String itemCode,Store store) throws Exception {

        return 0;
    }    
}
