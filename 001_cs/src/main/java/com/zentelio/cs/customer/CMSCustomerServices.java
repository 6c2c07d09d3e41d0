/*
 * Abstract customer-services base that adds only a no-argument constructor to CustomerServices.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.customer.CustomerServices;

public abstract class CMSCustomerServices extends CustomerServices {

  public CMSCustomerServices() {
  }
}
