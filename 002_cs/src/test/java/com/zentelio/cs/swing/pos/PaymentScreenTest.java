package com.zentelio.cs.swing.pos;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerFileServices;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.rb.ReceiptAuditFile;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * Payment on a screen (Xvfb): a sale of two items (untaxed: the tax engines are in later parts) is
 * paid on PaymentApplet. A cash tender shrinks the amount due and is deleted again; cash above
 * the total leaves change due, which a money order may not give (its change rule) and cash does.
 * The sale is then numbered, posted (kept as a file for the next start and found by its
 * customer), its receipt is in the receipt log and its digital receipt under xml.
 */
public class PaymentScreenTest {
  private AppManager appMgr;
  private CMSRegister register;
  private CMSCompositePOSTransaction txn;
  @Rule
  public final TestRule home = keepingHome();

  /**
   * The payment screen of a transaction of customer 2 with the items sold, or returned when
   * isReturn, opened from the main menu's Sale (until the sale screen leads here).
   */
  private void openPayment(final boolean isReturn, final String[] itemIds) throws Exception {
    useFreshCopy();
    // the services pos.cfg names are made afresh, as at the start of the client
    TransactionPOSServices.setCurrent(null);
    Path transitions = new File(System.getProperty("cr.home"), "config/transitions.cfg").toPath();
    Files.write(transitions, new String(Files.readAllBytes(transitions), "ISO-8859-1").replace(
        "InitialLoginApplet.1=com.zentelio.cs.swing.pos.CustSaleApplet", "InitialLoginApplet.1=" + PaymentApplet.class.getName())
        .getBytes("ISO-8859-1"));
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          register = CMSRegisterHelper.getNextRegister(appMgr, (CMSStore)appMgr.getGlobalObject("STORE"));
          appMgr.addGlobalObject("REGISTER", register);
          appMgr.addGlobalObject("PROCESS_DATE", new Date(), true);
          appMgr.start();
          txn = CMSTransactionPOSHelper.allocate(appMgr);
          txn.setCustomer((CMSCustomer)new CMSCustomerFileServices().findById("2"));
          for (int i = 0; i < itemIds.length; i++) {
            if (isReturn) {
              txn.addReturnItem(CMSItemHelper.findById(appMgr, itemIds[i]));
            } else {
              txn.addSaleItem(CMSItemHelper.findById(appMgr, itemIds[i]));
            }
          }
          appMgr.addStateObject("TXN_POS", txn);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.fireButtonEvent("SALE");
        assertEquals(PaymentApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
  }

  /** Presses the button later on the event thread and gives the message of the error it shows. */
  private String refused(final String action) throws Exception {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent(action);
      }
    });
    JDialog dialog = waitForDialog(JDialog.class);
    String message = String.valueOf(findOptionPane(dialog).getMessage());
    click(dialog, "OK");
    waitUntilClosed(dialog);
    return message;
  }

  @Test
  public void cashAboveTheTotalGivesChangeAndPostsTheSale() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    openPayment(false, new String[] {"100001", "100002"});
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("CASH");
      }
    });
    final double due = 138.50;
    assertEquals(due, txn.getCompositeTotalAmountDue().doubleValue(), 0.001);
    enterInEditArea(appMgr, "50.00");
    onScreen(new Runnable() {
      public void run() {
        try {
          assertEquals(due - 50.00, txn.getBalance().doubleValue(), 0.001);
          ((PaymentApplet)appMgr.getCurrentApplet()).tblPayment.setRowSelectionInterval(0, 0);
          appMgr.fireButtonEvent("DEL_PAY");
          assertEquals(0, txn.getPaymentsArray().length);
          appMgr.fireButtonEvent("CASH");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    enterInEditArea(appMgr, "200.00");
    assertTrue(appMgr.getMainFrame().getPrompt(), appMgr.getMainFrame().getPrompt().startsWith("Change Due"));

    assertEquals("Money Orders are not valid as a form of change payments.", refused("MONEY_ORDER"));
    assertEquals(1, txn.getPaymentsArray().length);

    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("CASH");
      }
    });
    String id = txn.getId();
    assertTrue(id, id.matches("1001\\*" + register.getId() + "\\*\\d{4}") && register.getId().length() == 3);
    assertTrue(appMgr.getMainFrame().getPrompt(), appMgr.getMainFrame().getPrompt().contains(id)
        && appMgr.getMainFrame().getPrompt().contains(String.format("%.2f", 200.00 - due)));
    assertEquals(id, CMSTransactionPOSHelper.findById(appMgr, id).getId());
    TransactionHeader[] found = CMSTransactionPOSHelper.findByCustomerIdHeader(appMgr, "2");
    assertEquals(id, found[found.length - 1].getId());
    ObjectInputStream kept = new ObjectInputStream(new FileInputStream(new File(System.getProperty("cr.home"), "posted/Txn" + id)));
    assertEquals(id, ((CMSCompositePOSTransaction)kept.readObject()).getId());
    kept.close();
    String log = new String(Files.readAllBytes(new File(ReceiptAuditFile.getInstance().getFullAuditFilePath(register.getId(), new Date())).toPath()));
    assertTrue(log, log.contains(id));
    assertTrue(new File(System.getProperty("cr.home"), "xml/DigitalReceipt" + id.replace("*", "") + ".xml").exists());

    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /**
   * A return's refund: its amount due is negative, the tenders give money back. Cash may not
   * refund more than $50.00 (its refund rule); a check gives the 89.00 back and the return is
   * posted.
   */
  @Test
  public void aRefundOverFiftyDollarsIsNotGivenInCash() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    openPayment(true, new String[] {"100002"});
    assertEquals(-89.00, txn.getCompositeTotalAmountDue().doubleValue(), 0.001);
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("CASH");
      }
    });
    enter(appMgr, "89.00");
    JDialog dialog = waitForDialog(JDialog.class);
    assertEquals("Cash cannot be given for refunds greater than $50.00.", findOptionPane(dialog).getMessage());
    click(dialog, "OK");
    waitUntilClosed(dialog);
    assertEquals(0, txn.getPaymentsArray().length);

    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("USD_CHECK");
      }
    });
    String[] entries = {"P", "77", "D1234", "MA", "89.00"};
    for (int i = 0; i < entries.length; i++) {
      enterInEditArea(appMgr, entries[i]);
    }
    assertEquals(-89.00, txn.getPaymentsArray()[0].getAmount().doubleValue(), 0.001);
    assertEquals(txn.getId(), CMSTransactionPOSHelper.findById(appMgr, txn.getId()).getId());
    assertTrue(appMgr.getMainFrame().getPrompt(), appMgr.getMainFrame().getPrompt().startsWith("Transaction " + txn.getId()));
    onScreen(new Runnable() {
      public void run() {
        appMgr.getMainFrame().dispose();
      }
    });
  }
}
