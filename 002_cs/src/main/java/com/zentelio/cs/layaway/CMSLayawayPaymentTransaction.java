/*
 * A layaway payment transaction that posts by submitting itself through the current POS
 * transaction services and, only when that submission reports success, passes itself to
 * CMSLayawayServices.addPayment.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.pos.CMSTransactionPOSServices;

public class CMSLayawayPaymentTransaction extends LayawayPaymentTransaction implements IRuleEngine {

	/**
	 * Constructor
	 */
	public CMSLayawayPaymentTransaction(Store store) {
		super(store);
	}

	public boolean post() throws Exception {
		boolean posted = CMSTransactionPOSServices.getCurrent().submit(this);
		if (posted) {
			CMSLayawayServices.addPayment(this);
		}
		return posted;
	}

}
