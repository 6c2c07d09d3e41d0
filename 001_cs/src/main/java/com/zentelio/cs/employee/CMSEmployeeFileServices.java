package com.zentelio.cs.employee;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.employee.TransactionEmployeeAuthInfo;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cs.xml.EmpAuthInfoXML;
import com.zentelio.cs.xml.EmployeeXML;
import com.zentelio.cs.xml.JobCodeXML;
import com.zentelio.cs.xml.XMLObject;

import java.util.Vector;

/**
 * File based implementation of the employee services: the employees are kept in employees.xml,
 * the job codes in jobcodes.xml and the employees' sign-in data in emp_authinfo.xml. Each file is
 * read once, by the first instance, and shared by all instances; submitting an employee writes
 * employees.xml again.
 */
public class CMSEmployeeFileServices extends CMSEmployeeServices {

  private static Vector allEmployees = null;
  private static Vector allJobCodes = null;
  private static Vector allAuthInfo = null;
  private static String employeesFileName = FileMgr.getLocalFile("xml", "employees.xml");
  private static String jobCodesFileName = FileMgr.getLocalFile("xml", "jobcodes.xml");
  private static String authInfoFileName = FileMgr.getLocalFile("xml", "emp_authinfo.xml");

  public CMSEmployeeFileServices() {
    if (allEmployees == null) {
      allEmployees = loadFromFile(new EmployeeXML(), employeesFileName);
    }
    if (allJobCodes == null) {
      allJobCodes = loadFromFile(new JobCodeXML(), jobCodesFileName);
    }
    if (allAuthInfo == null) {
      allAuthInfo = loadFromFile(new EmpAuthInfoXML(), authInfoFileName);
    }
  }

  /**
   * Any failure to read a file is logged and ends the process, so an instance always has its
   * data.
   */
  private Vector loadFromFile(XMLObject xml, String fileName) {
    try {
      return xml.toObjects(fileName);
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "loadFromFile()",
          "Cannot process the data file " + fileName + ".",
          "Verify the integrity of the employee data files", 1, e);
      System.exit(1);
      return null;
    }
  }

  public Employee findById(String employeeId) throws Exception {
    for (int i = 0; i < allEmployees.size(); i++) {
      Employee employee = (Employee)allEmployees.get(i);
      if (employee.getId().equalsIgnoreCase(employeeId)) {
        return employee;
      }
    }
    return null;
  }

  /**
   * Social security numbers compare by their digits, so "123-45-6789" finds "123456789".
   */
  public Employee findBySSN(String ssn) throws Exception {
    if (ssn == null) {
      return null;
    }
    String digits = digits(ssn);
    for (int i = 0; i < allEmployees.size(); i++) {
      Employee employee = (Employee)allEmployees.get(i);
      if (employee.getSSN() != null && digits(employee.getSSN()).equals(digits)) {
        return employee;
      }
    }
    return null;
  }

  private static String digits(String s) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      if (Character.isDigit(s.charAt(i))) {
        buf.append(s.charAt(i));
      }
    }
    return buf.toString();
  }

  public Employee findByShortName(String shortName) throws Exception {
    for (int i = 0; i < allEmployees.size(); i++) {
      Employee employee = (Employee)allEmployees.get(i);
      if (employee.getShortName() != null && employee.getShortName().equalsIgnoreCase(shortName)) {
        return employee;
      }
    }
    return null;
  }

  /**
   * The employees whose home store is the given store, in file order.
   */
  public Employee[] findByStore(Store store) throws Exception {
    Vector found = new Vector();
    for (int i = 0; i < allEmployees.size(); i++) {
      Employee employee = (Employee)allEmployees.get(i);
      if (store.getId().equalsIgnoreCase(employee.getHomeStoreId())) {
        found.add(employee);
      }
    }
    return (Employee[])found.toArray(new CMSEmployee[found.size()]);
  }

  /**
   * The employees of the store who can earn commission on sales: those not terminated.
   */
  public Employee[] findCommissionedByStore(Store store) throws Exception {
    Employee[] employees = findByStore(store);
    Vector found = new Vector();
    for (int i = 0; i < employees.length; i++) {
      if (!employees[i].isEmploymentStatusTerminated()) {
        found.add(employees[i]);
      }
    }
    return (Employee[])found.toArray(new CMSEmployee[found.size()]);
  }

  public JobCode[] findJobCodes() throws Exception {
    return (JobCode[])allJobCodes.toArray(new JobCode[allJobCodes.size()]);
  }

  /**
   * The job code with the given id, or null.
   */
  public JobCode findJobCode(String jobCodeId) throws Exception {
    for (int i = 0; i < allJobCodes.size(); i++) {
      JobCode jobCode = (JobCode)allJobCodes.get(i);
      if (jobCode.getId().equalsIgnoreCase(jobCodeId)) {
        return jobCode;
      }
    }
    return null;
  }

  /**
   * The sign-in data of the employee, if the employee's home store is the given store.
   */
  public UserAuthInfo findAuthInfo(String employeeId, Store store) throws Exception {
    Employee employee = findById(employeeId);
    if (employee == null || !store.getId().equalsIgnoreCase(employee.getHomeStoreId())) {
      return null;
    }
    for (int i = 0; i < allAuthInfo.size(); i++) {
      UserAuthInfo authInfo = (UserAuthInfo)allAuthInfo.get(i);
      if (authInfo.getUserId().equalsIgnoreCase(employeeId)) {
        return authInfo;
      }
    }
    return null;
  }

  /**
   * The sign-in data of the employees whose home store is the given store.
   */
  public UserAuthInfo[] findAuthInfo(Store store) throws Exception {
    Vector found = new Vector();
    for (int i = 0; i < allAuthInfo.size(); i++) {
      UserAuthInfo authInfo = (UserAuthInfo)allAuthInfo.get(i);
      Employee employee = findById(authInfo.getUserId());
      if (employee != null && store.getId().equalsIgnoreCase(employee.getHomeStoreId())) {
        found.add(authInfo);
      }
    }
    return (UserAuthInfo[])found.toArray(new UserAuthInfo[found.size()]);
  }

  /**
   * Adds the employee, or replaces the one with the same id, and writes employees.xml.
   */
  public synchronized boolean submit(Employee employee) throws Exception {
    for (int i = 0; i < allEmployees.size(); i++) {
      if (((Employee)allEmployees.get(i)).getId().equalsIgnoreCase(employee.getId())) {
        allEmployees.remove(i);
        break;
      }
    }
    allEmployees.add(employee);
    new EmployeeXML().writToFile(employeesFileName, allEmployees);
    return true;
  }

  /**
   * An employee made at this register is kept like any other.
   */
  public boolean submitLocalEmployee(Employee employee) throws Exception {
    return submit(employee);
  }

  /**
   * Not supported by the file services.
   */
  public boolean submitAuthInfo(TransactionEmployeeAuthInfo txEmployee) throws Exception {
    return false;
  }
}
