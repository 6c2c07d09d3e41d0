/*
 * Maps rows of the single-column CO_CFG table: every static SQL string uses ID_CFG alone,
 * getDatabeans builds one new bean per ResultSet row, and toList returns that one value for the
 * single placeholder.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a single CO_CFG row. Contains SQL definitions,
 * getters, setters, and a method for generating new instances of this class
 * from a ResultSet.
 */
public class CoCfgOracleBean extends BaseOracleBean {
  public static String selectSql =
      "select ID_CFG from CO_CFG ";
  public static String insertSql =
      "insert into CO_CFG (ID_CFG) values (?)";
  /**
   * Has no where clause of its own; it ends in a space so that condition text can be added after
   * it.
   */
  public static String updateSql =
      "update CO_CFG set ID_CFG = ? ";
  public static String deleteSql = "delete from CO_CFG ";

  public static String TABLE_NAME = "CO_CFG";
  public static String COL_ID_CFG = "CO_CFG.ID_CFG";

  private String idCfg;

  public String getSelectSql() { return this.selectSql; }
  public String getInsertSql() { return this.insertSql; }
  public String getUpdateSql() { return this.updateSql; }
  public String getDeleteSql() { return this.deleteSql; }

  public String getIdCfg() { return this.idCfg; }

  public void setIdCfg(String idCfg) { this.idCfg = idCfg; }


  /**
   * Reads ID_CFG by name for each row until rs.next() returns false; a result with no rows gives
   * an empty array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
      List beans = new ArrayList();
      CoCfgOracleBean bean = null;
      while (rs.next()){
          bean = new CoCfgOracleBean();
          bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
          beans.add(bean);
      }
      CoCfgOracleBean[] returningBeans = (CoCfgOracleBean[])beans.toArray(new CoCfgOracleBean[0]);
      return returningBeans;
  }

  public List toList() {
      List beanFields = new ArrayList();
      // The only entry, passed with Types.VARCHAR for the one placeholder in insertSql or
      // updateSql.
      addToList(beanFields, getIdCfg(), Types.VARCHAR);
      return beanFields;

  }
}
