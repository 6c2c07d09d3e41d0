/*
 * Maps rows of the RK_SCHEDULE table to and from Java objects holding an ID, two dates, comments
 * and a store ID. getDatabeans builds one instance per result row, and toList gives that
 * instance's values with SQL type codes, in the same column order as the insert and update
 * placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkScheduleOracleBean extends BaseOracleBean {

//constants
  public static String selectSql =
  "select ID, " +
  "BEGIN_DATE, " +
  "END_DATE, " +
  "COMMENTS, " +
  "STORE_ID from RK_SCHEDULE ";
  /**
   * Five placeholders, filled in the order ID, BEGIN_DATE, END_DATE, COMMENTS, STORE_ID, which is
   * the order toList builds.
   */
  public static String insertSql =
  "insert into RK_SCHEDULE (" +
  "ID, " +
  "BEGIN_DATE, " +
  "END_DATE, " +
  "COMMENTS, " +
  "STORE_ID) values (?, ?, ?, ?, ?)";
  public static String updateSql =
  "update RK_SCHEDULE set ID = ?, " +
  "BEGIN_DATE = ?, " +
  "END_DATE = ?, " +
  "COMMENTS = ?, " +
  "STORE_ID = ? ";
  /**
   * The trailing space keeps any appended clause apart from the table name.
   */
  public static String deleteSql = "delete from RK_SCHEDULE ";

  public static String TABLE_NAME = "RK_SCHEDULE";
  public static String COL_ID = "RK_SCHEDULE.ID";
  public static String COL_BEGIN_DATE = "RK_SCHEDULE.BEGIN_DATE";
  public static String COL_END_DATE = "RK_SCHEDULE.END_DATE";
  public static String COL_COMMENTS = "RK_SCHEDULE.COMMENTS";
  public static String COL_STORE_ID = "RK_SCHEDULE.STORE_ID";

  private String id;
  /**
   * Both dates are java.util.Date; the setters and getters pass the same object in and out without
   * copying it.
   */
  private java.util.Date beginDate;
  private java.util.Date endDate;
  private String comments;
  private String storeId;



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


  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
  public java.util.Date getBeginDate() {
    return beginDate;
  }

  public void setBeginDate(java.util.Date beginDate) {
    this.beginDate = beginDate;
  }
  public java.util.Date getEndDate() {
    return endDate;
  }

  public void setEndDate(java.util.Date endDate) {
    this.endDate = endDate;
  }
  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }
  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }
  /**
   * Advances rs to its end and makes a new bean per row, assigning fields directly; no rows gives
   * a zero-length array typed as RkScheduleOracleBean[].
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList databeans = new ArrayList();
    while(rs.next()) {
      RkScheduleOracleBean databean = new RkScheduleOracleBean();
      databean.id = getStringFromResultSet(rs, "ID");
      // The date columns are read through getDateFromResultSet, while the other three columns are
      // read as strings.
      databean.beginDate = getDateFromResultSet(rs, "BEGIN_DATE");
      databean.endDate = getDateFromResultSet(rs, "END_DATE");
      databean.comments = getStringFromResultSet(rs, "COMMENTS");
      databean.storeId = getStringFromResultSet(rs, "STORE_ID");
      databeans.add(databean);
    }
    return (RkScheduleOracleBean[])databeans.toArray(new RkScheduleOracleBean[0]);
  }
  public java.util.List toList() {
    List list = new ArrayList();
    addToList(list, getId(), Types.VARCHAR);
    // Both dates are passed with Types.TIMESTAMP, the other three values with Types.VARCHAR.
    addToList(list, getBeginDate(), Types.TIMESTAMP);
    addToList(list, getEndDate(), Types.TIMESTAMP);
    addToList(list, getComments(), Types.VARCHAR);
    addToList(list, getStoreId(), Types.VARCHAR);
    return list;
  }
}
