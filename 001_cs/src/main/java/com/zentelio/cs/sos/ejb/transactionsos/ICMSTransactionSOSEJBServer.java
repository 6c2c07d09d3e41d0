package com.zentelio.cs.sos.ejb.transactionsos;

import com.zentelio.cr.sos.TransactionSOS;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the TransactionSOS session bean, with the calls CMSTransactionSOSEJBServices makes.
 */
public interface ICMSTransactionSOSEJBServer extends EJBObject {

  public boolean submit(TransactionSOS aTransactionSOS) throws RemoteException;
}
