/*
 * Drives the store client's return screens on a real display. Each test starts a fresh client in
 * @Before and disposes of its window in @After. A sale is built in code as two items paid in cash,
 * then either posted and picked from the customer's history or put straight into state, and table
 * rows are clicked with dispatched MOUSE_CLICKED events. Buttons that may open a modal message are
 * queued with invokeLater, so the test thread can wait for the dialog, read its text and press OK.
 * Results are checked on TXN_POS, on the posted history and in the redeemable services.
 */
package com.zentelio.cs.swing.returns;

import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.customer.CustomerServices;
import com.zentelio.cr.discount.BasicDiscount;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.RedeemableServices;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.ReturnLineItemDetail;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSRedeemableBuyBackTransaction;
import com.zentelio.cs.pos.CMSReturnLineItem;
import com.zentelio.cs.pos.CMSSaleLineItem;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.readings.CMSReadingsHelper;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.pos.InitialSaleApplet;
import com.zentelio.cs.swing.pos.PaymentApplet;
import com.zentelio.cs.swing.transaction.RedeemableBuyBackApplet;
import com.zentelio.cs.tax.CMSTaxHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The return stream on the POS screens (Xvfb): Return, the customer, the original from the
 * customer's history, a line with a reason becomes a return line on TXN_POS, which the sale screen
 * totals (with the tax engine of this part) and payment refunds; an original without a customer is
 * refused; a gift certificate is bought back.
 */
public class ReturnScreenTest {
  @Rule
  public TestRule home = com.zentelio.cs.Screen.keepingHome();
  private AppManager appMgr;

  @Before
  public void startClient() throws Exception {
    // Being in @Before, this assumption skips every test of the class on a headless JVM, before
    // any client starts.
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          // The register is picked for the client's store and set as the global REGISTER before
          // start.
          appMgr.addGlobalObject("REGISTER",
              CMSRegisterHelper.getNextRegister(appMgr, (CMSStore)appMgr.getGlobalObject("STORE")));
          appMgr.start();
          // The global operator is copied into state after start for the screens that read it
          // there.
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  @After
  public void closeClient() throws Exception {
    // appMgr stays null when the assumption skipped the test or storeClient failed, so there is
    // then no window to dispose of.
    if (appMgr != null) {
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
  }

  /** A sale of items 100001 and 100002 built as TransactionGenerator builds one, paid in cash. */
  private CMSCompositePOSTransaction sale(String customerId) throws Exception {
    CMSEmployee opr = (CMSEmployee)appMgr.getGlobalObject("OPERATOR");
    // The current time in milliseconds is used as the id, so each run posts a sale under a new id.
    CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(Long.toString(System.currentTimeMillis()),
        (CMSStore)appMgr.getGlobalObject("STORE"));
    txn.setProcessDate(new Date());
    txn.setTheOperator(opr);
    txn.setConsultant(opr);
    txn.setSubmitDate(new Date());
    // A null customerId leaves the sale with no customer, which the no-customer refusal test
    // relies on.
    if (customerId != null) {
      txn.setCustomer(CustomerServices.getCurrent().findById(customerId));
    }
    txn.addSaleItem(CMSItemHelper.findById(appMgr, "100001"));
    txn.addSaleItem(CMSItemHelper.findById(appMgr, "100002"));
    Cash cash = new Cash("CASH");
    // Cash equals the total due once both items are in, so the sale is fully paid when it is
    // built. Any tax applied later is not added to this payment.
    cash.setAmount(txn.getCompositeTotalAmountDue());
    txn.addPayment(cash);
    return txn;
  }

  /**
   * Selects the row, then clicks 5 pixels in and 2 pixels below the top of the row's first cell,
   * as a single click.
   */
  private static void click(JTable table, int row) {
    table.setRowSelectionInterval(row, row);
    table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5,
        table.getCellRect(row, 0, true).y + 2, 1, false));
  }

  private void fire(final String action) throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent(action);
      }
    });
  }

  /**
   * The message is read before OK is pressed. String.valueOf turns the option pane's Object
   * message into text.
   */
  private static String closeDialog() throws Exception {
    JDialog dlg = waitForDialog(JDialog.class);
    String message = String.valueOf(findOptionPane(dlg).getMessage());
    com.zentelio.cs.Screen.click(dlg, "OK");
    waitUntilClosed(dlg);
    return message;
  }

  /** Clicks the transaction in the customer's history shown. */
  private void pickFromHistory(final String id) throws Exception {
    onScreen(new Runnable() {
      public void run() {
        assertEquals(ReturnTxnHistoryApplet.class, appMgr.getCurrentApplet().getClass());
        JTable history = (JTable)find(appMgr.getCurrentApplet(), JTable.class, null);
        // Column 1 holds the transaction id. Every matching row is clicked, not only the first.
        for (int row = 0; row < history.getRowCount(); row++) {
          if (id.equals(history.getValueAt(row, 1))) {
            click(history, row);
          }
        }
      }
    });
    sync();
  }

  /**
   * A line of a posted sale taken back with a reason, OK to the sale screen, which shows it, TOTAL
   * (with its tax) to payment, which refunds it: cash is refused over $50.00 (its refund rule), a
   * check gives it back (in the operator's check total), and the return is posted, in the
   * customer's history. A later return (its customer found through TxnHistCustApplet) cannot take
   * the unit back again.
   */
  @Test
  public void aLineOfAPostedSaleIsReturnedAndRefunded() throws Exception {
    // Customer 2 is the one found by phone 617 555 1234 below.
    final CMSCompositePOSTransaction original = sale("2");
    CMSTxnPosterHelper.post(appMgr, original);
    fire("RETURN");
    enterInEditArea(appMgr, "617 555 1234");
    fire("OK");
    fire("TXN_HIST");
    pickFromHistory(original.getId());
    onScreen(new Runnable() {
      public void run() {
        InitialReturnApplet screen = (InitialReturnApplet)appMgr.getCurrentApplet();
        // There is one row per unit of the original, so 2 rows for its two items.
        assertEquals(2, screen.pnlOrig.getTable().getRowCount());
        // Clicking the first original row and then the first reason creates the return line on
        // TXN_POS. The assertions below show that reason is STOCK.
        click(screen.pnlOrig.getTable(), 0);
        click(screen.tblReason, 0);
        CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS");
        assertEquals(1, txn.getReturnLineItemsArray().length);
        CMSReturnLineItem line = (CMSReturnLineItem)txn.getReturnLineItemsArray()[0];
        CMSSaleLineItem sold = (CMSSaleLineItem)original.getSaleLineItemsArray()[0];
        assertEquals(sold.getItem().getId(), line.getItem().getId());
        assertEquals("STOCK", line.getReasonId());
        assertEquals(sold.getNetAmount(), line.getNetAmount());
        // The return detail must point to the very same detail object of the sold line, not a
        // copy, so the sale it was taken from can be traced.
        assertSame(sold.getLineItemDetailsArray()[0],
            ((ReturnLineItemDetail)line.getLineItemDetailsArray()[0]).getSaleLineItemDetail());
        assertEquals(1, screen.pnlReturn.getTable().getRowCount());
        appMgr.fireButtonEvent("OK");
        assertEquals(InitialSaleApplet.class, appMgr.getCurrentApplet().getClass());
        assertSame(line, txn.getLineItemsArray()[0]);
      }
    });
    // TOTAL is queued rather than run in onScreen, so a message it may show cannot hold up the
    // test thread, which syncs instead.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("TOTAL");
      }
    });
    sync();
    final CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS");
    assertEquals(PaymentApplet.class, appMgr.getCurrentApplet().getClass());
    // the line and its tax given back
    final double refund = -txn.getCompositeTotalAmountDue().doubleValue();
    assertEquals(49.50 - txn.getCompositeTaxAmount().add(txn.getCompositeRegionalTaxAmount()).doubleValue(), refund, 0.001);
    // The refund must exceed 50.00 for the cash limit asserted next to apply.
    assertTrue(refund > 50.00);
    fire("CASH");
    enter(appMgr, String.format("%.2f", refund));
    assertEquals("Cash cannot be given for refunds greater than $50.00.", closeDialog());
    // The refused cash tender adds no payment.
    assertEquals(0, txn.getPaymentsArray().length);
    // the payment menu's button Check
    com.zentelio.cs.Screen.click(appMgr.getMainFrame(), "<html><center>Check</center></html>");
    enterInEditArea(appMgr, String.format("%.2f", refund));
    // Entering the full refund completes the payment. The check payment holds the refund as a
    // negative amount.
    assertEquals(-refund, txn.getPaymentsArray()[0].getAmount().doubleValue(), 0.001);
    // the operator's check total (Operator End Session) gives it back
    assertEquals(-refund, CMSReadingsHelper.getOperatorTrialBalance(appMgr, (CMSStore)appMgr.getGlobalObject("STORE"),
        new Date(), (CMSEmployee)appMgr.getGlobalObject("OPERATOR")).getCheckTendered().doubleValue(), 0.001);
    // The prompt names the posted transaction, and the customer's history lists it last.
    assertTrue(appMgr.getMainFrame().getPrompt(), appMgr.getMainFrame().getPrompt().startsWith("Transaction " + txn.getId()));
    TransactionHeader[] history = CMSTransactionPOSHelper.findByCustomerIdHeader(appMgr, "2");
    assertEquals(txn.getId(), history[history.length - 1].getId());

    // The second pass skips the customer on Return and finds the customer by phone through
    // TxnHistCustApplet instead.
    fire("OK");
    fire("RETURN");
    fire("SKIP");
    fire("TXN_HIST");
    assertEquals(TxnHistCustApplet.class, appMgr.getCurrentApplet().getClass());
    enterInEditArea(appMgr, "617 555 1234");
    fire("OK");
    pickFromHistory(original.getId());
    // Queued with invokeLater because the reason click opens a modal message that closeDialog must
    // wait for.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        InitialReturnApplet screen = (InitialReturnApplet)appMgr.getCurrentApplet();
        click(screen.pnlOrig.getTable(), 0);
        click(screen.tblReason, 0);
      }
    });
    // Row 0's unit was already given back by the first return, so it cannot be selected again.
    assertEquals("This line item is not available for return.", closeDialog());
  }

  /** A unit of a sale with a discount is taken back at its net and tax as sold (another customer's history). */
  @Test
  public void aDiscountedUnitIsReturnedAtItsNetAndTaxAsSold() throws Exception {
    // Customer 3 is the one found by phone 617 555 9876.
    CMSCompositePOSTransaction original = sale("3");
    BasicDiscount discount = new BasicDiscount();
    discount.setType("STORE");
    discount.setIsDiscountPercent(true);
    discount.setIsInAdditionToMarkdown(true);
    discount.setPercent(0.10);
    // The 10% discount is added and tax applied before posting, so the sold details carry the
    // discounted net and its tax for the comparison below.
    original.addDiscount(discount);
    CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
    CMSTaxHelper.applyTax(appMgr, original, store, store, new Date());
    CMSTxnPosterHelper.post(appMgr, original);
    fire("RETURN");
    enterInEditArea(appMgr, "617 555 9876");
    fire("OK");
    fire("TXN_HIST");
    pickFromHistory(original.getId());
    onScreen(new Runnable() {
      public void run() {
        InitialReturnApplet screen = (InitialReturnApplet)appMgr.getCurrentApplet();
        click(screen.pnlOrig.getTable(), 0);
        click(screen.tblReason, 0);
        appMgr.fireButtonEvent("OK");
      }
    });
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("TOTAL");
      }
    });
    sync();
    CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS");
    POSLineItemDetail sold = original.getSaleLineItemsArray()[0].getLineItemDetailsArray()[0];
    POSLineItemDetail returned = txn.getReturnLineItemsArray()[0].getLineItemDetailsArray()[0];
    // Compares the first detail of the first sale line with the first detail of the return line;
    // both net and tax must be equal.
    assertEquals(sold.getNetAmount(), returned.getNetAmount());
    assertEquals(sold.getTaxAmount(), returned.getTaxAmount());
  }

  @Test
  public void anOriginalWithNoCustomerIsRefused() throws Exception {
    fire("RETURN");
    fire("SKIP");
    assertEquals(InitialReturnApplet.class, appMgr.getCurrentApplet().getClass());
    // The original is put straight into RETURN_TXN_POS instead of being picked from a history, so
    // no customer can come from the lookup.
    appMgr.addStateObject("RETURN_TXN_POS", sale(null));
    fire("OK");
    assertEquals("Cannot find the customer for the original transaction.  Please identify customer for return.",
        closeDialog());
    // After the refusal the flow goes to ReturnCustomerApplet, and TXN_POS still has no customer.
    assertEquals(ReturnCustomerApplet.class, appMgr.getCurrentApplet().getClass());
    assertNull(((CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS")).getCustomer());
  }

  @Test
  public void aGiftCertificateIsBoughtBack() throws Exception {
    // The time-based id is used as both id and control number, so every run buys back a new
    // certificate of 25.00.
    GiftCert cert = new GiftCert("GIFT_CERT");
    String id = "GC" + System.currentTimeMillis();
    cert.setId(id);
    cert.setControlNum(id);
    cert.setIssueAmount(new ArmCurrency(25.00));
    // The certificate is stored directly through the redeemable services, not rung up on a screen.
    RedeemableServices.getCurrent().addRedeemable(cert);
    fire("CUSTOMERS");
    fire("STORE_VALUE_CARD");
    assertEquals(RedeemableBuyBackApplet.class, appMgr.getCurrentApplet().getClass());
    enterInEditArea(appMgr, id);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("BUY_BACK");
      }
    });
    // BUY_BACK asks for confirmation in a modal dialog, which the invokeLater above leaves the
    // test thread free to answer.
    JDialog confirm = waitForDialog(JDialog.class);
    com.zentelio.cs.Screen.click(confirm, "OK");
    waitUntilClosed(confirm);
    sync();
    String shown = appMgr.getMainFrame().getPrompt();
    // The buy-back transaction's id is taken as the last space-separated word of the prompt.
    String txnId = shown.substring(shown.lastIndexOf(' ') + 1);
    CMSRedeemableBuyBackTransaction txn = (CMSRedeemableBuyBackTransaction)CMSTransactionPOSHelper.findById(appMgr, txnId);
    // The buy-back records 25.00 as its amount and pays it out as -25.00, which leaves the
    // certificate with no balance.
    assertEquals(new ArmCurrency(25.00), txn.getAmount());
    assertEquals(new ArmCurrency(-25.00), txn.getTotalPaymentAmount());
    assertEquals(0.0, RedeemableServices.getCurrent().findRedeemable(id).getRemainingBalance().doubleValue(), 0.001);
  }
}
