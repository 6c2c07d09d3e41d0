package com.zentelio.cr.employee;

import com.zentelio.cr.business.BusinessObject;

/**
 * A change of employees' sign-in data sent to the store server as one transaction.
 */
public class TransactionEmployeeAuthInfo extends BusinessObject {
  static final long serialVersionUID = 1402893365573020911L;
}
