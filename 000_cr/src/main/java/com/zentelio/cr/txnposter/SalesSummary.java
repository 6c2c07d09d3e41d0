package com.zentelio.cr.txnposter;

import com.zentelio.cr.business.BusinessObject;

/**
 * The sales totals at a store for a business day, as the sales summary table keeps them.
 */
public class SalesSummary extends BusinessObject {
  static final long serialVersionUID = -3547129802657443914L;
}
