package com.zentelio.cs.pos.ejb.transactionpos;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the TransactionPOS session bean.
 */
public interface CMSTransactionPOSSessionBeanHome extends EJBHome {

  public ICMSTransactionPOSEJBServer create() throws RemoteException, CreateException;
}
