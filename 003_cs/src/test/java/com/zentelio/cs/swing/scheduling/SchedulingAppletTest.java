/*
 * Drives SchedulingApplet through the store client in two tests and checks the outcome in the
 * database through CMSScheduleJDBCServices. The first test keys in a Tuesday and expects the
 * rule's error dialog. It then keys in a Monday and a name, and compares how many headers carry
 * that name before and after OK. The second test builds a Monday schedule, adds two shifts through
 * AddShiftsDialog, assigns one through the employee chooser and the warning dialog, saves,
 * reselects the schedule from its table and reads the shifts model. Buttons that open modal
 * dialogs go through press, the rest through pressShown, and both tests delete every header with
 * their test name in a finally block.
 */
package com.zentelio.cs.swing.scheduling;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.findText;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.startedStoreClient;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.sync;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cs.scheduling.CMSScheduleJDBCServices;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.dlg.GenericChooseFromTableDlg;
import com.zentelio.cs.swing.dlg.GenericDisplayTableOptionDlg;
import com.zentelio.cs.swing.model.ShiftsModel;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * Scheduling as the store manager does it, on a screen (Xvfb) and the PostgreSQL database: from
 * the home menu to the schedules of the store, a new schedule whose start day the scheduling rule
 * refuses unless it is a Monday, its name, and OK, which saves it; then a schedule with two shifts,
 * one assigned, saved with the buttons the menus show and opened again.
 */
public class SchedulingAppletTest {
  private AppManager appMgr;

  @Test
  public void aNewScheduleStartsOnAMondayAndIsSaved() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    final CMSScheduleJDBCServices services = new CMSScheduleJDBCServices();
    // A one-element array lets the anonymous Runnable hand the store back out, since a local it
    // captures must be final.
    final CMSStore[] store = new CMSStore[1];
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          store[0] = (CMSStore)appMgr.getGlobalObject("STORE");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.fireButtonEvent("SCHEDULING");
        assertEquals("com.zentelio.cs.swing.scheduling.SchedulingApplet", appMgr.getCurrentApplet().getClass().getName());
        appMgr.fireButtonEvent("CREATE_NEW");
      }
    });
    // Counting first lets headers with the same name from earlier runs stay in the database
    // without failing the before + 1 check.
    int before = count(services.findHeaderByStore(store[0]), "P3 test week");

    // Tuesday 3/5/2030 is refused by the rule
    enterInEditArea(appMgr, "03/05/2030");
    // The refused date raises this dialog; it must be closed before the client takes more input.
    JDialog error = waitForDialog(JDialog.class);
    assertTrue(findText(error).contains("This implementation has a rule that the schedule must begin on a Monday."));
    click(error, "OK");
    waitUntilClosed(error);

    // The new schedule is begun again after the refusal, before the Monday is entered.
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("CREATE_NEW");
      }
    });
    enterInEditArea(appMgr, "03/04/2030");
    onScreen(new Runnable() {
      public void run() {
        assertEquals("Enter Schedule Name.", appMgr.getMainFrame().getPrompt());
      }
    });
    enterInEditArea(appMgr, "P3 test week");
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
      }
    });
    // Read once after OK and used both for the assertion and for cleanup, so the finally block
    // deletes every header with the name, old ones included.
    ScheduleHeader[] headers = services.findHeaderByStore(store[0]);
    try {
      assertEquals(before + 1, count(headers, "P3 test week"));
    } finally {
      for (int i = 0; i < headers.length; i++) {
        if ("P3 test week".equals(headers[i].getComment())) {
          services.deleteSchedule(headers[i].getId());
        }
      }
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
  }

  @Test
  public void aScheduleWithTwoShiftsOneAssignedIsSavedAndOpenedAgain() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    final CMSScheduleJDBCServices services = new CMSScheduleJDBCServices();
    // Unlike the first test, the store is not captured here; the finally block reads it from the
    // client's global objects instead.
    appMgr = startedStoreClient();
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("SCHEDULING");
        pressShown("CREATE_NEW");
      }
    });
    // Seven days after the Monday the first test accepts, so it is also a Monday and passes the
    // start-day rule.
    enterInEditArea(appMgr, "03/11/2030");
    enterInEditArea(appMgr, "P3 shifts week");
    // Kept so that its shiftsTable and schedulesTable can be read from later runnables.
    final SchedulingApplet applet = (SchedulingApplet)appMgr.getCurrentApplet();
    try {
      onScreen(new Runnable() {
        public void run() {
          pressShown("MODIFY");
        }
      });
      // press returns once the dialog is showing, so its fields can be set while it is still open.
      final AddShiftsDialog add = (AddShiftsDialog)press("ADD_SHIFT", AddShiftsDialog.class);
      onScreen(new Runnable() {
        public void run() {
          add.cboRole.setSelectedIndex(2); // Stock, a role nobody holds
          // Two day boxes checked give two shifts, both 09:00 to 17:00, which the assertions at
          // the end expect.
          add.chkNeedShiftOnDay[0].setSelected(true);
          add.chkNeedShiftOnDay[1].setSelected(true);
          add.txtShiftStart.setText("09:00");
          add.txtShiftEnd.setText("17:00");
        }
      });
      click(add, "Apply");
      click(add, "Close");
      // Waiting for the dialog to close keeps the table selection below from racing the dialog's
      // Apply.
      waitUntilClosed(add);
      onScreen(new Runnable() {
        public void run() {
          // With toggle and extend both false, changeSelection selects that one cell and drops any
          // earlier selection.
          applet.shiftsTable.changeSelection(0, 1, false, false); // Monday's shift
        }
      });
      JDialog employees = press("ASSIGN_SHIFT", GenericChooseFromTableDlg.class);
      // OK is pressed with whatever row the chooser preselects; no row is picked here.
      click(employees, "OK");
      final JDialog warnings = waitForDialog(GenericDisplayTableOptionDlg.class);
      // The first button found is clicked through invokeLater, so this thread can go on to wait
      // for the dialog to close.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          ((AbstractButton)find(warnings, AbstractButton.class, null)).doClick(); // Force Assignment
        }
      });
      waitUntilClosed(warnings);
      onScreen(new Runnable() {
        public void run() {
          pressShown("OK"); // the shifts are done
          pressShown("OK"); // the schedule is saved
          // Finds the new schedule by its name in column 2; if several rows match, the last one
          // stays selected.
          for (int row = 0; row < applet.schedulesTable.getRowCount(); row++) {
            if ("P3 shifts week".equals(applet.schedulesTable.getValueAt(row, 2))) {
              applet.schedulesTable.setRowSelectionInterval(row, row);
            }
          }
          pressShown("SELECT_SCHEDULE");
          ShiftsModel shifts = (ShiftsModel)applet.shiftsTable.getModel();
          // Of the two shifts read back, only the first carries an employee, which shows the
          // assignment was saved and reloaded.
          assertNotNull(shifts.getShiftForDay(0, 0).getEmployee());
          assertNull(shifts.getShiftForDay(0, 1).getEmployee());
        }
      });
    } finally {
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
      ScheduleHeader[] headers = services.findHeaderByStore((CMSStore)appMgr.getGlobalObject("STORE"));
      // Unlike the loop in the first test, this one tolerates a null result from
      // findHeaderByStore.
      for (int i = 0; headers != null && i < headers.length; i++) {
        if ("P3 shifts week".equals(headers[i].getComment())) {
          services.deleteSchedule(headers[i].getId());
        }
      }
    }
  }

  /** Presses a button of the menu shown, as the operator does; one not shown fails the test. */
  private void pressShown(String action) {
    assertTrue(action, Arrays.asList(appMgr.getMainFrame().getMenuActions()).contains(action));
    appMgr.fireButtonEvent(action);
  }

  /** Presses a button that opens a modal dialog of the type, and waits for it. */
  private JDialog press(final String action, Class dialog) throws Exception {
    // The press goes through invokeLater for the same reason as in choose: a modal dialog would
    // block the thread that opened it.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        pressShown(action);
      }
    });
    sync();
    return waitForDialog(dialog);
  }

  /**
   * Counts headers whose comment equals the name; a null array counts as 0, and for comments A,
   * name, name the count is 2.
   */
  private static int count(ScheduleHeader[] headers, String name) {
    int n = 0;
    for (int i = 0; headers != null && i < headers.length; i++) {
      if (name.equals(headers[i].getComment())) {
        n++;
      }
    }
    return n;
  }
}
