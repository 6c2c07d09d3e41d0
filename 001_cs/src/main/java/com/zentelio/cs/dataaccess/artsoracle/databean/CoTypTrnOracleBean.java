/*
 * Maps CO_TYP_TRN rows, each a pair of strings TY_TRN and ID_RS, to beans with getDatabeans, and
 * back to a two-entry parameter list with toList.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoTypTrnOracleBean extends BaseOracleBean {

  public static String selectSql = "select TY_TRN, ID_RS from CO_TYP_TRN ";

  public static String insertSql = "insert into CO_TYP_TRN (TY_TRN, ID_RS) values (?, ?)";

  /**
   * Sets both columns, TY_TRN included, from placeholders one and two.
   */
  public static String updateSql = "update CO_TYP_TRN set TY_TRN = ?, ID_RS = ? ";

  public static String deleteSql = "delete from CO_TYP_TRN ";

  public static String TABLE_NAME = "CO_TYP_TRN";

  public static java.lang.String COL_TY_TRN = "CO_TYP_TRN.TY_TRN";
  public static java.lang.String COL_ID_RS = "CO_TYP_TRN.ID_RS";

  private java.lang.String tyTrn;
  private java.lang.String idRs;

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

  public java.lang.String getTyTrn() {
    return tyTrn;
  }

  public void setTyTrn(java.lang.String tyTrn) {
    this.tyTrn = tyTrn;
  }

  public java.lang.String getIdRs() {
    return idRs;
  }

  public void setIdRs(java.lang.String idRs) {
    this.idRs = idRs;
  }

  /**
   * Builds one bean per remaining row, read by column name. An empty cursor gives a zero-length
   * CoTypTrnOracleBean[].
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws java.sql.SQLException {
    java.util.List list = new java.util.ArrayList();
    CoTypTrnOracleBean bean = null;
    while(rs.next()) {
      bean = new CoTypTrnOracleBean();
      bean.tyTrn = getStringFromResultSet(rs, "TY_TRN");
      bean.idRs = getStringFromResultSet(rs, "ID_RS");
      list.add(bean);
    }
    return (CoTypTrnOracleBean[])list.toArray(new CoTypTrnOracleBean[0]);
  }

  /**
   * TY_TRN comes first and ID_RS second, matching the two placeholders in insertSql and updateSql.
   * For example, tyTrn "S" and idRs "R" bind as S then R.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, getTyTrn(), Types.VARCHAR);
    addToList(list, getIdRs(), Types.VARCHAR);
    return list;
  }

}
