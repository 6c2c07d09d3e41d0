/*
 * Static entry points that fetch the value-added tax service registered under VALUEADDEDTAX_SRVC
 * from the given repository manager and delegate cash, credit and original tax queries to it
 * unchanged. The service is fetched again on every call, so nothing is cached here, and any
 * exception from the service propagates to the caller.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.ValueAddedTax;

import java.util.Date;

public class ValueAddedTaxHelper {

  public static ValueAddedTax getValueAddedTaxForCredit(IRepositoryManager theMgr, CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate)throws Exception {
	  // Throws ClassCastException if the object registered under this key is not a
	  // ValueAddedTaxClientServices.
	  ValueAddedTaxClientServices cs = (ValueAddedTaxClientServices)theMgr.getGlobalObject("VALUEADDEDTAX_SRVC");
    return cs.getValueAddedTaxForCredit(txn, fromStore, toStore, processDate);
  }
  
  public static ValueAddedTax getValueAddedTaxForCash(IRepositoryManager theMgr, CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate)throws Exception {
	  ValueAddedTaxClientServices cs = (ValueAddedTaxClientServices)theMgr.getGlobalObject("VALUEADDEDTAX_SRVC");
    return cs.getValueAddedTaxForCash(txn, fromStore, toStore, processDate);
  }
  
  public static ValueAddedTax getOriginalValueAddedTax(IRepositoryManager theMgr, CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate)throws Exception {
	  ValueAddedTaxClientServices cs = (ValueAddedTaxClientServices)theMgr.getGlobalObject("VALUEADDEDTAX_SRVC");
    return cs.getOriginalValueAddedTax(txn, fromStore, toStore, processDate);
  }
}
