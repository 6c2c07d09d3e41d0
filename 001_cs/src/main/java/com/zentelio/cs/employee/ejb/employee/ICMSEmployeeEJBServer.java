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

  public UserAuthInfo[] findAuthInfo(Store arg0) throws RemoteException;

  public UserAuthInfo findAuthInfo(String arg0, Store arg1) throws RemoteException;

  public Employee findById(String arg0) throws RemoteException;

  public Employee findBySSN(String arg0) throws RemoteException;

  public Employee findByShortName(String arg0) throws RemoteException;

  public Employee[] findByStore(CMSStore arg0) throws RemoteException;

  public Employee[] findCommissionedByStore(CMSStore arg0) throws RemoteException;

  public JobCode findJobCode(String arg0) throws RemoteException;

  public JobCode[] findJobCodes() throws RemoteException;

  public boolean submit(Employee arg0) throws RemoteException;

  public boolean submitAuthInfo(TransactionEmployeeAuthInfo arg0) throws RemoteException;

  public boolean submitLocalEmployee(Employee arg0) throws RemoteException;
}
