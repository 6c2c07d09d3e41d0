/*
 * Remote contract looked up by CMSValueAddedTaxRMIClient, offering cash, credit and original
 * value-added tax for a transaction between two stores on a date. Its parameters are the CMS
 * subtypes, so that client casts its general arguments before each call. Each method declares
 * RemoteException, as RMI requires.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface ICMSValueAddedTaxRMIServer extends Remote, IPing {

  public ValueAddedTax getValueAddedTaxForCash(CMSCompositePOSTransaction theTransaction,  CMSStore fromStore,  CMSStore toStore, Date processDate) throws RemoteException;
  
  public ValueAddedTax getValueAddedTaxForCredit( CMSCompositePOSTransaction theTransaction,  CMSStore fromStore,   CMSStore toStore, Date processDate) throws RemoteException;
  
  public ValueAddedTax getOriginalValueAddedTax( CMSCompositePOSTransaction theTransaction,  CMSStore fromStore,   CMSStore toStore, Date processDate) throws RemoteException;
}
