package com.zentelio.cs.transfer.ejb.transfer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Transfer session bean.
 */
public interface CMSTransferSessionBeanHome extends EJBHome {

  public ICMSTransferEJBServer create() throws RemoteException, CreateException;
}
