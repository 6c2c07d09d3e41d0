/*
 * Serves the employee lookups and updates over RMI by handing every call to whatever employee
 * services are current on this node. Each method follows the same order. It calls checkAvailable()
 * outside the try, so a RemoteException from that check reaches the caller as it is. It then looks
 * up the current services inside the try, so a failed lookup, a failed call or a failed cast all
 * go through failed(). The array methods copy the result into an array of the type the interface
 * declares.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.EmployeeServices;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.employee.TransactionEmployeeAuthInfo;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;

import java.rmi.RemoteException;

/**
 * The store server's side of the employee services, reached by the registers through RMI.
 * Each call goes to EmployeeServices.getCurrent(), which the server's employee.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSEmployeeRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSEmployeeRMIServerImpl extends RMIServerComponent implements ICMSEmployeeRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSEmployeeRMIServerImpl(String name) throws RemoteException {
    super(name, "employee.cfg");
  }

  public CMSEmployee findById(String employeeId) throws RemoteException {
    // This check runs before any service lookup, so an unavailable server never touches
    // EmployeeServices.
    checkAvailable();
    try {
      // The cast is inside the try, so an employee that is not a CMSEmployee is thrown as a
      // ClassCastException and reported through failed().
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
      // The result is held as Object[] and copied below, so the caller always gets a CMSEmployee[]
      // whatever array type the services built.
      Object[] found = EmployeeServices.getCurrent().findByStore(store);
      // A null result passes through as null, while an empty array becomes an empty CMSEmployee[].
      if (found == null) {
        return null;
      }
      CMSEmployee[] result = new CMSEmployee[found.length];
      // Each element is type-checked as it is copied. For example, three employees give a
      // length-three array in the same order. An element that is not a CMSEmployee raises
      // ArrayStoreException, which the catch reports through failed().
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
      // This overload passes failed() the same name as the single-employee overload, so that name
      // alone does not tell the two apart.
      return EmployeeServices.getCurrent().findAuthInfo(store);
    }
    catch (Exception e) {
      throw failed("findAuthInfo", e);
    }
  }

  public boolean submit(Employee employee) throws RemoteException {
    checkAvailable();
    try {
      // The boolean comes straight from the current services' submit.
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
}
