/*
 * Runs two database round trips. In the first, a week's schedule with one assigned and one open
 * cashier shift is added, read back, found by a day it overlaps, stripped of its assignments,
 * updated and then deleted. In the second, an employee resource with hour limits, a preferred
 * role, a preferred time range and a special request is submitted and read back. Both tests build
 * their dates with at, and both get the CASHIER role through role, which inserts that role only
 * when the database lacks it, so the tests can run again on the same data.
 */
package com.zentelio.cs.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cs.dataaccess.artsoracle.dao.EmployeeOracleDAO;
import com.zentelio.cs.dataaccess.artsoracle.dao.RoleOracleDAO;
import com.zentelio.cs.dataaccess.artsoracle.dao.StoreOracleDAO;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * A week's schedule and an employee's availability saved and read back through the JDBC
 * scheduling services over the DAOs jdbc.cfg names, on the PostgreSQL database with its starting
 * data (files/db/create.sh, run by .ci/run).
 */
public class SchedulingJDBCServicesTest {

  /** Day 0 is Monday 2030-03-04. */
  private static Date at(int day, int hour) {
    Calendar cal = Calendar.getInstance();
    // Clearing first zeroes the milliseconds and every field that set does not touch, so a built
    // date compares equal to the same date read back from the database.
    cal.clear();
    // The day offset is added to the day of the month: at(2, 12) gives March 6 at 12:00, and at(6,
    // 23) gives March 10 at 23:00.
    cal.set(2030, Calendar.MARCH, 4 + day, hour, 0, 0);
    return cal.getTime();
  }

  /**
   * Looks the role up by id and inserts it with label Cashier and strength 1 only when the lookup
   * returns null.
   */
  private static CMSRole role(String id) throws Exception {
    RoleOracleDAO roles = new RoleOracleDAO();
    Role role = roles.selectById(id);
    if (role == null) {
      role = new CMSRole(id);
      role.doSetRoleLabel("Cashier");
      role.doSetRoleStrength(new Integer(1));
      roles.insert(role);
    }
    // Selects again instead of returning the object built above, so the caller always gets the
    // role as it is stored.
    return (CMSRole) roles.selectById(id);
  }

  @Test
  public void aScheduleIsSavedChangedAndDeleted() throws Exception {
    CMSStore store = (CMSStore) new StoreOracleDAO().selectById("1001");
    CMSEmployee employee = (CMSEmployee) new EmployeeOracleDAO().selectById("2001");
    CMSRole cashier = role("CASHIER");
    CMSScheduleJDBCServices services = new CMSScheduleJDBCServices();

    CMSSchedule schedule = new CMSSchedule();
    schedule.setStore(store);
    // The schedule runs from Monday 00:00 to the following Sunday at 23:00.
    schedule.setTimeRange(at(0, 0), at(6, 23));
    schedule.setComment("Week of March 4");
    CMSShift assigned = new CMSShift();
    assigned.setRole(cashier);
    assigned.setTimeRange(at(0, 9), at(0, 17));
    assigned.setEmployee(employee);
    schedule.addShift(assigned);
    // This shift is given no employee, so getShiftsScheduled("2001") below returns only the
    // assigned shift, while getShifts counts both.
    CMSShift open = new CMSShift();
    open.setRole(cashier);
    open.setTimeRange(at(2, 12), at(2, 16));
    schedule.addShift(open);
    services.addSchedule(schedule);
    // The finally block deletes the schedule even when an assertion fails, so a failed run leaves
    // no week behind for the next one.
    try {
      Schedule stored = services.findById(schedule.getId());
      assertEquals("Week of March 4", stored.getComment());
      assertEquals(at(0, 0), stored.getBeginDate());
      Shift[] shifts = stored.getShiftsScheduled("2001");
      assertEquals(1, shifts.length);
      assertEquals("Cashier", shifts[0].getRole().getRoleLabel());
      assertEquals(at(0, 9), shifts[0].getTimeRange().getBeginTime());
      // 8 hours less the half-hour break of schedule.cfg
      assertEquals(450, stored.getMinutesScheduled("2001"));
      assertEquals(2, stored.getShifts().length);

      // The query asks only about Thursday. The schedule covers the whole week, so it has to
      // overlap that day. The loop ORs the matches, so any other schedules of store 1001 in the
      // result do not affect the check.
      ScheduleHeader[] headers = services.findHeaderByStoreAndOverlapDateRange(store, at(3, 0), at(3, 23));
      boolean found = false;
      for (int i = 0; i < headers.length; i++) {
        found |= headers[i].getId().equals(schedule.getId());
      }
      assertTrue(found);

      // The assignments are cleared on the copy that was read back, and that copy is then saved.
      // Reading the schedule again proves the update reached the database.
      stored.clearAllShiftAssignments();
      services.updateSchedule(stored);
      assertEquals(0, services.findById(schedule.getId()).getEmployeesScheduled().length);
    } finally {
      services.deleteSchedule(schedule.getId());
    }
    // Once the schedule is deleted, findById must return null for its id.
    assertNull(services.findById(schedule.getId()));
  }

  @Test
  public void anEmployeesAvailabilityAndRolesAreKept() throws Exception {
    CMSRole cashier = role("CASHIER");
    CMSEmployeeResourceJDBCServices services = new CMSEmployeeResourceJDBCServices();
    // A new resource replaces whatever an earlier run stored for the employee.
    CMSEmployeeResource resource = new CMSEmployeeResource(new EmployeeOracleDAO().selectById("2001"));
    // as EmployeeResourceApplet does before it saves
    resource.setStore((CMSStore) new StoreOracleDAO().selectById("1001"));
    // Hours go in here, but minutes come back out: 30 hours is read back as 1800 and 38 hours as
    // 2280.
    resource.setPreferredHours(new Integer(30));
    resource.setMaximumHours(new Integer(38));
    // The held role is a fresh CMSRole that carries only the id and the preferred flag. The
    // read-back check compares only the id.
    Role held = new CMSRole(cashier.getRoleId());
    held.setRolePreferred(true);
    resource.addRole(held);
    TimeRange monday = new CMSTimeRange();
    monday.setTimeRange(at(0, 8), at(0, 14));
    monday.setPreferred(true);
    resource.addTimeRange(monday);
    TimeRange off = new CMSTimeRange();
    // The special request runs from Friday 10:00 to Saturday 18:00.
    off.setTimeRange(at(4, 10), at(5, 18));
    off.setReason("Wedding");
    resource.addSpecialRequest(off);
    services.submitEmployeeResource(resource);

    CMSEmployeeResource stored = (CMSEmployeeResource) services.findById("2001");
    assertEquals(new Integer(30 * 60), stored.getPreferredMinutes());
    assertEquals(new Integer(38 * 60), stored.getMaximumMinutes());
    // The Monday 8:00-14:00 range has to be the only range that getPreferred(1) returns.
    assertEquals(1, stored.getPreferred(1).length);
    assertEquals(at(0, 8), stored.getPreferred(1)[0].getBeginTime());
    assertEquals("Wedding", stored.getUnavailableSpecialRequests()[0].getReason());
    assertEquals(cashier.getRoleId(), stored.getPreferredRoles()[0].getRoleId());
  }
}
