package com.zentelio.cs.swing.pos;

import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.tax.TaxServices;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.dataaccess.artsoracle.dao.LayawayOracleDAO;
import com.zentelio.cs.layaway.CMSLayawayHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.layaway.LayPhoneApplet;
import com.zentelio.cs.swing.layaway.LayawayPaymentApplet;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Arrays;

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
 * totals; TOTAL applies the tax of the engine tax.cfg names (Taxware) and leads to payment.
 */
public class SaleScreenTest {
  private AppManager appMgr;
  private CMSCompositePOSTransaction txn;
  @Rule
  public final TestRule home = keepingHome();

  @After
  public void engineOfTheSettings() {
    TaxServices.setCurrent(null);
  }

  @Test
  public void twoItemsAreRungAndTotalled() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    ringTwoItems();
    total();
    onScreen(new Runnable() {
      public void run() {
        try {
          assertTrue(txn.getCompositeTaxAmount().doubleValue() > 0);
          assertEquals(188.00 + txn.getCompositeTaxAmount().add(txn.getCompositeRegionalTaxAmount()).doubleValue(),
              txn.getCompositeTotalAmountDue().doubleValue(), 0.001);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        assertEquals("com.zentelio.cs.swing.pos.PaymentApplet", appMgr.getTransition(InitialSaleApplet.class.getName(), 0));
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /**
   * LAYAWAY puts the lines on layaway with the deposit entered; once the deposit is posted the
   * layaway is one of the store's current (outstanding) layaways, owing the rest, and the POS
   * menu's layaway payment finds it by the customer's phone (LayPhoneApplet).
   */
  @Test
  public void aLayawayMadeOnTheSaleScreenIsOutstandingOncePosted() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    ringTwoItems();
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("LAYAWAY");
        assertEquals("CHANGE_DEPOSIT", appMgr.getMainFrame().getMenuActions()[0]);
      }
    });
    enter(appMgr, "50.00");
    total();
    Layaway found = null;
    try {
      CMSTxnPosterHelper.post(appMgr, txn);
      assertEquals("LAWI", txn.getTransactionType());
      assertEquals(50.00, txn.getCompositeTotalAmountDue().doubleValue(), 0.001);
      Layaway[] current = CMSLayawayHelper.findCurrentByStoreId(appMgr, "1001");
      for (int i = 0; current != null && i < current.length; i++) {
        if (current[i].getId().equals(txn.getId())) {
          found = current[i];
        }
      }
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
      enter(appMgr, "617 555 1234");
      sync();
      onScreen(new Runnable() {
        public void run() {
          JTable list = (JTable)find(appMgr.getMainFrame(), JTable.class, null);
          for (int row = 0; row < list.getRowCount(); row++) {
            if (txn.getId().equals(list.getValueAt(row, 0))) {
              // a click on its row, as the operator makes it
              list.setRowSelectionInterval(row, row);
              Rectangle cell = list.getCellRect(row, 0, true);
              list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                  cell.x + 1, cell.y + 1, 1, false));
              break;
            }
          }
          assertEquals(LayawayPaymentApplet.class, appMgr.getCurrentApplet().getClass());
          assertEquals(txn.getId(), ((Layaway)appMgr.getStateObject("LAYAWAY")).getId());
        }
      });
    } finally {
      if (found != null) {
        // the layaway and its payments: a later run numbers its sale the same
        LayawayOracleDAO dao = new LayawayOracleDAO();
        dao.execute(new ParametricStatement[] {new ParametricStatement("delete from RK_LAY_PAY_INFO where ID = ?",
            Arrays.asList(new Object[] {found.getId()}))});
        dao.delete(found);
      }
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
  }

  /** Sale, the customer of 617 555 1234, and on the sale screen 2*100001 and 100002. */
  private void ringTwoItems() throws Exception {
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

  /**
   * TOTAL; payment is PaymentApplet's, and where that is not in this build the client says it
   * cannot load it.
   */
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
