package com.zentelio.cr.txnposter;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;

import java.util.Hashtable;

/**
 * The totals of one transaction type at a store for a business day: number of transactions, net amount,
 * tax, regional tax and the reductions (markdowns, discounts, ...) given, by reduction name.
 */
public class TxnTypeSummary extends BusinessObject {
  static final long serialVersionUID = -7770613458124420901L;

  private String storeId;
  private String transactionType;
  private ArmCurrency netTotal = new ArmCurrency(0.0);
  private ArmCurrency taxTotal = new ArmCurrency(0.0);
  private ArmCurrency regionalTaxTotal = new ArmCurrency(0.0);
  private Hashtable reductions = new Hashtable();
  private int txnCount;

  public TxnTypeSummary(String storeId, String transactionType) {
    this.storeId = storeId;
    this.transactionType = transactionType;
  }

  public String getStoreId() {
    return storeId;
  }

  public String getTransactionType() {
    return transactionType;
  }

  public ArmCurrency getNetTotal() {
    return netTotal;
  }

  public void doSetNetTotal(ArmCurrency netTotal) {
    this.netTotal = netTotal;
  }

  public ArmCurrency getTaxTotal() {
    return taxTotal;
  }

  public void doSetTaxTotal(ArmCurrency taxTotal) {
    this.taxTotal = taxTotal;
  }

  public ArmCurrency getRegionalTaxTotal() {
    return regionalTaxTotal;
  }

  public void doSetRegionalTaxTotal(ArmCurrency regionalTaxTotal) {
    this.regionalTaxTotal = regionalTaxTotal;
  }

  public int getTxnCount() {
    return txnCount;
  }

  public void doSetTxnCount(int txnCount) {
    this.txnCount = txnCount;
  }

  /**
   * The reductions given: reduction name to ArmCurrency amount.
   */
  public Hashtable getReductions() {
    return reductions;
  }

  public void doSetReductions(Hashtable reductions) {
    this.reductions = reductions;
  }
}
