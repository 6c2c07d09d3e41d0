/*
 * Maps rows of the PA_PRTY table to beans with five String fields, and maps a bean back to a list
 * of values. getDatabeans builds one new bean for each result-set row, and toList flattens one
 * bean's fields into a list through the inherited addToList. The SQL strings are public static and
 * not final, so every instance shares them.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PaPrtyOracleBean extends BaseOracleBean {
  public static String selectSql = "select ID_PRTY, LU_ORG_LG, TY_PRTY, ED_CO, ED_LA from PA_PRTY ";
  public static String insertSql = "insert into PA_PRTY (ID_PRTY, LU_ORG_LG, TY_PRTY, ED_CO, ED_LA) values (?, ?, ?, ?, ?)";
  /**
   * There is no WHERE clause, so any text appended after the trailing space continues the
   * statement. The key ID_PRTY is itself one of the columns set.
   */
  public static String updateSql = "update PA_PRTY set ID_PRTY = ?, LU_ORG_LG = ?, TY_PRTY = ?, ED_CO = ?, ED_LA = ? ";
  public static String deleteSql = "delete from PA_PRTY ";
  public static String TABLE_NAME = "PA_PRTY";

  public static String COL_ID_PRTY = "PA_PRTY.ID_PRTY";
  public static String COL_LU_ORG_LG = "PA_PRTY.LU_ORG_LG";
  public static String COL_TY_PRTY = "PA_PRTY.TY_PRTY";
  public static String COL_ED_CO = "PA_PRTY.ED_CO";
  public static String COL_ED_LA = "PA_PRTY.ED_LA";
  private String idPrty;
  private String luOrgLg;
  private String tyPrty;
  private String edCo;
  private String edLa;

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

  public String getIdPrty() {
    return idPrty;
  }

  public void setIdPrty(String aIdPrty) {
    this.idPrty = aIdPrty;
  }

  public String getLuOrgLg() {
    return luOrgLg;
  }

  public void setLuOrgLg(String aLuOrgLg) {
    this.luOrgLg = aLuOrgLg;
  }

  public String getTyPrty() {
    return tyPrty;
  }

  public void setTyPrty(String aTyPrty) {
    this.tyPrty = aTyPrty;
  }

  public String getEdCo() {
    return edCo;
  }

  public void setEdCo(String aEdCo) {
    this.edCo = aEdCo;
  }

  public String getEdLa() {
    return edLa;
  }

  public void setEdLa(String aEdLa) {
    this.edLa = aEdLa;
  }

  /**
   * Leaves this bean untouched and reads forward until next() returns false. An empty result gives
   * a zero-length array, and the cursor ends past the last row.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    List list = new ArrayList();
    while (rs.next()) {
      PaPrtyOracleBean paPrtybean = new PaPrtyOracleBean();
      paPrtybean.setIdPrty(getStringFromResultSet(rs, "ID_PRTY"));
      paPrtybean.setLuOrgLg(getStringFromResultSet(rs, "LU_ORG_LG"));
      paPrtybean.setTyPrty(getStringFromResultSet(rs, "TY_PRTY"));
      paPrtybean.setEdCo(getStringFromResultSet(rs, "ED_CO"));
      paPrtybean.setEdLa(getStringFromResultSet(rs, "ED_LA"));
      list.add(paPrtybean);
    }
    // A PaPrtyOracleBean[] satisfies the BaseOracleBean[] return type through array covariance.
    return (PaPrtyOracleBean[])list.toArray(new PaPrtyOracleBean[0]);
  }

  /**
   * Values follow the column order of insertSql and updateSql, and every String field goes in with
   * code 12.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, this.getIdPrty(), 12);
    addToList(list, this.getLuOrgLg(), 12);
    addToList(list, this.getTyPrty(), 12);
    addToList(list, this.getEdCo(), 12);
    addToList(list, this.getEdLa(), 12);
    return list;
  }
}
