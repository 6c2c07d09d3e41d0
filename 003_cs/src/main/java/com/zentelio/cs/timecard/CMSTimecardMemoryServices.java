/*
 * Implements the timecard service with no storage. Lookups build a fresh card through TimecardUtil
 * with no previous card, list queries return empty arrays, a single submit reports false and
 * finalization reports true.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;

import java.util.Calendar;
import java.util.Date;

public class CMSTimecardMemoryServices extends CMSTimecardServices
{

@Override
public EmployeeTimecard findTimecard(Employee employee, Date requestDate)
		throws Exception {
	  return TimecardUtil.createNewEmployeeTimecard(employee, null, requestDate);
	}


@Override
public EmployeeTimecard findTimecard(Employee employee, String requestDateString)
		throws Exception {
    // The string is parsed with the TransactionTimecard formatter, and a string the formatter
    // rejects throws out of this method.
    Date requestDate = TransactionTimecard.weekEndingDateFormatter.parse(requestDateString);
	 return TimecardUtil.createNewEmployeeTimecard(employee, null, requestDate);
}

@Override
public EmployeeTimecard[] getOnClockEmployees(String con)
		throws Exception {
	  return new EmployeeTimecard[0];
	}

@Override
public EmployeeTimecard[] getEmployees(Store store)
		throws Exception {
 return new EmployeeTimecard[0];
}

@Override
public boolean submitTimecard(TransactionTimecard transactionTimecard)
		throws Exception {
	return false;
}

@Override
public EmployeeTimecard submitTimecard(TransactionTimecard[] timecardTransactions) throws Exception
{
   // Only the first transaction is read and nothing is submitted. A null array throws
   // NullPointerException and an empty one throws ArrayIndexOutOfBoundsException.
   Employee employee = timecardTransactions[0].getEmployee();
   Date weekEndingDate = timecardTransactions[0].getWeekEndingDate();
	return TimecardUtil.createNewEmployeeTimecard(employee, null, weekEndingDate);
}

@Override
public boolean processFinalization(Employee[] employees,
		Calendar finalizedTime, Employee finalizedManager, Calendar weekEndingDate)
		throws Exception {
	return true;
}

}
