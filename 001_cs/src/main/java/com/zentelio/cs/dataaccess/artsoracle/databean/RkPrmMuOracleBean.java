/*
 * Maps rows of RK_PRM_MU, each a string key and a numeric QTY_BREAK, to beans and back.
 * getDatabeans reads each remaining row by column name into a new bean. toList returns the two
 * values in the placeholder order of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkPrmMuOracleBean extends BaseOracleBean {

  public static String selectSql = "select ID_RU_PRDV, " +
      "QTY_BREAK from RK_PRM_MU ";
  public static String insertSql = "insert into RK_PRM_MU (" +
      "ID_RU_PRDV, QTY_BREAK) values (?, ?)";
  /**
   * Has no WHERE clause of its own, so run unchanged it sets both columns on every row.
   */
  public static String updateSql = "update RK_PRM_MU set " +
      "ID_RU_PRDV = ?, QTY_BREAK = ? ";
  public static String deleteSql = "delete from RK_PRM_MU ";

  public static String TABLE_NAME = "RK_PRM_MU";
  public static String COL_ID_RU_PRDV = "RK_PRM_MU.ID_RU_PRDV";
  public static String COL_QTY_BREAK = "RK_PRM_MU.QTY_BREAK";

  private String idRuPrdv;
  private Long qtyBreak;

  public RkPrmMuOracleBean() {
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

  public String getIdRuPrdv() {
    return idRuPrdv;
  }
  public void setIdRuPrdv(String aValue) {
    idRuPrdv = aValue;
  }

  public Long getQtyBreak() {
    return qtyBreak;
  }
  public void setQtyBreak(Long aValue) {
    qtyBreak = aValue;
  }
  public void setQtyBreak(long aValue) {
    qtyBreak = new Long(aValue);
  }
  /**
   * Widens the int, so setQtyBreak(3) stores the Long 3.
   */
  public void setQtyBreak(int aValue) {
    qtyBreak = new Long(aValue);
  }

  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPrmMuOracleBean bean;
    while ( rs.next() ) {
      bean = new RkPrmMuOracleBean();
      bean.idRuPrdv = getStringFromResultSet( rs, "ID_RU_PRDV" );
      bean.qtyBreak = getLongFromResultSet( rs, "QTY_BREAK" );
      al.add(bean);
    }
    // The zero-length typed array lets toArray build the RkPrmMuOracleBean array the cast needs.
    // The result is empty when no rows were read.
    RkPrmMuOracleBean[] retVal = new RkPrmMuOracleBean[0];
    return (RkPrmMuOracleBean[]) al.toArray(retVal);
  }

  public List toList() {
    List list = new ArrayList();
    addToList( list, getIdRuPrdv(), Types.VARCHAR );
    addToList( list, getQtyBreak(), Types.DECIMAL );
    return list;
  }

}
