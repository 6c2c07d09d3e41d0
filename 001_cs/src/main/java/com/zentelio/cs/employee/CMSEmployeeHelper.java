/*
 * Gives screens static methods that fetch the client services held as a global object by the
 * application manager and forward each call to them. Employee results are cast to CMSEmployee.
 * Every method looks the object up again through services, so a caller needs only the
 * IRepositoryManager and keeps no reference of its own.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;

/**
 * Static entry points to the employee services registered as global object "EMPLOYEE_SRVC".
 */
public class CMSEmployeeHelper {

  public static CMSEmployee findById(IRepositoryManager theAppMgr, String employeeId)
      throws Exception {
    // A null result passes through the cast. A found employee that is not a CMSEmployee throws
    // ClassCastException.
    return (CMSEmployee)services(theAppMgr).findById(employeeId);
  }

  public static CMSEmployee findBySSN(IRepositoryManager theAppMgr, String ssn) throws Exception {
    return (CMSEmployee)services(theAppMgr).findBySSN(ssn);
  }

  public static CMSEmployee findByShortName(IRepositoryManager theAppMgr, String shortName)
      throws Exception {
    return (CMSEmployee)services(theAppMgr).findByShortName(shortName);
  }

  public static CMSEmployee[] findByStore(IRepositoryManager theAppMgr, Store store)
      throws Exception {
    // The services return Employee[], whose runtime type need not be CMSEmployee[], so the
    // elements are copied rather than the array cast.
    Employee[] employees = services(theAppMgr).findByStore(store);
    if (employees == null) {
      return null;
    }
    CMSEmployee[] result = new CMSEmployee[employees.length];
    // arraycopy checks each element and throws ArrayStoreException if one is not a CMSEmployee. An
    // empty result gives an empty array.
    System.arraycopy(employees, 0, result, 0, employees.length);
    return result;
  }

  public static JobCode[] findJobCodes(IRepositoryManager theAppMgr) throws Exception {
    return services(theAppMgr).findJobCodes();
  }

  public static JobCode findJobCode(IRepositoryManager theAppMgr, String jobCodeId)
      throws Exception {
    return services(theAppMgr).findJobCode(jobCodeId);
  }

  /**
   * The sign-in data of the employee at the store held as global object "STORE".
   */
  public static UserAuthInfo findAuthInfo(IRepositoryManager theAppMgr, String employeeId)
      throws Exception {
    // The store is never passed in; it is whatever the "STORE" global object holds at call time.
    return services(theAppMgr).findAuthInfo(employeeId,
        (Store)theAppMgr.getGlobalObject("STORE"));
  }

  /**
   * Adds the employee, or replaces the one with the same id.
   */
  public static boolean submit(IRepositoryManager theAppMgr, CMSEmployee employee)
      throws Exception {
    return services(theAppMgr).submit(employee);
  }

  private static CMSEmployeeClientServices services(IRepositoryManager theAppMgr) {
    return (CMSEmployeeClientServices)theAppMgr.getGlobalObject("EMPLOYEE_SRVC");
  }
}
