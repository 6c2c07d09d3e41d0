/*
 * Maps rows of RK_EMP_RSC, which pairs two minute counts with a store and an employee ID, to beans
 * and back for JDBC. getDatabeans turns each remaining ResultSet row into a new bean through
 * inherited read helpers, and toList feeds this bean's four values to addToList in insertSql's
 * column order. The statements are static strings returned by the getXxxSql methods, to be
 * combined with toList's values by the caller.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * <p/>Title: RkEmpRscOracleBean </p>
 * <p/>Description: Oracle DB Connector Class for Table RK_EMP_RSC </p>
 */
public class RkEmpRscOracleBean extends BaseOracleBean {

	/**
	 * Four columns and no WHERE clause; the trailing space keeps appended text separate from the
	 * table name.
	 */
	public static String selectSql = "select PREFERRED_MINUTES"
			+ ", MAXIMUM_MINUTES"
			+ ", STORE_ID"
			+ ", EMPLOYEE_ID" + " from RK_EMP_RSC ";


	public static String insertSql = "insert into RK_EMP_RSC (PREFERRED_MINUTES"
			+ ", MAXIMUM_MINUTES"
			+ ", STORE_ID"
			+ ", EMPLOYEE_ID) values (?, ?, ?, ?)";


	/**
	 * Sets all four columns, STORE_ID and EMPLOYEE_ID included, with no filter, so the rows
	 * changed depend wholly on what is appended.
	 */
	public static String updateSql = "update RK_EMP_RSC set PREFERRED_MINUTES = ?"
			+ ", MAXIMUM_MINUTES = ?"
			+ ", STORE_ID = ?"
			+ ", EMPLOYEE_ID = ? ";


	public static String deleteSql = "delete from RK_EMP_RSC ";


	public static String TABLE_NAME = "RK_EMP_RSC";

	/**
	 * E.g. "RK_EMP_RSC.STORE_ID"; these rely on TABLE_NAME being declared above them.
	 */
	public static String COL_PREFERRED_MINUTES = TABLE_NAME + "." + "PREFERRED_MINUTES";

	public static String COL_MAXIMUM_MINUTES = TABLE_NAME + "." + "MAXIMUM_MINUTES";

	public static String COL_STORE_ID = TABLE_NAME + "." + "STORE_ID";

	public static String COL_EMPLOYEE_ID = TABLE_NAME + "." + "EMPLOYEE_ID";



	/**
	 * Both minute counts are nullable Longs, and the shown code sets no bounds or relation between
	 * them.
	 */
	private Long preferredMinutes;

	private Long maximumMinutes;

	private String storeId;

	private String employeeId;



	public String getSelectSql() {
		return selectSql;
	}


	public String getInsertSql() {
		return insertSql;
	}


	public String getUpdateSql() {
		return updateSql;
	}


	public String getDeleteSql() {
		return deleteSql;
	}



	public Long getPreferredMinutes() {
		return preferredMinutes;
	}


	public void setPreferredMinutes(Long preferredMinutes) {
		this.preferredMinutes = preferredMinutes;
	}


	/**
	 * An int such as 90 goes to the int overload, a long to this one, and both store Long 90; a
	 * null goes only to the Long overload.
	 */
	public void setPreferredMinutes(long preferredMinutes) {
		this.preferredMinutes = new Long(preferredMinutes);
	}


	public void setPreferredMinutes(int preferredMinutes) {
		this.preferredMinutes = new Long(preferredMinutes);
	}


	public Long getMaximumMinutes() {
		return maximumMinutes;
	}


	public void setMaximumMinutes(Long maximumMinutes) {
		this.maximumMinutes = maximumMinutes;
	}


	/**
	 * Same boxing rule as setPreferredMinutes.
	 */
	public void setMaximumMinutes(long maximumMinutes) {
		this.maximumMinutes = new Long(maximumMinutes);
	}


	public void setMaximumMinutes(int maximumMinutes) {
		this.maximumMinutes = new Long(maximumMinutes);
	}


	public String getStoreId() {
		return storeId;
	}


	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}


	public String getEmployeeId() {
		return employeeId;
	}


	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}



	/**
	 * Method Name: getDatabeans() 
	 * @param rs
	 * @return BaseOracleBean[]
	 * @throws SQLException
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {

		ArrayList dbList = new ArrayList();

		// Starts at the cursor's current row and runs to the end; an empty result yields a
		// zero-length array.
		while (rs.next()) {

			// A new bean per row keeps the calling instance's fields untouched.
			RkEmpRscOracleBean rkEmpRscOracleBean = new RkEmpRscOracleBean();
			rkEmpRscOracleBean.setPreferredMinutes(getLongFromResultSet(rs, "PREFERRED_MINUTES"));
			rkEmpRscOracleBean.setMaximumMinutes(getLongFromResultSet(rs, "MAXIMUM_MINUTES"));
			rkEmpRscOracleBean.setStoreId(getStringFromResultSet(rs, "STORE_ID"));
			rkEmpRscOracleBean.setEmployeeId(getStringFromResultSet(rs, "EMPLOYEE_ID"));
			dbList.add(rkEmpRscOracleBean);

		}

		// The typed empty array gives an RkEmpRscOracleBean[], so the cast is valid.
		RkEmpRscOracleBean[] dataBeans = (RkEmpRscOracleBean[]) dbList.toArray(new RkEmpRscOracleBean[0]);
		return dataBeans;
	}





	public List toList() {

		ArrayList list = new ArrayList();

		// Order binds placeholders 1 to 4 of insertSql and updateSql: PREFERRED_MINUTES,
		// MAXIMUM_MINUTES, STORE_ID, EMPLOYEE_ID.
		addToList(list, this.getPreferredMinutes(), Types.DECIMAL);

		addToList(list, this.getMaximumMinutes(), Types.DECIMAL);

		addToList(list, this.getStoreId(), Types.VARCHAR);

		addToList(list, this.getEmployeeId(), Types.VARCHAR);
		return list;

	}


}
