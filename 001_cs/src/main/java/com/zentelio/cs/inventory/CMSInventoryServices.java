/*
 * Abstract InventoryServices subclass whose constructor only delegates to super.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.InventoryServices;

abstract public class CMSInventoryServices extends InventoryServices {
	public CMSInventoryServices() {
		super();
	}
}
