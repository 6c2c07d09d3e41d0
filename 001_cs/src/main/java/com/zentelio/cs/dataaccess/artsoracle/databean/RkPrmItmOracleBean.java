/*
 * Maps rows of RK_PRM_ITM, three string columns each, to beans and back. getDatabeans reads every
 * remaining row of a ResultSet by column name into new beans. toList returns the three values,
 * each typed VARCHAR, in the order the insertSql and updateSql placeholders expect. The statements
 * are shared static strings returned by the four SQL getters.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkPrmItmOracleBean extends BaseOracleBean {

  public static String selectSql = "select ID_ITM, " +
      "CURRENCY_CODE, ID_RU_PRDV from RK_PRM_ITM ";
  public static String insertSql = "insert into RK_PRM_ITM (" +
      "ID_ITM, CURRENCY_CODE, ID_RU_PRDV) " +
      "values (?, ?, ?)";
  /**
   * Without a WHERE clause this update would touch every row. Its three placeholders are filled
   * from toList in order.
   */
  public static String updateSql = "update RK_PRM_ITM set " +
      "ID_ITM = ?, CURRENCY_CODE = ?, ID_RU_PRDV = ? ";
  public static String deleteSql = "delete from RK_PRM_ITM ";

  public static String TABLE_NAME = "RK_PRM_ITM";
  public static String COL_ID_ITM = "RK_PRM_ITM.ID_ITM";
  public static String COL_CURRENCY_CODE = "RK_PRM_ITM.CURRENCY_CODE";
  public static String COL_ID_RU_PRDV = "RK_PRM_ITM.ID_RU_PRDV";

  private String idItm;
  private String currencyCode;
  private String idRuPrdv;

  public RkPrmItmOracleBean() {
  }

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

  public String getIdItm() {
    return idItm;
  }
  public void setIdItm(String aValue) {
    idItm = aValue;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }
  public void setCurrencyCode(String aValue) {
    currencyCode = aValue;
  }

  public String getIdRuPrdv() {
    return idRuPrdv;
  }
  public void setIdRuPrdv(String aValue) {
    idRuPrdv = aValue;
  }

  /**
   * Moves the cursor to the end of the result set. No rows give an empty array rather than null.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPrmItmOracleBean bean;
    while ( rs.next() ) {
      bean = new RkPrmItmOracleBean();
      bean.idItm = getStringFromResultSet( rs, "ID_ITM" );
      bean.currencyCode = getStringFromResultSet( rs, "CURRENCY_CODE" );
      bean.idRuPrdv = getStringFromResultSet( rs, "ID_RU_PRDV" );
      al.add(bean);
    }
    RkPrmItmOracleBean[] retVal = new RkPrmItmOracleBean[0];
    return (RkPrmItmOracleBean[]) al.toArray(retVal);
  }

  /**
   * The order ID_ITM, CURRENCY_CODE, ID_RU_PRDV must match the column order in insertSql and
   * updateSql.
   */
  public List toList() {
    List list = new ArrayList();
    addToList( list, getIdItm(), Types.VARCHAR );
    addToList( list, getCurrencyCode(), Types.VARCHAR );
    addToList( list, getIdRuPrdv(), Types.VARCHAR );
    return list;
  }

}
