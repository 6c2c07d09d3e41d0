package com.zentelio.cs.swing.pos;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.findText;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.RedeemableServices;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.tax.TaxServices;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.dataaccess.artsoracle.dao.LayawayOracleDAO;
import com.zentelio.cs.layaway.CMSLayawayHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.layaway.LayPhoneApplet;
import com.zentelio.cs.swing.layaway.LayawayPaymentApplet;
import com.zentelio.cs.swing.layaway.LayawayReturnApplet;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;
import com.zentelio.rb.ReceiptAuditFile;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * A sale rung on the screens (Xvfb) as the client does it: main menu Sale, the customer found by
 * phone, OK; on the sale screen the item ids typed in the edit area become priced lines with their
 * totals; TOTAL applies the tax of the engine tax.cfg names (Taxware) and leads to payment, where
 * the sale is paid and posted.
 */
public class SaleScreenTest {
  private AppManager appMgr;
  private CMSCompositePOSTransaction txn;
  /** the number the register gives next, read before the sale starts */
  private String next;
  @Rule
  public final TestRule home = keepingHome();

  @After
  public void engineOfTheSettings() {
    TaxServices.setCurrent(null);
  }

  /**
   * The sale is paid on PaymentApplet: the shipped store value card (an unknown one is refused)
   * shrinks the amount due and is deleted again; cash above the total leaves change due, which a
   * money order may not give (its change rule) and cash does. The sale is then numbered with the
   * register's next number, no other taken before it, posted (kept as a file for the next start and
   * found by its customer), its receipt is in the receipt log and its digital receipt under xml.
   */
  @Test
  public void twoItemsAreRungPaidInCashAndPosted() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    ringTwoItems();
    total();
    final double due = txn.getCompositeTotalAmountDue().doubleValue();
    assertTrue(txn.getCompositeTaxAmount().doubleValue() > 0);
    assertEquals(188.00 + txn.getCompositeTaxAmount().add(txn.getCompositeRegionalTaxAmount()).doubleValue(), due, 0.001);
    assertEquals(PaymentApplet.class, appMgr.getCurrentApplet().getClass());

    fire("STORE_VALUE_CARD");
    enter(appMgr, "7009");
    assertTrue(closeDialog().startsWith("Cannot find stored value card"));
    fire("STORE_VALUE_CARD");
    enterInEditArea(appMgr, "7001000100");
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
    enterInEditArea(appMgr, "250.00");
    assertTrue(appMgr.getMainFrame().getPrompt(), appMgr.getMainFrame().getPrompt().startsWith("Change Due"));
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("MONEY_ORDER");
      }
    });
    assertEquals("Money Orders are not valid as a form of change payments.", closeDialog());
    assertEquals(1, txn.getPaymentsArray().length);

    fire("CASH");
    String id = txn.getId();
    String register = ((CMSRegister)appMgr.getGlobalObject("REGISTER")).getId();
    assertTrue(id, id.equals("1001*" + register + "*" + next) && register.length() == 3);
    assertTrue(appMgr.getMainFrame().getPrompt(), appMgr.getMainFrame().getPrompt().contains(id)
        && appMgr.getMainFrame().getPrompt().contains(String.format("%.2f", 250.00 - due)));
    assertEquals(id, CMSTransactionPOSHelper.findById(appMgr, id).getId());
    TransactionHeader[] found = CMSTransactionPOSHelper.findByCustomerIdHeader(appMgr, "2");
    assertEquals(id, found[found.length - 1].getId());
    ObjectInputStream kept = new ObjectInputStream(new FileInputStream(new File(System.getProperty("cr.home"), "posted/Txn" + id)));
    assertEquals(id, ((CMSCompositePOSTransaction)kept.readObject()).getId());
    kept.close();
    String log = new String(Files.readAllBytes(new File(ReceiptAuditFile.getInstance().getFullAuditFilePath(register, new Date())).toPath()));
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
   * A bank card keyed in by hand (Enter at the swipe prompt, the account, no holder's name, the
   * expiry as MMYY, credit, part of the amount due) is taken with the expiry typed: the only
   * message is the imprint reminder.
   */
  @Test
  public void aCardKeyedInIsTakenWithItsExpiry() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    ringTwoItems();
    total();
    fire("BCRD");
    String[] typed = {"", "4111111111111111", "", "1230", "C"};
    for (int i = 0; i < typed.length; i++) {
      enterInEditArea(appMgr, typed[i]);
    }
    enter(appMgr, "50.00");
    assertEquals("Don't forget to get an imprint of the customer's card.", closeDialog());
    onScreen(new Runnable() {
      public void run() {
        CreditCard card = (CreditCard)txn.getPaymentsArray()[0];
        assertEquals("1230", new SimpleDateFormat("MMyy").format(card.getExpirationDate()));
        appMgr.getMainFrame().dispose();
      }
    });
  }

  private void fire(final String action) throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent(action);
      }
    });
  }

  /** Closes the message shown and gives its text. */
  private static String closeDialog() throws Exception {
    JDialog dialog = waitForDialog(JDialog.class);
    String message = String.valueOf(findOptionPane(dialog).getMessage());
    click(dialog, "OK");
    waitUntilClosed(dialog);
    return message;
  }

  /**
   * LAYAWAY puts the lines on layaway with the deposit entered; once the deposit is posted the
   * layaway is one of the store's current (outstanding) layaways, owing the rest, and the POS
   * menu's layaway payment finds it by the customer's phone (LayPhoneApplet); a payment on it is
   * posted and its receipt shows the balance left.
   */
  @Test
  public void aLayawayMadeOnTheSaleScreenIsOutstandingOncePosted() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    Layaway found = null;
    try {
      found = postLayaway();
      assertEquals("LAWI", txn.getTransactionType());
      assertEquals(50.00, txn.getCompositeTotalAmountDue().doubleValue(), 0.001);
      assertEquals("DOE", found.getCustomer().getLastName());
      assertEquals(txn.getLayawayTransaction().getOriginalTotalAmountDue().subtract(new ArmCurrency(50.00)),
          found.getCurrentAmountDue());
      // and it is found for payment from the POS menu, by the customer's phone
      onScreen(new Runnable() {
        public void run() {
          appMgr.goHome();
          appMgr.fireButtonEvent("SALE");
          appMgr.fireButtonEvent("PREV");
          appMgr.fireButtonEvent("LAY_PAYMENT");
          appMgr.fireButtonEvent("FIND_PHONE");
          assertEquals(LayPhoneApplet.class, appMgr.getCurrentApplet().getClass());
        }
      });
      pickTheLayawayByPhone();
      onScreen(new Runnable() {
        public void run() {
          assertEquals(LayawayPaymentApplet.class, appMgr.getCurrentApplet().getClass());
          assertEquals(txn.getId(), ((Layaway)appMgr.getStateObject("LAYAWAY")).getId());
        }
      });
      // a payment of 30.00 on it in cash: its receipt shows what is left to pay after it
      enter(appMgr, "30.00");
      sync();
      fire("CASH");
      enterInEditArea(appMgr, "30.00");
      String register = ((CMSRegister)appMgr.getGlobalObject("REGISTER")).getId();
      String log = new String(Files.readAllBytes(new File(ReceiptAuditFile.getInstance().getFullAuditFilePath(register, new Date())).toPath()));
      assertTrue(log, log.contains("CurrentAmountDueBeforePost: "
          + found.getCurrentAmountDue().subtract(new ArmCurrency(30.00)).formattedStringValue() + "\n"));
    } finally {
      removeLayaway(found);
    }
  }

  /**
   * The layaway on the return to stock screen (Layaways, Return to Stock, Find by Phone): the
   * restocking fee shown by default, RESTOCKING_PERCENT (15) of its net amount 188.00, is the one
   * the return charges, which Modify Restocking Fee offers.
   */
  @Test
  public void theRestockingFeeShownIsTheOneCharged() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    Layaway found = null;
    try {
      found = postLayaway();
      toReturnToStock();
      onScreen(new Runnable() {
        public void run() {
          String shown = findText(appMgr.getCurrentApplet());
          assertTrue(shown, shown.contains("Current Restocking Fee:\n28.20\n"));
          appMgr.fireButtonEvent("MOD_RESTOCK_FEE");
          assertEquals("28.20", appMgr.getMainFrame().getEditField().getText());
        }
      });
    } finally {
      removeLayaway(found);
    }
  }

  /**
   * OK on the return to stock goes on to payment, which refunds what was paid less the fee (50.00
   * less 28.20) in cash; once posted the layaway is closed: returned to stock, no longer outstanding.
   */
  @Test
  public void okRefundsWhatWasPaidLessTheFeeAndClosesTheLayaway() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    Layaway found = null;
    try {
      found = postLayaway();
      toReturnToStock();
      onScreen(new Runnable() {
        public void run() {
          appMgr.fireButtonEvent("OK");
          assertEquals(PaymentApplet.class, appMgr.getCurrentApplet().getClass());
          try {
            assertEquals(-21.80, ((PaymentTransaction)appMgr.getStateObject("TXN_POS")).getTotalAmountDue().doubleValue(), 0.001);
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          appMgr.fireButtonEvent("CASH");
        }
      });
      enterInEditArea(appMgr, "21.80");
      assertTrue(appMgr.getMainFrame().getPrompt(), appMgr.getMainFrame().getPrompt().startsWith("Transaction "));
      assertTrue(CMSLayawayHelper.findById(appMgr, found.getId()).isRTS());
      Layaway[] current = CMSLayawayHelper.findCurrentByStoreId(appMgr, "1001");
      for (int i = 0; current != null && i < current.length; i++) {
        assertTrue(!found.getId().equals(current[i].getId()));
      }
    } finally {
      removeLayaway(found);
    }
  }

  /**
   * The two items put on layaway with a deposit of 50.00, and the sale posted: the layaway it
   * starts, found among the store's current ones (null when it is not).
   */
  private Layaway postLayaway() throws Exception {
    ringTwoItems();
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("LAYAWAY");
        assertEquals("CHANGE_DEPOSIT", appMgr.getMainFrame().getMenuActions()[0]);
      }
    });
    enter(appMgr, "50.00");
    total();
    CMSTxnPosterHelper.post(appMgr, txn);
    Layaway[] current = CMSLayawayHelper.findCurrentByStoreId(appMgr, "1001");
    for (int i = 0; current != null && i < current.length; i++) {
      if (current[i].getId().equals(txn.getId())) {
        return current[i];
      }
    }
    return null;
  }

  /** Home, Layaways, Return to Stock, Find by Phone, and the layaway picked: the return screen. */
  private void toReturnToStock() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.goHome();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        appMgr.fireButtonEvent("LAYAWAYS");
        appMgr.fireButtonEvent("RETURN_STOCK");
        appMgr.fireButtonEvent("FIND_PHONE");
      }
    });
    pickTheLayawayByPhone();
    onScreen(new Runnable() {
      public void run() {
        assertEquals(LayawayReturnApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
  }

  /** On LayPhoneApplet, the customer's phone; a click on the layaway's row, as the operator makes it. */
  private void pickTheLayawayByPhone() throws Exception {
    enter(appMgr, "617 555 1234");
    sync();
    onScreen(new Runnable() {
      public void run() {
        JTable list = (JTable)find(appMgr.getMainFrame(), JTable.class, null);
        for (int row = 0; row < list.getRowCount(); row++) {
          if (txn.getId().equals(list.getValueAt(row, 0))) {
            list.setRowSelectionInterval(row, row);
            Rectangle cell = list.getCellRect(row, 0, true);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                cell.x + 1, cell.y + 1, 1, false));
            break;
          }
        }
      }
    });
  }

  /** The layaway, its payments and its return to stock (a later run numbers its sale the same); the window closed. */
  private void removeLayaway(Layaway layaway) throws Exception {
    if (layaway != null) {
      LayawayOracleDAO dao = new LayawayOracleDAO();
      List id = Arrays.asList(new Object[] {layaway.getId()});
      dao.execute(new ParametricStatement[] {new ParametricStatement("delete from RK_LAY_PAY_INFO where ID = ?", id),
          new ParametricStatement("delete from RK_LAY_RTS where ORGN_LAY_ID = ?", id)});
      dao.delete(layaway);
    }
    onScreen(new Runnable() {
      public void run() {
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /** Sale, the customer of 617 555 1234, and on the sale screen 2*100001 and 100002. */
  private void ringTwoItems() throws Exception {
    useFreshCopy();
    // the services the settings name are made afresh, as at the start of the client
    TransactionPOSServices.setCurrent(null);
    RedeemableServices.setCurrent(null);
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          appMgr.addGlobalObject("REGISTER", CMSRegisterHelper.getNextRegister(appMgr, (CMSStore)appMgr.getGlobalObject("STORE")));
          appMgr.start();
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
          next = CMSTransactionNumberHelper.peekSequenceNumber(appMgr, null, null);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.fireButtonEvent("SALE");
      }
    });
    enter(appMgr, "617 555 1234");
    sync();
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
        assertEquals(InitialSaleApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
    enter(appMgr, "2*100001");
    enter(appMgr, "100002");
    sync();
    onScreen(new Runnable() {
      public void run() {
        txn = (CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS");
        assertEquals("DOE", ((CMSCustomer)txn.getCustomer()).getLastName());
        assertEquals(2, txn.getLineItemsArray().length);
        try {
          // 2 x 49.50 + 89.00, no tax before TOTAL
          assertEquals(188.00, txn.getCompositeTotalAmountDue().doubleValue(), 0.001);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  /** TOTAL, which leads to payment. */
  private void total() throws Exception {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("TOTAL");
      }
    });
    sync();
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      if (windows[i] instanceof JDialog && windows[i].isShowing()) {
        windows[i].dispose();
      }
    }
  }
}
