/*
 * Declares the calls the Employee session bean answers remotely. It differs from the RMI interface
 * in three ways: it returns plain Employee types, its store queries take CMSStore, and it adds
 * submitLocalEmployee.
 */
package com.zentelio.cs.employee.ejb.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.employee.TransactionEmployeeAuthInfo;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Employee session bean, with the calls CMSEmployeeEJBServices makes.
 */
public interface ICMSEmployeeEJBServer extends EJBObject {

  public UserAuthInfo[] findAuthInfo(Store employeeId) throws RemoteException;

  public UserAuthInfo findAuthInfo(String employeeId, Store store) throws RemoteException;

  public Employee findById(String employeeId) throws RemoteException;

  public Employee findBySSN(String ssn) throws RemoteException;

  public Employee findByShortName(String shortName) throws RemoteException;

  /**
   * The argument must be a CMSStore, unlike the RMI interface, which accepts any Store.
   */
  public Employee[] findByStore(CMSStore store) throws RemoteException;

  public Employee[] findCommissionedByStore(CMSStore store) throws RemoteException;

  public JobCode findJobCode(String employeeId) throws RemoteException;

  public JobCode[] findJobCodes() throws RemoteException;

  public boolean submit(Employee emp) throws RemoteException;

  public boolean submitAuthInfo(TransactionEmployeeAuthInfo txEmployee) throws RemoteException;

  /**
   * This call exists only on the bean side and has no counterpart in ICMSEmployeeRMIServer.
   */
  public boolean submitLocalEmployee(Employee emp) throws RemoteException;
}
