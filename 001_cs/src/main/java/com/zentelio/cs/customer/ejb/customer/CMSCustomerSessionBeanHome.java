package com.zentelio.cs.customer.ejb.customer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Customer session bean.
 */
public interface CMSCustomerSessionBeanHome extends EJBHome {

  public ICMSCustomerEJBServer create() throws RemoteException, CreateException;
}
