/*
 * Drives the store client's report screens against the database, in two tests that each call
 * useFreshCopy and run under the keepingHome rule. The first test stores a schedule for the
 * current week along with two Monday punches of employee 2002. It then walks the reports and
 * inventory menus, and its finally block deletes the schedule and calls forgetWeek with the
 * weekEnding string saved during setup. The second test posts a cash sale dated three days back
 * and looks for it in the tender, transaction, store and period reports. Screen work runs inside
 * onScreen runnables, and typed input goes through enterInEditArea between them, so the fields
 * carry state from one runnable to the next.
 */
package com.zentelio.cs.swing.report;

import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.POSClient;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.scheduling.CMSRoleJDBCServices;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.scheduling.CMSScheduleJDBCServices;
import com.zentelio.cs.scheduling.CMSShift;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.timecard.TimecardScreenTest;
import com.zentelio.cs.timecard.CMSTimecardJDBCServices;
import com.zentelio.cs.transfer.CMSTransferHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;
import com.zentelio.rb.ReceiptAuditFile;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The reports a store manager reads, on a screen (Xvfb): from the home menu to the reports menu,
 * net transaction totals of a day for the store and then for one operator (pos.cfg's types, VOID
 * left out, then the tax row), Previous back to the menu, the consultants' sales, scheduled against
 * actual hours of the week's schedule (PostgreSQL) and its printout, the register's
 * receipt log with a search, and the pending transfers of the inventory menu as the transfer
 * services hold them; then a posted sale in each report of the store's day.
 */
public class ReportsScreenTest {
  /**
   * Set inside one onScreen runnable and read by later runnables and by the enterInEditArea calls
   * between them.
   */
  private AppManager appMgr;
  /**
   * Stored by addScheduleOfThisWeek. The finally block deletes it by id, and the
   * scheduled-versus-actual check compares the report's schedule against it.
   */
  private CMSSchedule schedule;
  /**
   * The week-ending string of the stored schedule. It is passed to forgetWeek both in setup and in
   * cleanup.
   */
  private String weekEnding;
  @Rule
  public final TestRule home = keepingHome();

  @Test
  public void netTotalsReceiptLogAndPendingTransfers() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    // The setup returns today's 01:00 shift start, which the scheduled-versus-actual rows must
    // show.
    final Date shiftStart = addScheduleOfThisWeek();
    try {
      showReports(shiftStart);
    } finally {
      new CMSScheduleJDBCServices().deleteSchedule(schedule.getId());
      TimecardScreenTest.forgetWeek(weekEnding);
    }
  }

  /**
   * A schedule of store 1001 from this week's Monday with one shift of John Smith today, and one
   * of Mary Jones on Monday 7:00-11:00, who punched in at 7:15 and out at 11:30.
   */
  private Date addScheduleOfThisWeek() throws Exception {
    // A one-element array lets the anonymous runnable hand the found store back to this method,
    // since a local it captures cannot be reassigned.
    final CMSStore[] store = new CMSStore[1];
    onScreen(new Runnable() {
      public void run() {
        try {
          // A new AppManager and ConfigMgr are registered first. The store, and the employees
          // below, are then looked up through AppManager.getCurrent().
          POSClient.registerGlobalObjects(new AppManager(), new ConfigMgr(AppManager.CONFIG_FILE));
          store[0] = (CMSStore)CMSStoreHelper.findById(AppManager.getCurrent(), "1001");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    // Truncates the current time to today's midnight.
    Calendar day = Calendar.getInstance();
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    // 3600000 ms is one hour, so John Smith's shift starts at 01:00 today.
    Date shiftStart = new Date(day.getTimeInMillis() + 3600000L);
    // Steps back one day at a time until Monday is reached. Monday itself takes no step, and a
    // Sunday steps back six days.
    while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
      day.add(Calendar.DATE, -1);
    }
    Date begin = day.getTime();
    // The end is six days after the Monday, at 23:59. The seconds and milliseconds are still zero
    // from above.
    day.add(Calendar.DATE, 6);
    day.set(Calendar.HOUR_OF_DAY, 23);
    day.set(Calendar.MINUTE, 59);
    schedule = new CMSSchedule();
    schedule.setStore(store[0]);
    schedule.setTimeRange(begin, day.getTime());
    schedule.setComment("P9 reports week");
    CMSShift shift = new CMSShift();
    // 8 * 3600000 ms makes the shift run from 01:00 to 09:00.
    shift.setTimeRange(shiftStart, new Date(shiftStart.getTime() + 8 * 3600000L));
    shift.setRole(new CMSRoleJDBCServices().findById("CASHIER"));
    shift.setEmployee(CMSEmployeeHelper.findById(AppManager.getCurrent(), "2001"));
    schedule.addShift(shift);
    CMSShift monday = new CMSShift();
    // Offsets of 7 and 11 hours from Monday midnight give Mary Jones's 7:00-11:00 shift.
    monday.setTimeRange(new Date(begin.getTime() + 7 * 3600000L), new Date(begin.getTime() + 11 * 3600000L));
    monday.setRole(new CMSRoleJDBCServices().findById("CASHIER"));
    monday.setEmployee(CMSEmployeeHelper.findById(AppManager.getCurrent(), "2002"));
    schedule.addShift(monday);
    new CMSScheduleJDBCServices().addSchedule(schedule);
    weekEnding = EmployeeTimecard.weekEndingDateFormatter.format(FiscalDate.computeWeekEndingDate(begin));
    TimecardScreenTest.forgetWeek(weekEnding);
    TransactionTimecard[] punches = {new TransactionTimecardIn(store[0]), new TransactionTimecardOut(store[0])};
    // Minutes after Monday midnight: 7 * 60 + 15 = 435 is 7:15, and 11 * 60 + 30 = 690 is 11:30.
    long[] minutes = {7 * 60 + 15, 11 * 60 + 30};
    for (int i = 0; i < punches.length; i++) {
      // Each punch gets Mary Jones as both its employee and its operator, the week-ending date of
      // the schedule's week, and a timestamp of begin plus its minutes.
      punches[i].doSetEmployee(monday.getEmployee());
      punches[i].doSetTheOperator(monday.getEmployee());
      punches[i].doSetWeekEndingDate(FiscalDate.computeWeekEndingDate(begin));
      punches[i].doSetTimeStamp(new Date(begin.getTime() + minutes[i] * 60000L));
      // Every punch must be accepted, or the test stops before any screen opens.
      assertTrue(new CMSTimecardJDBCServices().submitTimecard(punches[i]));
    }
    return shiftStart;
  }

  private void showReports(final Date shiftStart) throws Exception {
    // The same MM/dd/yyyy text is both typed as the report date and expected in the report titles.
    final String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
          CMSRegister register = CMSRegisterHelper.getNextRegister(appMgr, store);
          appMgr.addGlobalObject("REGISTER", register);
          // Puts one receipt into the audit file for the chosen register, so the receipt log
          // opened below has TOTAL 42.00 to show and to search.
          ReceiptAuditFile.getInstance().addReceipt(register.getId(), "SALE 1001 RECEIPT\nTOTAL 42.00");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.fireButtonEvent("REPORTS");
        assertEquals(com.zentelio.cs.swing.menu.ReportsMgmtMenuApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.fireButtonEvent("NET_SALES_ITEM");
        assertEquals(NetTransactionTotalsReportApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });

    // The date is typed between runnables, and the report it opens is checked in the next
    // runnable.
    enterInEditArea(appMgr, today);
    onScreen(new Runnable() {
      public void run() {
        NetTransactionTotalsReportApplet report = (NetTransactionTotalsReportApplet)appMgr.getCurrentApplet();
        assertEquals("Net Sales By Transaction For Store 1001 On " + today, report.getReportTitle());
        assertEquals(Arrays.asList(new String[] {"Sale", "Return", "Exchange", "Layaway", "Layaway Payment",
            "Layaway Return", "Paid Out", "Collection", "No Sale", "Redeemable Buy Back", "Sales Tax"}), column(report.getReportElements(), 0));
        // The Sale row shows 0.00 today, because this test posts no sale and the other test's sale
        // is dated three days earlier.
        assertEquals("0.00", report.getReportElements()[0][1]);
        assertEquals(Arrays.asList(new String[] {"OPERATOR_VIEW", "PRINT", "PREV"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        appMgr.fireButtonEvent("OPERATOR_VIEW");
        assertEquals("Enter operator user name.", appMgr.getMainFrame().getPrompt());
      }
    });
    // The operator is entered in lower case, and the title names that operator as MARY JONES.
    enterInEditArea(appMgr, "mjones");
    onScreen(new Runnable() {
      public void run() {
        NetTransactionTotalsReportApplet report = (NetTransactionTotalsReportApplet)appMgr.getCurrentApplet();
        assertEquals("Net Sales By Transaction For Operator MARY JONES On " + today, report.getReportTitle());
        assertEquals(Arrays.asList(new String[] {"STORE_VIEW", "PRINT", "PREV"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        appMgr.fireButtonEvent("PREV");
        assertEquals(com.zentelio.cs.swing.menu.ReportsMgmtMenuApplet.class, appMgr.getCurrentApplet().getClass());

        appMgr.fireButtonEvent("NET_SALES_CONS");
        assertEquals(com.zentelio.cs.swing.login.ConsultantSalesApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.fireButtonEvent("PREV");
        assertEquals(com.zentelio.cs.swing.menu.ReportsMgmtMenuApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.fireButtonEvent("SCHED_VS_ACTUAL");
        ScheduledVsActualReportApplet hours = (ScheduledVsActualReportApplet)appMgr.getCurrentApplet();
        // The report's schedule must be the one stored in setup, found by its id.
        assertEquals(schedule.getId(), hours.schedule.getId());
        String rows = Arrays.deepToString(hours.getReportElements());
        // John Smith's row has to show the shift start in the MM/d hh:mm form, for example 03/9
        // 01:00 on a March 9.
        assertTrue(rows, rows.contains("SMITH") && rows.contains(new SimpleDateFormat("MM/d hh:mm").format(shiftStart)));
        // Mary Jones (no middle name) came in 15 and left 30 minutes after her shift's times
        java.util.List jones = null;
        // Keeps the last row whose name starts with MARY. If there is no such row, jones stays
        // null and the comparison below fails.
        for (int i = 0; i < hours.getReportElements().length; i++) {
          String[] row = hours.getReportElements()[i];
          if (row[0].startsWith("MARY")) {
            jones = Arrays.asList(new String[] {row[0], row[3], row[6]});
          }
        }
        assertEquals(Arrays.asList(new String[] {"MARY JONES", "15", "30"}), jones);
        appMgr.fireButtonEvent("PRINT");
        // Exactly one file must be in the reports folder under cr.home, so this printout has to be
        // the only one written there.
        File[] printed = new File(System.getProperty("cr.home"), "reports").listFiles();
        assertEquals(1, printed.length);
        try {
          String text = new String(Files.readAllBytes(printed[0].toPath()));
          assertTrue(text, text.contains("Scheduled Vs Actual Hours for Week Beginning") && text.contains("SMITH"));
        } catch (java.io.IOException e) {
          throw new RuntimeException(e);
        }
        appMgr.fireButtonEvent("PREV");
        assertEquals(com.zentelio.cs.swing.menu.ReportsMgmtMenuApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.fireButtonEvent("VIEW_RECEIPT_LOG");
        ReceiptLogViewerApplet log = (ReceiptLogViewerApplet)appMgr.getCurrentApplet();
        // The receipt added in the first runnable has to appear in the log's text.
        assertTrue(log.textPane.getText(), log.textPane.getText().contains("TOTAL 42.00"));
        appMgr.fireButtonEvent("SEARCH");
        assertEquals("Enter text to search for.", appMgr.getMainFrame().getPrompt());
      }
    });
    enterInEditArea(appMgr, "total");
    onScreen(new Runnable() {
      public void run() {
        ReceiptLogViewerApplet log = (ReceiptLogViewerApplet)appMgr.getCurrentApplet();
        // Exactly one highlight is expected for the lower-case search text total, which matches
        // the one TOTAL line of the added receipt.
        assertEquals(1, log.textPane.getHighlighter().getHighlights().length);
        assertEquals(Arrays.asList(new String[] {"SEARCH", "SEARCH_AGAIN", "PREV"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        appMgr.fireButtonEvent("PREV");
        // The first Previous leaves the log for the reports menu, and the second goes back to the
        // initial login screen.
        appMgr.fireButtonEvent("PREV");
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());

        appMgr.fireButtonEvent("INVENTORY");
        appMgr.fireButtonEvent("VIEW_PENDING_TRANSFERS");
        assertEquals("com.zentelio.cs.swing.transfer.PendingTransfersReportApplet", appMgr.getCurrentApplet().getClass().getName());
        appMgr.fireButtonEvent("TRANSFERS_OUT");
        try {
          // The expected prompt depends on whether the transfer services hold pending transfers
          // from store 1001, so the check holds either way.
          int pending = CMSTransferHelper.findPendingByFromStoreId(appMgr, "1001").length;
          assertEquals(pending > 0 ? "Pending transfers are displayed, select a transfer to view detail"
              : "There are no pending transfers for this store", appMgr.getMainFrame().getPrompt());
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        // Disposes of the frame, so that no window is left open for the next test.
        appMgr.getMainFrame().dispose();
      }
    });
  }

  @Test
  public void eachReportShowsTheDaysPostedSale() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    // a business day of its own, so that the other test's day has no sale in it
    final Date day = new Date(System.currentTimeMillis() - 3 * 86400000L);
    final String date = new SimpleDateFormat("MM/dd/yyyy").format(day);
    final Cash cash = new Cash("CASH");
    // A one-element array carries the posted sale's formatted net amount out of the runnable, for
    // the later checks.
    final String[] net = new String[1];
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          CMSCompositePOSTransaction sale = new CMSCompositePOSTransaction((CMSStore)appMgr.getGlobalObject("STORE"));
          sale.doSetTheOperator((CMSEmployee)appMgr.getGlobalObject("OPERATOR"));
          sale.doSetProcessDate(day);
          sale.doSetSubmitDate(day);
          sale.addSaleItem(CMSItemHelper.findById(appMgr, "100001"));
          // The cash amount equals the amount due, so the sale is fully paid before it is posted.
          cash.setAmount(sale.getCompositeTotalAmountDue());
          sale.addPayment(cash);
          CMSTxnPosterHelper.post(appMgr, sale);
          net[0] = sale.getCompositeNetAmount().formattedStringValue();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        // The process date is set to the sale's day before the client starts.
        appMgr.addGlobalObject("PROCESS_DATE", day);
        appMgr.start();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        appMgr.fireButtonEvent("REPORTS");
        appMgr.fireButtonEvent("NET_SALES_TENDER");
      }
    });
    enterInEditArea(appMgr, date);
    onScreen(new Runnable() {
      public void run() {
        PaymentSalesReportApplet tender = (PaymentSalesReportApplet)appMgr.getCurrentApplet();
        assertEquals("Net Sales By Payment for Store 1001 On " + date, tender.getReportTitle());
        // The first tender row must hold the cash payment's display name and its amount.
        assertEquals(Arrays.asList(new String[] {cash.getGUIPaymentName(), cash.getAmount().formattedStringValue()}),
            Arrays.asList(tender.getReportElements()[0]));
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("NET_SALES_BY_TXN");
      }
    });
    enterInEditArea(appMgr, date);
    onScreen(new Runnable() {
      public void run() {
        TransactionSalesReportApplet byTxn = (TransactionSalesReportApplet)appMgr.getCurrentApplet();
        // The sale's day shows one Sale at the posted net amount, and the next row shows no Return
        // at 0.00.
        assertEquals(Arrays.asList(new String[] {"Sale", "1", net[0]}), Arrays.asList(byTxn.getReportElements()[0]));
        assertEquals(Arrays.asList(new String[] {"Return", "0", "0.00"}), Arrays.asList(byTxn.getReportElements()[1]));
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("STORE_INFO");
        StoreSalesApplet store = (StoreSalesApplet)appMgr.getCurrentApplet();
        // With one sale on that day, the first row's cells in columns 1 and 2 must both equal its
        // net amount.
        assertEquals(net[0], store.model.getValueAt(0, 1));
        assertEquals(net[0], store.model.getValueAt(0, 2));
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("SALES_PER_PERIOD");
        SalesByPeriodApplet period = (SalesByPeriodApplet)appMgr.getCurrentApplet();
        // The period chart's first series must have exactly one point, and that point, formatted
        // as currency, must equal the net amount.
        assertEquals(1, period.model.getYSeries(0).length);
        assertEquals(net[0], new ArmCurrency(period.model.getYSeries(0)[0]).formattedStringValue());
        appMgr.getMainFrame().dispose();
      }
    });
  }

  /**
   * Collects column col of every row into a list, so a whole column can be compared with
   * assertEquals. Every row must be long enough to have that index.
   */
  private static java.util.List column(String[][] rows, int col) {
    String[] out = new String[rows.length];
    for (int i = 0; i < rows.length; i++) {
      out[i] = rows[i][col];
    }
    return Arrays.asList(out);
  }
}
