/*
 * Holds one RK_EMP_TIMECARD row and converts it to and from JDBC. getDatabeans builds one bean per
 * result-set row, reading each of the ten columns by name. toList lays the bean's ten values out,
 * each with a java.sql.Types code, in the column order that insertSql and updateSql use for their
 * placeholders. The SQL strings and COL_ constants are static, so every instance shares them, and
 * the four SQL getters return those shared strings.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Maps one row of RK_EMP_TIMECARD, an employee's timecard for one week: location, status, time worked, finalization.
 */
public class RkEmpTimecardOracleBean extends BaseOracleBean {
	/**
	 * selectSql, updateSql and deleteSql carry no where clause and end with a space, so text
	 * appended to them stays separate from their last word.
	 */
	public static String selectSql = "select ID_STR_RT, ID_EM, CUR_STATUS, WORK_TIME, WEEK_ENDING, IS_FINALIZED, IS_ADJSTABLE, COMMENTS, FINALIZ_MGR, FINALIZ_TIME from RK_EMP_TIMECARD ";
	public static String insertSql = "insert into RK_EMP_TIMECARD (ID_STR_RT, ID_EM, CUR_STATUS, WORK_TIME, WEEK_ENDING, IS_FINALIZED, IS_ADJSTABLE, COMMENTS, FINALIZ_MGR, FINALIZ_TIME) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	public static String updateSql = "update RK_EMP_TIMECARD set ID_STR_RT = ?, ID_EM = ?, CUR_STATUS = ?, WORK_TIME = ?, WEEK_ENDING = ?, IS_FINALIZED = ?, IS_ADJSTABLE = ?, COMMENTS = ?, FINALIZ_MGR = ?, FINALIZ_TIME = ? ";
	public static String deleteSql = "delete from RK_EMP_TIMECARD ";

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

	public static String TABLE_NAME = "RK_EMP_TIMECARD";
	/**
	 * Each COL_ constant prefixes the column with the table name, which keeps it unambiguous in
	 * SQL that names more than one table.
	 */
	public static String COL_ID_STR_RT = "RK_EMP_TIMECARD.ID_STR_RT";
	public static String COL_ID_EM = "RK_EMP_TIMECARD.ID_EM";
	public static String COL_CUR_STATUS = "RK_EMP_TIMECARD.CUR_STATUS";
	public static String COL_WORK_TIME = "RK_EMP_TIMECARD.WORK_TIME";
	public static String COL_WEEK_ENDING = "RK_EMP_TIMECARD.WEEK_ENDING";
	public static String COL_IS_FINALIZED = "RK_EMP_TIMECARD.IS_FINALIZED";
	public static String COL_IS_ADJSTABLE = "RK_EMP_TIMECARD.IS_ADJSTABLE";
	public static String COL_COMMENTS = "RK_EMP_TIMECARD.COMMENTS";
	public static String COL_FINALIZ_MGR = "RK_EMP_TIMECARD.FINALIZ_MGR";
	public static String COL_FINALIZ_TIME = "RK_EMP_TIMECARD.FINALIZ_TIME";
	private String idStrRt;
	private String idEm;
	private Long curStatus;
	private Long workTime;
	private String weekEnding;
	private Boolean isFinalized;
	private Boolean isAdjstable;
	private String comments;
	private String finalizMgr;
	private Calendar finalizTime;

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

	public Long getCurStatus() {
		return curStatus;
	}

	public void setCurStatus(Long curStatus) {
		this.curStatus = curStatus;
	}

	/**
	 * The long and int overloads box the value; an int such as 40 is widened to 40L first, so the
	 * field type stays Long whichever overload is used.
	 */
	public void setCurStatus(long curStatus) {
		this.curStatus = new Long(curStatus);
	}

	public void setCurStatus(int curStatus) {
		this.curStatus = new Long((long) curStatus);
	}

	public Long getWorkTime() {
		return workTime;
	}

	public void setWorkTime(Long workTime) {
		this.workTime = workTime;
	}

	/**
	 * Same boxing as the curStatus overloads: an int work time of 480 is stored as Long 480.
	 */
	public void setWorkTime(long workTime) {
		this.workTime = new Long(workTime);
	}

	public void setWorkTime(int workTime) {
		this.workTime = new Long((long) workTime);
	}

	public String getWeekEnding() {
		return weekEnding;
	}

	public void setWeekEnding(String weekEnding) {
		this.weekEnding = weekEnding;
	}

	public Boolean getIsFinalized() {
		return isFinalized;
	}

	public void setIsFinalized(Boolean isFinalized) {
		this.isFinalized = isFinalized;
	}

	/**
	 * Boxes the primitive so getIsFinalized returns a Boolean; the field can be null only through
	 * the Boolean overload or through what getDatabeans read.
	 */
	public void setIsFinalized(boolean isFinalized) {
		this.isFinalized = new Boolean(isFinalized);
	}

	public Boolean getIsAdjstable() {
		return isAdjstable;
	}

	public void setIsAdjstable(Boolean isAdjstable) {
		this.isAdjstable = isAdjstable;
	}

	public void setIsAdjstable(boolean isAdjstable) {
		this.isAdjstable = new Boolean(isAdjstable);
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getFinalizMgr() {
		return finalizMgr;
	}

	public void setFinalizMgr(String finalizMgr) {
		this.finalizMgr = finalizMgr;
	}

	public Calendar getFinalizTime() {
		return finalizTime;
	}

	public void setFinalizTime(Calendar finalizTime) {
		this.finalizTime = finalizTime;
	}

	/**
	 * Reads rows until rs.next() returns false, so it starts at the cursor's current position and
	 * does not close rs itself; an empty result gives an empty array, not null. Each column is
	 * read by name through the BaseOracleBean helpers, so the select list's column order does not
	 * matter. The array is created as RkEmpTimecardOracleBean[], so callers may cast the returned
	 * BaseOracleBean[] back to that type.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			RkEmpTimecardOracleBean bean = new RkEmpTimecardOracleBean();
			bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			bean.idEm = getStringFromResultSet(rs, "ID_EM");
			bean.curStatus = getLongFromResultSet(rs, "CUR_STATUS");
			bean.workTime = getLongFromResultSet(rs, "WORK_TIME");
			bean.weekEnding = getStringFromResultSet(rs, "WEEK_ENDING");
			bean.isFinalized = getBooleanFromResultSet(rs, "IS_FINALIZED");
			bean.isAdjstable = getBooleanFromResultSet(rs, "IS_ADJSTABLE");
			bean.comments = getStringFromResultSet(rs, "COMMENTS");
			bean.finalizMgr = getStringFromResultSet(rs, "FINALIZ_MGR");
			bean.finalizTime = getCalendarFromResultSet(rs, "FINALIZ_TIME");
			list.add(bean);
		}
		return (RkEmpTimecardOracleBean[]) list.toArray(new RkEmpTimecardOracleBean[0]);
	}

	/**
	 * This order is the binding order: ten values for the ten placeholders of insertSql and of
	 * updateSql's set list. Adding or moving a column means changing both SQL strings and this
	 * list together. The two Boolean flags go out as Types.DECIMAL and the Calendar as
	 * Types.VARCHAR; how each value is converted is up to addToList.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getIdEm(), Types.VARCHAR);
		addToList(list, getCurStatus(), Types.DECIMAL);
		addToList(list, getWorkTime(), Types.DECIMAL);
		addToList(list, getWeekEnding(), Types.VARCHAR);
		addToList(list, getIsFinalized(), Types.DECIMAL);
		addToList(list, getIsAdjstable(), Types.DECIMAL);
		addToList(list, getComments(), Types.VARCHAR);
		addToList(list, getFinalizMgr(), Types.VARCHAR);
		addToList(list, getFinalizTime(), Types.VARCHAR);
		return list;
	}
}
