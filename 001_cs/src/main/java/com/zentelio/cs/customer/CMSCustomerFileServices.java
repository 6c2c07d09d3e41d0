package com.zentelio.cs.customer;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.xml.CustomerXML;

import java.util.Vector;

/**
 * File based implementation of the customer services, backed by customers.xml. The file is read
 * once, by the first instance, and shared by all instances; submitting or merging writes it again.
 */
public class CMSCustomerFileServices extends CMSCustomerServices {

  private static Vector allCustomers = null;
  private static String fileName = FileMgr.getLocalFile("xml", "customers.xml");

  public CMSCustomerFileServices() {
    if (allCustomers == null) {
      loadAllCustomersFromFile();
    }
  }

  private void loadAllCustomersFromFile() {
    // Any failure ends the process, so an instance always has the list.
    try {
      allCustomers = new CustomerXML().toObjects(fileName);
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "loadAllCustomersFromFile()",
          "Cannot process the customer data file.",
          "Verify the integrity of the customer data file", 1, e);
      System.exit(1);
    }
  }

  public Customer findById(String customerId) throws Exception {
    for (int i = 0; i < allCustomers.size(); i++) {
      Customer customer = (Customer)allCustomers.get(i);
      if (customer.getId().equalsIgnoreCase(customerId)) {
        return customer;
      }
    }
    return null;
  }

  /**
   * Adds a new customer, giving it the next free numeric id when it has none, or replaces the
   * stored customer with the same id; then writes customers.xml.
   */
  public synchronized void submit(Customer customer) throws Exception {
    if (customer.getId() == null || customer.getId().length() == 0) {
      customer.doSetId(nextId());
    }
    for (int i = 0; i < allCustomers.size(); i++) {
      if (((Customer)allCustomers.get(i)).getId().equalsIgnoreCase(customer.getId())) {
        allCustomers.remove(i);
        break;
      }
    }
    allCustomers.add(customer);
    customer.doClearChanged();
    new CustomerXML().writToFile(fileName, allCustomers);
  }

  private String nextId() {
    long max = 0;
    for (int i = 0; i < allCustomers.size(); i++) {
      try {
        max = Math.max(max, Long.parseLong(((Customer)allCustomers.get(i)).getId()));
      }
      catch (NumberFormatException e) {
        // an id that is not a number does not take part
      }
    }
    return String.valueOf(max + 1);
  }

  /**
   * Keeps the first customer and drops the second, which is a duplicate of it; false when the
   * second is not stored.
   */
  public synchronized boolean merge(Customer customer1, Customer customer2) throws Exception {
    for (int i = 0; i < allCustomers.size(); i++) {
      if (((Customer)allCustomers.get(i)).getId().equalsIgnoreCase(customer2.getId())) {
        allCustomers.remove(i);
        new CustomerXML().writToFile(fileName, allCustomers);
        return true;
      }
    }
    return false;
  }

  /**
   * The number is read as a telephone of unknown type.
   */
  public Customer[] findByPhone(String phoneNumber) throws Exception {
    return findByTelephone(Telephone.getInstance(TelephoneType.UNKNOWN, phoneNumber));
  }

  /**
   * The customers whose main or alternate telephone has the number. A telephone of type UNKNOWN
   * matches a number of any type; any other type must match too.
   */
  public Customer[] findByTelephone(Telephone telephone) throws Exception {
    boolean anyType = telephone.getTelephoneType().equals(TelephoneType.UNKNOWN);
    Vector found = new Vector();
    for (int i = 0; i < allCustomers.size(); i++) {
      Customer customer = (Customer)allCustomers.get(i);
      if (matches(customer.getTelephone(), telephone, anyType)
          || matches(customer.getAlternateTelephone(), telephone, anyType)) {
        found.add(customer);
      }
    }
    return toArray(found);
  }

  private static boolean matches(Telephone stored, Telephone wanted, boolean anyType) {
    return stored != null && stored.equals(wanted)
        && (anyType || stored.getTelephoneType().equals(wanted.getTelephoneType()));
  }

  public Customer[] findByLastNameZipCode(String lastName, String zipCode) throws Exception {
    Vector found = new Vector();
    for (int i = 0; i < allCustomers.size(); i++) {
      Customer customer = (Customer)allCustomers.get(i);
      if (lastName.equalsIgnoreCase(customer.getLastName())
          && zipCode.equalsIgnoreCase(customer.getZipCode())) {
        found.add(customer);
      }
    }
    return toArray(found);
  }

  /** The customers of the last name and, when one is given, the first name. */
  public Customer[] findByLastNameFirstName(String lastName, String firstName) throws Exception {
    Vector found = new Vector();
    for (int i = 0; i < allCustomers.size(); i++) {
      Customer customer = (Customer)allCustomers.get(i);
      if (lastName.equalsIgnoreCase(customer.getLastName())
          && (firstName == null || firstName.length() == 0
              || firstName.equalsIgnoreCase(customer.getFirstName()))) {
        found.add(customer);
      }
    }
    return toArray(found);
  }

  /**
   * The customer that stands for "no customer given": the one with the unknown customer phone.
   */
  public Customer getDefaultCustomer() throws Exception {
    Customer[] customers = findByTelephone(Customer.UNKNOWN_CUSTOMER_PHONE);
    return customers.length > 0 ? customers[0] : null;
  }

  private static Customer[] toArray(Vector customers) {
    return (Customer[])customers.toArray(new CMSCustomer[customers.size()]);
  }
}
