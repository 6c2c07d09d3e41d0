package com.zentelio.cr.timecard;

import com.zentelio.cr.store.Store;

/**
 * A clock-out: the employee stops working.
 */
public class TransactionTimecardOut extends TransactionTimecard {
  private static final long serialVersionUID = 1L;

  public TransactionTimecardOut(Store store) {
    super(store);
  }
}
