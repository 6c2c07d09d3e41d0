/*
 * Serves customer lookups, merges and submits for remote callers. Each method first calls
 * checkAvailable, then the current CustomerServices, and turns any exception from the service call
 * into the one built by failed. The finds that return arrays receive them as Object[] and copy
 * them into CMSCustomer arrays to match the remote interface.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.customer.CustomerServices;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.telephone.Telephone;

import java.rmi.RemoteException;

/**
 * The store server's side of the customer services, reached by the registers through RMI.
 * Each call goes to CustomerServices.getCurrent(), which the server's customer.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSCustomerRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSCustomerRMIServerImpl extends RMIServerComponent implements ICMSCustomerRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSCustomerRMIServerImpl(String name) throws RemoteException {
    super(name, "customer.cfg");
  }

  public CMSCustomer findById(String customerId) throws RemoteException {
    // checkAvailable sits outside the try, so whatever it throws reaches the caller without
    // passing through failed.
    checkAvailable();
    try {
      // The cast happens inside the try, so a result that is not a CMSCustomer also reaches the
      // caller through failed.
      return (CMSCustomer)CustomerServices.getCurrent().findById(customerId);
    }
    catch (Exception e) {
      // failed returns the exception to throw, tagged with the method name, and the throw here
      // ends the method for the compiler.
      throw failed("findById", e);
    }
  }

  public CMSCustomer[] findByLastNameFirstName(String lastName, String firstName) throws RemoteException {
    checkAvailable();
    try {
      Object[] found = CustomerServices.getCurrent().findByLastNameFirstName(lastName, firstName);
      // A null from the services is passed on as null rather than as an empty array.
      if (found == null) {
        return null;
      }
      CMSCustomer[] result = new CMSCustomer[found.length];
      // Each found object is stored into a CMSCustomer array; one of another class throws
      // ArrayStoreException, which the catch turns into a remote failure.
      System.arraycopy(found, 0, result, 0, found.length);
      return result;
    }
    catch (Exception e) {
      throw failed("findByLastNameFirstName", e);
    }
  }

  public CMSCustomer[] findByLastNameZipCode(String lastName, String zipCode) throws RemoteException {
    checkAvailable();
    try {
      Object[] found = CustomerServices.getCurrent().findByLastNameZipCode(lastName, zipCode);
      if (found == null) {
        return null;
      }
      CMSCustomer[] result = new CMSCustomer[found.length];
      System.arraycopy(found, 0, result, 0, found.length);
      return result;
    }
    catch (Exception e) {
      throw failed("findByLastNameZipCode", e);
    }
  }

  public CMSCustomer[] findByPhone(String phoneNumber) throws RemoteException {
    checkAvailable();
    try {
      Object[] found = CustomerServices.getCurrent().findByPhone(phoneNumber);
      if (found == null) {
        return null;
      }
      CMSCustomer[] result = new CMSCustomer[found.length];
      System.arraycopy(found, 0, result, 0, found.length);
      return result;
    }
    catch (Exception e) {
      throw failed("findByPhone", e);
    }
  }

  public Customer[] findByTelephone(Telephone telephone) throws RemoteException {
    checkAvailable();
    try {
      // Unlike the other finds, this returns the services' Customer array as it is, matching the
      // interface's Customer[] type.
      return CustomerServices.getCurrent().findByTelephone(telephone);
    }
    catch (Exception e) {
      throw failed("findByTelephone", e);
    }
  }

  public Customer getDefaultCustomer() throws RemoteException {
    checkAvailable();
    try {
      return CustomerServices.getCurrent().getDefaultCustomer();
    }
    catch (Exception e) {
      throw failed("getDefaultCustomer", e);
    }
  }

  public boolean merge(CMSCustomer customer1, CMSCustomer customer2) throws RemoteException {
    checkAvailable();
    try {
      // The two customers are passed in the order given; which one is kept is up to the current
      // services.
      return CustomerServices.getCurrent().merge(customer1, customer2);
    }
    catch (Exception e) {
      throw failed("merge", e);
    }
  }

  public void submit(CMSCustomer customer) throws RemoteException {
    checkAvailable();
    try {
      CustomerServices.getCurrent().submit(customer);
    }
    catch (Exception e) {
      throw failed("submit", e);
    }
  }
}
