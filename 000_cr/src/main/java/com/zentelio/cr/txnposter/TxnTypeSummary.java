package com.zentelio.cr.txnposter;

import com.zentelio.cr.currency.ArmCurrency;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The totals of one transaction type at a store on one day: the net sold, the tax and regional
 * tax, and the reductions taken, by reason.
 */
public class TxnTypeSummary implements Serializable {
  static final long serialVersionUID = 1L;

  private String txnType;
  private ArmCurrency netTotal;
  private ArmCurrency taxTotal;
  private ArmCurrency regionalTaxTotal;
  private Hashtable reductions = new Hashtable();

  public String getTxnType() {
    return txnType;
  }

  public void doSetTxnType(String txnType) {
    this.txnType = txnType;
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

  /** The reductions of the day, amount by reason. */
  public Hashtable getReductions() {
    return reductions;
  }

  public void doSetReductions(Hashtable reductions) {
    this.reductions = reductions == null ? new Hashtable() : reductions;
  }
}
