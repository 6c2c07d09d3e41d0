/*
 * Abstract base for store services that adds nothing to StoreServices.
 */
package com.zentelio.cs.store;

import com.zentelio.cr.store.StoreServices;

public abstract class CMSStoreServices extends StoreServices {

	/**
	 * Constructor for CMSStoreServices.
	 */
	public CMSStoreServices() {
		super();
	}
    	
}
