package com.zentelio.cr.scheduling;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;

import java.util.Calendar;
import java.util.Date;

/**
 * One shift of a schedule: a role to fill over a time range, and the employee assigned to it
 * (none while it is open).
 */
public class Shift extends BusinessObject implements Comparable {
  private static final long serialVersionUID = 1L;

  private Employee employee;
  private Role role;
  private TimeRange timeRange;
  private String displayName;

  public Shift() {
  }

  /**
   * Factory for shifts made from this one (clones); subclasses return their own type.
   */
  public Shift createShift() {
    return new Shift();
  }

  /**
   * Factory for the shift's time range; subclasses return their own type.
   */
  public TimeRange createTimeRange(Date begin, Date end) {
    return new TimeRange(begin, end);
  }

  public Employee getEmployee() {
    return employee;
  }

  public void setEmployee(Employee employee) throws BusinessRuleException {
    executeRule("setEmployee", employee);
    doSetEmployee(employee);
  }

  public void doSetEmployee(Employee employee) {
    this.employee = employee;
  }

  /**
   * Leaves the shift open.
   */
  public void clearEmployee() {
    doSetEmployee(null);
  }

  public Role getRole() {
    return role;
  }

  public void setRole(Role role) throws BusinessRuleException {
    executeRule("setRole", role);
    doSetRole(role);
  }

  public void doSetRole(Role role) {
    this.role = role;
  }

  public TimeRange getTimeRange() {
    return timeRange;
  }

  public void setTimeRange(Date begin, Date end) throws BusinessRuleException {
    executeRule("setTimeRange", new Object[] {begin, end});
    doSetTimeRange(createTimeRange(begin, end));
  }

  public void doSetTimeRange(TimeRange timeRange) {
    this.timeRange = timeRange;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void doSetDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Paid minutes of the shift, as its time range counts them.
   */
  public int getDurationInMinutes() {
    return timeRange == null ? 0 : timeRange.getDurationInMinutes();
  }

  /**
   * True when the shift begins on the calendar day of <code>date</code>.
   */
  public boolean isShiftForDate(Date date) {
    if (timeRange == null || timeRange.getBeginTime() == null || date == null) {
      return false;
    }
    Calendar a = Calendar.getInstance();
    a.setTime(timeRange.getBeginTime());
    Calendar b = Calendar.getInstance();
    b.setTime(date);
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Shifts are ordered by their time ranges; a shift without one comes first.
   */
  public int compareTo(Object o) {
    TimeRange other = ((Shift) o).timeRange;
    if (timeRange == null || other == null) {
      return timeRange == null ? (other == null ? 0 : -1) : 1;
    }
    return timeRange.compareTo(other);
  }

  /**
   * A new shift of the same role, moved by <code>offsetMillis</code>, keeping its employee.
   */
  public Shift copyMovedBy(long offsetMillis) {
    Shift copy = createShift();
    copy.doSetRole(role);
    copy.doSetEmployee(employee);
    copy.doSetDisplayName(displayName);
    if (timeRange != null) {
      TimeRange range = createTimeRange(new Date(timeRange.getBeginTime().getTime() + offsetMillis),
          new Date(timeRange.getEndTime().getTime() + offsetMillis));
      range.doSetReason(timeRange.getReason());
      range.doSetPreferred(timeRange.getPreferred());
      copy.doSetTimeRange(range);
    }
    return copy;
  }
}
