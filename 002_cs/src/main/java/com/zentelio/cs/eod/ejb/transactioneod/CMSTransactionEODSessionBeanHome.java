package com.zentelio.cs.eod.ejb.transactioneod;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the TransactionEOD session bean.
 */
public interface CMSTransactionEODSessionBeanHome extends EJBHome {

  public ICMSTransactionEODEJBServer create() throws RemoteException, CreateException;
}
