/*
 * StoreInventory, built from a store id, that also implements IRuleEngine, adding no members.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSStoreInventory extends StoreInventory implements IRuleEngine {
    public CMSStoreInventory(String storeId) {
        super(storeId);
    }
}
