package com.zentelio.cs.employee.ejb.employee;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Employee session bean.
 */
public interface CMSEmployeeSessionBeanHome extends EJBHome {

  public ICMSEmployeeEJBServer create() throws RemoteException, CreateException;
}
