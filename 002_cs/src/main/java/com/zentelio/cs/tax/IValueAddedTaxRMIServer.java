/*
 * Remote contract looked up by ValueAddedTaxRMIClient with the same three value-added tax queries
 * as ICMSValueAddedTaxRMIServer. It takes the general CompositePOSTransaction and Store types, so
 * callers pass their arguments through without casts, and transport failures surface as
 * RemoteException.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.ValueAddedTax;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface IValueAddedTaxRMIServer extends Remote, IPing {

  public ValueAddedTax getValueAddedTaxForCredit( CompositePOSTransaction theTransaction,  Store fromStore,   Store toStore, Date processDate) throws RemoteException;
  
  public ValueAddedTax getValueAddedTaxForCash( CompositePOSTransaction theTransaction,  Store fromStore,   Store toStore, Date processDate) throws RemoteException;
  
  public ValueAddedTax getOriginalValueAddedTax( CompositePOSTransaction theTransaction,  Store fromStore,   Store toStore, Date processDate) throws RemoteException;
}
