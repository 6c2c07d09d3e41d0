/*
 * Builds a one-week EmployeeTimecard for one employee and store, feeds it clock transactions with
 * fixed timestamps, and checks what it derives. The checked results are paired work time, overtime
 * tiers, holiday worked time, per-store benefit time, summaries, break punches, and the week and
 * day limits. Each test starts from a fresh card made by timecard(). clock stamps a transaction
 * with its time and employee before it is added, and work adds one in/out pair for a day.
 */
package com.zentelio.cr.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

/**
 * A week's hours come from the clock-in/clock-out pairs; worked time splits into regular,
 * overtime, double time and holiday worked time.
 */
public class EmployeeTimecardTest {
  /**
   * One minute in milliseconds, the unit the card reports times in.
   */
  private static final long MINUTE = 60000L;
  private final Store store = new Store("100");
  private final Employee emp = new Employee("E1");

  /** Week ending Saturday 2026-03-07; day 0 is Sunday 2026-03-01. */
  private static Date at(int day, int hour, int minute, int second) {
    // clear() drops the current time's fields and milliseconds, so each date is exact to the
    // second given.
    Calendar cal = Calendar.getInstance();
    cal.clear();
    // Calendar rolls out-of-range days over, so day 7 is Sunday March 8 and day -1 is Saturday
    // February 28.
    cal.set(2026, Calendar.MARCH, 1 + day, hour, minute, second);
    return cal.getTime();
  }

  private EmployeeTimecard timecard() {
    // The card's week ends at day 6, Saturday March 7 at midnight, and it starts with zero totals
    // and empty vectors.
    return new EmployeeTimecard(emp, "100", 3, 0, 0, 0, 0, 0, 0, 0, new Vector(), new Vector(), new Vector(),
        at(6, 0, 0, 0), false, true);
  }

  private TransactionTimecard clock(boolean in, Date when) {
    // The cast gives the conditional expression the common type TransactionTimecard.
    TransactionTimecard t = in ? (TransactionTimecard) new TransactionTimecardIn(store) : new TransactionTimecardOut(store);
    // The timestamp is set before the transaction reaches the card, because the card orders and
    // pairs entries by time.
    t.doSetTimeStamp(when);
    t.doSetEmployee(emp);
    return t;
  }

  /**
   * Adds an in at fromHour and an out at toHour on the same day, so each call adds toHour -
   * fromHour whole hours.
   */
  private void work(EmployeeTimecard tc, int day, int fromHour, int toHour) {
    tc.addInOut(clock(true, at(day, fromHour, 0, 0)));
    tc.addInOut(clock(false, at(day, toHour, 0, 0)));
  }

  @Test
  public void weekHoursComeFromRoundedPairsInTimeOrder() {
    EmployeeTimecard tc = timecard();
    // Added out of order; the out at 17:29:40 rounds to 17:30, the in at 9:00:20 to 9:00.
    tc.addInOut(clock(false, at(2, 12, 0, 0)));
    tc.addInOut(clock(true, at(1, 9, 0, 20)));
    tc.addInOut(clock(false, at(1, 17, 29, 40)));
    tc.addInOut(clock(true, at(2, 8, 0, 0)));
    // An in still open does not count.
    tc.addInOut(clock(true, at(3, 8, 0, 0)));
    // Monday 9:00 to 17:30 is 510 minutes and Tuesday 8:00 to 12:00 is 240, while Wednesday's lone
    // in adds nothing: 750 minutes in all.
    assertEquals((510 + 240) * MINUTE, tc.getWorkTimeForPairs());
    // formatTime shows hours and minutes, so 750 minutes is 12:30.
    assertEquals("12:30", tc.formatTime(tc.getWorkTimeForPairs()));
    // The first stored entry is Monday's in, so the list is in time order, and its exact timestamp
    // keeps the 20 seconds that rounding drops.
    assertTrue(((TransactionTimecard) tc.getTimeInOut().get(0)).getExactTimeStampCalendar().getTime().equals(at(1, 9, 0, 20)));
  }

  @Test
  public void timeOverFortyHoursIsOvertimeAndOverSixtyDoubleTime() {
    EmployeeTimecard tc = timecard();
    for (int day = 1; day <= 5; day++) {
      work(tc, day, 8, 17); // 9 hours a day
    }
    // Five days of 9 hours is 45 hours; the 5 over forty are OVT, and none reach double time.
    assertEquals(45 * 60 * MINUTE, tc.getWorkTimeForPairs());
    assertEquals(5 * 60 * MINUTE, tc.getOVT());
    assertEquals(0, tc.getOV2());
    // getOvertime is the total over forty hours: 5 hours here, and 20 + 2 after Saturday.
    assertEquals(5 * 60 * MINUTE, tc.getOvertime());

    work(tc, 6, 6, 23); // 17 more hours: 62 in all
    // Of 62 hours, the 20 between forty and sixty are OVT and the 2 past sixty are OV2.
    assertEquals(20 * 60 * MINUTE, tc.getOVT());
    assertEquals(2 * 60 * MINUTE, tc.getOV2());
    // Whatever the tiers, 40 hours stay regular.
    assertEquals(40 * 60 * MINUTE, tc.getWorkTimeForPairs() - tc.getOvertime());
  }

  @Test
  public void workOnAHolidayIsHolidayWorkedAndHolidayPayCountsSeparately() throws Exception {
    EmployeeTimecard tc = timecard();
    for (int day = 1; day <= 5; day++) {
      work(tc, day, 8, 17);
    }
    BenefitTimecardTransaction holiday = new BenefitTimecardTransaction(store);
    // The holiday earnings code makes this 480-minute entry on Monday holiday pay.
    holiday.doSetBenefitCode(EmployeeTimecard.HOLIDAY_EARNINGS_CODE);
    holiday.doSetDate(at(1, 0, 0, 0));
    holiday.doSetMinutes(new Integer(480));
    // Benefits go straight into the vector the card exposes, not through addInOut.
    tc.getBenefitTime().add(holiday);
    BenefitTimecardTransaction vacation = new BenefitTimecardTransaction(store);
    vacation.doSetBenefitCode("VAC");
    vacation.doSetDate(at(6, 0, 0, 0));
    vacation.doSetMinutes(new Integer(240));
    tc.getBenefitTime().add(vacation);

    // Monday's 9 worked hours fall on the holiday and count as HWK.
    assertEquals(9 * 60 * MINUTE, tc.getHWK());
    // The other 36 hours stay under forty.
    assertEquals(0, tc.getOVT());
    // The holiday entry counts only as holiday time and the vacation entry only as store benefit
    // time.
    assertEquals(480 * MINUTE, tc.getHolidayTimeAsOfNow(store));
    assertEquals(240 * MINUTE, tc.getStoreBenefitTimeAsOfNow(store));
    // A store other than the one that made the benefit sees none of it.
    assertEquals(0, tc.getStoreBenefitTimeAsOfNow(new Store("200")));

    // 45 worked hours minus 9 holiday worked hours leaves 36 for REG, and HWK gets 9, both as
    // decimal hours in that order.
    TimecardSummary[] summaries = TimecardSummary.extractSummaries(tc);
    assertEquals("REG", summaries[0].getEarningCode());
    assertEquals(36.0, summaries[0].getTime().doubleValue(), 0.001);
    assertEquals("HWK", summaries[1].getEarningCode());
    assertEquals(9.0, summaries[1].getTime().doubleValue(), 0.001);
  }

  @Test
  public void aShortBreakIsPaidALongOneIsNot() {
    EmployeeTimecard tc = timecard();
    tc.addInOut(clock(true, at(1, 8, 0, 0)));
    tc.addInOut(clock(false, at(1, 12, 0, 0)));
    Calendar punch = Calendar.getInstance();
    punch.setTime(at(1, 12, 10, 0));
    Employee opr = new Employee("MGR");
    // The last out was at 12:00 and the punch comes at 12:10, within the 15-minute limit. Two
    // transactions come back: an in at the out's time, and an out at the punch marked as a paid
    // break by the operator.
    TransactionTimecard[] breaks = tc.generateBreakTransactions(opr, punch, store, 15);
    assertEquals(2, breaks.length);
    assertTrue(breaks[0] instanceof TransactionTimecardIn);
    assertEquals(at(1, 12, 0, 0), breaks[0].getExactTimeStampCalendar().getTime());
    assertEquals(at(1, 12, 10, 0), breaks[1].getExactTimeStampCalendar().getTime());
    assertEquals(EmployeeTimecard.PAID_BREAK_REASON, breaks[1].getModificationReason());
    assertEquals(opr, breaks[1].getTheOperator());

    // With the break added and the day finished, the break counts as worked.
    tc.addInOut(breaks[0]);
    tc.addInOut(breaks[1]);
    tc.addInOut(clock(true, at(1, 12, 10, 0)));
    tc.addInOut(clock(false, at(1, 16, 0, 0)));
    // 4 hours, the 10-minute paid break and 3 hours 50 minutes make 8 hours.
    assertEquals(8 * 60 * MINUTE, tc.getWorkTimeForPairs());

    punch.setTime(at(1, 12, 16, 0));
    EmployeeTimecard other = timecard();
    other.addInOut(clock(false, at(1, 12, 0, 0)));
    // A 16-minute gap is over the 15-minute limit, so no break transactions are made.
    assertEquals(0, other.generateBreakTransactions(opr, punch, store, 15).length);
  }

  @Test
  public void timesOutsideTheWeekAreRefused() throws Exception {
    EmployeeTimecard tc = timecard();
    // Sunday midnight, the first moment of the week, and Saturday 23:59 both lie inside the week.
    tc.validateTimeInTimecard(at(0, 0, 0, 0));
    tc.validateTimeInTimecard(at(6, 23, 59, 0));
    try {
      // Sunday March 8 belongs to the next week and must throw.
      tc.validateTimeInTimecard(at(7, 0, 0, 0));
      fail("a time of the next week was taken");
    } catch (BusinessRuleException expected) {
    }
    try {
      // Saturday February 28 at 23:00 is in the week before.
      tc.validateTimeInTimecard(at(-1, 23, 0, 0));
      fail("a time of the week before was taken");
    } catch (BusinessRuleException expected) {
    }
  }

  @Test
  public void benefitTimeMayNotMakeADayLongerThan24Hours() throws Exception {
    EmployeeTimecard tc = timecard();
    work(tc, 2, 6, 22); // 16 hours
    // 16 worked hours plus 480 benefit minutes is exactly 24 hours, which is allowed; one minute
    // more must throw.
    tc.validateTimeInTimecard(new BenefitTime(at(2, 0, 0, 0), 8 * 60), "VAC");
    try {
      tc.validateTimeInTimecard(new BenefitTime(at(2, 0, 0, 0), 8 * 60 + 1), "VAC");
      fail("more than 24 hours on a day were taken");
    } catch (BusinessRuleException expected) {
    }
  }
}
