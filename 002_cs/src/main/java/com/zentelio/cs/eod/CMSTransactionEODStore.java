package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEODServices;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;

/**
 * CMSTransactionEODStore is the concrete class to
 * submit the end of day totals for a transaction.
 */
public class CMSTransactionEODStore extends CMSTransactionEOD implements IRuleEngine {

	public CMSTransactionEODStore(Store theStore) {
		super(theStore);
	}

	/**
	 * Submits through whichever TransactionEODServices is current and returns that service's
	 * success flag.
	 */
	public boolean post() throws Exception {
		//start the submission
		return TransactionEODServices.getCurrent().submit(this);
	}
}
