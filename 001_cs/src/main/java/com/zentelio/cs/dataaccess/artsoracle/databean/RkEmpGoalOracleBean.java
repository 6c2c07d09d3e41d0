/*
 * Maps rows of RK_EMP_GOAL to beans and back for JDBC work. getDatabeans reads every remaining row
 * of a ResultSet by column name into a new bean through inherited BaseOracleBean helpers. toList
 * hands this bean's seven values, each tagged with a java.sql.Types code, to addToList in the
 * column order of insertSql and updateSql. A caller therefore pairs one of the static statements
 * returned by the getXxxSql methods with the values from toList.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p/>Title: RkEmpGoalOracleBean </p>
 * <p/>Description: Oracle DB Connector Class for Table RK_EMP_GOAL </p>
 */
public class RkEmpGoalOracleBean extends BaseOracleBean {

	/**
	 * Has no WHERE clause and ends with a space, so text appended directly after it stays separate
	 * from the table name.
	 */
	public static String selectSql = "select GOAL"
			+ ", STARTING_DATE"
			+ ", ENDING_DATE"
			+ ", IS_DELETED"
			+ ", IS_MODIFIED"
			+ ", ID_STR_RT"
			+ ", ID_EM" + " from RK_EMP_GOAL ";


	public static String insertSql = "insert into RK_EMP_GOAL (GOAL"
			+ ", STARTING_DATE"
			+ ", ENDING_DATE"
			+ ", IS_DELETED"
			+ ", IS_MODIFIED"
			+ ", ID_STR_RT"
			+ ", ID_EM) values (?, ?, ?, ?, ?, ?, ?)";


	/**
	 * Sets all seven columns, including ID_STR_RT and ID_EM, and carries no filter of its own, so
	 * which rows change depends entirely on text appended after it; its seven placeholders take
	 * toList's values in order.
	 */
	public static String updateSql = "update RK_EMP_GOAL set GOAL = ?"
			+ ", STARTING_DATE = ?"
			+ ", ENDING_DATE = ?"
			+ ", IS_DELETED = ?"
			+ ", IS_MODIFIED = ?"
			+ ", ID_STR_RT = ?"
			+ ", ID_EM = ? ";


	public static String deleteSql = "delete from RK_EMP_GOAL ";


	public static String TABLE_NAME = "RK_EMP_GOAL";

	/**
	 * Each COL_ value is table-qualified, e.g. "RK_EMP_GOAL.GOAL"; these must stay declared after
	 * TABLE_NAME because a static initializer may not name a later field by its simple name.
	 */
	public static String COL_GOAL = TABLE_NAME + "." + "GOAL";

	public static String COL_STARTING_DATE = TABLE_NAME + "." + "STARTING_DATE";

	public static String COL_ENDING_DATE = TABLE_NAME + "." + "ENDING_DATE";

	public static String COL_IS_DELETED = TABLE_NAME + "." + "IS_DELETED";

	public static String COL_IS_MODIFIED = TABLE_NAME + "." + "IS_MODIFIED";

	public static String COL_ID_STR_RT = TABLE_NAME + "." + "ID_STR_RT";

	public static String COL_ID_EM = TABLE_NAME + "." + "ID_EM";



	private Long goal;

	private Date startingDate;

	private Date endingDate;

	private Boolean isDeleted;

	private Boolean isModified;

	private String idStrRt;

	private String idEm;



	/**
	 * All four SQL getters return the current static field, shared by every instance, so
	 * reassigning one changes the statement for all beans.
	 */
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



	public Long getGoal() {
		return goal;
	}


	public void setGoal(Long goal) {
		this.goal = goal;
	}


	/**
	 * setGoal(5) resolves to the int overload and stores Long 5, setGoal(5L) to this one; a null
	 * literal can only reach the Long overload.
	 */
	public void setGoal(long goal) {
		this.goal = new Long(goal);
	}


	public void setGoal(int goal) {
		this.goal = new Long(goal);
	}


	public Date getStartingDate() {
		return startingDate;
	}


	public void setStartingDate(Date startingDate) {
		this.startingDate = startingDate;
	}


	public Date getEndingDate() {
		return endingDate;
	}


	public void setEndingDate(Date endingDate) {
		this.endingDate = endingDate;
	}


	public Boolean getIsDeleted() {
		return isDeleted;
	}


	public void setIsDeleted(Boolean isDeleted) {
		this.isDeleted = isDeleted;
	}


	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = new Boolean(isDeleted);
	}


	public Boolean getIsModified() {
		return isModified;
	}


	public void setIsModified(Boolean isModified) {
		this.isModified = isModified;
	}


	public void setIsModified(boolean isModified) {
		this.isModified = new Boolean(isModified);
	}


	public String getIdStrRt() {
		return idStrRt;
	}


	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}


	public String getIdEm() {
		return idEm;
	}


	public void setIdEm(String idEm) {
		this.idEm = idEm;
	}



	/**
	 * Method Name: getDatabeans() 
	 * @param rs
	 * @return BaseOracleBean[]
	 * @throws SQLException
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {

		ArrayList dbList = new ArrayList();

		// Consumes the cursor from its current position to the end; if no rows remain, the method
		// returns a zero-length array.
		while (rs.next()) {

			// A fresh bean per row leaves the receiving instance unchanged, so any instance can
			// serve as the reader.
			RkEmpGoalOracleBean rkEmpGoalOracleBean = new RkEmpGoalOracleBean();
			rkEmpGoalOracleBean.setGoal(getLongFromResultSet(rs, "GOAL"));
			rkEmpGoalOracleBean.setStartingDate(getDateFromResultSet(rs, "STARTING_DATE"));
			rkEmpGoalOracleBean.setEndingDate(getDateFromResultSet(rs, "ENDING_DATE"));
			rkEmpGoalOracleBean.setIsDeleted(getBooleanFromResultSet(rs, "IS_DELETED"));
			rkEmpGoalOracleBean.setIsModified(getBooleanFromResultSet(rs, "IS_MODIFIED"));
			rkEmpGoalOracleBean.setIdStrRt(getStringFromResultSet(rs, "ID_STR_RT"));
			rkEmpGoalOracleBean.setIdEm(getStringFromResultSet(rs, "ID_EM"));
			dbList.add(rkEmpGoalOracleBean);

		}

		// Passing a typed zero-length array makes toArray return an RkEmpGoalOracleBean[], so the
		// cast succeeds, and array covariance lets it be returned as BaseOracleBean[].
		RkEmpGoalOracleBean[] dataBeans = (RkEmpGoalOracleBean[]) dbList.toArray(new RkEmpGoalOracleBean[0]);
		return dataBeans;
	}





	public List toList() {

		ArrayList list = new ArrayList();

		// Call order is binding order: GOAL fills placeholder 1 and ID_EM placeholder 7, so a new
		// column needs matching edits here, in all three column lists and in getDatabeans.
		addToList(list, this.getGoal(), Types.DECIMAL);

		addToList(list, this.getStartingDate(), Types.TIMESTAMP);

		addToList(list, this.getEndingDate(), Types.TIMESTAMP);

		// Both Boolean flags are tagged with the same DECIMAL type code as GOAL, not a boolean
		// code.
		addToList(list, this.getIsDeleted(), Types.DECIMAL);

		addToList(list, this.getIsModified(), Types.DECIMAL);

		addToList(list, this.getIdStrRt(), Types.VARCHAR);

		addToList(list, this.getIdEm(), Types.VARCHAR);
		return list;

	}


}
