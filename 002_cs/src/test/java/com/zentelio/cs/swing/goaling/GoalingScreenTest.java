/*
 * Drives the store client's goal screens in one test and then checks the saved result in the
 * database. Inside the first onScreen block it starts the client and opens the goal entry screen.
 * It checks that New Goal prompts and offers only CANCEL, opens the graph and returns, then
 * selects employee 2002's row and fires MODIFY_GOAL. The goal and two dates then go in through the
 * edit area, and OK is queued while this thread waits for its dialog.
 */
package com.zentelio.cs.swing.goaling;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.goaling.CMSGoalingJDBCServices;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The store's goals on the POS screens (Xvfb), on the database's goal of store 1001 (two
 * associates' goals): New Goal asks for the store's new goal, View Graph charts the associates'
 * goals, Modify Employee Goal changes MJONES's, and OK saves it in the goal services.
 */
public class GoalingScreenTest {
  /**
   * Set inside the first onScreen block and read by every later step, including the runnable
   * queued with invokeLater; it stays null until storeClient returns.
   */
  private AppManager appMgr;

  @Test
  public void newGoalAsksViewGraphChartsAndOkSavesAModifiedGoal() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        appMgr.fireButtonEvent("GOALS");
        assertEquals(GoalingEntryApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.fireButtonEvent("NEW_GOAL");
        assertEquals("Enter new goal for this store.", appMgr.getMainFrame().getPrompt());
        assertEquals(Arrays.asList(new String[] {"CANCEL"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        appMgr.fireButtonEvent("CANCEL");
        appMgr.fireButtonEvent("VIEW_GRAPH");
        ViewGoalingApplet2 graph = (ViewGoalingApplet2)appMgr.getCurrentApplet();
        // One goal per associate in the graph's model, two in all.
        assertEquals(2, graph.model.getGoalArraySize());
        appMgr.fireButtonEvent("PREV");
        assertEquals(GoalingEntryApplet.class, appMgr.getCurrentApplet().getClass());
        GoalingEntryApplet goals = (GoalingEntryApplet)appMgr.getCurrentApplet();
        // Scans every row and selects a row whose employee id is 2002; a later match would replace
        // an earlier selection, and with no match nothing is selected when MODIFY_GOAL fires.
        for (int row = 0; row < goals.modelLeft.getRowCount(); row++) {
          if ("2002".equals(goals.modelLeft.getEmployeeGoal(row).getEmployee().getId())) {
            goals.tblListLeft.setRowSelectionInterval(row, row);
          }
        }
        appMgr.fireButtonEvent("MODIFY_GOAL");
      }
    });
    enterInEditArea(appMgr, "16000");
    enterInEditArea(appMgr, "12/01/2026");
    enterInEditArea(appMgr, "12/31/2026");
    // Queued rather than fired here, so this thread returns at once and can wait for the dialog OK
    // opens; a modal dialog shown from a synchronous call would hold up its caller until closed.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
      }
    });
    JDialog dialog = waitForDialog(JDialog.class);
    click(dialog, null);
    waitUntilClosed(dialog);
    Store store = (Store)appMgr.getGlobalObject("STORE");
    CMSEmployee operator = (CMSEmployee)appMgr.getGlobalObject("OPERATOR");
    StoreGoal stored = new CMSGoalingJDBCServices().getStoreGoal(store, operator);
    try {
      assertEquals(new Integer(16000), stored.getEmployeeGoal("2002").getGoal());
    } finally {
      // Runs whether or not the check passed: 2002's goal is set back to 15000 and submitted, and
      // then the frame is disposed.
      stored.getEmployeeGoal("2002").setGoal(new Integer(15000));
      new CMSGoalingJDBCServices().submit(stored);
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
  }
}
