package com.zentelio.cs.swing.layaway;

import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.findText;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.ViewLineItemAppModel;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.dataaccess.artsoracle.dao.LayawayOracleDAO;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.layaway.CMSLayawayRTSTransaction;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.CMSAppModelFactory;
import com.zentelio.cs.swing.customer.CustomerListApplet;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Layaway return to stock on the screens (Xvfb): JANE DOE's layaway found by her phone or by her
 * last name, picked from her layaways and shown on the return screen; and found by her last name
 * for a layaway payment.
 */
public class LayawayReturnScreenTest {
  private AppManager appMgr;
  private CMSLayaway layaway;

  @Before
  public void openTheReturn() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          layaway = new CMSLayaway();
          layaway.doSetId("T-RTS-" + System.currentTimeMillis());
          layaway.doSetOriginalTransactionId(layaway.getId());
          layaway.doSetOriginalTransactionDate(new Date());
          layaway.doSetOriginalTransactionAmount(new ArmCurrency("100.00"));
          layaway.doSetOriginalNetAmount(new ArmCurrency("100.00"));
          layaway.doSetCurrentAmountDue(new ArmCurrency("60.00"));
          layaway.doSetStore(CMSStoreHelper.findById(appMgr, "1001"));
          layaway.doSetCustomer(CMSCustomerHelper.findByLastNameFirstName(appMgr, "DOE", "JANE")[0]);
          layaway.doSetConsultant(CMSEmployeeHelper.findById(appMgr, "2003"));
          layaway.doSetAuditFlag("OPEN");
          layaway.doSetRestockingFeePercent(new Double(0.15));
          layaway.doSetIsRestockingFree(Boolean.FALSE);
          new LayawayOracleDAO().insert(layaway);
          appMgr.start();
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
          appMgr.fireButtonEvent("LAYAWAYS");
          appMgr.fireButtonEvent("RETURN_STOCK");
          assertEquals(LayawayReturnApplet.class, appMgr.getCurrentApplet().getClass());
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  @After
  public void close() throws Exception {
    new LayawayOracleDAO().delete(layaway);
    onScreen(new Runnable() {
      public void run() {
        appMgr.getMainFrame().dispose();
      }
    });
  }

  @Test
  public void findByPhone() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("FIND_PHONE");
        assertEquals(LayPhoneApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
    enterInEditArea(appMgr, "617 555 1234");
    pickTheLayaway();
  }

  @Test
  public void findByName() throws Exception {
    findJaneByName();
    pickTheLayaway();
  }

  /** The POS menu's Layaway Payment finds it by name as by phone: her layaways are listed, this one among them. */
  @Test
  public void paymentFindsByName() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.goHome();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        // the sale the Sale Customer screen starts is numbered for the register
        appMgr.addGlobalObject("REGISTER", new CMSRegister("1", "1001"));
        appMgr.fireButtonEvent("SALE");
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("LAY_PAYMENT");
        assertEquals(LayawayPaymentApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
    findJaneByName();
    sync();
    onScreen(new Runnable() {
      public void run() {
        LayPhoneApplet phone = selectTheLayaway();
        assertEquals(layaway.getId(), phone.model.getLayaway(phone.tblList.getSelectedRow()).getId());
      }
    });
  }

  /** The outstanding layaways: one with no payment yet shows no last payment, not its creation date. */
  @Test
  public void anOutstandingLayawayWithNoPaymentShowsNoLastPayment() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.goHome();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        appMgr.fireButtonEvent("LAYAWAYS");
        appMgr.fireButtonEvent("OUTSTANDING");
        OutstandingLayawayApplet outstanding = (OutstandingLayawayApplet)appMgr.getCurrentApplet();
        com.zentelio.cr.swing.ScrollableTableModel model = (com.zentelio.cr.swing.ScrollableTableModel)outstanding.tblList.getModel();
        boolean listed = false;
        for (int row = 0; row < model.getTotalRowCount(); row++) {
          if (layaway.getId().equals(model.getAbsoluteValueAt(row, 0))) {
            assertEquals("", model.getAbsoluteValueAt(row, 2));
            listed = true;
          }
        }
        assertTrue(listed);
      }
    });
  }

  /** The overdue layaways left and opened again list this one, past due, once. */
  @Test
  public void theOverdueLayawaysOpenedAgainListALayawayOnce() throws Exception {
    layaway.doSetOriginalTransactionDate(new Date(System.currentTimeMillis() - 100L * 86400000L));
    new LayawayOracleDAO().update(layaway);
    onScreen(new Runnable() {
      public void run() {
        appMgr.goHome();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        appMgr.fireButtonEvent("LAYAWAYS");
        appMgr.fireButtonEvent("OVERDUE");
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("OVERDUE");
        com.zentelio.cr.swing.ScrollableTableModel model = (com.zentelio.cr.swing.ScrollableTableModel)((OverdueLayawayApplet)appMgr.getCurrentApplet()).tblList.getModel();
        int listed = 0;
        for (int row = 0; row < model.getTotalRowCount(); row++) {
          listed += layaway.getId().equals(model.getAbsoluteValueAt(row, 0)) ? 1 : 0;
        }
        assertEquals(1, listed);
      }
    });
  }

  /** The return's restocking fee line shows its basis: the percent of the layaway's net amount. */
  @Test
  public void theRestockingFeeLineShowsItsBasis() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        CMSLayawayRTSTransaction rts = new CMSLayawayRTSTransaction(layaway.getStore());
        rts.doSetOriginalLayaway(layaway);
        rts.doSetRestockingFee(new ArmCurrency("15.00"));
        ViewLineItemAppModel[] lines = rts.getAppModel(CMSAppModelFactory.getInstance(), appMgr).getLineItemsAppModelArray();
        assertEquals("Restocking Fee (15.0% of 100.00)", lines[lines.length - 1].getItemDescription());
      }
    });
  }

  /** Find by Name, the last name DOE, and JANE DOE picked from the customers listed. */
  private void findJaneByName() throws Exception {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("FIND_NAME");
      }
    });
    sync();
    enterInEditArea(appMgr, "DOE");
    enterInEditArea(appMgr, "");
    onScreen(new Runnable() {
      public void run() {
        CustomerListApplet list = (CustomerListApplet)appMgr.getCurrentApplet();
        // the last name alone found the customers listed (else it asks for the last name again)
        assertTrue(findText(appMgr.getMainFrame()).contains("Select a customer."));
        try {
          list.customerSelected(CMSCustomerHelper.findByLastNameFirstName(appMgr, "DOE", "JANE")[0]);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  /** The customer's layaways are listed; a click on this one brings it to the return screen. */
  private void pickTheLayaway() throws Exception {
    sync();
    onScreen(new Runnable() {
      public void run() {
        LayPhoneApplet phone = selectTheLayaway();
        phone.tblList.actionPerformed(new ActionEvent(phone.tblList, 0, "click"));
        assertEquals(LayawayReturnApplet.class, appMgr.getCurrentApplet().getClass());
        String shown = findText(appMgr.getCurrentApplet());
        assertTrue(shown, shown.contains(layaway.getId()) && shown.contains("JANE DOE"));
      }
    });
  }

  /** The layaways listed (LayPhoneApplet): the page that lists this one, and its row selected there. */
  private LayPhoneApplet selectTheLayaway() {
    LayPhoneApplet phone = (LayPhoneApplet)appMgr.getCurrentApplet();
    for (int page = 0; page < phone.model.getPageCount(); page++) {
      phone.model.setCurrentPageNumber(page);
      for (int row = 0; row < phone.model.getRowCount(); row++) {
        if (layaway.getId().equals(phone.model.getLayaway(row).getId())) {
          phone.tblList.setRowSelectionInterval(row, row);
          page = phone.model.getPageCount();
        }
      }
    }
    return phone;
  }
}
