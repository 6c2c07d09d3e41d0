/*
 * Declares the employee calls the registers make to the store server over RMI. Every method may
 * throw RemoteException, and the employee results are typed as CMSEmployee, not plain Employee.
 */
package com.zentelio.cs.employee;

import com.igray.naming.IPing;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.employee.TransactionEmployeeAuthInfo;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The employee services as the store server offers them over RMI.
 */
public interface ICMSEmployeeRMIServer extends Remote, IPing {

  public CMSEmployee findById(String employeeId) throws RemoteException;

  public CMSEmployee findBySSN(String ssn) throws RemoteException;

  public CMSEmployee findByShortName(String shortName) throws RemoteException;

  /**
   * The implementation may answer null as well as an empty array.
   */
  public CMSEmployee[] findByStore(Store store) throws RemoteException;

  public CMSEmployee[] findCommissionedByStore(Store store) throws RemoteException;

  public JobCode[] findJobCodes() throws RemoteException;

  public JobCode findJobCode(String jobCodeId) throws RemoteException;

  public UserAuthInfo findAuthInfo(String employeeId, Store store) throws RemoteException;

  /**
   * This overload covers every user of a store, while the one above covers a single employee id.
   */
  public UserAuthInfo[] findAuthInfo(Store store) throws RemoteException;

  /**
   * The Employee argument is passed to the server as it is, and the server's answer is returned as
   * a boolean.
   */
  public boolean submit(Employee employee) throws RemoteException;

  public boolean submitAuthInfo(TransactionEmployeeAuthInfo txEmployee) throws RemoteException;
}
