/*
 * Splits an optional quantity prefix at the first '*', checks that the rest holds only letters,
 * digits or dashes, and returns both as a QuantifiedItemId.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * An item code as keyed or scanned, optionally preceded by a quantity and '*': "3*ABC123" is
 * three of item ABC123, "ABC123" is one.
 */
public class ItemCodeMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    String s = input.trim();
    int qty = 1;
    // Only the first '*' splits; in 2*A*B the code A*B is then refused for its '*'.
    int star = s.indexOf('*');
    if (star >= 0) {
      try {
        // An empty prefix, as in *ABC, fails parsing and is refused.
        qty = Integer.parseInt(s.substring(0, star).trim());
      } catch (NumberFormatException e) {
        return refuse(theAppMgr, "The quantity before '*' must be a whole number.");
      }
      if (qty <= 0) {
        return refuse(theAppMgr, "The quantity must be greater than zero.");
      }
      // Example: " 3 * ABC123 " gives qty 3 and code ABC123 after both trims.
      s = s.substring(star + 1).trim();
    }
    if (s.length() == 0) {
      return refuse(theAppMgr, "Enter or scan item code.");
    }
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '-') {
        return refuse(theAppMgr, "The item code is invalid.");
      }
    }
    return new QuantifiedItemId(s, qty);
  }

  /**
   * An item id with the quantity keyed before it.
   */
  public static class QuantifiedItemId implements QuantifiedInput, java.io.Serializable {
    private final String itemId;
    private final int quantity;

    public QuantifiedItemId(String itemId, int quantity) {
      this.itemId = itemId;
      this.quantity = quantity;
    }

    public String getItemId() {
      return itemId;
    }

    public int getQtyToApply() {
      return quantity;
    }

    public String toString() {
      // Prints the entry back in its typed form: ABC123 with qty 1, 3*ABC123 with qty 3.
      return quantity == 1 ? itemId : quantity + "*" + itemId;
    }
  }
}
