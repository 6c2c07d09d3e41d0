package com.zentelio.cs.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.customer.CustomerServices;
import com.zentelio.cr.telephone.Telephone;

/**
 * What the register's screens reach the customer services through: the program registers it as
 * global object "CUSTOMER_SRVC", and each call goes to CustomerServices.getCurrent(),
 * which the settings choose.
 */
public class CMSCustomerClientServices {

  public CMSCustomerClientServices() {
  }

  public void submit(Customer customer) throws Exception {
    CustomerServices.getCurrent().submit(customer);
  }

  public Customer[] findByTelephone(Telephone telephone) throws Exception {
    return CustomerServices.getCurrent().findByTelephone(telephone);
  }

  public Customer[] findByLastNameFirstName(String lastName, String firstName) throws Exception {
    return CustomerServices.getCurrent().findByLastNameFirstName(lastName, firstName);
  }
}
