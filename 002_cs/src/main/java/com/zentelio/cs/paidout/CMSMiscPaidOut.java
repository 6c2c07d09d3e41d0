package com.zentelio.cs.paidout;

import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;

/**
 *
 * <p>Title: CMSMiscPaidOut Transaction</p>
 * <p>Description: CMS specific Paid Out Transaction. </p>
 */

public class CMSMiscPaidOut
    extends PaidOutTransaction implements IRuleEngine {
  /**
   * Clients and servers must share this value to exchange serialized instances; changing it breaks
   * reading copies written with the old value.
   */
  static final long serialVersionUID = -7512978247893185674L;

  public CMSMiscPaidOut(Store aStore) {
    // Fixes the paid-out type to "misc"; only the store varies per instance.
    super("misc", aStore);
  }

  /**
   * This method post the transaction to the server.
   * @return boolean
   * @throws Exception
   */
  public boolean post() throws Exception {
         // Returns the submit call's result unchanged.
         return TransactionPOSServices.getCurrent().submit(this);
  }

}
