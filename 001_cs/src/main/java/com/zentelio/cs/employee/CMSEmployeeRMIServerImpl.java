package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.EmployeeServices;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.employee.TransactionEmployeeAuthInfo;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's side of the employee services, reached by the registers through RMI.
 * Each call goes to EmployeeServices.getCurrent(), which the server's employee.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSEmployeeRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSEmployeeRMIServerImpl extends UnicastRemoteObject
    implements ICMSEmployeeRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;

  /**
   * @param name the name the server is bound under
   */
  public CMSEmployeeRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
  }

  public CMSEmployee findById(String employeeId) throws RemoteException {
    checkAvailable();
    try {
      return (CMSEmployee)EmployeeServices.getCurrent().findById(employeeId);
    }
    catch (Exception e) {
      throw failed("findById", e);
    }
  }

  public CMSEmployee findBySSN(String ssn) throws RemoteException {
    checkAvailable();
    try {
      return (CMSEmployee)EmployeeServices.getCurrent().findBySSN(ssn);
    }
    catch (Exception e) {
      throw failed("findBySSN", e);
    }
  }

  public CMSEmployee findByShortName(String shortName) throws RemoteException {
    checkAvailable();
    try {
      return (CMSEmployee)EmployeeServices.getCurrent().findByShortName(shortName);
    }
    catch (Exception e) {
      throw failed("findByShortName", e);
    }
  }

  public CMSEmployee[] findByStore(Store store) throws RemoteException {
    checkAvailable();
    try {
      Object[] found = EmployeeServices.getCurrent().findByStore(store);
      if (found == null) {
        return null;
      }
      CMSEmployee[] result = new CMSEmployee[found.length];
      System.arraycopy(found, 0, result, 0, found.length);
      return result;
    }
    catch (Exception e) {
      throw failed("findByStore", e);
    }
  }

  public CMSEmployee[] findCommissionedByStore(Store store) throws RemoteException {
    checkAvailable();
    try {
      Object[] found = EmployeeServices.getCurrent().findCommissionedByStore(store);
      if (found == null) {
        return null;
      }
      CMSEmployee[] result = new CMSEmployee[found.length];
      System.arraycopy(found, 0, result, 0, found.length);
      return result;
    }
    catch (Exception e) {
      throw failed("findCommissionedByStore", e);
    }
  }

  public JobCode[] findJobCodes() throws RemoteException {
    checkAvailable();
    try {
      return EmployeeServices.getCurrent().findJobCodes();
    }
    catch (Exception e) {
      throw failed("findJobCodes", e);
    }
  }

  public JobCode findJobCode(String jobCodeId) throws RemoteException {
    checkAvailable();
    try {
      return EmployeeServices.getCurrent().findJobCode(jobCodeId);
    }
    catch (Exception e) {
      throw failed("findJobCode", e);
    }
  }

  public UserAuthInfo findAuthInfo(String employeeId, Store store) throws RemoteException {
    checkAvailable();
    try {
      return EmployeeServices.getCurrent().findAuthInfo(employeeId, store);
    }
    catch (Exception e) {
      throw failed("findAuthInfo", e);
    }
  }

  public UserAuthInfo[] findAuthInfo(Store store) throws RemoteException {
    checkAvailable();
    try {
      return EmployeeServices.getCurrent().findAuthInfo(store);
    }
    catch (Exception e) {
      throw failed("findAuthInfo", e);
    }
  }

  public boolean submit(Employee employee) throws RemoteException {
    checkAvailable();
    try {
      return EmployeeServices.getCurrent().submit(employee);
    }
    catch (Exception e) {
      throw failed("submit", e);
    }
  }

  public boolean submitAuthInfo(TransactionEmployeeAuthInfo txEmployee) throws RemoteException {
    checkAvailable();
    try {
      return EmployeeServices.getCurrent().submitAuthInfo(txEmployee);
    }
    catch (Exception e) {
      throw failed("submitAuthInfo", e);
    }
  }

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The employee services failed.",
        "See exception", LoggingServices.ERROR, e);
    return new RemoteException(e.getMessage(), e);
  }

  public boolean ping() throws RemoteException {
    return true;
  }

  public String getName() throws RemoteException {
    return name;
  }

  public String getUID() throws RemoteException {
    return name + "@" + startTime.getTime();
  }

  public String getConfigFile() throws RemoteException {
    return "employee.cfg";
  }

  public String getLogFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
  }

  /**
   * Errors go to the same log as the other messages.
   */
  public String getErrorFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
  }

  /**
   * Standard output is not kept in a file.
   */
  public String getOutFileName() throws RemoteException {
    return null;
  }

  public ComponentVitals getVitals() throws RemoteException {
    return new ComponentVitals(name, available, startTime);
  }

  public boolean isAvailable() throws RemoteException {
    return available;
  }

  public void setAvailable(boolean available) throws RemoteException {
    this.available = available;
  }
}
