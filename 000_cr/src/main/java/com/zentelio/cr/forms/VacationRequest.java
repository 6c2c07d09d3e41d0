/*
 * Holds a leave request: the periods off, the leave type, the reason, the total hours, and the
 * supervisor and manager involved. The periods live in one Vector as alternating start and end
 * dates. addTimeOff adds them in pairs, and getTimeOff reads them back as a flat array. Each
 * setter and addTimeOff passes executeRule its name and values before storing through the matching
 * do method, so a BusinessRuleException leaves the state unchanged.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.employee.Employee;
import java.util.Date;
import java.util.Vector;

/**
 * A request for leave: the periods off, the kind of leave, the reason and who authorizes it.
 */
public class VacationRequest extends EmployeeForm {
  /**
   * Fixed serial version, so stored requests stay readable across compatible changes.
   */
  static final long serialVersionUID = -412839912377016629L;

  private Employee authorizingManager;
  private int leaveType;
  private String reason;
  private Employee supervisor;
  private double totalHoursRequested;

  /**
   * Always holds an even number of entries, because the field is private and doAddTimeOff, the
   * only code that adds to it, adds two at a time. Null dates are kept as given.
   */
  private Vector timeOff = new Vector();

  public String getFormType() {
    return "vacationRequest";
  }

  /**
   * The periods off as start and end dates one after the other: start, end, start, end, ...
   */
  public Date[] getTimeOff() {
    // toArray fills a new array, so a caller may change the result without touching the stored
    // periods. After two addTimeOff calls it has length 4, in the order start1, end1, start2,
    // end2.
    return (Date[])timeOff.toArray(new Date[timeOff.size()]);
  }

  public void doAddTimeOff(Date start, Date end) {
    timeOff.add(start);
    timeOff.add(end);
  }

  public void addTimeOff(Date start, Date end) throws BusinessRuleException {
    // The rule receives start and end together as a two-element array, start first.
    executeRule("addTimeOff", new Object[] {start, end});
    doAddTimeOff(start, end);
  }

  public Employee getAuthorizingManager() {
    return authorizingManager;
  }

  public void doSetAuthorizingManager(Employee authorizingManager) {
    this.authorizingManager = authorizingManager;
  }

  public void setAuthorizingManager(Employee authorizingManager) throws BusinessRuleException {
    executeRule("setAuthorizingManager", authorizingManager);
    doSetAuthorizingManager(authorizingManager);
  }

  public int getLeaveType() {
    return leaveType;
  }

  public void doSetLeaveType(int leaveType) {
    this.leaveType = leaveType;
  }

  public void setLeaveType(int leaveType) throws BusinessRuleException {
    // The int is boxed so that it reaches executeRule as an object, as the other setters' values
    // do.
    executeRule("setLeaveType", Integer.valueOf(leaveType));
    doSetLeaveType(leaveType);
  }

  public String getReason() {
    return reason;
  }

  public void doSetReason(String reason) {
    this.reason = reason;
  }

  public void setReason(String reason) throws BusinessRuleException {
    executeRule("setReason", reason);
    doSetReason(reason);
  }

  public Employee getSupervisor() {
    return supervisor;
  }

  public void doSetSupervisor(Employee supervisor) {
    this.supervisor = supervisor;
  }

  public void setSupervisor(Employee supervisor) throws BusinessRuleException {
    executeRule("setSupervisor", supervisor);
    doSetSupervisor(supervisor);
  }

  public double getTotalHoursRequested() {
    return totalHoursRequested;
  }

  /**
   * Stored as given; this class does not compute it from the timeOff periods.
   */
  public void doSetTotalHoursRequested(double totalHoursRequested) {
    this.totalHoursRequested = totalHoursRequested;
  }

  public void setTotalHoursRequested(double totalHoursRequested) throws BusinessRuleException {
    executeRule("setTotalHoursRequested", Double.valueOf(totalHoursRequested));
    doSetTotalHoursRequested(totalHoursRequested);
  }


}
