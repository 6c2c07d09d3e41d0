package com.zentelio.cs.layaway.ejb.layaway;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Layaway session bean.
 */
public interface CMSLayawaySessionBeanHome extends EJBHome {

  public ICMSLayawayEJBServer create() throws RemoteException, CreateException;
}
