/*
 * Posts sales through the in-memory transaction poster and checks that CMSReadingsJDBCServices
 * reports them. Each test reads its readings first, then builds a composite POS transaction with
 * an operator and an item, and in the first test a cash payment. It posts the transaction and
 * reads the readings again. The first test compares the register's and the operators' trial
 * balances. The second compares a consultant's day and month-to-date net amounts, the store's
 * week-to-date net sales and the list of employees with readings.
 */
package com.zentelio.cs.readings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.readings.TrialBalance;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.customer.CMSCustomerFileServices;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.txnposter.CMSTxnPosterMemoryImpl;

import java.util.Arrays;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A sale posted as the store server posts it counts in the trial balances of the register and of
 * its operator, and in those of no other operator.
 */
public class CMSReadingsJDBCServicesTest {

  /** The posted sales are kept under a copy of the run-time files. */
  @BeforeClass
  public static void useCopy() throws Exception {
    // Runs once for the whole class, so both tests post into the same copy. Each test reads its
    // own before values, so the register and store checks do not depend on the other test's sale
    // or on the order the tests run in.
    TestFiles.useCopy();
  }

  @Test
  public void aPostedSaleCountsInTheTrialBalances() throws Exception {
    CMSStore store = new CMSStore("1");
    CMSReadingsJDBCServices readings = new CMSReadingsJDBCServices();
    CMSEmployee operator = new CMSEmployee("READINGS1");
    // The register's balance may already hold earlier sales, so only the rise of 25.00 is asserted
    // for it.
    double cashBefore = readings.getTrialBalance(store, new Date()).getCashTendered().doubleValue();
    double salesBefore = readings.getTrialBalance(store, new Date()).getSaleTotal().doubleValue();

    CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(store);
    txn.doSetTheOperator(operator);
    CMSItem item = new CMSItem("READINGS-TIE");
    item.doSetRetailPrice(new ArmCurrency(25.00));
    txn.addSaleItem(item);
    Cash cash = new Cash("CASH");
    cash.setAmount(new ArmCurrency(25.00));
    // The cash paid equals the item's price, so cash tendered and sale total should both rise by
    // the same 25.00.
    txn.addPayment(cash);
    // Building the transaction adds nothing to the readings; only the posting makes the sale
    // visible to them.
    new CMSTxnPosterMemoryImpl().post(txn);

    TrialBalance register = readings.getTrialBalance(store, new Date());
    assertEquals(cashBefore + 25.00, register.getCashTendered().doubleValue(), 0.001);
    assertEquals(salesBefore + 25.00, register.getSaleTotal().doubleValue(), 0.001);
    TrialBalance own = readings.getOperatorTrialBalance(store, new Date(), operator);
    // The operator's balance is compared with 25.00 outright, not with a before value, so
    // READINGS1 must have no other sale in the copy.
    assertEquals(25.00, own.getCashTendered().doubleValue(), 0.001);
    assertEquals(25.00, own.getSaleTotal().doubleValue(), 0.001);
    // An operator with no postings still gets a trial balance, with zero cash tendered.
    TrialBalance other = readings.getOperatorTrialBalance(store, new Date(), new CMSEmployee("READINGS2"));
    assertEquals(0.00, other.getCashTendered().doubleValue(), 0.001);
  }

  /** A posted sale counts in its consultant's and its store's sales of the day and week. */
  @Test
  public void aPostedSaleCountsInTheConsultantsAndTheStoresSales() throws Exception {
    // Here the store and the consultant are looked up through the file services rather than built
    // from an id.
    CMSStore store = (CMSStore)new CMSStoreFileServices().findById("1001");
    CMSReadingsJDBCServices readings = new CMSReadingsJDBCServices();
    CMSEmployee consultant = (CMSEmployee)new CMSEmployeeFileServices().findById("2002");
    double consultantBefore = readings.getSales(store, consultant)[0].getDayNetAmount().doubleValue();
    double storeBefore = readings.getSales(store)[0].getNetSalesWtd().doubleValue();

    CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction("1001*9*9001", store);
    txn.doSetTheOperator(consultant);
    txn.doSetConsultant(consultant);
    txn.doSetCustomer(new CMSCustomerFileServices().findById("3"));
    // The process date is set to now so the sale falls in the current day, week and month of the
    // readings.
    txn.doSetProcessDate(new Date());
    CMSItem item = new CMSItem("READINGS-SHIRT");
    item.doSetRetailPrice(new ArmCurrency(40.00));
    item.doSetDepartment("100");
    txn.addSaleItem(item);
    new CMSTxnPosterMemoryImpl().post(txn);

    assertEquals(consultantBefore + 40.00, readings.getSales(store, consultant)[0].getDayNetAmount().doubleValue(), 0.001);
    assertEquals(consultantBefore + 40.00, readings.getSales(store, consultant)[0].getMtdNetAmount().doubleValue(), 0.001);
    assertEquals(storeBefore + 40.00, readings.getSales(store)[0].getNetSalesWtd().doubleValue(), 0.001);
    assertTrue(Arrays.asList(readings.findEmployeesForReadings(store, new Date())).contains(consultant));
  }
}
