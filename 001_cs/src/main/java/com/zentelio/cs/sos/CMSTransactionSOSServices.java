/*
 * Abstract subtype of TransactionSOSServices that adds no members of its own.
 */
package com.zentelio.cs.sos;

import com.zentelio.cr.sos.TransactionSOSServices;

public abstract class CMSTransactionSOSServices
			 extends TransactionSOSServices {

	public CMSTransactionSOSServices() {
	}
}
