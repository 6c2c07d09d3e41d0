package com.zentelio.cs.pos;

import com.zentelio.cr.pos.RedeemableBuyBackTransaction;
import com.zentelio.cr.store.Store;

public class CMSRedeemableBuyBackTransaction extends RedeemableBuyBackTransaction {

  /**
   * Constructs a CMSRedeemableBuyBackTransaction for the given store.
   */
  public CMSRedeemableBuyBackTransaction(Store store) {
    super(store);
  }

  /**
   * Submits this transaction to the transaction services.
   * @return boolean
   */
  public boolean post() throws Exception {
	// Submits through the current CMSTransactionPOSServices. The result of submit is returned, and
	// its exceptions propagate.
	return CMSTransactionPOSServices.getCurrent().submit(this);
  }
}
