package com.zentelio.cs.customer.ejb.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cs.customer.CMSCustomer;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Customer session bean, with the calls CMSCustomerEJBServices makes.
 */
public interface ICMSCustomerEJBServer extends EJBObject {

  public Customer findById(String arg0) throws RemoteException;

  public Customer[] findByLastNameFirstName(String arg0, String arg1) throws RemoteException;

  public Customer[] findByLastNameZipCode(String arg0, String arg1) throws RemoteException;

  public Customer[] findByPhone(String arg0) throws RemoteException;

  public Customer[] findByTelephone(Telephone arg0) throws RemoteException;

  public Customer getDefaultCustomer() throws RemoteException;

  public boolean merge(CMSCustomer arg0, CMSCustomer arg1) throws RemoteException;

  public void submit(CMSCustomer arg0) throws RemoteException;
}
