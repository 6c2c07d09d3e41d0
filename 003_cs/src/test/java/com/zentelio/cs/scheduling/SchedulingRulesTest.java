/*
 * Checks scheduling rules on objects alone, without a database. A schedule and a clone of it must
 * begin on a Monday, or a BusinessRuleException is thrown and the old state stays. Cloning moves
 * each shift by the same number of days as the schedule. A time range's reason may be at most 200
 * characters. A shift's duration leaves out a break that grows with the shift's length. Every date
 * comes from at, in March 2026, where the 2nd is a Monday.
 */
package com.zentelio.cs.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cs.employee.CMSEmployee;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * The scheduling rules of rules.cfg decide on real schedules, and a shift's length leaves out the
 * break time that schedule.cfg sets.
 */
public class SchedulingRulesTest {

  private static Date at(int dayOfMonth, int hour, int minute) {
    Calendar cal = Calendar.getInstance();
    // Clearing first makes the seconds and milliseconds zero, so dates built twice compare equal.
    cal.clear();
    cal.set(2026, Calendar.MARCH, dayOfMonth, hour, minute, 0);
    return cal.getTime();
  }

  @Test
  public void aScheduleMustStartOnAMonday() throws Exception {
    CMSSchedule schedule = new CMSSchedule();
    try {
      schedule.setTimeRange(at(3, 0, 0), at(9, 23, 59)); // Tuesday to Monday
      fail("a schedule starting on Tuesday was taken");
    } catch (BusinessRuleException expected) {
      assertEquals("This implementation has a rule that the schedule must begin on a Monday.", expected.getMessage());
    }
    // The rejected call leaves the begin date unset. This shows the rule is checked before the
    // range is stored.
    assertEquals(null, schedule.getBeginDate());
    schedule.setTimeRange(at(2, 0, 0), at(8, 23, 59));
    assertEquals(at(2, 0, 0), schedule.getBeginDate());
  }

  @Test
  public void cloningMovesEveryShiftToTheNewWeekAsANewSchedule() throws Exception {
    CMSRole cashier = new CMSRole("CASHIER");
    CMSSchedule schedule = new CMSSchedule();
    // The id is set by hand so the test can show below that a rejected clone keeps it and an
    // accepted clone changes it.
    schedule.doSetId("S1");
    schedule.setTimeRange(at(2, 0, 0), at(8, 23, 59));
    CMSShift shift = new CMSShift();
    shift.setRole(cashier);
    shift.setTimeRange(at(4, 9, 0), at(4, 17, 0));
    shift.doSetEmployee(new CMSEmployee("P"));
    schedule.addShift(shift);

    try {
      // Because a Tuesday start is refused, the schedule keeps its id, which the next assertion
      // checks.
      schedule.cloneToNewSchedulePeriod(at(10, 0, 0), at(16, 23, 59)); // a Tuesday
      fail("a clone starting on Tuesday was taken");
    } catch (BusinessRuleException expected) {
    }
    assertEquals("S1", schedule.getId());

    // The new week starts 7 days after the old one, so the Wednesday shift of the 4th, 9:00-17:00,
    // moves to the 11th at the same times and keeps its employee P.
    schedule.cloneToNewSchedulePeriod(at(9, 0, 0), at(15, 23, 59));
    // After the clone, the schedule no longer carries the old id S1.
    assertEquals("", schedule.getId());
    assertEquals(at(9, 0, 0), schedule.getBeginDate());
    Shift moved = schedule.getShifts()[0];
    assertTrue(moved instanceof CMSShift);
    assertEquals(at(11, 9, 0), moved.getTimeRange().getBeginTime());
    assertEquals(at(11, 17, 0), moved.getTimeRange().getEndTime());
    assertEquals("P", moved.getEmployee().getId());
    // The moved 8-hour shift still has the half-hour break taken off: 480 - 30 = 450.
    assertEquals(450, moved.getDurationInMinutes());
    // The old shift is left as it was.
    assertEquals(at(4, 9, 0), shift.getTimeRange().getBeginTime());
  }

  @Test
  public void aTimeRangeReasonIsAtMost200Characters() throws Exception {
    CMSTimeRange range = new CMSTimeRange(at(2, 9, 0), at(2, 17, 0));
    StringBuffer reason = new StringBuffer();
    // Builds a reason of exactly 200 characters, which is the longest length that is accepted.
    for (int i = 0; i < 200; i++) {
      reason.append('x');
    }
    range.setReason(reason.toString());
    try {
      // A 201st character is refused, and the 200-character reason set before stays in place.
      range.setReason(reason.toString() + "x");
      fail("a reason of 201 characters was taken");
    } catch (BusinessRuleException expected) {
    }
    assertEquals(200, range.getReason().length());
  }

  @Test
  public void aShiftsLengthLeavesOutItsBreak() throws Exception {
    CMSShift shift = new CMSShift();
    shift.setTimeRange(at(2, 9, 0), at(2, 17, 0));
    // 8 hours reach the 6-hour threshold: half an hour off.
    assertEquals(450, shift.getTimeRange().getDurationInMinutes());
    shift.setTimeRange(at(2, 8, 0), at(2, 19, 0));
    // 11 hours reach the 10-hour threshold: an hour off.
    assertEquals(600, shift.getDurationInMinutes());
    // A 5-hour shift is under the 6-hour threshold, so nothing is taken off and 300 minutes are
    // returned.
    shift.setTimeRange(at(2, 9, 0), at(2, 14, 0));
    assertEquals(300, shift.getDurationInMinutes());
  }
}
