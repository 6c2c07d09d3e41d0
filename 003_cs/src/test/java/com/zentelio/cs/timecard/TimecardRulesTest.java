/*
 * Builds timecards and clock transactions directly, with no database, and expects each refused
 * case to raise BusinessRuleException while each allowed one passes quietly. Every date comes from
 * daysFromNow, so each case is relative to the day the test runs.
 */
package com.zentelio.cs.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cs.employee.CMSEmployee;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

/**
 * The timecard rules of rules.cfg: a clock-in may not be in the future, a finalized timecard may
 * not be changed, and a change must fall within the timecard's week.
 */
public class TimecardRulesTest {
  private final Store store = new Store("100");

  /**
   * Returns the start of the hour given, days away from today in the local zone; daysFromNow(1, 0)
   * is the midnight ending today, which is always after now, and daysFromNow(0, 0) never is.
   */
  private static Date daysFromNow(int days, int hour) {
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DATE, days);
    cal.set(Calendar.HOUR_OF_DAY, hour);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  /**
   * Only the week ending date varies between the timecards the tests build; the other constructor
   * arguments are the same each time.
   */
  private CMSEmployeeTimecard timecard(Date weekEnding) {
    CMSEmployee emp = new CMSEmployee("E1");
    emp.doSetHomeStoreId("100");
    return new CMSEmployeeTimecard(emp, "100", 3, 0, 0, 0, 0, 0, 0, 0, new Vector(), new Vector(), new Vector(),
        weekEnding, false, true);
  }

  /**
   * A change with no old entry and a clock-in as the new one, which asks the timecard to insert
   * that clock-in.
   */
  private TransactionTimecardMod insertIn(Date when) {
    TransactionTimecardIn in = new TransactionTimecardIn(store);
    in.doSetTimeStamp(when);
    TransactionTimecardMod mod = new TransactionTimecardMod(store);
    mod.doSetNewTransactionTimecard(in);
    mod.doSetReason("Forgot to clock in/out");
    return mod;
  }

  @Test
  public void aClockInMayNotBeInTheFuture() throws Exception {
    TransactionTimecardIn in = new TransactionTimecardIn(store);
    in.setTimeStamp(daysFromNow(0, 0));
    try {
      in.setTimeStamp(daysFromNow(1, 0));
      fail("a clock-in tomorrow was taken");
    } catch (BusinessRuleException expected) {
      assertEquals("The clock in time may not be in the future", expected.getMessage());
    }
    // The refused set leaves the earlier timestamp in place.
    assertEquals(daysFromNow(0, 0), in.getExactTimeStampCalendar().getTime());
  }

  @Test
  public void onlyAnOpenTimecardTakesChangesWithinItsWeek() throws Exception {
    // The week ends three days ahead, so yesterday at 9:00 falls inside it and five days ahead
    // falls after it.
    CMSEmployeeTimecard open = timecard(daysFromNow(3, 0));
    open.modifyInOut(insertIn(daysFromNow(-1, 9)));
    try {
      open.modifyInOut(insertIn(daysFromNow(5, 9)));
      fail("a clock-in after the week ends was taken");
    } catch (BusinessRuleException expected) {
    }

    // This week ended two days ago, so the timecard counts as finalized and refuses even a change
    // dated within that week.
    CMSEmployeeTimecard lastWeek = timecard(daysFromNow(-2, 0));
    try {
      lastWeek.modifyInOut(insertIn(daysFromNow(-3, 9)));
      fail("a finalized timecard was changed");
    } catch (BusinessRuleException expected) {
      assertEquals("Finalized timecards may not be adjusted", expected.getMessage());
    }
  }
}
