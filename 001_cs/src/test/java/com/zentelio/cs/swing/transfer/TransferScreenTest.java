package com.zentelio.cs.swing.transfer;

import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFrameworkHome;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.inventory.CMSInventoryHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.transfer.CMSTransferHelper;

import java.awt.GraphicsEnvironment;
import java.util.Date;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Transfers on the screens (Xvfb), store 1001: a transfer out to 1002 with one item, posted with
 * OK; then its detail from the pending transfers report, its void, and its receipt at 1002.
 */
public class TransferScreenTest {
  private AppManager appMgr;
  private String id;

  @Before
  public void postATransferOut() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    useFrameworkHome();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          appMgr.addGlobalObject("REGISTER", new CMSRegister("1", "1001"));
          appMgr.addGlobalObject("PROCESS_DATE", new Date());
          appMgr.start();
          appMgr.fireButtonEvent("INVENTORY");
          appMgr.fireButtonEvent("TRANSFER_OUT");
          id = ((TransferOutApplet)appMgr.getCurrentApplet()).transferIDFld.getText();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    enterInEditArea(appMgr, "1002");
    enterInEditArea(appMgr, "restock");
    enterInEditArea(appMgr, "100001");
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
        // the transfer is posted and the screen ends: a second OK cannot post it again
        assertFalse(appMgr.getCurrentApplet() instanceof TransferOutApplet);
        // home, the operator (no manager rules in this part) logs on again
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
      }
    });
    assertNotNull(CMSTransferHelper.findTransferOutById(appMgr, id));
  }

  @After
  public void close() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /** A row of the report opens the transfer with its items and their prices. */
  @Test
  public void thePendingTransferOpensWithItsItemsAndPrices() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("INVENTORY");
        appMgr.fireButtonEvent("VIEW_PENDING_TRANSFERS");
        appMgr.fireButtonEvent("TRANSFERS_OUT");
        PendingTransfersReportApplet report = (PendingTransfersReportApplet)appMgr.getCurrentApplet();
        // the page of the report that lists this transfer, and its row there
        for (int page = 0; page < report.model.getPageCount(); page++) {
          report.model.setCurrentPageNumber(page);
          for (int row = 0; row < report.model.getRowCount(); row++) {
            if (id.equals(((TransferOut)report.model.getRowInPage(row)).getId())) {
              report.tbl.setRowSelectionInterval(row, row);
              page = report.model.getPageCount();
            }
          }
        }
        report.tblRowClickEvent(null);
        TransferOutApplet view = (TransferOutApplet)appMgr.getCurrentApplet();
        assertEquals(id, view.transferIDFld.getText());
        assertEquals("100001", view.tblTransfer.getValueAt(0, 0));
        assertEquals("49.50", view.tblTransfer.getValueAt(0, 2));
        // leaving the report lets go of the transfer viewed: Transfer Out starts a new one
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("TRANSFER_OUT");
        assertFalse(id.equals(view.transferIDFld.getText()));
      }
    });
  }

  /** Voids the transfer on the Void Transfer screen, with a reason, OK. */
  private void voidTheTransfer() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("INVENTORY");
        appMgr.fireButtonEvent("VOID_TRANSFER");
      }
    });
    enterInEditArea(appMgr, id);
    enterInEditArea(appMgr, "wrong store");
    // later: a failed post shows its (modal) exception dialog
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
      }
    });
    Thread.sleep(1000);
    onScreen(new Runnable() {
      public void run() {
        assertFalse(appMgr.getCurrentApplet() instanceof TransferVoidApplet);
      }
    });
  }

  /** The void is stored and the transfer leaves the pending ones. */
  @Test
  public void aVoidTakesTheTransferOffThePending() throws Exception {
    voidTheTransfer();
    assertTrue(CMSTransferHelper.findTransferOutById(appMgr, id).isVoided());
    TransferOut[] pending = CMSTransferHelper.findPendingByFromStoreId(appMgr, "1001");
    for (int i = 0; i < pending.length; i++) {
      assertFalse(id.equals(pending[i].getId()));
    }
  }

  /** The void takes the transfer's units out of transit again. */
  @Test
  public void aVoidTakesTheUnitsOutOfTransit() throws Exception {
    Store store = (Store)appMgr.getGlobalObject("STORE");
    int inTransit = CMSInventoryHelper.findInTransitQuantity(appMgr, "100001", store);
    voidTheTransfer();
    assertEquals(inTransit - 1, CMSInventoryHelper.findInTransitQuantity(appMgr, "100001", store));
  }

  /** The void screen shows the store the transfer goes to as the receiving store. */
  @Test
  public void theVoidShowsTheReceivingStore() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("INVENTORY");
        appMgr.fireButtonEvent("VOID_TRANSFER");
      }
    });
    enterInEditArea(appMgr, id);
    onScreen(new Runnable() {
      public void run() {
        assertEquals("1002", ((TransferVoidApplet)appMgr.getCurrentApplet()).fldStoreId.getText());
      }
    });
  }

  /** Store 1002 receives it in full: the screen ends and the transfer is no longer pending. */
  @Test
  public void theTransferIsReceivedOnce() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        try {
          CMSApplet.theStore = CMSStoreHelper.findById(appMgr, "1002");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.fireButtonEvent("INVENTORY");
        appMgr.fireButtonEvent("TRANSFER_IN");
      }
    });
    enterInEditArea(appMgr, id);
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("COMPLETE");
        assertFalse(appMgr.getCurrentApplet() instanceof TransferInApplet);
      }
    });
    assertFalse(CMSTransferHelper.findTransferOutById(appMgr, id).isPending());
  }
}
