/*
 * Lazily builds and caches one employee services object, and leaves every lookup and save to the
 * subclass that object belongs to. Both static methods lock on the class, so concurrent first
 * calls create a single instance and setCurrent cannot overlap a creation in progress.
 */
package com.zentelio.cr.employee;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;

/**
 * Finds and stores employees, their job codes and their sign-in data.
 * The implementation in use is named by the SERVICES entry of employee.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class EmployeeServices {
  /**
   * Null until the first successful getCurrent or a setCurrent; setting it back to null makes the
   * next getCurrent read the config again.
   */
  private static EmployeeServices current = null;

  public static synchronized EmployeeServices getCurrent() {
    if (current == null) {
      String className = null;
      // Any failure here lands in the catch: a missing entry, an unknown class, no callable
      // no-argument constructor, or a class that is not an EmployeeServices.
      try {
        className = new ConfigMgr("employee.cfg").getString("SERVICES");
        // trim drops stray spaces around the class name. A null entry throws NullPointerException
        // at this point, and that is caught too.
        current = (EmployeeServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.employee.EmployeeServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in employee.cfg names a services class.", 2, e);
        // current stays null after a failure, so every later call repeats the whole lookup and
        // fails the same way until the config names a usable class.
        throw new IllegalStateException("No EmployeeServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(EmployeeServices services) {
    current = services;
  }

  public abstract Employee findById(String employeeId) throws Exception;

  public abstract Employee findByShortName(String shortName) throws Exception;

  public abstract Employee findBySSN(String ssn) throws Exception;

  public abstract Employee[] findByStore(Store store) throws Exception;

  public abstract Employee[] findCommissionedByStore(Store store) throws Exception;

  public abstract JobCode[] findJobCodes() throws Exception;

  public abstract JobCode findJobCode(String employeeId) throws Exception;

  public abstract UserAuthInfo findAuthInfo(String employeeId, Store store) throws Exception;

  public abstract UserAuthInfo[] findAuthInfo(Store store) throws Exception;

  public abstract boolean submit(Employee employee) throws Exception;

  public abstract boolean submitLocalEmployee(Employee employee) throws Exception;

  public abstract boolean submitAuthInfo(TransactionEmployeeAuthInfo txEmployee) throws Exception;
}
