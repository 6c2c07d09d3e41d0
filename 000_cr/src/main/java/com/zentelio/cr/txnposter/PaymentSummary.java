package com.zentelio.cr.txnposter;

import com.zentelio.cr.business.BusinessObject;

/**
 * The totals of one payment type at a store for a business day, as the payment summary table
 * keeps them.
 */
public class PaymentSummary extends BusinessObject {
  static final long serialVersionUID = 2918830665010325171L;
}
