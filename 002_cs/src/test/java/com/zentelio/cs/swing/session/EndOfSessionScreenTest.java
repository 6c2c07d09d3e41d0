/*
 * Screen tests of a register session's end, each skipped on a headless JVM and started with
 * useFreshCopy. One test walks to the merchandise menu and back, then runs Shutdown and checks the
 * repository file, EOS_COMPLETE and the receipt audit log. The closeout test posts a sale and a
 * buy-back through the poster helper, fills in Operator End Session, runs Register Closeout and
 * reads back the RtLog, the eod services and eod.xml. Another test cancels Operator End Session,
 * and the last reloads the posted transactions to compare cash totals. startClient and postSale
 * are the shared setup, and the fields carry state between a test's onScreen blocks and its queued
 * runnables.
 */
package com.zentelio.cs.swing.session;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.eod.TransactionEODServices;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.resa.RtLog;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.transform.file.RtLogFileTransform;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.eod.CMSTransactionEOD;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSRedeemableBuyBackTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSFileServices;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cs.readings.CMSReadingsHelper;
import com.zentelio.cr.appmgr.BrowserManager;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.resa.CMSRtLogMarshaller;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;
import com.zentelio.cs.xml.TransactionEODXML;
import com.zentelio.rb.ReceiptAuditFile;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The merchandise menu and the end of a register session, on a screen (Xvfb): from the home menu
 * to the merchandise menu and back (Previous), then End of Session, whose Shutdown ends the
 * business day the repository's PROCESS_DATE holds, prints the session-end receipt into the
 * register's receipt log and goes home; Operator End Session with Register Closeout, and one
 * cancelled.
 */
public class EndOfSessionScreenTest {
  /**
   * Shared between one test's onScreen blocks and its queued runnables; startClient, or the first
   * test's own setup, fills appMgr and register before anything reads them.
   */
  private AppManager appMgr;
  private CMSRegister register;
  /**
   * Set in the closeout test's first block and read in its second, where their stripped ids pick
   * out their RtLog records.
   */
  private CMSCompositePOSTransaction sale;
  private CMSRedeemableBuyBackTransaction buyBack;
  @Rule
  public final TestRule home = keepingHome();

  @Test
  public void merchandiseMenuThenShutdownEndsTheSession() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
          register = CMSRegisterHelper.getNextRegister(appMgr, store);
          // REGISTER and PROCESS_DATE are added before start, so the client starts with both in
          // place.
          appMgr.addGlobalObject("REGISTER", register);
          // as SOSBrowserBootStrap keeps it at start
          appMgr.addGlobalObject("PROCESS_DATE", new Date(), true);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.fireButtonEvent("MERCHANDISE");
        assertEquals("com.zentelio.cs.swing.menu.InitialMerchandiseMenuApplet", appMgr.getCurrentApplet().getClass().getName());
        assertEquals(Arrays.asList(new String[] {"FIND_IT", "MERCH_LOOKUP", "PREV"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        appMgr.fireButtonEvent("PREV");
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());

        appMgr.fireButtonEvent("END_OF_SESSION");
        assertEquals(EndOfSession.class, appMgr.getCurrentApplet().getClass());
        assertEquals(Arrays.asList(new String[] {"SHUTDOWN"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        assertEquals("Select 'Shutdown' to end this session.", appMgr.getMainFrame().getPrompt());
        // The checks before and after pin the file's removal on SHUTDOWN alone.
        assertTrue(BrowserManager.getRepositoryFile("PROCESS_DATE").exists());
        appMgr.fireButtonEvent("SHUTDOWN");
        assertFalse(BrowserManager.getRepositoryFile("PROCESS_DATE").exists());
        assertNotNull(appMgr.getGlobalObject("EOS_COMPLETE"));
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
        appMgr.getMainFrame().dispose();
      }
    });
    // Read after the onScreen block returns, from the path the receipt audit file gives for this
    // register and today's date.
    String log = new String(Files.readAllBytes(new File(ReceiptAuditFile.getInstance()
        .getFullAuditFilePath(register.getId(), new Date())).toPath()));
    assertTrue(log, log.contains("CMSSessionEnd") && log.contains("SessionDate"));
  }

  /**
   * After a posted sale (3 x 12.50, taxed) and a buy-back of 25.00, Operator End Session shows the
   * operator's cash with both, takes the counted cash and checks and the deposit; Register Closeout
   * posts the store's end of day with them, sets EOD_COMPLETE and writes the day's RtLog with the sale's unit retail and
   * taxes and the buy-back paid out.
   */
  @Test
  public void registerCloseoutPostsTheEndOfDayAndWritesTheDaysRtLog() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          startClient();
          CMSEmployee opr = (CMSEmployee)appMgr.getStateObject("OPERATOR");
          // Cash tendered before this test posts anything, so the expected total below adds only
          // what is posted here.
          double cashBefore = CMSReadingsHelper.getOperatorTrialBalance(appMgr, CMSApplet.theStore, new Date(), opr)
              .getCashTendered().doubleValue();
          // postSale posts 3 × 12.50 = 37.50 plus 3 × (1.00 + 0.25) = 3.75 tax, so 41.25 in cash.
          sale = postSale("617-555-1234", "EOD-TIE");
          // a buy-back as RedeemableBuyBackApplet posts one
          buyBack = new CMSRedeemableBuyBackTransaction(CMSApplet.theStore);
          buyBack.setId(CMSTransactionNumberHelper.getNextTransactionNumber(appMgr, (CMSStore)CMSApplet.theStore, register));
          buyBack.doSetRegisterId(register.getId());
          buyBack.setTheOperator(opr);
          buyBack.setProcessDate(new Date());
          buyBack.setAmount(new ArmCurrency(25.00));
          Cash paidOut = new Cash("CASH");
          // A negative cash payment: 25.00 leaves the drawer, so the operator's cash falls by
          // 25.00.
          paidOut.setAmount(new ArmCurrency(-25.00));
          buyBack.addPayment(paidOut);
          // Posted straight through the poster helper; a false result fails the test here, before
          // any screen is opened.
          assertTrue(CMSTxnPosterHelper.post(appMgr, buyBack));
          appMgr.fireButtonEvent("OPER_END_SESSION");
          assertEquals(OperatorEndofSessionApplet.class, appMgr.getCurrentApplet().getClass());
          JTable totals = (JTable)find(appMgr.getCurrentApplet(), JTable.class, null);
          // Row 0, column 1 holds the computed cash, cashBefore + 41.25 − 25.00, so starting from
          // 0.00 it reads 16.25 in the currency's format.
          assertEquals(new ArmCurrency(cashBefore + 41.25 - 25.00).formattedStringValue(), totals.getValueAt(0, 1));
          appMgr.fireButtonEvent("MODIFY_TOTALS");
          // Entries after MODIFY_TOTALS fill the counts in order: 41.25 as cash, shown in row 0,
          // column 2, then 12.00 as checks, as eod.xml confirms later; the 41.25 after
          // VERIFY_DEPOSIT is the deposit.
          appMgr.editAreaEntered("41.25");
          assertEquals("41.25", totals.getValueAt(0, 2));
          appMgr.editAreaEntered("12.00");
          appMgr.fireButtonEvent("VERIFY_DEPOSIT");
          appMgr.editAreaEntered("41.25");
          appMgr.fireButtonEvent("START_EOD");
          // After START_EOD only PROCESS_EOD and CANCEL remain, in that order.
          assertEquals(Arrays.asList(new String[] {"PROCESS_EOD", "CANCEL"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    // queued, so that a failure shown in a dialog fails the test rather than holding it
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("PROCESS_EOD");
      }
    });
    onScreen(new Runnable() {
      public void run() {
        try {
          assertEquals("Register Closeout successfully completed on this machine.", appMgr.getMainFrame().getPrompt());
          assertNotNull(appMgr.getGlobalObject("EOD_COMPLETE"));

          File[] logs = rtLogs();
          // Exactly one RTLOG_1001_ file must exist; none or a second one fails here.
          assertEquals(1, logs.length);
          // The file text is parsed into a value object, which is then marshalled into an RtLog
          // with typed transactions.
          RtLog log = new CMSRtLogMarshaller().toBusinessObject(new RtLogFileTransform()
              .toRtLogValueObject(new String(Files.readAllBytes(logs[0].toPath()))));
          RtLogTransaction[] txns = log.getTransactions();
          assertEquals("OPEN", txns[0].getTransactionHeader().getTransactionType());
          assertEquals("DCLOSE", txns[txns.length - 1].getTransactionHeader().getTransactionType());
          // These checks need at least three transactions: OPEN first, DCLOSE last and CLOSE two
          // before the end; with five transactions, CLOSE is at index 2.
          RtLogTransaction close = txns[txns.length - 3];
          assertEquals("CLOSE", close.getTransactionHeader().getTransactionType());
          // the end of day is kept by the eod services under its id
          String eodId = "1001*" + register.getId() + "*" + close.getTransactionHeader().getTransactionNumber();
          assertNotNull(TransactionEODServices.getCurrent().findById(eodId));
          // with the cash, checks and deposit counted, as the eod file keeps it
          CMSTransactionEOD eod = (CMSTransactionEOD)new TransactionEODXML().toObjects(FileMgr.getLocalFile("xml", "eod.xml")).get(0);
          // mgrSaysCash, mgrSaysChecks and the bank deposit, in the order they were entered on the
          // screen: 41.25, 12.00 and 41.25.
          assertEquals("41.25 12.00 41.25", eod.getMgrSaysCash().formattedStringValue() + " " + eod.getMgrSaysChecks().formattedStringValue()
              + " " + eod.getBankDeposit().getAmount().formattedStringValue());
          RtLogTransaction mapped = null;
          RtLogTransaction paid = null;
          // The sale is matched by its stripped number as a SALE, and the buy-back by its number
          // as a PAIDOU; if either is never matched, its variable stays null, the checks below
          // throw, and the catch rethrows that as a RuntimeException.
          for (int i = 0; i < txns.length; i++) {
            if (new Long(DataUtility.stripTransactionNumber(sale.getId()).longValue()).equals(txns[i].getTransactionHeader().getTransactionNumber())
                && "SALE".equals(txns[i].getTransactionHeader().getTransactionType())) {
              mapped = txns[i];
            }
            if (DataUtility.stripTransactionNumber(buyBack.getId()).equals(txns[i].getTransactionHeader().getTransactionNumber())
                && "PAIDOU".equals(txns[i].getTransactionHeader().getTransactionType())) {
              paid = txns[i];
            }
          }
          assertEquals(new Long(3), mapped.getItems()[0].getQuantity());
          // RtLog amounts are in ten-thousandths: 12.50 is 125000, the three units' 1.00 tax makes
          // 3.00 = 30000 under STATE, and their 0.25 regional tax makes 0.75 = 7500 under CITY.
          assertEquals(new Long(125000), mapped.getItems()[0].getUnitRetail());
          assertEquals("CITY", mapped.getTaxes()[0].getTaxCode());
          assertEquals(new Long(7500), mapped.getTaxes()[0].getTaxAmount());
          assertEquals("STATE", mapped.getTaxes()[1].getTaxCode());
          assertEquals(new Long(30000), mapped.getTaxes()[1].getTaxAmount());
          assertEquals("2001", paid.getTransactionHeader().getCashier());
          assertEquals("CASH", paid.getTenders()[0].getTenderTypeGroup());
          appMgr.getMainFrame().dispose();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  /** Operator End Session cancelled (and confirmed) goes home having posted and written nothing. */
  @Test
  public void cancelledOperatorEndOfSessionLeavesThingsAsTheyWere() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          startClient();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.fireButtonEvent("OPER_END_SESSION");
        appMgr.fireButtonEvent("MODIFY_TOTALS");
        // A count is entered before cancelling, so the reopened screen can show that it was
        // dropped.
        appMgr.editAreaEntered("10.00");
      }
    });
    // Queued because CANCEL opens a confirmation dialog; this thread then waits for the dialog and
    // clicks OK.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("CANCEL");
      }
    });
    JDialog dialog = waitForDialog(JDialog.class);
    assertEquals("Are you sure you want to cancel Operator End of Session?", String.valueOf(findOptionPane(dialog).getMessage()));
    click(dialog, "OK");
    waitUntilClosed(dialog);
    onScreen(new Runnable() {
      public void run() {
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
        assertNull(appMgr.getGlobalObject("EOD_COMPLETE"));
        assertEquals(0, rtLogs().length);
        // the next visit starts with nothing counted
        appMgr.fireButtonEvent("OPER_END_SESSION");
        JTable totals = (JTable)find(appMgr.getCurrentApplet(), JTable.class, null);
        assertEquals("", totals.getValueAt(0, 2));
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /**
   * The posted transactions read back at a start (the services pos.cfg names, made anew) count in
   * Operator End Session as when posted if they are of the process date: a sale of the day adds its
   * cash, one of an earlier day nothing.
   */
  @Test
  public void theDaysTransactionsReadBackAtAStartCountInOperatorEndSession() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          startClient();
          // the services of this copy's posted folder
          TransactionPOSServices.setCurrent(null);
          // PROCESS_DATE is set one day back (24 × 3600000 ms) for the first sale and then to
          // today for the second, so one sale of each day is posted.
          appMgr.addGlobalObject("PROCESS_DATE", new Date(System.currentTimeMillis() - 24 * 3600000L));
          postSale("617-555-1234", "EOD-TIE");
          appMgr.addGlobalObject("PROCESS_DATE", new Date(), true);
          postSale("617-555-1234", "EOD-TIE");
          CMSEmployee opr = (CMSEmployee)appMgr.getStateObject("OPERATOR");
          // Measured after both posts and before the reload.
          double cash = CMSReadingsHelper.getOperatorTrialBalance(appMgr, CMSApplet.theStore, new Date(), opr)
              .getCashTendered().doubleValue();
          // as at a start, but onto the totals of this run, which a start finds empty
          Field loaded = CMSTransactionPOSFileServices.class.getDeclaredField("isLoaded");
          loaded.setAccessible(true);
          loaded.set(null, Boolean.FALSE);
          TransactionPOSServices.setCurrent(null);
          TransactionPOSServices.getCurrent();
          appMgr.fireButtonEvent("OPER_END_SESSION");
          JTable totals = (JTable)find(appMgr.getCurrentApplet(), JTable.class, null);
          // The reload adds onto totals that already hold both posts: today's sale counts a second
          // time and the earlier day's sale not at all, so the expected cash is cash + 41.25.
          assertEquals(new ArmCurrency(cash + 41.25).formattedStringValue(), totals.getValueAt(0, 1));
          appMgr.getMainFrame().dispose();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  /**
   * Called only inside onScreen blocks; it sets appMgr and register, adds REGISTER and today's
   * PROCESS_DATE, and then starts the client.
   */
  private void startClient() throws Exception {
    appMgr = storeClient();
    CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
    register = CMSRegisterHelper.getNextRegister(appMgr, store);
    appMgr.addGlobalObject("REGISTER", register);
    appMgr.addGlobalObject("PROCESS_DATE", new Date(), true);
    appMgr.start();
  }

  /** A sale of 3 x 12.50 (tax 1.00 and regional tax 0.25 a unit) to the customer, posted. */
  private CMSCompositePOSTransaction postSale(String phone, String itemId) throws Exception {
    CMSCompositePOSTransaction sale = CMSTransactionPOSHelper.allocate(appMgr);
    sale.doSetConsultant((CMSEmployee)appMgr.getStateObject("OPERATOR"));
    // Takes the first customer found by the telephone number; an empty result throws
    // ArrayIndexOutOfBoundsException.
    sale.doSetCustomer(CMSCustomerHelper.findByTelephone(appMgr, Telephone.getInstance(TelephoneType.UNKNOWN, phone))[0]);
    CMSItem item = new CMSItem(itemId);
    item.doSetRetailPrice(new ArmCurrency(12.50));
    item.doSetDepartment("100");
    POSLineItem line = sale.addSaleItem(item);
    line.setQuantity(new Integer(3));
    // Every detail of the line gets 1.00 tax and 0.25 regional tax, the amounts behind the 41.25
    // total.
    POSLineItemDetail[] details = line.getLineItemDetailsArray();
    for (int i = 0; i < details.length; i++) {
      details[i].doSetTaxAmount(new ArmCurrency(1.00));
      details[i].doSetRegionalTaxAmount(new ArmCurrency(0.25));
    }
    Cash cash = new Cash("CASH");
    // The cash equals the composite amount due, so nothing is left to pay when the sale is posted.
    cash.setAmount(sale.getCompositeTotalAmountDue());
    sale.addPayment(cash);
    // numbered when posted, as the payment screen numbers a sale
    sale.setId(CMSTransactionNumberHelper.getNextTransactionNumber(appMgr, (CMSStore)appMgr.getGlobalObject("STORE"), register));
    assertTrue(CMSTxnPosterHelper.post(appMgr, sale));
    return sale;
  }

  /** The RtLog files of store 1001 written under the run-time files. */
  private static File[] rtLogs() {
    // listFiles gives null when the resa folder is absent; the loop's null check then yields an
    // empty array.
    File[] logs = new File(FileMgr.getLocalDirectory("resa")).listFiles();
    java.util.Vector found = new java.util.Vector();
    for (int i = 0; logs != null && i < logs.length; i++) {
      if (logs[i].getName().startsWith("RTLOG_1001_")) {
        found.add(logs[i]);
      }
    }
    return (File[])found.toArray(new File[found.size()]);
  }
}
