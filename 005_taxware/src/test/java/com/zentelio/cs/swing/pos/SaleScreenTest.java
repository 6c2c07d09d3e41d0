package com.zentelio.cs.swing.pos;

import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.tax.TaxServices;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * A sale rung on the screens (Xvfb) as the client does it: main menu Sale, the customer found by
 * phone, OK; on the sale screen the item ids typed in the edit area become priced lines with their
 * totals; TOTAL applies the tax of the engine tax.cfg names (Taxware) and leads to payment.
 */
public class SaleScreenTest {
  private AppManager appMgr;
  @Rule
  public final TestRule home = keepingHome();

  @After
  public void engineOfTheSettings() {
    TaxServices.setCurrent(null);
  }

  @Test
  public void twoItemsAreRungAndTotalled() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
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
    final CMSCompositePOSTransaction[] txn = new CMSCompositePOSTransaction[1];
    onScreen(new Runnable() {
      public void run() {
        txn[0] = (CMSCompositePOSTransaction)appMgr.getStateObject("TXN_POS");
        assertEquals("DOE", ((com.zentelio.cs.customer.CMSCustomer)txn[0].getCustomer()).getLastName());
        assertEquals(2, txn[0].getLineItemsArray().length);
        try {
          // 2 x 49.50 + 89.00, no tax before TOTAL
          assertEquals(188.00, txn[0].getCompositeTotalAmountDue().doubleValue(), 0.001);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("TOTAL");
      }
    });
    sync();
    // payment is PaymentApplet's; where it is not in this build the client says it cannot load it
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      if (windows[i] instanceof JDialog && windows[i].isShowing()) {
        windows[i].dispose();
      }
    }
    onScreen(new Runnable() {
      public void run() {
        try {
          assertTrue(txn[0].getCompositeTaxAmount().doubleValue() > 0);
          assertEquals(188.00 + txn[0].getCompositeTaxAmount().add(txn[0].getCompositeRegionalTaxAmount()).doubleValue(),
              txn[0].getCompositeTotalAmountDue().doubleValue(), 0.001);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        assertEquals("com.zentelio.cs.swing.pos.PaymentApplet", appMgr.getTransition(InitialSaleApplet.class.getName(), 0));
        appMgr.getMainFrame().dispose();
      }
    });
  }
}
