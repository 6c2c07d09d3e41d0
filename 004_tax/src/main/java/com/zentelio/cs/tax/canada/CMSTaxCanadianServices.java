/*
 * Computes sales tax for a Canadian store. It finds the tax table entry for the transaction's own
 * store state code and hands the whole calculation to that entry.
 */
package com.zentelio.cs.tax.canada;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.tax.CMSTaxServices;

import java.util.Date;

public class CMSTaxCanadianServices extends CMSTaxServices {

  public CMSTaxCanadianServices() {
  }

  /**
   * Only the transaction's store is used. The storeFrom, storeTo and processDate arguments do not
   * change the result.
   */
  public SaleTax getTaxAmounts(CompositePOSTransaction txn, Store storeFrom, Store storeTo, Date processDate) throws Exception {
    ((CMSCompositePOSTransaction)txn).getTaxableLineItemDetailsArray();
    CanadianTaxTable taxTable = CanadianTaxTable.getInstance(txn.getStore().getState());

    // A null entry means no configured province code equals the store's state code, so the sale
    // cannot be taxed and the call fails.
    if (taxTable == null) {
      throw new NullPointerException("Unable to calculate tax.  Store's location does not exist in tax table.");
    }
    return taxTable.calculateTax(txn);
  }

}
