package com.zentelio.cs.store.ejb.store;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Store session bean.
 */
public interface CMSStoreSessionBeanHome extends EJBHome {

  public ICMSStoreEJBServer create() throws RemoteException, CreateException;
}
