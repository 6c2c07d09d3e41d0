/*
 * Maps rows of table TR_LTM_CPN_TND to Java objects and back. The four static SQL strings supply
 * the statements, and getDatabeans turns each row of a query result into a bean. toList flattens
 * one bean's thirteen values, each paired with a JDBC type code, to fill the statement's ?
 * markers. toList emits values in exactly the column order of insertSql and of the SET list in
 * updateSql, so a change to any of the three must be matched in the others. Fields are plain
 * holders with no validation, and any of them may be null.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrLtmCpnTndOracleBean extends BaseOracleBean {

  /**
   * Carries no WHERE clause; the trailing space lets a condition be concatenated straight onto the
   * end.
   */
  public static String selectSql =
        "select ID_STR_RT, DC_DY_BSN, ID_WS, ID_MF, UC_CPN_SC, FC_FMY_MF, TY_CPN, AI_LN_ITM_VL, DC_CPN_EP, LU_CPN_PRM, FL_ENR_CPN_KY, AI_TRN, AI_LN_ITM from TR_LTM_CPN_TND ";
  public static String insertSql =
        "insert into TR_LTM_CPN_TND (ID_STR_RT, DC_DY_BSN, ID_WS, ID_MF, UC_CPN_SC, FC_FMY_MF, TY_CPN, AI_LN_ITM_VL, DC_CPN_EP, LU_CPN_PRM, FL_ENR_CPN_KY, AI_TRN, AI_LN_ITM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * The thirteen ? markers bind in toList order, and because the statement has no filter of its
   * own, whatever is appended after the trailing space decides which rows change.
   */
  public static String updateSql =
        "update TR_LTM_CPN_TND set ID_STR_RT = ?, DC_DY_BSN = ?, ID_WS = ?, ID_MF = ?, UC_CPN_SC = ?, FC_FMY_MF = ?, TY_CPN = ?, AI_LN_ITM_VL = ?, DC_CPN_EP = ?, LU_CPN_PRM = ?, FL_ENR_CPN_KY = ?, AI_TRN = ?, AI_LN_ITM = ? ";
  /**
   * As written this matches every row; only a clause appended after the trailing space narrows it.
   */
  public static String deleteSql =
        "delete from TR_LTM_CPN_TND ";
  public static String TABLE_NAME = "TR_LTM_CPN_TND";
  /**
   * Each COL_ constant is the column prefixed with the table name, e.g. COL_AI_TRN is
   * "TR_LTM_CPN_TND.AI_TRN".
   */
  public static String COL_ID_STR_RT = TABLE_NAME + ".ID_STR_RT";
  public static String COL_DC_DY_BSN = TABLE_NAME + ".DC_DY_BSN";
  public static String COL_ID_WS = TABLE_NAME + ".ID_WS";
  public static String COL_ID_MF = TABLE_NAME + ".ID_MF";
  public static String COL_UC_CPN_SC = TABLE_NAME + ".UC_CPN_SC";
  public static String COL_FC_FMY_MF = TABLE_NAME + ".FC_FMY_MF";
  public static String COL_TY_CPN = TABLE_NAME + ".TY_CPN";
  public static String COL_AI_LN_ITM_VL = TABLE_NAME + ".AI_LN_ITM_VL";
  public static String COL_DC_CPN_EP = TABLE_NAME + ".DC_CPN_EP";
  public static String COL_LU_CPN_PRM = TABLE_NAME + ".LU_CPN_PRM";
  public static String COL_FL_ENR_CPN_KY = TABLE_NAME + ".FL_ENR_CPN_KY";
  public static String COL_AI_TRN = TABLE_NAME + ".AI_TRN";
  public static String COL_AI_LN_ITM = TABLE_NAME + ".AI_LN_ITM";


  private String idStrRt;
  private java.util.Date dcDyBsn;
  private String idWs;
  private String idMf;
  private String ucCpnSc;
  private String fcFmyMf;
  private String tyCpn;
  private Long aiLnItmVl;
  private String dcCpnEp;
  private String luCpnPrm;
  private Boolean flEnrCpnKy;
  private String aiTrn;
  private Long aiLnItm;


  /**
   * These getters read the public, non-final static field at call time, so reassigning selectSql
   * changes the result for every instance.
   */
  public String getSelectSql() {
    return TrLtmCpnTndOracleBean.selectSql;

  }


  public String getInsertSql() {

    return TrLtmCpnTndOracleBean.insertSql;
  }


  public String getUpdateSql() {

    return TrLtmCpnTndOracleBean.updateSql;
  }


  public String getDeleteSql() {

    return TrLtmCpnTndOracleBean.deleteSql;
  }


  public String getIdStrRt() {
    return this.idStrRt;
  }


  public void setIdStrRt(String idStrRt) {
    this.idStrRt = idStrRt;
  }


  public java.util.Date getDcDyBsn() {
    return this.dcDyBsn;
  }


  public void setDcDyBsn(java.util.Date dcDyBsn) {
    this.dcDyBsn = dcDyBsn;
  }


  public String getIdWs() {
    return this.idWs;
  }


  public void setIdWs(String idWs) {
    this.idWs = idWs;
  }


  public String getIdMf() {
    return this.idMf;
  }


  public void setIdMf(String idMf) {
    this.idMf = idMf;
  }


  public String getUcCpnSc() {
    return this.ucCpnSc;
  }


  public void setUcCpnSc(String ucCpnSc) {
    this.ucCpnSc = ucCpnSc;
  }


  public String getFcFmyMf() {
    return this.fcFmyMf;
  }


  public void setFcFmyMf(String fcFmyMf) {
    this.fcFmyMf = fcFmyMf;
  }


  public String getTyCpn() {
    return this.tyCpn;
  }


  public void setTyCpn(String tyCpn) {
    this.tyCpn = tyCpn;
  }


  public Long getAiLnItmVl() {
    return this.aiLnItmVl;
  }


  public void setAiLnItmVl(Long aiLnItmVl) {
    this.aiLnItmVl = aiLnItmVl;
  }


  /**
   * Boxes the primitive; the int overload widens first, so setAiLnItmVl(5) and setAiLnItmVl(5L)
   * both store Long 5.
   */
  public void setAiLnItmVl(long aiLnItmVl) {
    this.aiLnItmVl = new Long(aiLnItmVl);
  }


  public void setAiLnItmVl(int aiLnItmVl) {
    this.aiLnItmVl = new Long(aiLnItmVl);
  }


  public String getDcCpnEp() {
    return this.dcCpnEp;
  }


  public void setDcCpnEp(String dcCpnEp) {
    this.dcCpnEp = dcCpnEp;
  }


  public String getLuCpnPrm() {
    return this.luCpnPrm;
  }


  public void setLuCpnPrm(String luCpnPrm) {
    this.luCpnPrm = luCpnPrm;
  }


  public Boolean getFlEnrCpnKy() {
    return this.flEnrCpnKy;
  }


  public void setFlEnrCpnKy(Boolean flEnrCpnKy) {
    this.flEnrCpnKy = flEnrCpnKy;
  }


  /**
   * Boxes the primitive flag, so this overload can never leave the field null; only the Boolean
   * overload can.
   */
  public void setFlEnrCpnKy(boolean flEnrCpnKy) {
    this.flEnrCpnKy = new Boolean(flEnrCpnKy);
  }


  public String getAiTrn() {
    return this.aiTrn;
  }


  public void setAiTrn(String aiTrn) {
    this.aiTrn = aiTrn;
  }


  public Long getAiLnItm() {
    return this.aiLnItm;
  }


  public void setAiLnItm(Long aiLnItm) {
    this.aiLnItm = aiLnItm;
  }


  public void setAiLnItm(long aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }


  public void setAiLnItm(int aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }


  /**
   * Looks up each column by name, not position, so the order of the select list does not matter
   * here. The loop runs until next() returns false, which leaves the cursor spent. An empty result
   * gives a zero-length array, whose runtime type TrLtmCpnTndOracleBean[] lets callers cast it
   * back.
   */
  @Override
  public BaseOracleBean[] getDatabeans(ResultSet rset) throws SQLException {
    List<TrLtmCpnTndOracleBean> beans = new ArrayList<TrLtmCpnTndOracleBean>();
    while(rset.next()) {
      TrLtmCpnTndOracleBean bean = new TrLtmCpnTndOracleBean();
      // Fields are assigned directly, bypassing the setters.
      bean.idStrRt = getStringFromResultSet(rset, "ID_STR_RT");
      bean.dcDyBsn = getDateFromResultSet(rset, "DC_DY_BSN");
      bean.idWs = getStringFromResultSet(rset, "ID_WS");
      bean.idMf = getStringFromResultSet(rset, "ID_MF");
      bean.ucCpnSc = getStringFromResultSet(rset, "UC_CPN_SC");
      bean.fcFmyMf = getStringFromResultSet(rset, "FC_FMY_MF");
      bean.tyCpn = getStringFromResultSet(rset, "TY_CPN");
      bean.aiLnItmVl = getLongFromResultSet(rset, "AI_LN_ITM_VL");
      bean.dcCpnEp = getStringFromResultSet(rset, "DC_CPN_EP");
      bean.luCpnPrm = getStringFromResultSet(rset, "LU_CPN_PRM");
      bean.flEnrCpnKy = getBooleanFromResultSet(rset, "FL_ENR_CPN_KY");
      bean.aiTrn = getStringFromResultSet(rset, "AI_TRN");
      bean.aiLnItm = getLongFromResultSet(rset, "AI_LN_ITM");
      beans.add(bean);
    }
    return(beans.toArray(new TrLtmCpnTndOracleBean[0]));
  }


  /**
   * Index 0 is ID_STR_RT, index 7 AI_LN_ITM_VL and index 12 AI_LN_ITM, matching marker positions
   * 1, 8 and 13 in insertSql and updateSql.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, this.getIdStrRt(),Types.VARCHAR);
    // The java.util.Date is passed with the TIMESTAMP type code.
    addToList(list, this.getDcDyBsn(),Types.TIMESTAMP);
    addToList(list, this.getIdWs(),Types.VARCHAR);
    addToList(list, this.getIdMf(),Types.VARCHAR);
    addToList(list, this.getUcCpnSc(),Types.VARCHAR);
    addToList(list, this.getFcFmyMf(),Types.VARCHAR);
    addToList(list, this.getTyCpn(),Types.VARCHAR);
    addToList(list, this.getAiLnItmVl(),Types.DECIMAL);
    addToList(list, this.getDcCpnEp(),Types.VARCHAR);
    addToList(list, this.getLuCpnPrm(),Types.VARCHAR);
    // The Boolean flag is passed with the DECIMAL type code, while getDatabeans reads it back
    // through getBooleanFromResultSet.
    addToList(list, this.getFlEnrCpnKy(),Types.DECIMAL);
    addToList(list, this.getAiTrn(),Types.VARCHAR);
    addToList(list, this.getAiLnItm(),Types.DECIMAL);
    return list;
  }
}
