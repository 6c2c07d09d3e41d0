package com.zentelio.cs.inventory.ejb.inventory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Inventory session bean.
 */
public interface CMSInventorySessionBeanHome extends EJBHome {

  public ICMSInventoryEJBServer create() throws RemoteException, CreateException;
}
