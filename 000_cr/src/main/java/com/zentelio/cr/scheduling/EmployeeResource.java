package com.zentelio.cr.scheduling;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.util.RatedErrorMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * An employee as a scheduling resource: the hours the employee wants (preferred) and may
 * (maximum) work a week, the roles the employee fills (preferred or backup), the weekly times
 * the employee prefers or is not available (day 0 is Sunday, 6 Saturday), and time-off requests.
 */
public class EmployeeResource extends BusinessObject implements Comparable, Cloneable {
  private static final long serialVersionUID = 1L;

  /** Warning ratings: a resource's rating for a shift is 100 less the ratings of its warnings. */
  public static final int RATING_NOT_IN_ROLE = 100;
  public static final int RATING_NOT_AVAILABLE = 100;
  public static final int RATING_TIME_OFF = 100;
  public static final int RATING_ALREADY_SCHEDULED = 100;
  public static final int RATING_OVER_MAXIMUM = 50;
  public static final int RATING_OVER_PREFERRED = 10;
  public static final int RATING_BACKUP_ROLE = 5;
  public static final int RATING_NOT_PREFERRED_TIME = 5;

  private Employee employee;
  private Store store;
  private Integer preferredMinutes = new Integer(0);
  private Integer maximumMinutes = new Integer(0);
  private Vector preferredRoles = new Vector();
  private Vector backupRoles = new Vector();
  private Vector[] preferred = new Vector[7];
  private Vector[] unavailable = new Vector[7];
  private Vector specialRequests = new Vector();
  private boolean modified;

  public EmployeeResource(Employee employee) {
    this.employee = employee;
    for (int i = 0; i < 7; i++) {
      preferred[i] = new Vector();
      unavailable[i] = new Vector();
    }
  }

  /**
   * A copy with its own lists (holding the same roles and ranges), so adding to or removing from
   * the copy leaves this resource as it is.
   */
  public Object clone() {
    try {
      EmployeeResource copy = (EmployeeResource) super.clone();
      copy.preferredRoles = new Vector(preferredRoles);
      copy.backupRoles = new Vector(backupRoles);
      copy.preferred = new Vector[7];
      copy.unavailable = new Vector[7];
      for (int i = 0; i < 7; i++) {
        copy.preferred[i] = new Vector(preferred[i]);
        copy.unavailable[i] = new Vector(unavailable[i]);
      }
      copy.specialRequests = new Vector(specialRequests);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * Factory for the resource's time ranges; subclasses return their own type.
   */
  public TimeRange createTimeRange(Date begin, Date end) {
    return new TimeRange(begin, end);
  }

  /**
   * The id of the employee.
   */
  public String getId() {
    return employee == null ? null : employee.getId();
  }

  public Employee getEmployee() {
    return employee;
  }

  public void doSetEmployee(Employee employee) {
    this.employee = employee;
  }

  public Store getStore() {
    return store;
  }

  public void setStore(Store store) {
    doSetStore(store);
    modified = true;
  }

  public void doSetStore(Store store) {
    this.store = store;
  }

  public boolean isModified() {
    return modified;
  }

  public void setModified(boolean modified) {
    this.modified = modified;
  }

  public Integer getPreferredMinutes() {
    return preferredMinutes;
  }

  public void doSetPreferredMinutes(Integer preferredMinutes) {
    this.preferredMinutes = preferredMinutes == null ? new Integer(0) : preferredMinutes;
  }

  public void setPreferredHours(Integer hours) {
    doSetPreferredMinutes(new Integer(hours.intValue() * 60));
    modified = true;
  }

  public String getPreferredMinutesFormated() {
    return TimeRange.formatMinutes(preferredMinutes.intValue());
  }

  public Integer getMaximumMinutes() {
    return maximumMinutes;
  }

  public void doSetMaximumMinutes(Integer maximumMinutes) {
    this.maximumMinutes = maximumMinutes == null ? new Integer(0) : maximumMinutes;
  }

  public void setMaximumHours(Integer hours) {
    doSetMaximumMinutes(new Integer(hours.intValue() * 60));
    modified = true;
  }

  // roles ...............................................................

  public Role[] getPreferredRoles() {
    return (Role[]) preferredRoles.toArray(new Role[preferredRoles.size()]);
  }

  public Role[] getBackupRoles() {
    return (Role[]) backupRoles.toArray(new Role[backupRoles.size()]);
  }

  /**
   * Preferred roles first, then backup roles.
   */
  public Role[] getAllRoles() {
    List all = new ArrayList(preferredRoles);
    all.addAll(backupRoles);
    return (Role[]) all.toArray(new Role[all.size()]);
  }

  public void doAddPreferredRole(Role role) {
    role.doSetRolePreferred(true);
    preferredRoles.add(role);
  }

  public void doAddBackupRole(Role role) {
    role.doSetRolePreferred(false);
    backupRoles.add(role);
  }

  public void doRemovePreferredRole(Role role) {
    preferredRoles.remove(role);
  }

  public void doRemoveBackupRole(Role role) {
    backupRoles.remove(role);
  }

  /**
   * Adds the role as preferred or backup, as the role says; a role the employee already holds is
   * replaced.
   */
  public void addRole(Role role) {
    removeRole(role);
    if (role.getRolePreferred()) {
      doAddPreferredRole(role);
    } else {
      doAddBackupRole(role);
    }
    modified = true;
  }

  public void removeRole(Role role) {
    doRemovePreferredRole(role);
    doRemoveBackupRole(role);
    modified = true;
  }

  // weekly availability .................................................

  public TimeRange[] getPreferred(int dayOfWeek) {
    return (TimeRange[]) preferred[dayOfWeek].toArray(new TimeRange[preferred[dayOfWeek].size()]);
  }

  public TimeRange[] getUnavailable(int dayOfWeek) {
    return (TimeRange[]) unavailable[dayOfWeek].toArray(new TimeRange[unavailable[dayOfWeek].size()]);
  }

  /**
   * The preferred ranges of every day, Sunday first.
   */
  public TimeRange[] getPreferred() {
    return allDays(preferred);
  }

  /**
   * The not-available ranges of every day, Sunday first.
   */
  public TimeRange[] getUnavailable() {
    return allDays(unavailable);
  }

  public TimeRange[] getPreferredAndUnavailable() {
    List all = new ArrayList();
    for (int i = 0; i < 7; i++) {
      all.addAll(preferred[i]);
      all.addAll(unavailable[i]);
    }
    return (TimeRange[]) all.toArray(new TimeRange[all.size()]);
  }

  private static TimeRange[] allDays(Vector[] days) {
    List all = new ArrayList();
    for (int i = 0; i < 7; i++) {
      all.addAll(days[i]);
    }
    return (TimeRange[]) all.toArray(new TimeRange[all.size()]);
  }

  public void doAddPreferred(int dayOfWeek, TimeRange timeRange) {
    timeRange.doSetPreferred(true);
    preferred[dayOfWeek].add(timeRange);
  }

  public void doAddUnavailable(int dayOfWeek, TimeRange timeRange) {
    timeRange.doSetPreferred(false);
    unavailable[dayOfWeek].add(timeRange);
  }

  /**
   * Adds a weekly range on the weekday of its begin time, as preferred or not available as the
   * range says.
   */
  public void addTimeRange(TimeRange timeRange) {
    int day = dayIndex(timeRange.getBeginTime());
    if (timeRange.getPreferred()) {
      doAddPreferred(day, timeRange);
    } else {
      doAddUnavailable(day, timeRange);
    }
    modified = true;
  }

  public void removeTimeRange(TimeRange timeRange) {
    for (int i = 0; i < 7; i++) {
      preferred[i].remove(timeRange);
      unavailable[i].remove(timeRange);
    }
    modified = true;
  }

  // time off ............................................................

  public TimeRange[] getUnavailableSpecialRequests() {
    return (TimeRange[]) specialRequests.toArray(new TimeRange[specialRequests.size()]);
  }

  public void doAddSpecialRequest(TimeRange timeRange) {
    specialRequests.add(timeRange);
  }

  public void addSpecialRequest(TimeRange timeRange) {
    doAddSpecialRequest(timeRange);
    modified = true;
  }

  public void removeSpecialRequest(TimeRange timeRange) {
    specialRequests.remove(timeRange);
    modified = true;
  }

  // fitness for a shift ...................................................

  /**
   * What speaks against this employee working the shift in the schedule, each with a rating of
   * how much: not holding the role, not available at that time, time off, another shift at the
   * same time, going over the maximum or preferred weekly minutes, holding the role only as
   * backup, and a day with preferred times that the shift lies outside of. Empty when nothing
   * does.
   */
  public RatedErrorMessage[] getWarningsForWorkingShift(Shift shift, Schedule schedule) {
    List warnings = new ArrayList();
    TimeRange range = shift.getTimeRange();
    Role role = shift.getRole();
    if (role != null) {
      if (backupRoles.contains(role) && !preferredRoles.contains(role)) {
        warnings.add(new RatedErrorMessage("Role " + role + " is a backup role", RATING_BACKUP_ROLE));
      } else if (!preferredRoles.contains(role)) {
        warnings.add(new RatedErrorMessage("Not set up for role " + role, RATING_NOT_IN_ROLE));
      }
    }
    if (range != null && range.getBeginTime() != null && range.getEndTime() != null) {
      int day = dayIndex(range.getBeginTime());
      for (int i = 0; i < unavailable[day].size(); i++) {
        TimeRange off = (TimeRange) unavailable[day].get(i);
        if (overlapsTimeOfDay(range, off)) {
          warnings.add(new RatedErrorMessage("Not available " + off.getDurationFormatedVerboseReOcurring(), RATING_NOT_AVAILABLE));
          break;
        }
      }
      for (int i = 0; i < specialRequests.size(); i++) {
        TimeRange request = (TimeRange) specialRequests.get(i);
        if (range.overlaps(request)) {
          warnings.add(new RatedErrorMessage("Time off requested " + request.getDurationFormatedVerbose(), RATING_TIME_OFF));
          break;
        }
      }
      if (preferred[day].size() > 0) {
        boolean inside = false;
        for (int i = 0; i < preferred[day].size() && !inside; i++) {
          inside = withinTimeOfDay(range, (TimeRange) preferred[day].get(i));
        }
        if (!inside) {
          warnings.add(new RatedErrorMessage("Outside the preferred times of the day", RATING_NOT_PREFERRED_TIME));
        }
      }
    }
    if (schedule != null && employee != null) {
      Shift[] scheduled = schedule.getShiftsScheduled(employee.getId());
      int minutes = 0;
      for (int i = 0; i < scheduled.length; i++) {
        if (scheduled[i] == shift) {
          continue;
        }
        minutes += scheduled[i].getDurationInMinutes();
        if (range != null && range.overlaps(scheduled[i].getTimeRange())) {
          warnings.add(new RatedErrorMessage("Already scheduled " + scheduled[i].getTimeRange().getDurationFormatedVerbose(), RATING_ALREADY_SCHEDULED));
        }
      }
      minutes += shift.getDurationInMinutes();
      if (maximumMinutes.intValue() > 0 && minutes > maximumMinutes.intValue()) {
        warnings.add(new RatedErrorMessage("Over the maximum hours: " + TimeRange.formatMinutes(minutes), RATING_OVER_MAXIMUM));
      } else if (preferredMinutes.intValue() > 0 && minutes > preferredMinutes.intValue()) {
        warnings.add(new RatedErrorMessage("Over the preferred hours: " + TimeRange.formatMinutes(minutes), RATING_OVER_PREFERRED));
      }
    }
    return (RatedErrorMessage[]) warnings.toArray(new RatedErrorMessage[warnings.size()]);
  }

  /**
   * Day index of a date: 0 for Sunday to 6 for Saturday.
   */
  public static int dayIndex(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
  }

  private static int[] minutesOfDay(TimeRange range) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(range.getBeginTime());
    int begin = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    int end = begin + Math.max(0, (int) ((range.getEndTime().getTime() - range.getBeginTime().getTime()) / 60000L));
    return new int[] {begin, end};
  }

  /** Whether the shift and a weekly range share time of day. */
  private static boolean overlapsTimeOfDay(TimeRange shift, TimeRange weekly) {
    int[] s = minutesOfDay(shift);
    int[] w = minutesOfDay(weekly);
    return s[0] < w[1] && w[0] < s[1];
  }

  /** Whether the shift lies inside a weekly range's time of day. */
  private static boolean withinTimeOfDay(TimeRange shift, TimeRange weekly) {
    int[] s = minutesOfDay(shift);
    int[] w = minutesOfDay(weekly);
    return s[0] >= w[0] && s[1] <= w[1];
  }

  /**
   * Ordered by the employee's last name, first name, then id.
   */
  public int compareTo(Object o) {
    Employee a = employee;
    Employee b = ((EmployeeResource) o).employee;
    int c = compare(a == null ? null : a.getLastName(), b == null ? null : b.getLastName());
    if (c == 0) {
      c = compare(a == null ? null : a.getFirstName(), b == null ? null : b.getFirstName());
    }
    if (c == 0) {
      c = compare(a == null ? null : a.getId(), b == null ? null : b.getId());
    }
    return c;
  }

  private static int compare(String a, String b) {
    if (a == null) {
      return b == null ? 0 : -1;
    }
    return b == null ? 1 : a.compareToIgnoreCase(b);
  }
}
