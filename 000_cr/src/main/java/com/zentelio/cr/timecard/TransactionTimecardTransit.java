package com.zentelio.cr.timecard;

import com.zentelio.cr.store.Store;

/**
 * The employee is on the way between stores while on the clock.
 */
public class TransactionTimecardTransit extends TransactionTimecard {
  private static final long serialVersionUID = 1L;

  public TransactionTimecardTransit(Store store) {
    super(store);
  }
}
