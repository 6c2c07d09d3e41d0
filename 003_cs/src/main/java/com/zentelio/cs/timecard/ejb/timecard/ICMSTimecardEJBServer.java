/*
 * Declares the remote calls of the timecard session bean: submitting one punch or a batch of
 * punches, finding an employee's timecard by a date or by a week-ending string, listing a store's
 * on-clock or all employee timecards, and finalizing a week for a group of employees. Every call
 * can throw RemoteException, so each caller has to handle a remote failure.
 */
package com.zentelio.cs.timecard.ejb.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface of the timecard session bean, as CMSTimecardEJBServices calls it.
 */
public interface ICMSTimecardEJBServer extends EJBObject {
  boolean submitTimecard(TransactionTimecard transactionTimecard) throws RemoteException;

  /**
   * Unlike the single-punch overload, which answers with a boolean, the batch overload answers
   * with an EmployeeTimecard.
   */
  EmployeeTimecard submitTimecard(TransactionTimecard[] transactionTimecards) throws RemoteException;

  EmployeeTimecard findTimecard(CMSEmployee employee, Date date) throws RemoteException;

  EmployeeTimecard findTimecard(CMSEmployee employee, String weekEndingDate) throws RemoteException;

  EmployeeTimecard[] getOnClockEmployees(String storeId) throws RemoteException;

  EmployeeTimecard[] getEmployees(CMSStore store) throws RemoteException;

  boolean processFinalization(Employee[] employees, Calendar finalizedTime, Employee finalizedManager,
      Calendar weekEndingDate) throws RemoteException;
}
