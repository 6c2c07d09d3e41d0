/*
 * Maps RK_COMP_PRM_PK rows, which hold three Strings and a Long, to beans, and maps a bean back to
 * a list of values. getDatabeans fills one new bean per ResultSet row and returns them as an
 * array. toList flattens a bean through addToList in insert-column order. The SQL strings are
 * public static and non-final, and all instances share them.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkCompPrmPkOracleBean extends BaseOracleBean {
  public static String selectSql = "select ID_RU_PRDV, ID_ITM, CURRENCY_CODE, COMP_NUM from RK_COMP_PRM_PK ";
  public static String insertSql = "insert into RK_COMP_PRM_PK (ID_RU_PRDV, ID_ITM, CURRENCY_CODE, COMP_NUM) values (?, ?, ?, ?)";
  /**
   * All four columns are set, ID_RU_PRDV included, and nothing after the trailing space limits the
   * rows.
   */
  public static String updateSql = "update RK_COMP_PRM_PK set ID_RU_PRDV = ?, ID_ITM = ?, CURRENCY_CODE = ?, COMP_NUM = ? ";
  public static String deleteSql = "delete from RK_COMP_PRM_PK ";
  public static String TABLE_NAME = "RK_COMP_PRM_PK";

  public static String COL_ID_RU_PRDV = "RK_COMP_PRM_PK.ID_RU_PRDV";
  public static String COL_ID_ITM = "RK_COMP_PRM_PK.ID_ITM";
  public static String COL_CURRENCY_CODE = "RK_COMP_PRM_PK.CURRENCY_CODE";
  public static String COL_COMP_NUM = "RK_COMP_PRM_PK.COMP_NUM";
  private String idRuPrdv;
  private String idItm;
  private String currencyCode;
  /**
   * The value is held boxed, so it is null until a setter runs.
   */
  private Long compNum;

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

  public String getIdRuPrdv() {
    return idRuPrdv;
  }

  public void setIdRuPrdv(String aIdRuPrdv) {
    this.idRuPrdv = aIdRuPrdv;
  }

  public String getIdItm() {
    return idItm;
  }

  public void setIdItm(String aIdItm) {
    this.idItm = aIdItm;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String aCurrencyCode) {
    this.currencyCode = aCurrencyCode;
  }

  public Long getCompNum() {
    return compNum;
  }

  public void setCompNum(Long aCompNum) {
    this.compNum = aCompNum;
  }

  /**
   * The primitive overloads box into a new Long. Both setCompNum(7) and setCompNum(7L) leave
   * getCompNum() returning a Long equal to 7.
   */
  public void setCompNum(long aCompNum) {
    this.compNum = new Long(aCompNum);
  }

  public void setCompNum(int aCompNum) {
    this.compNum = new Long(aCompNum);
  }

  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    List list = new ArrayList();
    while (rs.next()) {
      RkCompPrmPkOracleBean rkCompPrmPkbean = new RkCompPrmPkOracleBean();
      rkCompPrmPkbean.setIdRuPrdv(getStringFromResultSet(rs, "ID_RU_PRDV"));
      rkCompPrmPkbean.setIdItm(getStringFromResultSet(rs, "ID_ITM"));
      rkCompPrmPkbean.setCurrencyCode(getStringFromResultSet(rs, "CURRENCY_CODE"));
      // Which setCompNum overload runs depends on the declared return type of
      // getLongFromResultSet. A Long result is stored as it is.
      rkCompPrmPkbean.setCompNum(getLongFromResultSet(rs, "COMP_NUM"));
      list.add(rkCompPrmPkbean);
    }
    return (RkCompPrmPkOracleBean[])list.toArray(new RkCompPrmPkOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    addToList(list, this.getIdRuPrdv(), 12);
    addToList(list, this.getIdItm(), 12);
    addToList(list, this.getCurrencyCode(), 12);
    // The Long value uses code 3, while the three Strings use 12.
    addToList(list, this.getCompNum(), 3);
    return list;
  }
}
