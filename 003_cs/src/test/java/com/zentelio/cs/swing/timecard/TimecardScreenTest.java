package com.zentelio.cs.swing.timecard;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.startedStoreClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.dataaccess.artsoracle.dao.TimecardOracleDAO;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.swing.dlg.GenericChooseFromTableDlg;
import com.zentelio.cs.timecard.CMSTimecardJDBCServices;

import java.awt.GraphicsEnvironment;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JDialog;

import org.junit.Assume;
import org.junit.Test;

/**
 * Timecards on a screen (Xvfb) and the PostgreSQL database: from the home menu to MJONES's
 * timecard, whose menu offers the weeks; the current week, a clock-in given up and a comment, a
 * clock-in at midnight and a clock-out now, each with a reason, and the hours the screen shows and
 * the database keeps.
 */
public class TimecardScreenTest {
  private AppManager appMgr;

  @Test
  public void anEmployeeClocksInAndOutOnTheCurrentWeek() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    final Date now = new Date();
    final String outTime = new SimpleDateFormat("HH:mm").format(now);
    Assume.assumeFalse("a clock-out after the midnight clock-in", "00:00".equals(outTime));
    final String weekEnding = EmployeeTimecard.weekEndingDateFormatter.format(DateUtil.getWeekEndingDay(now));
    forgetWeek(weekEnding);
    useFreshCopy();
    appMgr = startedStoreClient();
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("TIMECARD");
      }
    });
    enterInEditArea(appMgr, "MJONES");
    try {
      onScreen(new Runnable() {
        public void run() {
          assertTrue(Arrays.asList(appMgr.getMainFrame().getMenuActions()).contains("CW_TIME"));
          appMgr.fireButtonEvent("CW_TIME");
          assertTrue(Arrays.asList(appMgr.getMainFrame().getMenuActions()).contains("ADD_IN"));
          // a clock-in given up: what is typed next is the comment, not a time
          appMgr.fireButtonEvent("ADD_IN");
          appMgr.fireButtonEvent("CANCEL");
          appMgr.fireButtonEvent("ENTER_COMMENT");
        }
      });
      enterInEditArea(appMgr, "reviewed");
      onScreen(new Runnable() {
        public void run() {
          assertEquals("reviewed", ((TimecardManagementApplet)appMgr.getCurrentApplet()).commentFld.getText());
          appMgr.fireButtonEvent("ADD_IN");
        }
      });
      punch("00:00", now);
      onScreen(new Runnable() {
        public void run() {
          assertTrue(Arrays.asList(appMgr.getMainFrame().getMenuActions()).contains("ADD_OUT"));
          appMgr.fireButtonEvent("ADD_OUT");
        }
      });
      punch(outTime, now);

      Calendar cal = Calendar.getInstance();
      cal.setTime(now);
      final int minutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
      onScreen(new Runnable() {
        public void run() {
          TimecardManagementApplet applet = (TimecardManagementApplet)appMgr.getCurrentApplet();
          assertEquals(String.format("%d:%02d", minutes / 60, minutes % 60), applet.totHrsFld.getText());
        }
      });
      EmployeeTimecard card = new CMSTimecardJDBCServices().findTimecard(
          new CMSEmployeeFileServices().findById("2002"), weekEnding);
      assertEquals(2, card.getTimeInOut().size());
      assertEquals(minutes, card.getTotalWorkTime());
    } finally {
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
      forgetWeek(weekEnding);
    }
  }

  /** Answers the time builder (time, then the day) and picks the first reason offered. */
  private void punch(String time, Date day) throws Exception {
    enterInEditArea(appMgr, time);
    enterInEditArea(appMgr, new SimpleDateFormat("MM/dd/yyyy").format(day));
    JDialog reasons = waitForDialog(GenericChooseFromTableDlg.class);
    click(reasons, "OK");
    waitUntilClosed(reasons);
  }

  /** Removes MJONES's punches and card of the week, so that a run starts on an empty card. */
  public static void forgetWeek(String weekEnding) throws Exception {
    String mine = " where id_em = ? and week_ending = ?";
    String[] sql = {"delete from rk_timecard_mod where id in (select id from rk_timecard" + mine + ")",
        "delete from rk_timecard" + mine, "delete from rk_emp_timecard" + mine};
    ParametricStatement[] statements = new ParametricStatement[sql.length];
    for (int i = 0; i < sql.length; i++) {
      statements[i] = new ParametricStatement(sql[i], Arrays.asList(new Object[] {"2002", weekEnding}));
    }
    new TimecardOracleDAO().execute(statements);
  }
}
