package com.zentelio.cs.item.ejb.item;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Item session bean.
 */
public interface CMSItemSessionBeanHome extends EJBHome {

  public ICMSItemEJBServer create() throws RemoteException, CreateException;
}
