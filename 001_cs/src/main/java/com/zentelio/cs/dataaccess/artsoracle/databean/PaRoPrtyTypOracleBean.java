/*
 * Maps rows of PA_RO_PRTY_TYP, which has three String columns, to beans, and maps a bean back to a
 * list of values. getDatabeans turns each ResultSet row into a new bean, and toList lists one
 * bean's values through addToList. Every instance shares the public static SQL strings.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PaRoPrtyTypOracleBean extends BaseOracleBean {
  public static String selectSql = "select TY_RO_PRTY, NM_RO_PRTY, DE_RO_PRTY from PA_RO_PRTY_TYP ";
  public static String insertSql = "insert into PA_RO_PRTY_TYP (TY_RO_PRTY, NM_RO_PRTY, DE_RO_PRTY) values (?, ?, ?)";
  /**
   * The first column set is TY_RO_PRTY, the same column that PA_RO_PRTY carries in
   * PaRoPrtyOracleBean. There is no WHERE clause, so anything that restricts rows follows the
   * trailing space.
   */
  public static String updateSql = "update PA_RO_PRTY_TYP set TY_RO_PRTY = ?, NM_RO_PRTY = ?, DE_RO_PRTY = ? ";
  public static String deleteSql = "delete from PA_RO_PRTY_TYP ";
  public static String TABLE_NAME = "PA_RO_PRTY_TYP";

  public static String COL_TY_RO_PRTY = "PA_RO_PRTY_TYP.TY_RO_PRTY";
  public static String COL_NM_RO_PRTY = "PA_RO_PRTY_TYP.NM_RO_PRTY";
  public static String COL_DE_RO_PRTY = "PA_RO_PRTY_TYP.DE_RO_PRTY";
  private String tyRoPrty;
  private String nmRoPrty;
  private String deRoPrty;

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

  public String getTyRoPrty() {
    return tyRoPrty;
  }

  public void setTyRoPrty(String aTyRoPrty) {
    this.tyRoPrty = aTyRoPrty;
  }

  public String getNmRoPrty() {
    return nmRoPrty;
  }

  public void setNmRoPrty(String aNmRoPrty) {
    this.nmRoPrty = aNmRoPrty;
  }

  public String getDeRoPrty() {
    return deRoPrty;
  }

  public void setDeRoPrty(String aDeRoPrty) {
    this.deRoPrty = aDeRoPrty;
  }

  /**
   * Columns are fetched by name, so the names must match the select list, though their order need
   * not. The loop stops when next() returns false.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    List list = new ArrayList();
    while (rs.next()) {
      PaRoPrtyTypOracleBean paRoPrtyTypbean = new PaRoPrtyTypOracleBean();
      paRoPrtyTypbean.setTyRoPrty(getStringFromResultSet(rs, "TY_RO_PRTY"));
      paRoPrtyTypbean.setNmRoPrty(getStringFromResultSet(rs, "NM_RO_PRTY"));
      paRoPrtyTypbean.setDeRoPrty(getStringFromResultSet(rs, "DE_RO_PRTY"));
      list.add(paRoPrtyTypbean);
    }
    return (PaRoPrtyTypOracleBean[])list.toArray(new PaRoPrtyTypOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    // All three values use code 12 and follow the column order of insertSql.
    addToList(list, this.getTyRoPrty(), 12);
    addToList(list, this.getNmRoPrty(), 12);
    addToList(list, this.getDeRoPrty(), 12);
    return list;
  }
}
