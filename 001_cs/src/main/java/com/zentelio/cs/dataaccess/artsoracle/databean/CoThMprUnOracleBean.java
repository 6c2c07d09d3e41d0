/*
 * Maps rows of CO_TH_MPR_UN to beans and back; each row has two string keys, six numeric columns
 * and two unit columns. getDatabeans builds one bean per ResultSet row. toList emits the ten
 * values in the column order of insertSql and updateSql, tagging numeric values Types.DECIMAL and
 * strings Types.VARCHAR. QU_CNT_UN, MO_VL_TH and LU_UOM each have an _OLD counterpart; the class
 * stores both independently and derives neither from the other.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoThMprUnOracleBean extends BaseOracleBean {

  /**
   * getDatabeans reads by name, so column order here does not matter to it. insertSql and
   * updateSql, however, must keep the same order as toList.
   */
  public static String selectSql = "select ID_LV_TH, ID_ITM, QU_CNT_UN, MO_VL_TH, MO_RDN_TH_PR, PE_RDN_TH_PR, QU_CNT_UN_OLD, MO_VL_TH_OLD, LU_UOM_OLD, LU_UOM from CO_TH_MPR_UN ";

  public static String insertSql = "insert into CO_TH_MPR_UN (ID_LV_TH, ID_ITM, QU_CNT_UN, MO_VL_TH, MO_RDN_TH_PR, PE_RDN_TH_PR, QU_CNT_UN_OLD, MO_VL_TH_OLD, LU_UOM_OLD, LU_UOM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Ten placeholders, and toList supplies exactly ten entries in this order. Adding a column means
   * editing this string, insertSql, selectSql, toList and getDatabeans together.
   */
  public static String updateSql = "update CO_TH_MPR_UN set ID_LV_TH = ?, ID_ITM = ?, QU_CNT_UN = ?, MO_VL_TH = ?, MO_RDN_TH_PR = ?, PE_RDN_TH_PR = ?, QU_CNT_UN_OLD = ?, MO_VL_TH_OLD = ?, LU_UOM_OLD = ?, LU_UOM = ? ";

  public static String deleteSql = "delete from CO_TH_MPR_UN ";

  public static String TABLE_NAME = "CO_TH_MPR_UN";

  public static java.lang.String COL_ID_LV_TH = "CO_TH_MPR_UN.ID_LV_TH";
  public static java.lang.String COL_ID_ITM = "CO_TH_MPR_UN.ID_ITM";
  public static java.lang.String COL_QU_CNT_UN = "CO_TH_MPR_UN.QU_CNT_UN";
  public static java.lang.String COL_MO_VL_TH = "CO_TH_MPR_UN.MO_VL_TH";
  public static java.lang.String COL_MO_RDN_TH_PR = "CO_TH_MPR_UN.MO_RDN_TH_PR";
  public static java.lang.String COL_PE_RDN_TH_PR = "CO_TH_MPR_UN.PE_RDN_TH_PR";
  public static java.lang.String COL_QU_CNT_UN_OLD = "CO_TH_MPR_UN.QU_CNT_UN_OLD";
  public static java.lang.String COL_MO_VL_TH_OLD = "CO_TH_MPR_UN.MO_VL_TH_OLD";
  public static java.lang.String COL_LU_UOM_OLD = "CO_TH_MPR_UN.LU_UOM_OLD";
  public static java.lang.String COL_LU_UOM = "CO_TH_MPR_UN.LU_UOM";

  private java.lang.String idLvTh;
  private java.lang.String idItm;
  /**
   * Numeric columns are held as Double objects, so null is possible through the boxed setters or
   * the reader. The primitive overloads always store a non-null value.
   */
  private java.lang.Double quCntUn;
  private java.lang.Double moVlTh;
  private java.lang.Double moRdnThPr;
  private java.lang.Double peRdnThPr;
  private java.lang.Double quCntUnOld;
  private java.lang.Double moVlThOld;
  /**
   * Unit codes are strings, tagged VARCHAR in toList, and the _OLD unit sits before the current
   * one in every statement.
   */
  private java.lang.String luUomOld;
  private java.lang.String luUom;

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

  public java.lang.String getIdLvTh() {
    return idLvTh;
  }

  public void setIdLvTh(java.lang.String idLvTh) {
    this.idLvTh = idLvTh;
  }

  public java.lang.String getIdItm() {
    return idItm;
  }

  public void setIdItm(java.lang.String idItm) {
    this.idItm = idItm;
  }

  public java.lang.Double getQuCntUn() {
    return quCntUn;
  }

  public void setQuCntUn(java.lang.Double quCntUn) {
    this.quCntUn = quCntUn;
  }

  /**
   * Wraps a primitive double. For example, setQuCntUn(2.5) stores a Double equal to 2.5, replacing
   * any null.
   */
  public void setQuCntUn(double quCntUn) {
    this.quCntUn = new Double(quCntUn);
  }

  public java.lang.Double getMoVlTh() {
    return moVlTh;
  }

  public void setMoVlTh(java.lang.Double moVlTh) {
    this.moVlTh = moVlTh;
  }

  public void setMoVlTh(double moVlTh) {
    this.moVlTh = new Double(moVlTh);
  }

  public java.lang.Double getMoRdnThPr() {
    return moRdnThPr;
  }

  public void setMoRdnThPr(java.lang.Double moRdnThPr) {
    this.moRdnThPr = moRdnThPr;
  }

  public void setMoRdnThPr(double moRdnThPr) {
    this.moRdnThPr = new Double(moRdnThPr);
  }

  public java.lang.Double getPeRdnThPr() {
    return peRdnThPr;
  }

  public void setPeRdnThPr(java.lang.Double peRdnThPr) {
    this.peRdnThPr = peRdnThPr;
  }

  public void setPeRdnThPr(double peRdnThPr) {
    this.peRdnThPr = new Double(peRdnThPr);
  }

  public java.lang.Double getQuCntUnOld() {
    return quCntUnOld;
  }

  public void setQuCntUnOld(java.lang.Double quCntUnOld) {
    this.quCntUnOld = quCntUnOld;
  }

  public void setQuCntUnOld(double quCntUnOld) {
    this.quCntUnOld = new Double(quCntUnOld);
  }

  public java.lang.Double getMoVlThOld() {
    return moVlThOld;
  }

  public void setMoVlThOld(java.lang.Double moVlThOld) {
    this.moVlThOld = moVlThOld;
  }

  public void setMoVlThOld(double moVlThOld) {
    this.moVlThOld = new Double(moVlThOld);
  }

  public java.lang.String getLuUomOld() {
    return luUomOld;
  }

  public void setLuUomOld(java.lang.String luUomOld) {
    this.luUomOld = luUomOld;
  }

  public java.lang.String getLuUom() {
    return luUom;
  }

  public void setLuUom(java.lang.String luUom) {
    this.luUom = luUom;
  }

  /**
   * Reads every remaining row, matching columns by name. The six numeric columns go through
   * getDoubleFromResultSet and the four string columns through getStringFromResultSet. Returns a
   * CoThMprUnOracleBean[] with one entry per row read, or zero entries for an empty cursor.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws java.sql.SQLException {
    java.util.List list = new java.util.ArrayList();
    CoThMprUnOracleBean bean = null;
    while(rs.next()) {
      bean = new CoThMprUnOracleBean();
      bean.idLvTh = getStringFromResultSet(rs, "ID_LV_TH");
      bean.idItm = getStringFromResultSet(rs, "ID_ITM");
      bean.quCntUn = getDoubleFromResultSet(rs, "QU_CNT_UN");
      bean.moVlTh = getDoubleFromResultSet(rs, "MO_VL_TH");
      bean.moRdnThPr = getDoubleFromResultSet(rs, "MO_RDN_TH_PR");
      bean.peRdnThPr = getDoubleFromResultSet(rs, "PE_RDN_TH_PR");
      bean.quCntUnOld = getDoubleFromResultSet(rs, "QU_CNT_UN_OLD");
      bean.moVlThOld = getDoubleFromResultSet(rs, "MO_VL_TH_OLD");
      bean.luUomOld = getStringFromResultSet(rs, "LU_UOM_OLD");
      bean.luUom = getStringFromResultSet(rs, "LU_UOM");
      list.add(bean);
    }
    return (CoThMprUnOracleBean[])list.toArray(new CoThMprUnOracleBean[0]);
  }

  /**
   * Positions are 1 ID_LV_TH, 2 ID_ITM, 3 to 8 the numeric columns tagged DECIMAL, 9 LU_UOM_OLD
   * and 10 LU_UOM. This is the placeholder order of insertSql and updateSql.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, getIdLvTh(), Types.VARCHAR);
    addToList(list, getIdItm(), Types.VARCHAR);
    addToList(list, getQuCntUn(), Types.DECIMAL);
    addToList(list, getMoVlTh(), Types.DECIMAL);
    addToList(list, getMoRdnThPr(), Types.DECIMAL);
    addToList(list, getPeRdnThPr(), Types.DECIMAL);
    addToList(list, getQuCntUnOld(), Types.DECIMAL);
    addToList(list, getMoVlThOld(), Types.DECIMAL);
    addToList(list, getLuUomOld(), Types.VARCHAR);
    addToList(list, getLuUom(), Types.VARCHAR);
    return list;
  }

}
