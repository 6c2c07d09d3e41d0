/*
 * Declares data access for weekly employee timecards. The insert, update and finalization methods
 * return ParametricStatement arrays without running them, which leaves execution to the caller.
 * The select methods find timecards by employee and week-ending date, the latest one for an
 * employee, or the finalized and on-clock ones for a store.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.timecard.EmployeeTimecard;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

public interface EmployeeTimecardDAO extends BaseDAO {

	ParametricStatement[] getInsertSQL(EmployeeTimecard et) throws SQLException;

	ParametricStatement[] getUpdateSQL(EmployeeTimecard et) throws SQLException;

	EmployeeTimecard selectByEmployeeAndWeekEndingDate(String employeeId,
			String weekEndingDate) throws SQLException;

	EmployeeTimecard selectLatestByEmployeeId(Employee employee)
			throws SQLException;

	EmployeeTimecard[] selectFinalizedByStore(String storeId)
			throws SQLException;

	EmployeeTimecard[] selectOnClockByStore(String storeId) throws SQLException;

	ParametricStatement[] getUpdateForFinalizationSQL(Employee[] emp,
			String storeId, Calendar weekEndingDate, String modifiedBy)
			throws SQLException;

	boolean doesEmployeeTimecardExist(String modifiedBy, String weekEndingDate)
			throws SQLException;

	EmployeeTimecard selectByEmployeeAndWeekEndingDate(Employee employee, Date weekEndingDate)
			throws SQLException;
}
