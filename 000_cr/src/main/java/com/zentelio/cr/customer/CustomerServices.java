/*
 * Keeps one shared customer-services object in a static field guarded by the class lock.
 * getCurrent makes it on first use by loading the class named in customer.cfg reflectively through
 * its no-argument constructor; setCurrent replaces it, and the abstract methods are the lookups
 * and saves each implementation provides.
 */
package com.zentelio.cr.customer;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.telephone.Telephone;

/**
 * Finds and stores customers.
 * The implementation in use is named by the SERVICES entry of customer.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class CustomerServices {
  private static CustomerServices current = null;

  public static synchronized CustomerServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("customer.cfg").getString("SERVICES");
        current = (CustomerServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.customer.CustomerServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in customer.cfg names a services class.", 2, e);
        throw new IllegalStateException("No CustomerServices: " + e);
      }
    }
    return current;
  }

  /**
   * Passing null makes the next getCurrent read customer.cfg again.
   */
  public static synchronized void setCurrent(CustomerServices services) {
    current = services;
  }

  public abstract boolean merge(Customer customer1, Customer customer2) throws Exception;

  public abstract Customer findById(String customerId) throws Exception;

  public abstract void submit(Customer customer) throws Exception;

  public abstract Customer[] findByPhone(String phoneNumber) throws Exception;

  public abstract Customer[] findByTelephone(Telephone telephone) throws Exception;

  public abstract Customer[] findByLastNameZipCode(String lastName, String zipCode) throws Exception;

  public abstract Customer[] findByLastNameFirstName(String lastName, String firstName) throws Exception;

  public abstract Customer getDefaultCustomer() throws Exception;
}
