/*
 * Maps rows of the RK_ROLE table to and from Java objects. Each instance holds one row's six
 * columns, getDatabeans turns a query result into an array of fresh instances, and toList flattens
 * one instance into typed values for statement parameters. The select, insert and update strings
 * list the columns in one order, and toList follows that order, so its values line up with the
 * insert and update placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkRoleOracleBean extends BaseOracleBean {

//constants
  public static String selectSql =
  "select ID, " +
  "LABEL, " +
  "STRENGTH, " +
  "PREFERRED, " +
  "DISPLAY_BACKGROUND, " +
  "SORT_PRECEDENCE from RK_ROLE ";
  public static String insertSql =
  "insert into RK_ROLE (" +
  "ID, " +
  "LABEL, " +
  "STRENGTH, " +
  "PREFERRED, " +
  "DISPLAY_BACKGROUND, " +
  "SORT_PRECEDENCE) values (?, ?, ?, ?, ?, ?)";
  /**
   * ID is a placeholder too, so all six values from toList fill this statement in the same order
   * as for the insert.
   */
  public static String updateSql =
  "update RK_ROLE set ID = ?, " +
  "LABEL = ?, " +
  "STRENGTH = ?, " +
  "PREFERRED = ?, " +
  "DISPLAY_BACKGROUND = ?, " +
  "SORT_PRECEDENCE = ? ";
  public static String deleteSql = "delete from RK_ROLE ";

  public static String TABLE_NAME = "RK_ROLE";
  /**
   * These names are qualified with the table name, unlike the bare names used in the SQL strings
   * and in getDatabeans.
   */
  public static String COL_ID = "RK_ROLE.ID";
  public static String COL_LABEL = "RK_ROLE.LABEL";
  public static String COL_STRENGTH = "RK_ROLE.STRENGTH";
  public static String COL_PREFERRED = "RK_ROLE.PREFERRED";
  public static String COL_DISPLAY_BACKGROUND = "RK_ROLE.DISPLAY_BACKGROUND";
  public static String COL_SORT_PRECEDENCE = "RK_ROLE.SORT_PRECEDENCE";

  private String id;
  private String label;
  private Long strength;
  private Boolean preferred;
  private String displayBackground;
  private Long sortPrecedence;



  /**
   * Returns the shared static text, so reassigning selectSql changes what every instance reports.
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


  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }
  public Long getStrength() {
    return strength;
  }

  public void setStrength(Long strength) {
    this.strength = strength;
  }
  /**
   * The primitive overloads box into a Long; setStrength(7) stores Long 7, and an int argument is
   * widened before it is boxed.
   */
  public void setStrength(long strength) {
    this.strength = new Long(strength);
  }
  public void setStrength(int strength) {
    this.strength = new Long(strength);
  }
  public Boolean getPreferred() {
    return preferred;
  }

  public void setPreferred(Boolean preferred) {
    this.preferred = preferred;
  }
  public void setPreferred(boolean preferred) {
    this.preferred = new Boolean(preferred);
  }
  public String getDisplayBackground() {
    return displayBackground;
  }

  public void setDisplayBackground(String displayBackground) {
    this.displayBackground = displayBackground;
  }
  public Long getSortPrecedence() {
    return sortPrecedence;
  }

  public void setSortPrecedence(Long sortPrecedence) {
    this.sortPrecedence = sortPrecedence;
  }
  public void setSortPrecedence(long sortPrecedence) {
    this.sortPrecedence = new Long(sortPrecedence);
  }
  public void setSortPrecedence(int sortPrecedence) {
    this.sortPrecedence = new Long(sortPrecedence);
  }
  /**
   * Moves the cursor forward until rs.next() returns false, so the caller's result set ends past
   * its last row. Each row becomes a new bean whose fields are assigned directly rather than
   * through the setters, and a result with no rows gives a zero-length array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList databeans = new ArrayList();
    while(rs.next()) {
      RkRoleOracleBean databean = new RkRoleOracleBean();
      databean.id = getStringFromResultSet(rs, "ID");
      databean.label = getStringFromResultSet(rs, "LABEL");
      databean.strength = getLongFromResultSet(rs, "STRENGTH");
      databean.preferred = getBooleanFromResultSet(rs, "PREFERRED");
      databean.displayBackground = getStringFromResultSet(rs, "DISPLAY_BACKGROUND");
      databean.sortPrecedence = getLongFromResultSet(rs, "SORT_PRECEDENCE");
      databeans.add(databean);
    }
    // Because the target array is typed, the runtime type is RkRoleOracleBean[], so a caller may
    // cast the returned BaseOracleBean[] back to it.
    return (RkRoleOracleBean[])databeans.toArray(new RkRoleOracleBean[0]);
  }
  public java.util.List toList() {
    List list = new ArrayList();
    addToList(list, getId(), Types.VARCHAR);
    addToList(list, getLabel(), Types.VARCHAR);
    addToList(list, getStrength(), Types.DECIMAL);
    // PREFERRED holds a Boolean but is passed with Types.DECIMAL, the same type code as the
    // numeric columns.
    addToList(list, getPreferred(), Types.DECIMAL);
    addToList(list, getDisplayBackground(), Types.VARCHAR);
    addToList(list, getSortPrecedence(), Types.DECIMAL);
    return list;
  }
}
