/*
 * Defines the remote readings operations: sales for a store, filtered by employee, by date, or by
 * both; employees for a store and date; commissions for an employee; and store or operator trial
 * balances. Employee-filtered getSales overloads return CMSEmployeeSales, while store-only and
 * store-and-date overloads return CMSMerchandiseSales. Every method declares RemoteException, and
 * the interface also inherits ping from IPing. Because RMI passes arguments and results by
 * serialization, all parameter and result types must be serializable, and the stub looks up each
 * method by exact signature, so changing a signature here means changing the stub too.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface ICMSReadingsRMIServer extends Remote, IPing {
  public abstract CMSEmployeeSales[] getSales(Store store, Employee employee)
      throws RemoteException;

  public abstract CMSEmployeeSales[] getSales(Store store, Employee employee, Date date)
      throws RemoteException;

  public abstract CMSMerchandiseSales[] getSales(Store store)
      throws RemoteException;

  public abstract CMSMerchandiseSales[] getSales(Store store, Date date)
      throws RemoteException;

  public abstract CMSEmployee[] findEmployeesForReadings(Store store, Date date)
      throws RemoteException;

  public abstract CMSCommissions[] getCommissions(Employee employee)
      throws RemoteException;

  public abstract CMSTrialBalance getTrialBalance(Store store, Date EffDate)
      throws RemoteException;

  public abstract CMSTrialBalance getOperatorTrialBalance(Store store, Date fRequestingDate, Employee operator)
      throws RemoteException;
}
