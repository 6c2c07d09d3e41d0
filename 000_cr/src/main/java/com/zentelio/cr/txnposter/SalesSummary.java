package com.zentelio.cr.txnposter;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;

import java.util.Date;

/**
 * The sales totals at a store for a period of a business day (the hour that begins at the
 * period's date), as the sales summary table keeps them: net sales and the number of
 * transactions.
 */
public class SalesSummary extends BusinessObject {
  static final long serialVersionUID = -3547129802657443914L;

  private String storeId;
  private Date period;
  private ArmCurrency netSales = new ArmCurrency(0.0);
  private int txnCount;

  public SalesSummary(String storeId, Date period) {
    this.storeId = storeId;
    this.period = period;
  }

  public String getStoreId() {
    return storeId;
  }

  public Date getPeriod() {
    return period;
  }

  public ArmCurrency getNetSales() {
    return netSales;
  }

  public void doSetNetSales(ArmCurrency netSales) {
    this.netSales = netSales;
  }

  public int getTxnCount() {
    return txnCount;
  }

  public void doSetTxnCount(int txnCount) {
    this.txnCount = txnCount;
  }
}
