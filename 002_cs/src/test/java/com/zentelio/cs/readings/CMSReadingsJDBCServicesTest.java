package com.zentelio.cs.readings;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.readings.TrialBalance;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.txnposter.CMSTxnPosterMemoryImpl;

import java.util.Date;

import org.junit.Test;

/**
 * A sale posted as the store server posts it counts in the trial balances of the register and of
 * its operator, and in those of no other operator.
 */
public class CMSReadingsJDBCServicesTest {

  @Test
  public void aPostedSaleCountsInTheTrialBalances() throws Exception {
    CMSStore store = new CMSStore("1");
    CMSReadingsJDBCServices readings = new CMSReadingsJDBCServices();
    CMSEmployee operator = new CMSEmployee("READINGS1");
    double cashBefore = readings.getTrialBalance(store, new Date()).getCashTendered().doubleValue();
    double salesBefore = readings.getTrialBalance(store, new Date()).getSaleTotal().doubleValue();

    CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(store);
    txn.doSetTheOperator(operator);
    CMSItem item = new CMSItem("READINGS-TIE");
    item.doSetRetailPrice(new ArmCurrency(25.00));
    txn.addSaleItem(item);
    Cash cash = new Cash("CASH");
    cash.setAmount(new ArmCurrency(25.00));
    txn.addPayment(cash);
    new CMSTxnPosterMemoryImpl().post(txn);

    TrialBalance register = readings.getTrialBalance(store, new Date());
    assertEquals(cashBefore + 25.00, register.getCashTendered().doubleValue(), 0.001);
    assertEquals(salesBefore + 25.00, register.getSaleTotal().doubleValue(), 0.001);
    TrialBalance own = readings.getOperatorTrialBalance(store, new Date(), operator);
    assertEquals(25.00, own.getCashTendered().doubleValue(), 0.001);
    assertEquals(25.00, own.getSaleTotal().doubleValue(), 0.001);
    TrialBalance other = readings.getOperatorTrialBalance(store, new Date(), new CMSEmployee("READINGS2"));
    assertEquals(0.00, other.getCashTendered().doubleValue(), 0.001);
  }
}
