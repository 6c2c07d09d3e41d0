package com.zentelio.cr.customer;

/**
 * What a screen shows of a customer; subclasses hold the customer.
 */
public abstract class CustomerAppModel {

  public abstract Customer getCustomer();
}
