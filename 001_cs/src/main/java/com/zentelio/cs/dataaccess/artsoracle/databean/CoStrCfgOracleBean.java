/*
 * Maps rows of CO_STR_CFG, which has three string columns, to beans through getDatabeans. toList
 * turns a bean back into an ordered parameter list for insertSql and updateSql, which name the
 * columns in the same order.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoStrCfgOracleBean extends BaseOracleBean {

  public static String selectSql = "select ID_STR_CFG, CD_STS, ID_CFG from CO_STR_CFG ";

  public static String insertSql = "insert into CO_STR_CFG (ID_STR_CFG, CD_STS, ID_CFG) values (?, ?, ?)";

  /**
   * Binds ID_STR_CFG, CD_STS and ID_CFG as placeholders one to three, the same order toList
   * produces.
   */
  public static String updateSql = "update CO_STR_CFG set ID_STR_CFG = ?, CD_STS = ?, ID_CFG = ? ";

  public static String deleteSql = "delete from CO_STR_CFG ";

  public static String TABLE_NAME = "CO_STR_CFG";

  public static java.lang.String COL_ID_STR_CFG = "CO_STR_CFG.ID_STR_CFG";
  public static java.lang.String COL_CD_STS = "CO_STR_CFG.CD_STS";
  public static java.lang.String COL_ID_CFG = "CO_STR_CFG.ID_CFG";

  private java.lang.String idStrCfg;
  private java.lang.String cdSts;
  private java.lang.String idCfg;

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

  public java.lang.String getIdStrCfg() {
    return idStrCfg;
  }

  public void setIdStrCfg(java.lang.String idStrCfg) {
    this.idStrCfg = idStrCfg;
  }

  public java.lang.String getCdSts() {
    return cdSts;
  }

  public void setCdSts(java.lang.String cdSts) {
    this.cdSts = cdSts;
  }

  public java.lang.String getIdCfg() {
    return idCfg;
  }

  public void setIdCfg(java.lang.String idCfg) {
    this.idCfg = idCfg;
  }

  /**
   * Consumes the cursor to its end, building one bean per row read by column name. An empty result
   * yields an empty CoStrCfgOracleBean[] rather than null.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws java.sql.SQLException {
    java.util.List list = new java.util.ArrayList();
    CoStrCfgOracleBean bean = null;
    while(rs.next()) {
      bean = new CoStrCfgOracleBean();
      bean.idStrCfg = getStringFromResultSet(rs, "ID_STR_CFG");
      bean.cdSts = getStringFromResultSet(rs, "CD_STS");
      bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
      list.add(bean);
    }
    return (CoStrCfgOracleBean[])list.toArray(new CoStrCfgOracleBean[0]);
  }

  /**
   * Entries follow insertSql column order. For example, with idStrCfg "A", cdSts "B" and idCfg
   * "C", A fills the first placeholder and C the third.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, getIdStrCfg(), Types.VARCHAR);
    addToList(list, getCdSts(), Types.VARCHAR);
    addToList(list, getIdCfg(), Types.VARCHAR);
    return list;
  }

}
