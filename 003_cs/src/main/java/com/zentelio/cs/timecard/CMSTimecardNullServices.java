/*
 * Implements every timecard service operation as a no-op. Lookups, list queries and the array
 * submit return null, and the single submit and finalization return false.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;

import java.util.Calendar;
import java.util.Date;

public class CMSTimecardNullServices extends CMSTimecardServices {

public CMSTimecardNullServices() {
}

@Override
public boolean submitTimecard(TransactionTimecard transactionTimecards)
		throws Exception {
	return false;
}
 
@Override
public EmployeeTimecard submitTimecard(TransactionTimecard[] transactionTimecards)
throws Exception
{
	return null;
}

@Override
public EmployeeTimecard findTimecard(Employee emp, Date date) throws Exception {
	return null;
  }
@Override
public EmployeeTimecard findTimecard(Employee emp, String date) throws Exception {
	return null;
}

@Override
public EmployeeTimecard[] getOnClockEmployees(String storeID) throws Exception {
	// Returns null rather than an empty array, so callers must check the result before iterating
	// it.
	return null;
}

@Override
public EmployeeTimecard[] getEmployees(Store store) throws Exception{
	return null;
}

@Override
public boolean processFinalization(Employee[] employees, Calendar finalizedTime, Employee finalizedManager, Calendar weekEndingDate)
	 throws Exception {
	// Finalization reports failure here, whereas the memory variant reports success.
	return false;
 }
}
