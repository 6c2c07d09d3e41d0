/*
 * Maps rows of the TR_LTM_SLS_RTN table to and from a plain Java bean. getDatabeans walks a
 * ResultSet and copies each row's columns into a new bean, and toList flattens one bean's fields
 * into value and SQL type pairs for binding as statement parameters. The field order in toList
 * must match the column order written in insertSql and updateSql, because the values are matched
 * to placeholders by position only. The SQL strings and column names are static and not final, so
 * reassigning one changes what every instance returns.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Carries one row of TR_LTM_SLS_RTN, with each of the table's columns held in one nullable field.
 * It relies on BaseOracleBean for the typed ResultSet readers and for addToList.
 */
public class TrLtmSlsRtnOracleBean extends BaseOracleBean {

  /**
   * Lists the columns without a WHERE clause. The trailing space lets any condition appended to
   * this string start as a separate token.
   */
  public static String selectSql = "select ID_STR_RT, ID_STR_RT_ORG, ID_WS, AI_TRN, AI_LN_ITM, DC_DY_BSN, ID_WS_ORG, DC_DY_BSN_ORG, AI_LN_ITM_ORG, AI_TRN_ORG, ID_DPT_POS, ID_GP_TX, ID_ITM_POS, QU_ITM_LM_RTN_SLS, MO_EXTND, FL_RTN_MR, RC_RTN_MR, FL_RFD_SV, RC_RFD_SV, LU_MTH_ID_ENR, LU_ENR_RT_PRC, LU_PRC_RT_DRVN from TR_LTM_SLS_RTN ";
  /**
   * Column order here sets the order in which toList must add values, since each placeholder is
   * filled by position.
   */
  public static String insertSql = "insert into TR_LTM_SLS_RTN (ID_STR_RT, ID_STR_RT_ORG, ID_WS, AI_TRN, AI_LN_ITM, DC_DY_BSN, ID_WS_ORG, DC_DY_BSN_ORG, AI_LN_ITM_ORG, AI_TRN_ORG, ID_DPT_POS, ID_GP_TX, ID_ITM_POS, QU_ITM_LM_RTN_SLS, MO_EXTND, FL_RTN_MR, RC_RTN_MR, FL_RFD_SV, RC_RFD_SV, LU_MTH_ID_ENR, LU_ENR_RT_PRC, LU_PRC_RT_DRVN) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * Sets every column, including the identifying ones, with a trailing space so that text
   * concatenated afterwards does not run into the last placeholder. The placeholder order matches
   * insertSql and therefore toList.
   */
  public static String updateSql = "update TR_LTM_SLS_RTN set ID_STR_RT = ?, ID_STR_RT_ORG = ?, ID_WS = ?, AI_TRN = ?, AI_LN_ITM = ?, DC_DY_BSN = ?, ID_WS_ORG = ?, DC_DY_BSN_ORG = ?, AI_LN_ITM_ORG = ?, AI_TRN_ORG = ?, ID_DPT_POS = ?, ID_GP_TX = ?, ID_ITM_POS = ?, QU_ITM_LM_RTN_SLS = ?, MO_EXTND = ?, FL_RTN_MR = ?, RC_RTN_MR = ?, FL_RFD_SV = ?, RC_RFD_SV = ?, LU_MTH_ID_ENR = ?, LU_ENR_RT_PRC = ?, LU_PRC_RT_DRVN = ? ";
  /**
   * Names only the table, so as written it matches every row until a condition is appended after
   * the trailing space.
   */
  public static String deleteSql = "delete from TR_LTM_SLS_RTN ";

  public static String TABLE_NAME = "TR_LTM_SLS_RTN";
  /**
   * Each column constant is qualified with the table name, which keeps it unambiguous when it is
   * used in a statement that reads from more than one table.
   */
  public static String COL_ID_STR_RT = "TR_LTM_SLS_RTN.ID_STR_RT";
  public static String COL_ID_STR_RT_ORG = "TR_LTM_SLS_RTN.ID_STR_RT_ORG";
  public static String COL_ID_WS = "TR_LTM_SLS_RTN.ID_WS";
  public static String COL_AI_TRN = "TR_LTM_SLS_RTN.AI_TRN";
  public static String COL_AI_LN_ITM = "TR_LTM_SLS_RTN.AI_LN_ITM";
  public static String COL_DC_DY_BSN = "TR_LTM_SLS_RTN.DC_DY_BSN";
  public static String COL_ID_WS_ORG = "TR_LTM_SLS_RTN.ID_WS_ORG";
  public static String COL_DC_DY_BSN_ORG = "TR_LTM_SLS_RTN.DC_DY_BSN_ORG";
  public static String COL_AI_LN_ITM_ORG = "TR_LTM_SLS_RTN.AI_LN_ITM_ORG";
  public static String COL_AI_TRN_ORG = "TR_LTM_SLS_RTN.AI_TRN_ORG";
  public static String COL_ID_DPT_POS = "TR_LTM_SLS_RTN.ID_DPT_POS";
  public static String COL_ID_GP_TX = "TR_LTM_SLS_RTN.ID_GP_TX";
  public static String COL_ID_ITM_POS = "TR_LTM_SLS_RTN.ID_ITM_POS";
  public static String COL_QU_ITM_LM_RTN_SLS = "TR_LTM_SLS_RTN.QU_ITM_LM_RTN_SLS";
  public static String COL_MO_EXTND = "TR_LTM_SLS_RTN.MO_EXTND";
  public static String COL_FL_RTN_MR = "TR_LTM_SLS_RTN.FL_RTN_MR";
  public static String COL_RC_RTN_MR = "TR_LTM_SLS_RTN.RC_RTN_MR";
  public static String COL_FL_RFD_SV = "TR_LTM_SLS_RTN.FL_RFD_SV";
  public static String COL_RC_RFD_SV = "TR_LTM_SLS_RTN.RC_RFD_SV";
  public static String COL_LU_MTH_ID_ENR = "TR_LTM_SLS_RTN.LU_MTH_ID_ENR";
  public static String COL_LU_ENR_RT_PRC = "TR_LTM_SLS_RTN.LU_ENR_RT_PRC";
  public static String COL_LU_PRC_RT_DRVN = "TR_LTM_SLS_RTN.LU_PRC_RT_DRVN";

  /**
   *  Member variables
   */
  private String idStrRt;
  /**
   * Every field is an object type rather than a primitive, so null can stand for a column that
   * holds no value.
   */
  private String idStrRtOrg;
  private String idWs;
  private String aiTrn;
  private Long aiLnItm;
  private Date dcDyBsn;
  private String idWsOrg;
  private Date dcDyBsnOrg;
  private Long aiLnItmOrg;
  private String aiTrnOrg;
  private String idDptPos;
  private String idGpTx;
  private String idItmPos;
  private Double quItmLmRtnSls;
  private ArmCurrency moExtnd;
  private Boolean flRtnMr;
  private String rcRtnMr;
  private Boolean flRfdSv;
  private String rcRfdSv;
  private String luMthIdEnr;
  private String luEnrRtPrc;
  private String luPrcRtDrvn;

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

  public String getIdStrRt() {
    return idStrRt;
  }

  public void setIdStrRt(String idStrRt) {
    this.idStrRt = idStrRt;
  }

  public String getIdStrRtOrg() {
    return idStrRtOrg;
  }

  public void setIdStrRtOrg(String idStrRtOrg) {
    this.idStrRtOrg = idStrRtOrg;
  }

  public String getIdWs() {
    return idWs;
  }

  public void setIdWs(String idWs) {
    this.idWs = idWs;
  }

  public String getAiTrn() {
    return aiTrn;
  }

  public void setAiTrn(String aiTrn) {
    this.aiTrn = aiTrn;
  }

  public Long getAiLnItm() {
    return aiLnItm;
  }

  public void setAiLnItm(Long aiLnItm) {
    this.aiLnItm = aiLnItm;
  }

  /**
   * The primitive overloads box the argument, so setAiLnItm(5) stores Long 5, the same value as
   * setAiLnItm(Long.valueOf(5)).
   */
  public void setAiLnItm(long aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }

  /**
   * An int argument is widened before boxing. For example, -1 becomes Long -1 with the sign kept.
   */
  public void setAiLnItm(int aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }

  public Date getDcDyBsn() {
    return dcDyBsn;
  }

  public void setDcDyBsn(Date dcDyBsn) {
    this.dcDyBsn = dcDyBsn;
  }

  public String getIdWsOrg() {
    return idWsOrg;
  }

  public void setIdWsOrg(String idWsOrg) {
    this.idWsOrg = idWsOrg;
  }

  public Date getDcDyBsnOrg() {
    return dcDyBsnOrg;
  }

  public void setDcDyBsnOrg(Date dcDyBsnOrg) {
    this.dcDyBsnOrg = dcDyBsnOrg;
  }

  public Long getAiLnItmOrg() {
    return aiLnItmOrg;
  }

  public void setAiLnItmOrg(Long aiLnItmOrg) {
    this.aiLnItmOrg = aiLnItmOrg;
  }

  public void setAiLnItmOrg(long aiLnItmOrg) {
    this.aiLnItmOrg = new Long(aiLnItmOrg);
  }

  public void setAiLnItmOrg(int aiLnItmOrg) {
    this.aiLnItmOrg = new Long(aiLnItmOrg);
  }

  public String getAiTrnOrg() {
    return aiTrnOrg;
  }

  public void setAiTrnOrg(String aiTrnOrg) {
    this.aiTrnOrg = aiTrnOrg;
  }

  public String getIdDptPos() {
    return idDptPos;
  }

  public void setIdDptPos(String idDptPos) {
    this.idDptPos = idDptPos;
  }

  public String getIdGpTx() {
    return idGpTx;
  }

  public void setIdGpTx(String idGpTx) {
    this.idGpTx = idGpTx;
  }

  public String getIdItmPos() {
    return idItmPos;
  }

  public void setIdItmPos(String idItmPos) {
    this.idItmPos = idItmPos;
  }

  public Double getQuItmLmRtnSls() {
    return quItmLmRtnSls;
  }

  public void setQuItmLmRtnSls(Double quItmLmRtnSls) {
    this.quItmLmRtnSls = quItmLmRtnSls;
  }

  /**
   * Boxes a primitive quantity. For example, 2.5 is stored as Double 2.5, which toList later tags
   * as DECIMAL.
   */
  public void setQuItmLmRtnSls(double quItmLmRtnSls) {
    this.quItmLmRtnSls = new Double(quItmLmRtnSls);
  }

  public ArmCurrency getMoExtnd() {
    return moExtnd;
  }

  public void setMoExtnd(ArmCurrency moExtnd) {
    this.moExtnd = moExtnd;
  }

  public Boolean getFlRtnMr() {
    return flRtnMr;
  }

  public void setFlRtnMr(Boolean flRtnMr) {
    this.flRtnMr = flRtnMr;
  }

  /**
   * Boxing here means the getter never returns null after this overload is called. It returns null
   * only if the field was never set or was set through the Boolean overload with null.
   */
  public void setFlRtnMr(boolean flRtnMr) {
    this.flRtnMr = new Boolean(flRtnMr);
  }

  public String getRcRtnMr() {
    return rcRtnMr;
  }

  public void setRcRtnMr(String rcRtnMr) {
    this.rcRtnMr = rcRtnMr;
  }

  public Boolean getFlRfdSv() {
    return flRfdSv;
  }

  public void setFlRfdSv(Boolean flRfdSv) {
    this.flRfdSv = flRfdSv;
  }

  public void setFlRfdSv(boolean flRfdSv) {
    this.flRfdSv = new Boolean(flRfdSv);
  }

  public String getRcRfdSv() {
    return rcRfdSv;
  }

  public void setRcRfdSv(String rcRfdSv) {
    this.rcRfdSv = rcRfdSv;
  }

  public String getLuMthIdEnr() {
    return luMthIdEnr;
  }

  public void setLuMthIdEnr(String luMthIdEnr) {
    this.luMthIdEnr = luMthIdEnr;
  }

  public String getLuEnrRtPrc() {
    return luEnrRtPrc;
  }

  public void setLuEnrRtPrc(String luEnrRtPrc) {
    this.luEnrRtPrc = luEnrRtPrc;
  }

  public String getLuPrcRtDrvn() {
    return luPrcRtDrvn;
  }

  public void setLuPrcRtDrvn(String luPrcRtDrvn) {
    this.luPrcRtDrvn = luPrcRtDrvn;
  }

  /**
   * Reads each remaining row of rs into a fresh bean and ignores the receiving instance's own
   * fields. It consumes the cursor, so rs is left past its last row and a second call on it yields
   * an empty array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList list = new ArrayList();
    while (rs.next()) {
      // A new bean is made for each row, so the returned beans share no state with each other or
      // with this instance.
      TrLtmSlsRtnOracleBean bean = new TrLtmSlsRtnOracleBean();

      // Fields are assigned directly rather than through the setters, and each column is looked up
      // by name. The result therefore does not depend on the column order in selectSql, but every
      // name used here must be present in the query's result.
      bean.idStrRt = this.getStringFromResultSet(rs, "ID_STR_RT");
      bean.idStrRtOrg = this.getStringFromResultSet(rs, "ID_STR_RT_ORG");
      bean.idWs = this.getStringFromResultSet(rs, "ID_WS");
      bean.aiTrn = this.getStringFromResultSet(rs, "AI_TRN");
      bean.aiLnItm = this.getLongFromResultSet(rs, "AI_LN_ITM");
      bean.dcDyBsn = this.getDateFromResultSet(rs, "DC_DY_BSN");
      bean.idWsOrg = this.getStringFromResultSet(rs, "ID_WS_ORG");
      bean.dcDyBsnOrg = this.getDateFromResultSet(rs, "DC_DY_BSN_ORG");
      bean.aiLnItmOrg = this.getLongFromResultSet(rs, "AI_LN_ITM_ORG");
      bean.aiTrnOrg = this.getStringFromResultSet(rs, "AI_TRN_ORG");
      bean.idDptPos = this.getStringFromResultSet(rs, "ID_DPT_POS");
      bean.idGpTx = this.getStringFromResultSet(rs, "ID_GP_TX");
      bean.idItmPos = this.getStringFromResultSet(rs, "ID_ITM_POS");
      bean.quItmLmRtnSls = this.getDoubleFromResultSet(rs, "QU_ITM_LM_RTN_SLS");
      bean.moExtnd = this.getCurrencyFromResultSet(rs, "MO_EXTND");
      bean.flRtnMr = this.getBooleanFromResultSet(rs, "FL_RTN_MR");
      bean.rcRtnMr = this.getStringFromResultSet(rs, "RC_RTN_MR");
      bean.flRfdSv = this.getBooleanFromResultSet(rs, "FL_RFD_SV");
      bean.rcRfdSv = this.getStringFromResultSet(rs, "RC_RFD_SV");
      bean.luMthIdEnr = this.getStringFromResultSet(rs, "LU_MTH_ID_ENR");
      bean.luEnrRtPrc = this.getStringFromResultSet(rs, "LU_ENR_RT_PRC");
      bean.luPrcRtDrvn = this.getStringFromResultSet(rs, "LU_PRC_RT_DRVN");

      list.add(bean);

    }
    // The list only ever holds TrLtmSlsRtnOracleBean instances, so toArray with a typed array
    // cannot fail. The resulting array can be returned as BaseOracleBean[] because Java arrays are
    // covariant. With no rows, the result is an empty array rather than null.
    return (TrLtmSlsRtnOracleBean[]) list.toArray(new TrLtmSlsRtnOracleBean[0]);
  }

  /**
   * Builds the parameter list in exactly the column order of insertSql and updateSql, adding each
   * of the bean's fields once. Reordering a line here without changing the SQL strings would bind
   * values to the wrong columns.
   */
  public List toList() {
    List list = new ArrayList();

    addToList(list, this.getIdStrRt(), Types.VARCHAR);
    addToList(list, this.getIdStrRtOrg(), Types.VARCHAR);
    addToList(list, this.getIdWs(), Types.VARCHAR);
    addToList(list, this.getAiTrn(), Types.VARCHAR);
    // The Long line item number is tagged DECIMAL, the same numeric type code used for the Double
    // quantity.
    addToList(list, this.getAiLnItm(), Types.DECIMAL);
    addToList(list, this.getDcDyBsn(), Types.TIMESTAMP);
    addToList(list, this.getIdWsOrg(), Types.VARCHAR);
    addToList(list, this.getDcDyBsnOrg(), Types.TIMESTAMP);
    addToList(list, this.getAiLnItmOrg(), Types.DECIMAL);
    addToList(list, this.getAiTrnOrg(), Types.VARCHAR);
    addToList(list, this.getIdDptPos(), Types.VARCHAR);
    addToList(list, this.getIdGpTx(), Types.VARCHAR);
    addToList(list, this.getIdItmPos(), Types.VARCHAR);
    addToList(list, this.getQuItmLmRtnSls(), Types.DECIMAL);
    // The currency object is passed with a VARCHAR type code, so how it becomes text depends on
    // addToList.
    addToList(list, this.getMoExtnd(), Types.VARCHAR);
    // Boolean flags are tagged DECIMAL, so they are bound as numbers rather than as character
    // values.
    addToList(list, this.getFlRtnMr(), Types.DECIMAL);
    addToList(list, this.getRcRtnMr(), Types.VARCHAR);
    addToList(list, this.getFlRfdSv(), Types.DECIMAL);
    addToList(list, this.getRcRfdSv(), Types.VARCHAR);
    addToList(list, this.getLuMthIdEnr(), Types.VARCHAR);
    addToList(list, this.getLuEnrRtPrc(), Types.VARCHAR);
    addToList(list, this.getLuPrcRtDrvn(), Types.VARCHAR);

    // The returned list is newly built on each call, so callers can change it without affecting
    // the bean.
    return list;
  }

}
