/*
 * A no-op EOD service: findById always returns null, and submit stores nothing and returns false.
 */
package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;

public class CMSTransactionEODNullServices extends CMSTransactionEODServices {

	public TransactionEOD findById(String id) throws Exception {
		return null;
  }

	public boolean submit(TransactionEOD transactionEOD) throws Exception {
		return false;
  }
}
