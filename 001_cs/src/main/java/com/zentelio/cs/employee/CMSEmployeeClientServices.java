/*
 * Passes each employee lookup and each submit straight on to EmployeeServices.getCurrent() and
 * returns its result unchanged. It fetches the current services anew on every call and keeps no
 * state of its own, so every instance behaves alike. Whichever services getCurrent() returns at
 * the moment of a call answer that call.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.EmployeeServices;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;

/**
 * What the register's screens reach the employee services through: the program registers it as
 * global object "EMPLOYEE_SRVC", and each call goes to EmployeeServices.getCurrent(),
 * which the settings choose.
 */
public class CMSEmployeeClientServices {

  public CMSEmployeeClientServices() {
  }

  public Employee findById(String employeeId) throws Exception {
    return EmployeeServices.getCurrent().findById(employeeId);
  }

  public Employee findByShortName(String shortName) throws Exception {
    return EmployeeServices.getCurrent().findByShortName(shortName);
  }

  public Employee findBySSN(String ssn) throws Exception {
    return EmployeeServices.getCurrent().findBySSN(ssn);
  }

  public Employee[] findByStore(Store store) throws Exception {
    return EmployeeServices.getCurrent().findByStore(store);
  }

  public JobCode[] findJobCodes() throws Exception {
    return EmployeeServices.getCurrent().findJobCodes();
  }

  public JobCode findJobCode(String employeeId) throws Exception {
    return EmployeeServices.getCurrent().findJobCode(employeeId);
  }

  public UserAuthInfo findAuthInfo(String employeeId, Store store) throws Exception {
    return EmployeeServices.getCurrent().findAuthInfo(employeeId, store);
  }

  /**
   * The store-wide counterpart of the single-employee overload above; it returns the sign-in data
   * of many employees at once.
   */
  public UserAuthInfo[] findAuthInfo(Store store) throws Exception {
    return EmployeeServices.getCurrent().findAuthInfo(store);
  }

  public boolean submit(Employee employee) throws Exception {
    return EmployeeServices.getCurrent().submit(employee);
  }
}
