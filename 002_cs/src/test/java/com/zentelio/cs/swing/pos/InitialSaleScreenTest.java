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
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;

import java.awt.GraphicsEnvironment;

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
