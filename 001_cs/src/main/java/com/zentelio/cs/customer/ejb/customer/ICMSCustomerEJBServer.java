/*
 * Lists the customer calls on the session bean's remote object. As an EJBObject, every method
 * declares RemoteException. Lookups return Customer types, while merge and submit take
 * CMSCustomer.
 */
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

  public Customer findById(String customerId) throws RemoteException;

  public Customer[] findByLastNameFirstName(String lastName, String firstName) throws RemoteException;

  public Customer[] findByLastNameZipCode(String lastName, String zip) throws RemoteException;

  public Customer[] findByPhone(String phoneNumber) throws RemoteException;

  public Customer[] findByTelephone(Telephone aTelephone) throws RemoteException;

  public Customer getDefaultCustomer() throws RemoteException;

  public boolean merge(CMSCustomer customer1, CMSCustomer customer2) throws RemoteException;

  /**
   * submit takes a CMSCustomer, so a caller holding a plain Customer must cast it first.
   */
  public void submit(CMSCustomer customer) throws RemoteException;
}
