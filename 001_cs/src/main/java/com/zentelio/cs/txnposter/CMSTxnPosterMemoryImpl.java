package com.zentelio.cs.txnposter;

import com.zentelio.cr.transaction.ITransaction;

public class CMSTxnPosterMemoryImpl extends CMSTxnPosterServices {
	/**
	 * Posts the transaction with the backend
	 * @param aTxn ITransaction
	 * @return boolean
	 */
	public boolean post(ITransaction aTxn) throws Exception {
		// The transaction posts itself. No queueing or retry happens here.
		return aTxn.post();
	}

  public boolean repostBrokenTransactions() throws Exception {
      // There is no broken-transaction store in this implementation, so the result is always
      // false.
      return false;
  }
}
