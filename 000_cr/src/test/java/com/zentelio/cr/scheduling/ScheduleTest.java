/*
 * Tests the shift scheduling. getRatedResourcesForShift scores employee resources for one shift.
 * assignShifts fills each shift with the best-rated employee who holds its role.
 * getWarningsForWorkingShift lists the penalties for double booking, time off and going over the
 * hour limit. The helpers build every date from one fixed Monday, so day n and hour h give a fixed
 * point in that week, and each resource holds one role with a 40-hour maximum.
 */
package com.zentelio.cr.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.util.RatedErrorMessage;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * Employees are rated for a shift by their roles, availability, time off and hours, and the
 * open shifts are filled with the best rated.
 */
public class ScheduleTest {

  /** Day 0 is Monday 2026-03-02. */
  private static Date at(int day, int hour) {
    Calendar cal = Calendar.getInstance();
    // clear() zeroes the milliseconds and every other field, so two calls with the same day and
    // hour give equal dates.
    cal.clear();
    // The day offset is added to the day of the month. A negative offset rolls back into the
    // previous month, so day 1 - 7 is the Tuesday one week earlier.
    cal.set(2026, Calendar.MARCH, 2 + day, hour, 0, 0);
    return cal.getTime();
  }

  private static Employee employee(String id) {
    Employee e = new Employee(id);
    e.doSetLastName("Last" + id);
    e.doSetFirstName("First" + id);
    return e;
  }

  private static Shift shift(Role role, int day, int from, int to) {
    Shift s = new Shift();
    s.doSetRole(role);
    s.doSetTimeRange(new TimeRange(at(day, from), at(day, to)));
    return s;
  }

  private static EmployeeResource resource(String id, Role role, boolean preferred) {
    EmployeeResource r = new EmployeeResource(employee(id));
    // Each resource gets its own Role object with the same id, because the preferred flag belongs
    // to that employee's copy of the role.
    Role held = new Role(role.getRoleId());
    held.doSetRolePreferred(preferred);
    r.addRole(held);
    // 40 hours × 60 = 2400 minutes.
    r.doSetMaximumMinutes(new Integer(40 * 60));
    return r;
  }

  @Test
  public void openShiftsGoToTheBestRatedAvailableEmployee() {
    Role cashier = new Role("CASHIER");
    Role stock = new Role("STOCK");
    Schedule schedule = new Schedule();
    schedule.doSetBeginDate(at(0, 0));
    schedule.doSetEndDate(at(6, 23));
    Shift monday = shift(cashier, 0, 9, 17);
    Shift tuesday = shift(cashier, 1, 9, 17);
    Shift stockShift = shift(stock, 0, 9, 17);
    schedule.doAddShift(monday);
    schedule.doAddShift(tuesday);
    schedule.doAddShift(stockShift);

    EmployeeResource backup = resource("B", cashier, false);
    EmployeeResource preferred = resource("P", cashier, true);
    // P is not available on Tuesday mornings; the weekly range is on any Tuesday.
    TimeRange off = new TimeRange(at(1 - 7, 6), at(1 - 7, 12));
    off.doSetPreferred(false);
    preferred.addTimeRange(off);

    // The null entry is skipped, so two ratings come back, best first. The preferred-role holder
    // scores 100, and the backup loses RATING_BACKUP_ROLE.
    Schedule.RatedResource[] rated = schedule.getRatedResourcesForShift(monday, new EmployeeResource[] {backup, null, preferred});
    assertEquals(2, rated.length);
    assertSame(preferred, rated[0].getEmployeeResource());
    assertEquals(100, rated[0].getRating());
    assertEquals(100 - EmployeeResource.RATING_BACKUP_ROLE, rated[1].getRating());

    // P takes Monday as the best rated. On Tuesday P's unavailable morning overlaps the 9-to-5
    // shift, so B takes it.
    schedule.assignShifts(new EmployeeResource[] {backup, preferred});
    assertEquals(1F, schedule.getProgress(), 0F);
    assertEquals("P", monday.getEmployee().getId());
    assertEquals("B", tuesday.getEmployee().getId());
    // Nobody holds the stock role, so that shift stays open.
    assertNull(stockShift.getEmployee());
    // One 9-to-5 shift is 8 × 60 = 480 minutes.
    assertEquals(480, schedule.getMinutesScheduled("P"));
    // With a date given, only that day's shifts are counted: B works 480 minutes on Tuesday and
    // none on Monday.
    assertEquals(480, schedule.getMinutesScheduled("B", at(1, 0)));
    assertEquals(0, schedule.getMinutesScheduled("B", at(0, 0)));
    assertEquals(2, schedule.getEmployeesScheduled().length);
  }

  @Test
  public void warningsForTimeOffDoubleBookingAndHours() {
    Role cashier = new Role("CASHIER");
    Schedule schedule = new Schedule();
    Shift first = shift(cashier, 0, 8, 12);
    // The two shifts overlap from 11 to 12.
    Shift overlapping = shift(cashier, 0, 11, 16);
    schedule.doAddShift(first);
    schedule.doAddShift(overlapping);
    EmployeeResource r = resource("P", cashier, true);
    // The limit is 8 × 60 = 480 minutes. The 4-hour first shift plus the 5-hour overlapping shift
    // make 540 minutes, which is over the limit.
    r.doSetMaximumMinutes(new Integer(8 * 60));
    first.doSetEmployee(r.getEmployee());
    // The special request, from 14 to 18, falls inside the overlapping shift, which runs from 11
    // to 16.
    r.addSpecialRequest(new TimeRange(at(0, 14), at(0, 18)));

    RatedErrorMessage[] warnings = r.getWarningsForWorkingShift(overlapping, schedule);
    int total = 0;
    for (int i = 0; i < warnings.length; i++) {
      total += warnings[i].getRating();
    }
    // Three warnings are expected, one each for time off, double booking and going over the
    // maximum, and their ratings must add up to the sum of those three constants.
    assertEquals(3, warnings.length);
    assertEquals(EmployeeResource.RATING_TIME_OFF + EmployeeResource.RATING_ALREADY_SCHEDULED
        + EmployeeResource.RATING_OVER_MAXIMUM, total);
    // The shift the employee already holds raises no warning: it neither double-books itself nor
    // crosses the special request.
    assertEquals(0, r.getWarningsForWorkingShift(first, schedule).length);
  }

  @Test
  public void rangesCrossingAShiftAreTheOverlappingOnes() {
    TimeRange shiftRange = new TimeRange(at(0, 9), at(0, 17));
    TimeRange before = new TimeRange(at(0, 6), at(0, 9));
    TimeRange early = new TimeRange(at(0, 8), at(0, 12));
    TimeRange late = new TimeRange(at(0, 13), at(0, 18));
    TimeRange after = new TimeRange(at(0, 17), at(0, 19));
    // Ranges that only touch the shift at 9 or at 17 are left out. The crossing ranges come back
    // in the order given, late before early.
    TimeRange[] crossing = TimeRange.getRangesCrossingRange(shiftRange, new TimeRange[] {before, late, early, after});
    assertEquals(2, crossing.length);
    assertSame(late, crossing[0]);
    assertSame(early, crossing[1]);
    assertEquals(480, shiftRange.getDurationInMinutes());
    // compareTo puts the range that starts earlier first.
    assertTrue(early.compareTo(late) < 0);
  }
}
