package com.zentelio.cr.timecard;

import com.zentelio.cr.store.Store;

/**
 * A clock-in: the employee starts working at the store.
 */
public class TransactionTimecardIn extends TransactionTimecard {
  private static final long serialVersionUID = 1L;

  public TransactionTimecardIn(Store store) {
    super(store);
  }
}
