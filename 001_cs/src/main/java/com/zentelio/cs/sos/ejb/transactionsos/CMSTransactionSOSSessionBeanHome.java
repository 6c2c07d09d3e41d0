package com.zentelio.cs.sos.ejb.transactionsos;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the TransactionSOS session bean.
 */
public interface CMSTransactionSOSSessionBeanHome extends EJBHome {

  public ICMSTransactionSOSEJBServer create() throws RemoteException, CreateException;
}
