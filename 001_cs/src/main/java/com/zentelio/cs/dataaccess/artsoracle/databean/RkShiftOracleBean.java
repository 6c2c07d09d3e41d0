/*
 * Maps rows of the RK_SHIFT table, nine columns, to and from Java objects. getDatabeans reads each
 * result row into a new instance, and toList produces that instance's values with SQL type codes.
 * The select, insert and update strings name the columns in the same order, from SCHEDULE_ID to
 * EMPLOYEE_ID, and toList keeps that order so its list fills the insert and update placeholders
 * one for one.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkShiftOracleBean extends BaseOracleBean {

//constants
  public static String selectSql =
  "select SCHEDULE_ID, " +
  "SEQ_NUM, " +
  "ROLE_ID, " +
  "DISPLAY_NAME, " +
  "TM_RNG_BEGIN_TIME, " +
  "TM_RNG_END_TIME, " +
  "TM_RNG_REASON, " +
  "TM_RNG_PREFERRED, " +
  "EMPLOYEE_ID from RK_SHIFT ";
  /**
   * Nine placeholders; a list from toList supplies exactly nine values, in this column order.
   */
  public static String insertSql =
  "insert into RK_SHIFT (" +
  "SCHEDULE_ID, " +
  "SEQ_NUM, " +
  "ROLE_ID, " +
  "DISPLAY_NAME, " +
  "TM_RNG_BEGIN_TIME, " +
  "TM_RNG_END_TIME, " +
  "TM_RNG_REASON, " +
  "TM_RNG_PREFERRED, " +
  "EMPLOYEE_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * SCHEDULE_ID and SEQ_NUM are placeholders here like every other column, so the statement
   * rewrites all nine.
   */
  public static String updateSql =
  "update RK_SHIFT set SCHEDULE_ID = ?, " +
  "SEQ_NUM = ?, " +
  "ROLE_ID = ?, " +
  "DISPLAY_NAME = ?, " +
  "TM_RNG_BEGIN_TIME = ?, " +
  "TM_RNG_END_TIME = ?, " +
  "TM_RNG_REASON = ?, " +
  "TM_RNG_PREFERRED = ?, " +
  "EMPLOYEE_ID = ? ";
  /**
   * The trailing space keeps any appended text apart from the table name.
   */
  public static String deleteSql = "delete from RK_SHIFT ";

  public static String TABLE_NAME = "RK_SHIFT";
  /**
   * These names are qualified with the table name; the SQL strings and getDatabeans use the bare
   * names.
   */
  public static String COL_SCHEDULE_ID = "RK_SHIFT.SCHEDULE_ID";
  public static String COL_SEQ_NUM = "RK_SHIFT.SEQ_NUM";
  public static String COL_ROLE_ID = "RK_SHIFT.ROLE_ID";
  public static String COL_DISPLAY_NAME = "RK_SHIFT.DISPLAY_NAME";
  public static String COL_TM_RNG_BEGIN_TIME = "RK_SHIFT.TM_RNG_BEGIN_TIME";
  public static String COL_TM_RNG_END_TIME = "RK_SHIFT.TM_RNG_END_TIME";
  public static String COL_TM_RNG_REASON = "RK_SHIFT.TM_RNG_REASON";
  public static String COL_TM_RNG_PREFERRED = "RK_SHIFT.TM_RNG_PREFERRED";
  public static String COL_EMPLOYEE_ID = "RK_SHIFT.EMPLOYEE_ID";

  private String scheduleId;
  private Long seqNum;
  private String roleId;
  private String displayName;
  /**
   * The begin and end times are java.util.Date objects, read with getDateFromResultSet and passed
   * with Types.TIMESTAMP.
   */
  private java.util.Date tmRngBeginTime;
  private java.util.Date tmRngEndTime;
  private String tmRngReason;
  private Boolean tmRngPreferred;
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


  public String getScheduleId() {
    return scheduleId;
  }

  public void setScheduleId(String scheduleId) {
    this.scheduleId = scheduleId;
  }
  public Long getSeqNum() {
    return seqNum;
  }

  public void setSeqNum(Long seqNum) {
    this.seqNum = seqNum;
  }
  /**
   * The primitive overloads box the number; setSeqNum(2) stores Long 2, and an int is widened to
   * long first.
   */
  public void setSeqNum(long seqNum) {
    this.seqNum = new Long(seqNum);
  }
  public void setSeqNum(int seqNum) {
    this.seqNum = new Long(seqNum);
  }
  public String getRoleId() {
    return roleId;
  }

  public void setRoleId(String roleId) {
    this.roleId = roleId;
  }
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }
  public java.util.Date getTmRngBeginTime() {
    return tmRngBeginTime;
  }

  public void setTmRngBeginTime(java.util.Date tmRngBeginTime) {
    this.tmRngBeginTime = tmRngBeginTime;
  }
  public java.util.Date getTmRngEndTime() {
    return tmRngEndTime;
  }

  public void setTmRngEndTime(java.util.Date tmRngEndTime) {
    this.tmRngEndTime = tmRngEndTime;
  }
  public String getTmRngReason() {
    return tmRngReason;
  }

  public void setTmRngReason(String tmRngReason) {
    this.tmRngReason = tmRngReason;
  }
  public Boolean getTmRngPreferred() {
    return tmRngPreferred;
  }

  public void setTmRngPreferred(Boolean tmRngPreferred) {
    this.tmRngPreferred = tmRngPreferred;
  }
  /**
   * Boxes the primitive into a Boolean, so getTmRngPreferred never returns null after this call.
   */
  public void setTmRngPreferred(boolean tmRngPreferred) {
    this.tmRngPreferred = new Boolean(tmRngPreferred);
  }
  public String getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(String employeeId) {
    this.employeeId = employeeId;
  }
  /**
   * Reads until rs.next() returns false, leaving the result set exhausted. Each row becomes a new
   * bean with fields assigned directly rather than through the setters; an empty result gives a
   * zero-length RkShiftOracleBean[].
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList databeans = new ArrayList();
    while(rs.next()) {
      RkShiftOracleBean databean = new RkShiftOracleBean();
      databean.scheduleId = getStringFromResultSet(rs, "SCHEDULE_ID");
      databean.seqNum = getLongFromResultSet(rs, "SEQ_NUM");
      databean.roleId = getStringFromResultSet(rs, "ROLE_ID");
      databean.displayName = getStringFromResultSet(rs, "DISPLAY_NAME");
      databean.tmRngBeginTime = getDateFromResultSet(rs, "TM_RNG_BEGIN_TIME");
      databean.tmRngEndTime = getDateFromResultSet(rs, "TM_RNG_END_TIME");
      databean.tmRngReason = getStringFromResultSet(rs, "TM_RNG_REASON");
      // TM_RNG_PREFERRED comes back as a Boolean through getBooleanFromResultSet.
      databean.tmRngPreferred = getBooleanFromResultSet(rs, "TM_RNG_PREFERRED");
      databean.employeeId = getStringFromResultSet(rs, "EMPLOYEE_ID");
      databeans.add(databean);
    }
    return (RkShiftOracleBean[])databeans.toArray(new RkShiftOracleBean[0]);
  }
  /**
   * The order here must stay in step with insertSql and updateSql, because each entry fills the
   * placeholder at the same position.
   */
  public java.util.List toList() {
    List list = new ArrayList();
    addToList(list, getScheduleId(), Types.VARCHAR);
    addToList(list, getSeqNum(), Types.DECIMAL);
    addToList(list, getRoleId(), Types.VARCHAR);
    addToList(list, getDisplayName(), Types.VARCHAR);
    addToList(list, getTmRngBeginTime(), Types.TIMESTAMP);
    addToList(list, getTmRngEndTime(), Types.TIMESTAMP);
    addToList(list, getTmRngReason(), Types.VARCHAR);
    // The Boolean flag is passed with Types.DECIMAL, the same type code used for SEQ_NUM.
    addToList(list, getTmRngPreferred(), Types.DECIMAL);
    addToList(list, getEmployeeId(), Types.VARCHAR);
    return list;
  }
}
