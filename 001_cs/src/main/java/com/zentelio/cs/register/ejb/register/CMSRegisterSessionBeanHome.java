package com.zentelio.cs.register.ejb.register;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Register session bean.
 */
public interface CMSRegisterSessionBeanHome extends EJBHome {

  public ICMSRegisterEJBServer create() throws RemoteException, CreateException;
}
