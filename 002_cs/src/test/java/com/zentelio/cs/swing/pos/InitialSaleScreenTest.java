package com.zentelio.cs.swing.pos;

import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSTransactionHeader;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.readings.CMSReadingsHelper;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;

import java.awt.GraphicsEnvironment;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The sale screen (Xvfb), reached as the client reaches it: main menu Sale, Sale Customer Skip.
 * An item id that no item has is refused with a message, and TOTAL on a sale with no line is
 * refused with its _State's message; the screen stays. LAYAWAY without a customer is refused.
 * The Point of Sale menu's Even Exchange (100001 for 100001): OK without a reason is refused and
 * the screen stays; with a reason the exchange is posted, as the default customer's, and the day's
 * sales are still figured.
 */
public class InitialSaleScreenTest {
  private AppManager appMgr;
  @Rule
  public final TestRule home = keepingHome();

  @Test
  public void anUnknownItemAndAnEmptySaleAreRefused() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    toSaleScreen();
    enter(appMgr, "999999");
    assertEquals("Cannot find item.", closeDialog());
    press("TOTAL");
    assertEquals("You cannot proceed to payments until a line item has been added.", closeDialog());
    onScreen(new Runnable() {
      public void run() {
        assertEquals(InitialSaleApplet.class, appMgr.getCurrentApplet().getClass());
        assertEquals(0, ((CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS")).getLineItemsArray().length);
      }
    });
    // a layaway needs a customer (the layaway rules); the line stays a sale line
    enter(appMgr, "100001");
    press("LAYAWAY");
    assertEquals("A layaway transaction must have a valid customer assigned to it.", closeDialog());
    onScreen(new Runnable() {
      public void run() {
        CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS");
        assertEquals(1, txn.getSaleLineItemsArray().length);
        assertEquals(0, txn.getLayawayLineItemsArray().length);
        appMgr.getMainFrame().dispose();
      }
    });
  }

  @Test
  public void anEvenExchangeWithoutAReasonIsRefused() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    toEvenExchange();
    press("OK");
    assertEquals("You must select a reason for the return.", closeDialog());
    onScreen(new Runnable() {
      public void run() {
        assertEquals(EvenExchangeApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.getMainFrame().dispose();
      }
    });
  }

  @Test
  public void anEvenExchangeIsPostedAndTheDaysSalesAreStillFigured() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    toEvenExchange();
    onScreen(new Runnable() {
      public void run() {
        EvenExchangeApplet applet = (EvenExchangeApplet)appMgr.getCurrentApplet();
        applet.tblReason.setRowSelectionInterval(0, 0);
        applet.clickEvent(null);
      }
    });
    press("OK");
    sync();
    onScreen(new Runnable() {
      public void run() {
        try {
          assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
          CMSTransactionHeader[] posted = CMSTransactionPOSHelper.findByDate(appMgr, "1001", new Date(), new Date());
          assertEquals(((CMSCustomer)appMgr.getGlobalObject("DEFAULT_CUSTOMER")).getId(), posted[posted.length - 1].getCustomerId());
          CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
          CMSReadingsHelper.getSales(appMgr, store);
          CMSReadingsHelper.findEmployeesForReadings(appMgr, store, new Date());
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /** The Even Exchange screen, from the Point of Sale menu, with its two items entered. */
  private void toEvenExchange() throws Exception {
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          appMgr.addGlobalObject("REGISTER", CMSRegisterHelper.getNextRegister(appMgr, (CMSStore)appMgr.getGlobalObject("STORE")));
          // as SOSBrowserBootStrap keeps it at start
          appMgr.addGlobalObject("DEFAULT_CUSTOMER", CMSCustomerHelper.findByTelephone(appMgr,
              Telephone.getInstance(TelephoneType.UNKNOWN, "000-000-0000"))[0]);
          appMgr.start();
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.fireButtonEvent("SALE");
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("EVEN_EXCHANGE");
        assertEquals(EvenExchangeApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
    enter(appMgr, "100001");
    sync();
    enter(appMgr, "100001");
    sync();
  }

  private void toSaleScreen() throws Exception {
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          appMgr.addGlobalObject("REGISTER", CMSRegisterHelper.getNextRegister(appMgr, (CMSStore)appMgr.getGlobalObject("STORE")));
          appMgr.start();
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.fireButtonEvent("SALE");
        assertEquals(CustSaleApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.fireButtonEvent("SKIP");
        assertEquals(InitialSaleApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
  }

  /** Presses a button later on the event thread (what it opens may be a modal dialog). */
  private void press(final String action) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent(action);
      }
    });
  }

  /** The message of the dialog shown, which is then closed. */
  private String closeDialog() throws Exception {
    final JDialog dlg = waitForDialog(JDialog.class);
    String message = String.valueOf(findOptionPane(dlg).getMessage());
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        dlg.dispose();
      }
    });
    waitUntilClosed(dlg);
    sync();
    return message;
  }
}
