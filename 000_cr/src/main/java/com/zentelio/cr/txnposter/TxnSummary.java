/*
 * Accumulates in memory, for the register and for each operator, the amounts of the payment
 * transactions passed to add. All state is static and every public method is synchronized on the
 * class, so an add and a read never interleave. Each Totals keeps its amounts in TreeMaps, and the
 * getters turn a missing key into a new zero and an unknown operator into an empty Totals.
 */
package com.zentelio.cr.txnposter;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.Reduction;
import com.zentelio.cr.transaction.ITransaction;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeMap;

/**
 * The running totals of the transactions posted here (add, called by the poster) since the
 * program started and of those of the process date read back at its start, for the register as a
 * whole and for each operator: tendered by payment type
 * code (CASH, CAD_CASH, BCRD, ...), amount by transaction type (SALE, RETN, ...; paid-outs as
 * PDOT|type), sold by item id, reductions by reason, sales and regional tax. The readings' trial
 * balances read them; a total that nothing was added to is 0.00.
 */
public class TxnSummary {

  private static final Totals register = new Totals();
  /**
   * Maps operator id to that operator's Totals; an entry is created on the operator's first
   * transaction.
   */
  private static final Hashtable operators = new Hashtable();

  /**
   * Adds a posted transaction to the totals of the register and of its operator.
   */
  public static synchronized void add(ITransaction txn) throws CurrencyException {
    // Only PaymentTransactions are counted; any other transaction leaves the totals unchanged.
    if (!(txn instanceof PaymentTransaction)) {
      return;
    }
    PaymentTransaction paymentTxn = (PaymentTransaction)txn;
    register.add(paymentTxn);
    Employee oper = paymentTxn.getTheOperator();
    // A transaction without an operator still counts toward the register but toward no operator.
    if (oper != null) {
      Totals totals = (Totals)operators.get(oper.getId());
      if (totals == null) {
        totals = new Totals();
        operators.put(oper.getId(), totals);
      }
      totals.add(paymentTxn);
    }
  }

  public static synchronized ArmCurrency getPaymentAmountByRegister(String paymentCode) {
    return get(register.payments, paymentCode);
  }

  public static synchronized ArmCurrency getTypeAmountByRegister(String type) {
    return get(register.types, type);
  }

  public static synchronized ArmCurrency getSaleAmountByItemId(String itemId) {
    return get(register.items, itemId);
  }

  public static synchronized ArmCurrency getReductionAmountByRegister() throws CurrencyException {
    return sum(register.reductions);
  }

  /**
   * @return the reductions by reason, in the order of the reasons' names.
   */
  public static synchronized ArmCurrency[] getReductionsByRegister() {
    // The array holds only the amounts, without the reason names.
    return (ArmCurrency[])register.reductions.values().toArray(new ArmCurrency[0]);
  }

  public static synchronized ArmCurrency getSalesTaxAmountByRegister() {
    return register.tax;
  }

  public static synchronized ArmCurrency getRegionalTaxAmountByRegister() {
    return register.regionalTax;
  }

  public static synchronized ArmCurrency getPaymentAmountByOperator(Employee oper, String paymentCode) {
    return get(of(oper).payments, paymentCode);
  }

  public static synchronized ArmCurrency getTypeAmountByOperator(Employee oper, String type) {
    return get(of(oper).types, type);
  }

  public static synchronized ArmCurrency getReductionAmountByOperator(Employee oper) throws CurrencyException {
    return sum(of(oper).reductions);
  }

  public static synchronized ArmCurrency[] getReductionsByOperator(Employee oper) {
    return (ArmCurrency[])of(oper).reductions.values().toArray(new ArmCurrency[0]);
  }

  public static synchronized ArmCurrency getSalesTaxAmountByOperator(Employee oper) {
    return of(oper).tax;
  }

  public static synchronized ArmCurrency getRegionalTaxAmountByOperator(Employee oper) {
    return of(oper).regionalTax;
  }

  private static Totals of(Employee oper) {
    Totals totals = (Totals)operators.get(oper.getId());
    // An operator with no transactions gets a fresh Totals that is not stored, so reading never
    // adds entries and every amount reads as zero.
    return totals == null ? new Totals() : totals;
  }

  private static ArmCurrency get(TreeMap map, String key) {
    ArmCurrency amount = (ArmCurrency)map.get(key);
    // A missing key reads as 0.00 rather than null.
    return amount == null ? new ArmCurrency(0.0) : amount;
  }

  private static ArmCurrency sum(TreeMap map) throws CurrencyException {
    // Adds the values in key order; an empty map gives 0.00. Example: COUPON 2.00 and MARKDOWN
    // 5.00 sum to 7.00.
    ArmCurrency total = new ArmCurrency(0.0);
    for (java.util.Iterator it = map.values().iterator(); it.hasNext();) {
      total = total.add((ArmCurrency)it.next());
    }
    return total;
  }

  /** The totals of the register or of one operator. */
  private static class Totals {
    /**
     * Each map runs from a key to a running amount: payment type code, transaction type (or type
     * and paid-out type), item id and reduction reason. Being TreeMaps, they keep keys sorted,
     * which sets the order of the reductions arrays.
     */
    final TreeMap payments = new TreeMap();
    final TreeMap types = new TreeMap();
    final TreeMap items = new TreeMap();
    final TreeMap reductions = new TreeMap();
    ArmCurrency tax = new ArmCurrency(0.0);
    ArmCurrency regionalTax = new ArmCurrency(0.0);

    void add(PaymentTransaction txn) throws CurrencyException {
      for (Enumeration e = txn.getPayments(); e.hasMoreElements();) {
        Payment payment = (Payment)e.nextElement();
        addTo(payments, payment.getTypeCode(), payment.getAmount());
      }
      // Example: two paid-outs with the same transaction and paid-out type, for 10.00 and 5.50,
      // share one key and sum to 15.50.
      if (txn instanceof PaidOutTransaction) {
        addTo(types, txn.getTransactionType() + "|" + ((PaidOutTransaction)txn).getType(), ((PaidOutTransaction)txn).getAmount());
      } else if (txn instanceof CompositePOSTransaction) {
        CompositePOSTransaction posTxn = (CompositePOSTransaction)txn;
        // Only composite POS transactions add tax, regional tax, item and reduction amounts; their
        // type total takes the composite net amount.
        addTo(types, txn.getTransactionType(), posTxn.getCompositeNetAmount());
        tax = tax.add(posTxn.getCompositeTaxAmount());
        regionalTax = regionalTax.add(posTxn.getCompositeRegionalTaxAmount());
        POSLineItem[] lines = posTxn.getSaleLineItemsArray();
        for (int i = 0; i < lines.length; i++) {
          // Each sale line adds its net amount under its item id, and every detail of the line is
          // walked for its reductions.
          addTo(items, lines[i].getItem().getId(), lines[i].getNetAmount());
          POSLineItemDetail[] details = lines[i].getLineItemDetailsArray();
          for (int j = 0; j < details.length; j++) {
            for (Enumeration e = details[j].getReductions(); e.hasMoreElements();) {
              Reduction reduction = (Reduction)e.nextElement();
              addTo(reductions, reduction.getReason(), reduction.getAmount());
            }
          }
        }
      } else {
        // Any other payment transaction counts its total amount due under its transaction type.
        addTo(types, txn.getTransactionType(), txn.getTotalAmountDue());
      }
    }

    private static void addTo(TreeMap map, String key, ArmCurrency amount) throws CurrencyException {
      // A null key or amount is skipped, so a TreeMap never gets a null key.
      if (key == null || amount == null) {
        return;
      }
      ArmCurrency total = (ArmCurrency)map.get(key);
      // The first amount for a key is stored as given and later ones are added. Example: CASH
      // 20.00 then CASH 5.00 leaves CASH at 25.00.
      map.put(key, total == null ? amount : total.add(amount));
    }
  }
}
