/*
 * Maps rows of the CO_PST table to Java objects and back. getDatabeans turns each row of a
 * ResultSet into one bean, and toList flattens a bean into a list built by addToList from each
 * value and its java.sql.Types code. That list fills the placeholders of insertSql or updateSql,
 * which name the same eight columns in the same order. The SQL strings and the order of toList
 * must therefore stay aligned column for column.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoPstOracleBean extends BaseOracleBean {

  /**
   * Static and not final, so an assignment here changes the statement for every instance. The
   * trailing space keeps any text joined after it a separate SQL token.
   */
  public static String selectSql = "select ID_PST, CD_JOB, DE_PST, NM_PST_TTL, CD_PYRL_TYP, FL_PST_SHR, FL_CMN, CD_ACS_LV from CO_PST ";

  public static String insertSql = "insert into CO_PST (ID_PST, CD_JOB, DE_PST, NM_PST_TTL, CD_PYRL_TYP, FL_PST_SHR, FL_CMN, CD_ACS_LV) values (?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Sets all eight columns, ID_PST included, in the same order as insertSql, so one toList result
   * fits either statement.
   */
  public static String updateSql = "update CO_PST set ID_PST = ?, CD_JOB = ?, DE_PST = ?, NM_PST_TTL = ?, CD_PYRL_TYP = ?, FL_PST_SHR = ?, FL_CMN = ?, CD_ACS_LV = ? ";

  public static String deleteSql = "delete from CO_PST ";

  public static String TABLE_NAME = "CO_PST";

  /**
   * Each name is qualified with the table and matches one entry in the select list.
   */
  public static java.lang.String COL_ID_PST = "CO_PST.ID_PST";
  public static java.lang.String COL_CD_JOB = "CO_PST.CD_JOB";
  public static java.lang.String COL_DE_PST = "CO_PST.DE_PST";
  public static java.lang.String COL_NM_PST_TTL = "CO_PST.NM_PST_TTL";
  public static java.lang.String COL_CD_PYRL_TYP = "CO_PST.CD_PYRL_TYP";
  public static java.lang.String COL_FL_PST_SHR = "CO_PST.FL_PST_SHR";
  public static java.lang.String COL_FL_CMN = "CO_PST.FL_CMN";
  public static java.lang.String COL_CD_ACS_LV = "CO_PST.CD_ACS_LV";

  private java.lang.String idPst;
  private java.lang.String cdJob;
  private java.lang.String dePst;
  private java.lang.String nmPstTtl;
  private java.lang.String cdPyrlTyp;
  /**
   * Flags are held as Boolean objects, so a bean can carry null; the primitive setter overloads
   * below never produce null.
   */
  private java.lang.Boolean flPstShr;
  private java.lang.Boolean flCmn;
  private java.lang.String cdAcsLv;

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

  public java.lang.String getIdPst() {
    return idPst;
  }

  public void setIdPst(java.lang.String idPst) {
    this.idPst = idPst;
  }

  public java.lang.String getCdJob() {
    return cdJob;
  }

  public void setCdJob(java.lang.String cdJob) {
    this.cdJob = cdJob;
  }

  public java.lang.String getDePst() {
    return dePst;
  }

  public void setDePst(java.lang.String dePst) {
    this.dePst = dePst;
  }

  public java.lang.String getNmPstTtl() {
    return nmPstTtl;
  }

  public void setNmPstTtl(java.lang.String nmPstTtl) {
    this.nmPstTtl = nmPstTtl;
  }

  public java.lang.String getCdPyrlTyp() {
    return cdPyrlTyp;
  }

  public void setCdPyrlTyp(java.lang.String cdPyrlTyp) {
    this.cdPyrlTyp = cdPyrlTyp;
  }

  public java.lang.Boolean getFlPstShr() {
    return flPstShr;
  }

  public void setFlPstShr(java.lang.Boolean flPstShr) {
    this.flPstShr = flPstShr;
  }

  /**
   * Overload for a primitive value. It wraps the argument, so the field is non-null after this
   * call, unlike the boxed setter, which can store null.
   */
  public void setFlPstShr(boolean flPstShr) {
    this.flPstShr = new Boolean(flPstShr);
  }

  public java.lang.Boolean getFlCmn() {
    return flCmn;
  }

  public void setFlCmn(java.lang.Boolean flCmn) {
    this.flCmn = flCmn;
  }

  public void setFlCmn(boolean flCmn) {
    this.flCmn = new Boolean(flCmn);
  }

  public java.lang.String getCdAcsLv() {
    return cdAcsLv;
  }

  public void setCdAcsLv(java.lang.String cdAcsLv) {
    this.cdAcsLv = cdAcsLv;
  }

  /**
   * Reads the cursor from its current position to the end and builds one new bean per row, reading
   * each column by name, so select-list order does not matter. Fields are assigned directly, not
   * through the setters. No rows gives a zero-length array, and the array is created as
   * CoPstOracleBean[] so callers can cast it back.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws java.sql.SQLException {
    java.util.List list = new java.util.ArrayList();
    CoPstOracleBean bean = null;
    while(rs.next()) {
      bean = new CoPstOracleBean();
      bean.idPst = getStringFromResultSet(rs, "ID_PST");
      bean.cdJob = getStringFromResultSet(rs, "CD_JOB");
      bean.dePst = getStringFromResultSet(rs, "DE_PST");
      bean.nmPstTtl = getStringFromResultSet(rs, "NM_PST_TTL");
      bean.cdPyrlTyp = getStringFromResultSet(rs, "CD_PYRL_TYP");
      bean.flPstShr = getBooleanFromResultSet(rs, "FL_PST_SHR");
      bean.flCmn = getBooleanFromResultSet(rs, "FL_CMN");
      bean.cdAcsLv = getStringFromResultSet(rs, "CD_ACS_LV");
      list.add(bean);
    }
    return (CoPstOracleBean[])list.toArray(new CoPstOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    addToList(list, getIdPst(), Types.VARCHAR);
    addToList(list, getCdJob(), Types.VARCHAR);
    addToList(list, getDePst(), Types.VARCHAR);
    addToList(list, getNmPstTtl(), Types.VARCHAR);
    addToList(list, getCdPyrlTyp(), Types.VARCHAR);
    // The two flags are passed with Types.DECIMAL rather than a boolean type code. Positions six
    // and seven here match FL_PST_SHR and FL_CMN in insertSql.
    addToList(list, getFlPstShr(), Types.DECIMAL);
    addToList(list, getFlCmn(), Types.DECIMAL);
    addToList(list, getCdAcsLv(), Types.VARCHAR);
    return list;
  }

}
