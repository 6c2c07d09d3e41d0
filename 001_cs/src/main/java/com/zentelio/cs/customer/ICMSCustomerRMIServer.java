/*
 * Lists the customer calls a client makes on the store server over RMI. Because it extends Remote,
 * every method declares RemoteException, and the interface also takes on the members of IPing.
 */
package com.zentelio.cs.customer;

import com.igray.naming.IPing;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.telephone.Telephone;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The customer services as the store server offers them over RMI.
 */
public interface ICMSCustomerRMIServer extends Remote, IPing {

  public CMSCustomer findById(String customerId) throws RemoteException;

  public CMSCustomer[] findByLastNameFirstName(String lastName, String firstName)
      throws RemoteException;

  public CMSCustomer[] findByLastNameZipCode(String lastName, String zipCode)
      throws RemoteException;

  public CMSCustomer[] findByPhone(String phoneNumber) throws RemoteException;

  /**
   * findByTelephone and getDefaultCustomer use Customer types, while the other lookups use
   * CMSCustomer.
   */
  public Customer[] findByTelephone(Telephone telephone) throws RemoteException;

  public Customer getDefaultCustomer() throws RemoteException;

  public boolean merge(CMSCustomer customer1, CMSCustomer customer2) throws RemoteException;

  public void submit(CMSCustomer customer) throws RemoteException;
}
