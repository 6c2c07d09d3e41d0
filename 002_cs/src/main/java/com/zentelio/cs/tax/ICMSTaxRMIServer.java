/*
 * Remote contract returning a SaleTax for a transaction, a source store, a destination store and a
 * date; it also extends IPing.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.util.Date;

public interface ICMSTaxRMIServer extends Remote, IPing {
  SaleTax getTaxAmounts(CompositePOSTransaction theTransaction, Store fromStore, Store toStore, Date processDate) throws Exception;
}
