/*
 * Maps rows of the RK_SOS table, a store ID, a drawer fund amount and AI_TRN, to and from Java
 * objects. getDatabeans reads each result row into a new instance, and toList returns the three
 * values in the column order the insert and update placeholders use.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkSosOracleBean extends BaseOracleBean {

//constants
  public static String selectSql =
  "select STORE_ID, " +
  "DRAWER_FUND, " +
  "AI_TRN from RK_SOS ";
  public static String insertSql =
  "insert into RK_SOS (" +
  "STORE_ID, " +
  "DRAWER_FUND, " +
  "AI_TRN) values (?, ?, ?)";
  public static String updateSql =
  "update RK_SOS set STORE_ID = ?, " +
  "DRAWER_FUND = ?, " +
  "AI_TRN = ? ";
  /**
   * The trailing space keeps any appended clause apart from the table name.
   */
  public static String deleteSql = "delete from RK_SOS ";

  public static String TABLE_NAME = "RK_SOS";
  public static String COL_STORE_ID = "RK_SOS.STORE_ID";
  public static String COL_DRAWER_FUND = "RK_SOS.DRAWER_FUND";
  public static String COL_AI_TRN = "RK_SOS.AI_TRN";

  private String storeId;
  /**
   * Held as an ArmCurrency instead of a plain number.
   */
  private ArmCurrency drawerFund;
  private String aiTrn;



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


  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }
  public ArmCurrency getDrawerFund() {
    return drawerFund;
  }

  public void setDrawerFund(ArmCurrency drawerFund) {
    this.drawerFund = drawerFund;
  }
  public String getAiTrn() {
    return aiTrn;
  }

  public void setAiTrn(String aiTrn) {
    this.aiTrn = aiTrn;
  }
  /**
   * Consumes rs row by row and builds a new bean for each row, assigning its fields directly; no
   * rows gives a zero-length RkSosOracleBean[].
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList databeans = new ArrayList();
    while(rs.next()) {
      RkSosOracleBean databean = new RkSosOracleBean();
      databean.storeId = getStringFromResultSet(rs, "STORE_ID");
      // DRAWER_FUND is read through getCurrencyFromResultSet, while the other two columns are read
      // as strings.
      databean.drawerFund = getCurrencyFromResultSet(rs, "DRAWER_FUND");
      databean.aiTrn = getStringFromResultSet(rs, "AI_TRN");
      databeans.add(databean);
    }
    return (RkSosOracleBean[])databeans.toArray(new RkSosOracleBean[0]);
  }
  public java.util.List toList() {
    List list = new ArrayList();
    addToList(list, getStoreId(), Types.VARCHAR);
    // The currency value is passed with Types.VARCHAR, the same type code as the two string
    // columns.
    addToList(list, getDrawerFund(), Types.VARCHAR);
    addToList(list, getAiTrn(), Types.VARCHAR);
    return list;
  }
}
