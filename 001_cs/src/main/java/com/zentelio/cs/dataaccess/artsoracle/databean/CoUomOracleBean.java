/*
 * Maps CO_UOM rows, four string columns and one flag, to beans and back. getDatabeans reads a
 * ResultSet by column name, and toList lists the values in the order of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoUomOracleBean extends BaseOracleBean {

  public static String selectSql = "select LU_UOM, TY_UOM, FL_UOM_ENG_MC, NM_UOM, DE_UOM from CO_UOM ";

  public static String insertSql = "insert into CO_UOM (LU_UOM, TY_UOM, FL_UOM_ENG_MC, NM_UOM, DE_UOM) values (?, ?, ?, ?, ?)";

  /**
   * Five placeholders, LU_UOM through DE_UOM, in the same order toList emits.
   */
  public static String updateSql = "update CO_UOM set LU_UOM = ?, TY_UOM = ?, FL_UOM_ENG_MC = ?, NM_UOM = ?, DE_UOM = ? ";

  public static String deleteSql = "delete from CO_UOM ";

  public static String TABLE_NAME = "CO_UOM";

  public static java.lang.String COL_LU_UOM = "CO_UOM.LU_UOM";
  public static java.lang.String COL_TY_UOM = "CO_UOM.TY_UOM";
  public static java.lang.String COL_FL_UOM_ENG_MC = "CO_UOM.FL_UOM_ENG_MC";
  public static java.lang.String COL_NM_UOM = "CO_UOM.NM_UOM";
  public static java.lang.String COL_DE_UOM = "CO_UOM.DE_UOM";

  private java.lang.String luUom;
  private java.lang.String tyUom;
  /**
   * A Boolean object, so the flag can be null; the primitive overload below always stores a value.
   */
  private java.lang.Boolean flUomEngMc;
  private java.lang.String nmUom;
  private java.lang.String deUom;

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

  public java.lang.String getLuUom() {
    return luUom;
  }

  public void setLuUom(java.lang.String luUom) {
    this.luUom = luUom;
  }

  public java.lang.String getTyUom() {
    return tyUom;
  }

  public void setTyUom(java.lang.String tyUom) {
    this.tyUom = tyUom;
  }

  public java.lang.Boolean getFlUomEngMc() {
    return flUomEngMc;
  }

  public void setFlUomEngMc(java.lang.Boolean flUomEngMc) {
    this.flUomEngMc = flUomEngMc;
  }

  /**
   * For example, setFlUomEngMc(true) leaves the field holding a Boolean equal to true, never null.
   */
  public void setFlUomEngMc(boolean flUomEngMc) {
    this.flUomEngMc = new Boolean(flUomEngMc);
  }

  public java.lang.String getNmUom() {
    return nmUom;
  }

  public void setNmUom(java.lang.String nmUom) {
    this.nmUom = nmUom;
  }

  public java.lang.String getDeUom() {
    return deUom;
  }

  public void setDeUom(java.lang.String deUom) {
    this.deUom = deUom;
  }

  /**
   * Reads each remaining row into a new bean, the flag through getBooleanFromResultSet and the
   * other columns as strings. No rows yields a zero-length CoUomOracleBean[].
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws java.sql.SQLException {
    java.util.List list = new java.util.ArrayList();
    CoUomOracleBean bean = null;
    while(rs.next()) {
      bean = new CoUomOracleBean();
      bean.luUom = getStringFromResultSet(rs, "LU_UOM");
      bean.tyUom = getStringFromResultSet(rs, "TY_UOM");
      bean.flUomEngMc = getBooleanFromResultSet(rs, "FL_UOM_ENG_MC");
      bean.nmUom = getStringFromResultSet(rs, "NM_UOM");
      bean.deUom = getStringFromResultSet(rs, "DE_UOM");
      list.add(bean);
    }
    return (CoUomOracleBean[])list.toArray(new CoUomOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    addToList(list, getLuUom(), Types.VARCHAR);
    addToList(list, getTyUom(), Types.VARCHAR);
    // The flag, third in every statement, is bound with Types.DECIMAL rather than a boolean type
    // code, as the flags in CoPstOracleBean are.
    addToList(list, getFlUomEngMc(), Types.DECIMAL);
    addToList(list, getNmUom(), Types.VARCHAR);
    addToList(list, getDeUom(), Types.VARCHAR);
    return list;
  }

}
