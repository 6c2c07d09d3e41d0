package com.zentelio.cs.txnposter;

import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cr.txnposter.TxnSummary;

public class CMSTxnPosterMemoryImpl extends CMSTxnPosterServices {
	/**
	 * Posts the transaction with the backend
	 * @param aTxn ITransaction
	 * @return boolean
	 */
	public boolean post(ITransaction aTxn) throws Exception {
		// The transaction posts itself. No queueing or retry happens here. What is posted counts in
		// the readings' totals (TxnSummary).
		boolean posted = aTxn.post();
		if (posted) {
			TxnSummary.add(aTxn);
		}
		return posted;
	}

  public boolean repostBrokenTransactions() throws Exception {
      // There is no broken-transaction store in this implementation, so the result is always
      // false.
      return false;
  }
}
