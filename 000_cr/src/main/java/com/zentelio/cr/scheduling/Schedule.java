package com.zentelio.cr.scheduling;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.util.RatedErrorMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * A store's work schedule for a period (a week): the shifts to be worked, each with a role, a
 * time range and possibly an assigned employee. It ranks the employees that could work a shift
 * and can fill the open shifts automatically.
 */
public class Schedule extends ScheduleHeader implements Cloneable {
  private static final long serialVersionUID = 1L;

  /**
   * A resource that rates at or below this score is never assigned automatically.
   */
  public static final int MIN_AUTO_ASSIGN_RATING = 50;

  private Store store;
  private Vector shifts = new Vector();
  /**
   * Share of the open shifts handled by the running {@link #assignShifts}; 1 when done.
   */
  private transient volatile float progress = 0F;

  public Schedule() {
  }

  /**
   * A copy with copies of the shifts (same roles and employees), so changing the copy's shifts
   * leaves this schedule as it is.
   */
  public Object clone() {
    try {
      Schedule copy = (Schedule) super.clone();
      copy.shifts = new Vector();
      for (int i = 0; i < shifts.size(); i++) {
        copy.shifts.add(((Shift) shifts.get(i)).copyMovedBy(0));
      }
      copy.progress = 0F;
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  public Store getStore() {
    return store;
  }

  public void setStore(Store store) {
    doSetStore(store);
  }

  public void doSetStore(Store store) {
    this.store = store;
  }

  /**
   * Sets the period of the schedule, after its rules (such as the day a schedule must start on).
   */
  public void setTimeRange(Date beginDate, Date endDate) throws BusinessRuleException {
    executeRule("setTimeRange", new Object[] {beginDate, endDate});
    doSetBeginDate(beginDate);
    doSetEndDate(endDate);
  }

  public Shift[] getShifts() {
    return (Shift[]) shifts.toArray(new Shift[shifts.size()]);
  }

  public void addShift(Shift shift) throws BusinessRuleException {
    executeRule("addShift", shift);
    doAddShift(shift);
  }

  public void doAddShift(Shift shift) {
    shifts.add(shift);
  }

  public void removeShift(Shift shift) {
    shifts.remove(shift);
  }

  /**
   * Leaves every shift open.
   */
  public void clearAllShiftAssignments() {
    for (int i = 0; i < shifts.size(); i++) {
      ((Shift) shifts.get(i)).clearEmployee();
    }
  }

  /**
   * The employees assigned to at least one shift, each once, in shift order.
   */
  public Employee[] getEmployeesScheduled() {
    List list = new ArrayList();
    List ids = new ArrayList();
    for (int i = 0; i < shifts.size(); i++) {
      Employee emp = ((Shift) shifts.get(i)).getEmployee();
      if (emp != null && !ids.contains(emp.getId())) {
        ids.add(emp.getId());
        list.add(emp);
      }
    }
    return (Employee[]) list.toArray(new Employee[list.size()]);
  }

  /**
   * The employee's shifts, earliest first.
   */
  public Shift[] getShiftsScheduled(String employeeId) {
    List list = new ArrayList();
    for (int i = 0; i < shifts.size(); i++) {
      Shift shift = (Shift) shifts.get(i);
      if (shift.getEmployee() != null && shift.getEmployee().getId().equals(employeeId)) {
        list.add(shift);
      }
    }
    Collections.sort(list, SHIFT_ORDER);
    return (Shift[]) list.toArray(new Shift[list.size()]);
  }

  /**
   * Minutes the employee is scheduled for over the whole schedule.
   */
  public int getMinutesScheduled(String employeeId) {
    Shift[] scheduled = getShiftsScheduled(employeeId);
    int minutes = 0;
    for (int i = 0; i < scheduled.length; i++) {
      minutes += scheduled[i].getDurationInMinutes();
    }
    return minutes;
  }

  /**
   * Minutes the employee is scheduled for in shifts that begin on the given day.
   */
  public int getMinutesScheduled(String employeeId, Date day) {
    Shift[] scheduled = getShiftsScheduled(employeeId);
    int minutes = 0;
    for (int i = 0; i < scheduled.length; i++) {
      if (scheduled[i].isShiftForDate(day)) {
        minutes += scheduled[i].getDurationInMinutes();
      }
    }
    return minutes;
  }

  /**
   * {@link #getMinutesScheduled(String)} as "h:mm".
   */
  public String getMinutesScheduledFormated(String employeeId) {
    return TimeRange.formatMinutes(getMinutesScheduled(employeeId));
  }

  /**
   * Moves this schedule to a new period as a new, unsaved schedule: each shift moves by the whole
   * days between the old and the new begin date and keeps its role and employee.
   */
  public void cloneToNewSchedulePeriod(Date beginDate, Date endDate) throws BusinessRuleException {
    long offset = 0;
    if (getBeginDate() != null) {
      offset = dayNumber(beginDate) - dayNumber(getBeginDate());
    }
    Vector moved = new Vector();
    for (int i = 0; i < shifts.size(); i++) {
      moved.add(((Shift) shifts.get(i)).copyMovedBy(offset * 24L * 60L * 60L * 1000L));
    }
    setTimeRange(beginDate, endDate);
    shifts = moved;
    doSetId("");
  }

  private static long dayNumber(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    long local = date.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
    return Math.floorDiv(local, 24L * 60L * 60L * 1000L);
  }

  /**
   * Rates each resource for working the shift, best first. The rating starts at 100 and loses the
   * rating of every warning the resource gives for the shift (see
   * {@link EmployeeResource#getWarningsForWorkingShift}). Null entries are skipped.
   */
  public RatedResource[] getRatedResourcesForShift(Shift shift, EmployeeResource[] resources) {
    List list = new ArrayList();
    for (int i = 0; resources != null && i < resources.length; i++) {
      if (resources[i] == null || resources[i].getEmployee() == null) {
        continue;
      }
      RatedErrorMessage[] warnings = resources[i].getWarningsForWorkingShift(shift, this);
      int rating = 100;
      for (int j = 0; j < warnings.length; j++) {
        rating -= warnings[j].getRating();
      }
      list.add(new RatedResource(resources[i], rating));
    }
    Collections.sort(list, new Comparator() {
      public int compare(Object a, Object b) {
        return ((RatedResource) b).getRating() - ((RatedResource) a).getRating();
      }
    });
    return (RatedResource[]) list.toArray(new RatedResource[list.size()]);
  }

  /**
   * Fills the open shifts, earliest first, each with the best rated resource that rates above
   * {@link #MIN_AUTO_ASSIGN_RATING}; a shift nobody rates well enough for stays open. Assigned
   * shifts are kept. {@link #getProgress()} follows the run and is 1 at its end.
   */
  public void assignShifts(EmployeeResource[] resources) {
    progress = 0F;
    try {
      List open = new ArrayList();
      for (int i = 0; i < shifts.size(); i++) {
        if (((Shift) shifts.get(i)).getEmployee() == null) {
          open.add(shifts.get(i));
        }
      }
      Collections.sort(open, SHIFT_ORDER);
      for (int i = 0; i < open.size(); i++) {
        Shift shift = (Shift) open.get(i);
        RatedResource[] rated = getRatedResourcesForShift(shift, resources);
        if (rated.length > 0 && rated[0].getRating() > MIN_AUTO_ASSIGN_RATING) {
          shift.doSetEmployee(rated[0].getEmployeeResource().getEmployee());
        }
        // Kept below 1 until the end, so a watcher sees 1 only once the run is over.
        progress = Math.min(0.99F, (float) (i + 1) / open.size());
      }
    } finally {
      progress = 1F;
    }
  }

  public float getProgress() {
    return progress;
  }

  private static final Comparator SHIFT_ORDER = new Comparator() {
    public int compare(Object a, Object b) {
      return ((Shift) a).compareTo(b);
    }
  };

  /**
   * An employee resource with its rating for one shift.
   */
  public static class RatedResource {
    private EmployeeResource employeeResource;
    private int rating;

    public RatedResource(EmployeeResource employeeResource, int rating) {
      this.employeeResource = employeeResource;
      this.rating = rating;
    }

    public EmployeeResource getEmployeeResource() {
      return employeeResource;
    }

    public int getRating() {
      return rating;
    }
  }
}
