/*
 * Pairs a store id with a running count of available units. The count starts at 0 and grows only
 * through addAvailableQuantity.
 */
package com.zentelio.cr.inventory;

import com.zentelio.cr.business.BusinessObject;

/**
 * How many units of an item a store has available.
 */
public class StoreInventory extends BusinessObject {
  static final long serialVersionUID = 6305532901778148214L;

  private String storeId;
  private int availableQuantity;

  public StoreInventory(String storeId) {
    this.storeId = storeId;
  }

  public String getStoreId() {
    return storeId;
  }

  public int getAvailableQuantity() {
    return availableQuantity;
  }

  public void addAvailableQuantity(int quantity) {
    // Adds to the count; a negative quantity lowers it.
    availableQuantity += quantity;
  }
}
