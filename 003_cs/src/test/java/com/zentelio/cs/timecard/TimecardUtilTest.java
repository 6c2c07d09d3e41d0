/*
 * Feeds clock transactions and TransactionTimecardMod changes into a fresh timecard and checks
 * what TimecardUtil and the timecard work out. The checks cover the worked minutes, the
 * earnings-code hours, the comment a change carries, the pairing of unmatched entries and an XML
 * round trip. Every time comes from at, which fixes one week in code, so results do not depend on
 * when the tests run. clock and mod stamp each transaction with the employee, the timecard's week
 * ending date and an id from one counter. setUp gives each test a new, empty timecard.
 */
package com.zentelio.cs.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cs.xml.TimecardXML;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * A week's timecard as the timecard services keep it: clock-ins and clock-outs, then changes,
 * give the worked minutes and the clock status.
 */
public class TimecardUtilTest {
  private final Store store = new Store("100");
  private Employee emp;
  private EmployeeTimecard timecard;
  /**
   * Shared by clock and mod, so ids run T1, M2, T3 and so on and never repeat within a test.
   */
  private int ids;

  /** Week ending Saturday 2026-03-07; day 0 is Sunday 2026-03-01. */
  private static Date at(int day, int hour, int minute) {
    Calendar cal = Calendar.getInstance();
    // clear drops the current time's seconds and milliseconds, so equal arguments always give
    // equal dates.
    cal.clear();
    cal.set(2026, Calendar.MARCH, 1 + day, hour, minute, 0);
    return cal.getTime();
  }

  @Before
  public void setUp() {
    emp = new Employee("E1");
    emp.doSetHomeStoreId("100");
    // Day 6 at midnight is the week ending date every transaction is stamped with.
    timecard = TimecardUtil.createNewEmployeeTimecard(emp, null, at(6, 0, 0));
  }

  private TransactionTimecard clock(boolean in, Date when) {
    TransactionTimecard t = in ? (TransactionTimecard) new TransactionTimecardIn(store) : new TransactionTimecardOut(store);
    t.doSetId("T" + (++ids));
    t.doSetTimeStamp(when);
    t.doSetEmployee(emp);
    t.doSetWeekEndingDate(timecard.getWeekEndingDate());
    return t;
  }

  private TransactionTimecardMod mod(TransactionTimecard oldOne, TransactionTimecard newOne, String reason) {
    TransactionTimecardMod mod = new TransactionTimecardMod(store);
    mod.doSetId("M" + (++ids));
    mod.doSetOldTransactionTimecard(oldOne);
    mod.doSetNewTransactionTimecard(newOne);
    mod.doSetReason(reason);
    mod.doSetEmployee(emp);
    mod.doSetWeekEndingDate(timecard.getWeekEndingDate());
    return mod;
  }

  @Test
  public void clockInClockOutAndAChangeGiveTheWeeksHours() {
    TransactionTimecard in = clock(true, at(1, 9, 0));
    timecard.addInOut(in);
    timecard.addInOut(clock(false, at(1, 17, 30)));
    // 9:00 to 17:30 is 8.5 hours, 510 minutes.
    assertEquals(510, TimecardUtil.computeTotalWorkTime(timecard));

    // The clock-in is changed to 8:45.
    TransactionTimecard earlier = clock(true, at(1, 8, 45));
    TimecardUtil.processTransactionTimecardMod(timecard, mod(in, earlier, "Forgot to clock in/out"));
    // With the clock-in moved to 8:45, the pair runs 8 hours 45 minutes, 525 minutes; the same
    // figure in milliseconds is 31,500,000.
    assertEquals(525, timecard.getTotalWorkTime());
    assertEquals(525L * 60000L, timecard.getWorkTimeForPairs());
    assertEquals(3, timecard.getCurStatus());
    assertEquals(2, timecard.getTimeInOut().size());
    assertEquals("Forgot to clock in/out", earlier.getModificationReason());
    // The change replaces the old clock-in rather than adding beside it, which is why the count
    // stays 2.
    assertFalse(timecard.getTimeInOut().contains(in));

    // A second day added through a change, then its clock-out deleted: the open in counts for
    // nothing and the employee is on the clock.
    TransactionTimecard tuesdayIn = clock(true, at(2, 10, 0));
    TransactionTimecard tuesdayOut = clock(false, at(2, 14, 0));
    TimecardUtil.processTransactionTimecardMod(timecard, mod(null, tuesdayIn, "Store errand"));
    TimecardUtil.processTransactionTimecardMod(timecard, mod(null, tuesdayOut, "Store errand"));
    // 10:00 to 14:00 adds 240 minutes to the 525.
    assertEquals(525 + 240, timecard.getTotalWorkTime());
    // A change with a null new entry deletes the old one, leaving the 10:00 in with no out.
    TimecardUtil.processTransactionTimecardMod(timecard, mod(tuesdayOut, null, "Store errand"));
    assertEquals(525, timecard.getTotalWorkTime());
    assertEquals(0, timecard.getCurStatus());
  }

  @Test
  public void theWeeksHoursGoUnderTheEarningsCodesOfTimecardCfg() throws Exception {
    // Five days of 8:00 to 17:00 make 45 hours: the assertions expect 40 under REG and the
    // remaining 5 under OVT.
    for (int day = 1; day <= 5; day++) {
      timecard.addInOut(clock(true, at(day, 8, 0)));
      timecard.addInOut(clock(false, at(day, 17, 0)));
    }
    BenefitTimecardTransaction vacation = new BenefitTimecardTransaction(store);
    vacation.doSetBenefitCode("VAC");
    vacation.doSetDate(at(6, 0, 0));
    // 480 minutes is the 8.0 hours expected under VAC.
    vacation.doSetMinutes(new Integer(480));
    timecard.getBenefitTime().add(vacation);

    // The cast holds only if createNewEmployeeTimecard returns a CMSEmployeeTimecard.
    Map hours = ((CMSEmployeeTimecard) timecard).getHoursForEarningCodes();
    assertEquals(40.0, ((Double) hours.get("REG")).doubleValue(), 0.001);
    assertEquals(5.0, ((Double) hours.get("OVT")).doubleValue(), 0.001);
    assertEquals(8.0, ((Double) hours.get("VAC")).doubleValue(), 0.001);
    // SKH has no time, yet it is expected in the map with 0.0 hours.
    assertEquals(0.0, ((Double) hours.get("SKH")).doubleValue(), 0.001);
    assertEquals("Vacation", EarningsCodeMgr.getInstance().getEarningsCodeDisplay("VAC"));
  }

  @Test
  public void aChangeWithNeitherEntryIsTheComment() {
    timecard.addInOut(clock(true, at(1, 9, 0)));
    // A change with neither an old nor a new entry only sets the comment; the single clock-in
    // stays.
    TimecardUtil.processTransactionTimecardMod(timecard, mod(null, null, "Worked through lunch"));
    assertEquals("Worked through lunch", ((CMSEmployeeTimecard) timecard).getComment());
    assertEquals(1, timecard.getTimeInOut().size());
  }

  @Test
  public void unmatchedEntriesArePairedWithMadeUpOnesThatChangesSkip() {
    TransactionTimecard out = clock(false, at(1, 12, 0));
    timecard.addInOut(out);
    timecard.addInOut(clock(true, at(1, 13, 0)));
    timecard.addInOut(clock(true, at(1, 14, 0)));
    timecard.addInOut(clock(false, at(1, 17, 0)));
    // The copy adds made-up entries around the lone out and the lone in; the original keeps its 4
    // entries.
    EmployeeTimecard copy = TimecardUtil.getTimecardCopyWithMatchedInOutTransactions(timecard);
    // made-up in at 12:00, out 12:00, in 13:00, made-up out at 13:00, in 14:00, out 17:00
    assertEquals(6, copy.getTimeInOut().size());
    TransactionTimecard madeUp = (TransactionTimecard) copy.getTimeInOut().get(0);
    assertTrue(madeUp instanceof TransactionTimecardIn);
    assertTrue(madeUp.getIsMadeUp());
    assertEquals(4, timecard.getTimeInOut().size());
    // The only real pair is 14:00 to 17:00, 180 minutes; the lone out and the lone in count for
    // nothing.
    assertEquals(180, TimecardUtil.computeTotalWorkTime(timecard));

    // A change that names a made-up entry as the old one only adds the new one.
    TimecardUtil.processTransactionTimecardMod(timecard, mod(madeUp, clock(true, at(1, 11, 0)), "Forgot to clock in/out"));
    assertEquals(60 + 180, timecard.getTotalWorkTime());
  }

  /** A timecard written as XML and read back is still the employee's. */
  @Test
  public void aTimecardReadBackFromXMLIsTheEmployees() throws Exception {
    TimecardXML xml = new TimecardXML();
    // Only the employee id is compared after the round trip.
    assertEquals("E1", ((EmployeeTimecard) xml.getFirstObjectFromString(xml.toXML(timecard))).getEmp().getId());
  }
}
