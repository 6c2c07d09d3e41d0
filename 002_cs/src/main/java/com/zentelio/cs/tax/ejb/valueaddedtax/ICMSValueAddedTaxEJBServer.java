/*
 * Declares the remote value added tax calls a client makes on the session bean; each takes a
 * transaction, a from-store, a to-store and a process date and returns a ValueAddedTax.
 */
package com.zentelio.cs.tax.ejb.valueaddedtax;

import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import java.util.Date;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the ValueAddedTax session bean, with the calls CMSValueAddedTaxEJBServices makes.
 */
public interface ICMSValueAddedTaxEJBServer extends EJBObject {

  /**
   * As remote EJB calls, the arguments are passed by value.
   */
  public ValueAddedTax getValueAddedTaxForCredit(CMSCompositePOSTransaction arg0, CMSStore arg1, CMSStore arg2, Date arg3) throws RemoteException;

  public ValueAddedTax getValueAddedTaxForCash(CMSCompositePOSTransaction arg0, CMSStore arg1, CMSStore arg2, Date arg3) throws RemoteException;

  public ValueAddedTax getOriginalValueAddedTax(CMSCompositePOSTransaction arg0, CMSStore arg1, CMSStore arg2, Date arg3) throws RemoteException;
}
