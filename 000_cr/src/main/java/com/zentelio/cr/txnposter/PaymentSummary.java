package com.zentelio.cr.txnposter;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;

/**
 * The totals of one payment type at a store for a business day, as the payment summary table
 * keeps them: the tender's name and the amount taken in it.
 */
public class PaymentSummary extends BusinessObject {
  static final long serialVersionUID = 2918830665010325171L;

  private String storeId;
  private String paymentType;
  private ArmCurrency total = new ArmCurrency(0.0);

  public PaymentSummary(String storeId, String paymentType) {
    this.storeId = storeId;
    this.paymentType = paymentType;
  }

  public String getStoreId() {
    return storeId;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public ArmCurrency getTotal() {
    return total;
  }

  public void doSetTotal(ArmCurrency total) {
    this.total = total;
  }
}
