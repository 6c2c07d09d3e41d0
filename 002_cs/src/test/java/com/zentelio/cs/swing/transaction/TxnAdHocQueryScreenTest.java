/*
 * Drives the store client's Ad Hoc Query and Transaction History screens with fired button events,
 * and checks the results held in state objects and shown in tables and text. Each test skips
 * without a display. Each test builds the client inside onScreen, adds the next register, starts
 * it, and posts sales through postSale, which gives a customer found by phone a numbered
 * single-item sale paid with cash. The fields appMgr, sale and buyBack carry objects from one
 * onScreen block to the next. sync() is called between blocks before a later block reads the
 * laid-out tables.
 */
package com.zentelio.cs.swing.transaction;

import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSRedeemableBuyBackTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.pos.PaymentApplet;
import com.zentelio.cs.swing.panel.TxnHistPanel;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.JTable;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * Reports, Ad Hoc Query on a screen (Xvfb): of two posted sales, the customer constraint finds
 * the one of that customer; a date with no sales finds none. A buy-back (its type, no consultant)
 * is listed beside a sale. Transaction History: the customer's sale clicked opens, shown by the payment
 * screen, and Previous brings the list back.
 */
public class TxnAdHocQueryScreenTest {
  /**
   * Kept in a field because postSale and the anonymous Runnables of separate onScreen calls all
   * read the same client.
   */
  private AppManager appMgr;
  /**
   * Set in one onScreen block and checked in a later one, which a local variable could not reach.
   */
  private CMSCompositePOSTransaction sale;
  private CMSRedeemableBuyBackTransaction buyBack;
  @Rule
  public final TestRule home = keepingHome();

  @Test
  public void findsTheSaleOfTheCustomerAndNoneOnADayWithoutSales() throws Exception {
    // The applets open real windows, so a headless run skips the test instead of failing it.
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
          // The register has to be a global object before any sale is posted, because postSale
          // numbers each sale from the STORE and REGISTER global objects.
          appMgr.addGlobalObject("REGISTER", CMSRegisterHelper.getNextRegister(appMgr, store));
          appMgr.start();
          // Two sales for two customers, so the phone constraint has to tell them apart; the local
          // sale here shadows the field.
          CMSCompositePOSTransaction other = postSale("617-555-1234");
          CMSCompositePOSTransaction sale = postSale("617-555-9876");

          appMgr.fireButtonEvent("REPORTS");
          appMgr.fireButtonEvent("ADHOC_QUERY");
          assertEquals(TxnAdHocQueryApplet.class, appMgr.getCurrentApplet().getClass());
          appMgr.fireButtonEvent("ADD_CONSTRAINT");
          appMgr.fireButtonEvent("CUSTOMER_PHONE");
          appMgr.editAreaEntered("617-555-9876");
          appMgr.fireButtonEvent("SUBMIT");
          // SUBMIT leaves the query's result in the TXN_HEADER_LIST state object, read here as an
          // array of headers.
          TransactionHeader[] found = (TransactionHeader[])appMgr.getStateObject("TXN_HEADER_LIST");
          boolean hasSale = false;
          // No header may carry the other customer's id, and at least one has to carry this sale's
          // id.
          for (int i = 0; i < found.length; i++) {
            hasSale |= found[i].getId().equals(sale.getId());
            assertTrue(!found[i].getId().equals(other.getId()));
          }
          assertTrue(hasSale);

          // the customer removed, a day without sales
          JTable constraints = (JTable)com.zentelio.cs.Screen.find(appMgr.getCurrentApplet(), JTable.class, null);
          // Row 1 is the second constraint row, the phone constraint added above; removing it has
          // to leave a single row.
          constraints.setRowSelectionInterval(1, 1);
          appMgr.fireButtonEvent("REMOVE_CONSTRAINTS");
          assertEquals(1, constraints.getRowCount());
          appMgr.fireButtonEvent("ADD_CONSTRAINT");
          appMgr.fireButtonEvent("BEGIN_DATE");
          // The begin and end dates are both 01/02/2001, so the range is that one day; the sales
          // posted in this run fall outside it, so the query finds nothing and the frame's prompt
          // says so.
          appMgr.editAreaEntered("01/02/2001");
          appMgr.fireButtonEvent("ADD_CONSTRAINT");
          appMgr.fireButtonEvent("END_DATE");
          appMgr.editAreaEntered("01/02/2001");
          appMgr.fireButtonEvent("SUBMIT");
          assertEquals("No transactions were found.", appMgr.getMainFrame().getPrompt());
          // Disposing the main frame closes this client's window before the next test builds its
          // own.
          appMgr.getMainFrame().dispose();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  @Test
  public void listsABuyBackBesideASale() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
          appMgr.addGlobalObject("REGISTER", CMSRegisterHelper.getNextRegister(appMgr, store));
          appMgr.start();
          sale = postSale("617-555-1234");
          // The buy-back is built by hand: it is numbered from the same register sequence as the
          // sales and given an operator, but no consultant.
          buyBack = new CMSRedeemableBuyBackTransaction(store);
          buyBack.setId(CMSTransactionNumberHelper.getNextTransactionNumber(appMgr, store, (CMSRegister)appMgr.getGlobalObject("REGISTER")));
          buyBack.doSetTheOperator((CMSEmployee)appMgr.getGlobalObject("OPERATOR"));
          // Its amount of 100.00 is paid out as cash of -100.00.
          buyBack.setAmount(new ArmCurrency(100.00));
          Cash cash = new Cash("CASH");
          cash.setAmount(new ArmCurrency(-100.00));
          buyBack.addPayment(cash);
          assertTrue(CMSTxnPosterHelper.post(appMgr, buyBack));

          appMgr.fireButtonEvent("REPORTS");
          appMgr.fireButtonEvent("ADHOC_QUERY");
          // SUBMIT is fired with no constraint added, so the sale and the buy-back posted just
          // above both have to appear in the list.
          appMgr.fireButtonEvent("SUBMIT");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    // the list laid out, a page of its rows
    sync();
    onScreen(new Runnable() {
      public void run() {
        // The result table sits inside the TxnHistPanel, so the panel is found first and the table
        // searched within it.
        TxnHistPanel found = (TxnHistPanel)com.zentelio.cs.Screen.find(appMgr.getCurrentApplet(), TxnHistPanel.class, null);
        JTable list = (JTable)com.zentelio.cs.Screen.find(found, JTable.class, null);
        String listed = "";
        for (int row = 0; row < list.getRowCount(); row++) {
          // Columns 1 to 3 are joined with spaces and each row ends with "|". A buy-back with id
          // N, type "Buy Back" and an empty third column gives "N Buy Back |".
          listed += list.getValueAt(row, 1) + " " + list.getValueAt(row, 2) + " " + list.getValueAt(row, 3) + "|";
        }
        // the buy-back shows its type and has no consultant
        assertTrue(listed, listed.contains(sale.getId() + " ") && listed.contains(buyBack.getId() + " Buy Back |"));
        appMgr.getMainFrame().dispose();
      }
    });
  }

  @Test
  public void aSaleClickedInTheHistoryOpensAndPreviousBringsTheListBack() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          appMgr.addGlobalObject("REGISTER", CMSRegisterHelper.getNextRegister(appMgr, (CMSStore)appMgr.getGlobalObject("STORE")));
          appMgr.start();
          // postSale reads the consultant from the OPERATOR state object, so the global operator
          // is copied there first.
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
          sale = postSale("617-555-9876");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        // Fired inside the block that posted the sale; the phone number is typed afterwards,
        // outside onScreen.
        appMgr.fireButtonEvent("TXN_HISTORY");
      }
    });
    // The phone is typed with spaces, not the dashes used when the customer was looked up.
    enter(appMgr, "617 555 9876");
    sync();
    onScreen(new Runnable() {
      public void run() {
        // TXN_HIST opens the history list of the customer entered above.
        appMgr.fireButtonEvent("TXN_HIST");
        assertEquals(TxnHistoryApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
    sync();
    onScreen(new Runnable() {
      public void run() {
        // the click on the sale's row
        JTable list = (JTable)com.zentelio.cs.Screen.find(appMgr.getCurrentApplet(), JTable.class, null);
        // After row 0 is selected, the applet's selection handler is called directly with a null
        // event, in place of a mouse click.
        list.setRowSelectionInterval(0, 0);
        assertEquals(sale.getId(), list.getValueAt(0, 1));
        ((TxnHistoryApplet)appMgr.getCurrentApplet()).txnHdrSelected(null);
        // The selected sale opens in the payment screen with the sale as TXN_POS, and PREV is the
        // only menu action.
        assertEquals(PaymentApplet.class, appMgr.getCurrentApplet().getClass());
        assertEquals(sale, appMgr.getStateObject("TXN_POS"));
        assertEquals(Arrays.asList(new String[] {"PREV"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        // its line, its payment and its totals
        assertEquals(1, ((JTable)com.zentelio.cs.Screen.find(appMgr.getCurrentApplet(), JTable.class, null)).getRowCount());
        String shown = com.zentelio.cs.Screen.findText(appMgr.getCurrentApplet());
        assertTrue(shown, shown.contains("RICHARD ROE\n30.00\n30.00\n"));

        appMgr.fireButtonEvent("PREV");
        assertEquals(TxnHistoryApplet.class, appMgr.getCurrentApplet().getClass());
        list = (JTable)com.zentelio.cs.Screen.find(appMgr.getCurrentApplet(), JTable.class, null);
        // After PREV the history list is rebuilt, and row 0 again holds the sale's id.
        assertEquals(sale.getId(), list.getValueAt(0, 1));
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /**
   * Posts a sale of one 30.00 item in department 100 for the first customer found by the phone,
   * with the OPERATOR state object as consultant, paid in full with cash.
   */
  private CMSCompositePOSTransaction postSale(String phone) throws Exception {
    CMSCompositePOSTransaction sale = CMSTransactionPOSHelper.allocate(appMgr);
    sale.doSetConsultant((CMSEmployee)appMgr.getStateObject("OPERATOR"));
    // Only the first match is used; if no customer has the phone, indexing the empty result
    // throws.
    sale.doSetCustomer(CMSCustomerHelper.findByTelephone(appMgr, Telephone.getInstance(TelephoneType.UNKNOWN, phone))[0]);
    CMSItem item = new CMSItem("QUERY-BELT");
    item.doSetRetailPrice(new ArmCurrency(30.00));
    item.doSetDepartment("100");
    sale.addSaleItem(item);
    Cash cash = new Cash("CASH");
    // The cash equals the composite total due, item price plus whatever the total adds, so nothing
    // is left owing.
    cash.setAmount(sale.getCompositeTotalAmountDue());
    sale.addPayment(cash);
    // numbered when posted, as the payment screen numbers a sale
    sale.setId(CMSTransactionNumberHelper.getNextTransactionNumber(appMgr, (CMSStore)appMgr.getGlobalObject("STORE"), (CMSRegister)appMgr.getGlobalObject("REGISTER")));
    // Posting has to report success; the returned sale keeps the id set just above.
    assertTrue(CMSTxnPosterHelper.post(appMgr, sale));
    return sale;
  }
}
