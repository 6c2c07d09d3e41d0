package com.zentelio.cs.swing.scheduling;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.findText;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cs.scheduling.CMSScheduleJDBCServices;
import com.zentelio.cs.store.CMSStore;

import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;

import org.junit.Assume;
import org.junit.Test;

/**
 * Scheduling as the store manager does it, on a screen (Xvfb) and the PostgreSQL database: from
 * the home menu to the schedules of the store, a new schedule whose start day the scheduling rule
 * refuses unless it is a Monday, its name, and OK, which saves it.
 */
public class SchedulingAppletTest {
  private AppManager appMgr;

  @Test
  public void aNewScheduleStartsOnAMondayAndIsSaved() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    final CMSScheduleJDBCServices services = new CMSScheduleJDBCServices();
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
    int before = count(services.findHeaderByStore(store[0]), "P3 test week");

    // Tuesday 3/5/2030 is refused by the rule
    enterInEditArea(appMgr, "03/05/2030");
    JDialog error = waitForDialog(JDialog.class);
    assertTrue(findText(error).contains("This implementation has a rule that the schedule must begin on a Monday."));
    click(error, "OK");
    waitUntilClosed(error);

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
