package com.zentelio.cs.tax.ejb.tax;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Tax session bean.
 */
public interface CMSTaxSessionBeanHome extends EJBHome {

  public ICMSTaxEJBServer create() throws RemoteException, CreateException;
}
