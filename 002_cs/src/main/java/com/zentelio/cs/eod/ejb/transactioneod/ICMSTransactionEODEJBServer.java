package com.zentelio.cs.eod.ejb.transactioneod;

import com.zentelio.cr.eod.TransactionEOD;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the TransactionEOD session bean, with the calls CMSTransactionEODEJBServices makes.
 */
public interface ICMSTransactionEODEJBServer extends EJBObject {

  public boolean submit(TransactionEOD arg0) throws RemoteException;

  public TransactionEOD findById(String arg0) throws RemoteException;
}
