/*
 * Walks the store client from the employee menu into EmployeeResourceApplet and keys in a user
 * name. It sets a preferred role and a preferred availability through two chooser dialogs,
 * confirming each with OK. It then leaves and looks the employee up again, reading the summary
 * text off the main frame and the stored record through CMSEmployeeResourceJDBCServices. Rows for
 * employee id 2002 are deleted before the run and in the finally block, so neither a leftover from
 * an earlier run nor a failed assertion carries data into the next run.
 */
package com.zentelio.cs.swing.scheduling;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.findText;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.startedStoreClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cs.dataaccess.artsoracle.dao.EmpResourceOracleDAO;
import com.zentelio.cs.scheduling.CMSEmployeeResourceJDBCServices;
import com.zentelio.cs.swing.dlg.GenericChooseFromTableDlg;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * Employee resources on a screen (Xvfb) and the PostgreSQL database: MJONES by user name, a
 * preferred role and a preferred morning, each kept with the OK of its menu, and both shown again
 * when MJONES is looked up anew.
 */
public class EmployeeResourceScreenTest {
  private AppManager appMgr;

  @Test
  public void aRoleAndAnAvailabilityAreSavedAndShownAgain() throws Exception {
    // Skips rather than fails where no display is available, since the client opens real windows.
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    forgetMaryJones();
    useFreshCopy();
    appMgr = startedStoreClient();
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("EMPLOYEES");
        appMgr.fireButtonEvent("SCHEDULE_RESOURCE");
        // Confirms the two presses reached the employee resource applet before anything is typed
        // into it.
        assertEquals(EmployeeResourceApplet.class, appMgr.getCurrentApplet().getClass());
        pressShown("EMPLOYEE_SHORTNAME");
      }
    });
    // From here on, the finally block closes the frame and deletes the rows even if an assertion
    // fails.
    try {
      enterInEditArea(appMgr, "MJONES");
      onScreen(new Runnable() {
        public void run() {
          pressShown("ROLE");
        }
      });
      // Row 0 of the role chooser; the stored role id checked below must then be CASHIER.
      choose("ADD_ROLE_PREFER", 0); // Cashier
      onScreen(new Runnable() {
        public void run() {
          pressShown("OK");
          pressShown("AVAILABILITY");
        }
      });
      choose("ADD_PREFER", 1); // Sunday AM only
      onScreen(new Runnable() {
        public void run() {
          pressShown("OK");
          pressShown("PREV");
          pressShown("EMPLOYEE_SHORTNAME");
        }
      });
      // Entering the name again after PREV reloads the employee, so the summary below shows what
      // was kept rather than what was typed.
      enterInEditArea(appMgr, "MJONES");
      onScreen(new Runnable() {
        public void run() {
          String summary = findText(appMgr.getMainFrame());
          // The whole summary is the failure message, so a failing run shows what the screen held.
          assertTrue(summary, summary.contains("Cashier; Strength = 1"));
          assertTrue(summary, summary.contains("Sunday 12:00 AM - 11:59 AM"));
        }
      });
      // Reads back by id 2002, the same id forgetMaryJones clears, and expects exactly one
      // preferred availability.
      EmployeeResource stored = new CMSEmployeeResourceJDBCServices().findById("2002");
      assertEquals("CASHIER", stored.getPreferredRoles()[0].getRoleId());
      assertEquals(1, stored.getPreferred().length);
    } finally {
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
      forgetMaryJones();
    }
  }

  /** Presses a button of the menu shown, as the operator does; one not shown fails the test. */
  private void pressShown(String action) {
    assertTrue(action, Arrays.asList(appMgr.getMainFrame().getMenuActions()).contains(action));
    appMgr.fireButtonEvent(action);
  }

  /** Presses the action, which opens a chooser, and picks the row. */
  private void choose(final String action, final int row) throws Exception {
    // invokeLater returns at once, so this thread stays free to wait for the chooser that the
    // press opens while it is showing.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        pressShown(action);
      }
    });
    sync();
    final GenericChooseFromTableDlg dlg = (GenericChooseFromTableDlg)waitForDialog(GenericChooseFromTableDlg.class);
    onScreen(new Runnable() {
      public void run() {
        dlg.getTable().setRowSelectionInterval(row, row);
      }
    });
    click(dlg, "OK");
    waitUntilClosed(dlg);
  }

  /** Removes what is kept of MJONES as a schedule resource. */
  private static void forgetMaryJones() throws Exception {
    // Deleted in this order within one execute call, with the resource row itself last.
    String[] tables = {"rk_emp_rsc_rol", "rk_time_range", "rk_emp_rsc"};
    ParametricStatement[] statements = new ParametricStatement[tables.length];
    for (int i = 0; i < tables.length; i++) {
      statements[i] = new ParametricStatement("delete from " + tables[i] + " where employee_id = ?",
          Arrays.asList(new Object[] {"2002"}));
    }
    new EmpResourceOracleDAO().execute(statements);
  }
}
