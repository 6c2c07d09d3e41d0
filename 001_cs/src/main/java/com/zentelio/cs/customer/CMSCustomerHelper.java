/*
 * Looks up the CMSCustomerClientServices object on every call and forwards finds and submits to
 * it. Find results are copied into CMSCustomer arrays, so callers get the narrower type.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.telephone.Telephone;

/**
 * Static entry points to the customer services registered as global object "CUSTOMER_SRVC".
 */
public class CMSCustomerHelper {

  public static CMSCustomer[] findByTelephone(IRepositoryManager theAppMgr, Telephone telephone)
      throws Exception {
    return toCMSCustomers(services(theAppMgr).findByTelephone(telephone));
  }

  public static CMSCustomer[] findByLastNameFirstName(IRepositoryManager theAppMgr,
      String lastName, String firstName) throws Exception {
    return toCMSCustomers(services(theAppMgr).findByLastNameFirstName(lastName, firstName));
  }

  public static void submit(IRepositoryManager theAppMgr, Customer customer) throws Exception {
    services(theAppMgr).submit(customer);
  }

  private static CMSCustomerClientServices services(IRepositoryManager theAppMgr) {
    // The cast throws ClassCastException if another kind of object is registered under that name.
    return (CMSCustomerClientServices)theAppMgr.getGlobalObject("CUSTOMER_SRVC");
  }

  private static CMSCustomer[] toCMSCustomers(Customer[] customers) {
    if (customers == null) {
      return null;
    }
    CMSCustomer[] result = new CMSCustomer[customers.length];
    // arraycopy checks each element, so a result that is not a CMSCustomer throws
    // ArrayStoreException; a null result array stays null.
    System.arraycopy(customers, 0, result, 0, customers.length);
    return result;
  }
}
