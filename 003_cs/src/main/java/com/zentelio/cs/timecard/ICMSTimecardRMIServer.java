package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>Title: ICMSTimecardRMIServer </p>
 * <p>Description: <code>ICMSTimecardRMIServer</code> interface</p>
 */

public interface ICMSTimecardRMIServer extends Remote  , IPing {
	/**
	 * submit single timecard transaction
	 * @return true if success. false if not.
	 */
	boolean submitTimecard(TransactionTimecard newTimecardTransaction) throws RemoteException;

	/**
	 * submit multiple timecard transactions
	 * @return <code>EmployeeTimecard</code> object
	 */
	EmployeeTimecard submitTimecard(TransactionTimecard[] newTimecardTransaction) throws RemoteException;

	/**
	 * find timecard
	 * @return <code>EmployeeTimecard</code> object
	 */
	EmployeeTimecard findTimecard(CMSEmployee employee, Date date) throws RemoteException;

	/**
	 * find timecard
	 * @return <code>EmployeeTimecard</code> object
	 */
	EmployeeTimecard findTimecard(CMSEmployee employee, String pos_id) throws RemoteException;

	/**
	 * get employees on clock
	 * @return <code>EmployeeTimecard</code> array
	 */
	EmployeeTimecard[] getOnClockEmployees(String pos_id) throws RemoteException;
	/**
	 * get employees which are in the store
	 * @return <code>EmployeeTimecard</code> array
	 */
	EmployeeTimecard[] getEmployees(CMSStore store) throws RemoteException;

	/**
	 * process finalization
	 */
	boolean processFinalization(Employee[] employees, Calendar endLastPeriod, Employee employee, Calendar endCurrentPeriod)  throws Exception;
}
