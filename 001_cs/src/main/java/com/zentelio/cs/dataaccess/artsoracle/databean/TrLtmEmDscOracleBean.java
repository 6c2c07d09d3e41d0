/*
 * Maps rows of TR_LTM_EM__DSC to beans and back. Static SQL strings give the statements,
 * getDatabeans builds one bean per result row, and toList yields the five bind values with their
 * JDBC type codes. toList order matches the column order of insertSql and updateSql, and every
 * statement spells the table name with the double underscore.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class TrLtmEmDscOracleBean extends BaseOracleBean {

  public static String selectSql =
        "select AI_LN_ITM, AI_TRN, ID_EM, ID_GP_EM_DSC, MO_ITM_LN_EM_DSC from TR_LTM_EM__DSC ";
  public static String insertSql =
        "insert into TR_LTM_EM__DSC (AI_LN_ITM, AI_TRN, ID_EM, ID_GP_EM_DSC, MO_ITM_LN_EM_DSC) values (?, ?, ?, ?, ?)";
  /**
   * Has no filter of its own; what is appended after the trailing space picks the rows it changes.
   */
  public static String updateSql =
        "update TR_LTM_EM__DSC set AI_LN_ITM = ?, AI_TRN = ?, ID_EM = ?, ID_GP_EM_DSC = ?, MO_ITM_LN_EM_DSC = ? ";
  public static String deleteSql =
        "delete from TR_LTM_EM__DSC ";
  public static String TABLE_NAME = "TR_LTM_EM__DSC";
  public static String COL_AI_LN_ITM = TABLE_NAME + ".AI_LN_ITM";
  public static String COL_AI_TRN = TABLE_NAME + ".AI_TRN";
  public static String COL_ID_EM = TABLE_NAME + ".ID_EM";
  public static String COL_ID_GP_EM_DSC = TABLE_NAME + ".ID_GP_EM_DSC";
  public static String COL_MO_ITM_LN_EM_DSC = TABLE_NAME + ".MO_ITM_LN_EM_DSC";


  private Long aiLnItm;
  private String aiTrn;
  private String idEm;
  private String idGpEmDsc;
  /**
   * The amount is held as ArmCurrency and is filled from the row by getCurrencyFromResultSet.
   */
  private ArmCurrency moItmLnEmDsc;


  public String getSelectSql() {
    return TrLtmEmDscOracleBean.selectSql;

  }


  public String getInsertSql() {

    return TrLtmEmDscOracleBean.insertSql;
  }


  public String getUpdateSql() {

    return TrLtmEmDscOracleBean.updateSql;
  }


  public String getDeleteSql() {

    return TrLtmEmDscOracleBean.deleteSql;
  }


  public Long getAiLnItm() {
    return this.aiLnItm;
  }


  public void setAiLnItm(Long aiLnItm) {
    this.aiLnItm = aiLnItm;
  }


  /**
   * The long and int overloads box into Long, so setAiLnItm(3) stores Long 3.
   */
  public void setAiLnItm(long aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }


  public void setAiLnItm(int aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }


  public String getAiTrn() {
    return this.aiTrn;
  }


  public void setAiTrn(String aiTrn) {
    this.aiTrn = aiTrn;
  }


  public String getIdEm() {
    return this.idEm;
  }


  public void setIdEm(String idEm) {
    this.idEm = idEm;
  }

  
  public String getIdGpEmDsc() {
    return this.idGpEmDsc;
  }


  public void setIdGpEmDsc(String idGpEmDsc) {
    this.idGpEmDsc = idGpEmDsc;
  }


  public ArmCurrency getMoItmLnEmDsc() {
    return this.moItmLnEmDsc;
  }


  public void setMoItmLnEmDsc(ArmCurrency moItmLnEmDsc) {
    this.moItmLnEmDsc = moItmLnEmDsc;
  }


  /**
   * Produces one bean per row until next() returns false. An empty result gives an empty array,
   * and in every case the cursor ends exhausted.
   */
  @Override
  public BaseOracleBean[] getDatabeans(ResultSet rset) throws SQLException {
    List<TrLtmEmDscOracleBean> beans = new ArrayList<TrLtmEmDscOracleBean>();
    while(rset.next()) {
      TrLtmEmDscOracleBean bean = new TrLtmEmDscOracleBean();
      bean.aiLnItm = getLongFromResultSet(rset, "AI_LN_ITM");
      bean.aiTrn = getStringFromResultSet(rset, "AI_TRN");
      bean.idEm = getStringFromResultSet(rset, "ID_EM");
      bean.idGpEmDsc = getStringFromResultSet(rset, "ID_GP_EM_DSC");
      bean.moItmLnEmDsc = getCurrencyFromResultSet(rset, "MO_ITM_LN_EM_DSC");
      beans.add(bean);
    }
    return(beans.toArray(new TrLtmEmDscOracleBean[0]));
  }


  public List toList() {
    List list = new ArrayList();
    addToList(list, this.getAiLnItm(),Types.DECIMAL);
    addToList(list, this.getAiTrn(),Types.VARCHAR);
    addToList(list, this.getIdEm(),Types.VARCHAR);
    addToList(list, this.getIdGpEmDsc(),Types.VARCHAR);
    // The ArmCurrency value goes out with the VARCHAR type code and must stay fifth to line up
    // with MO_ITM_LN_EM_DSC.
    addToList(list, this.getMoItmLnEmDsc(),Types.VARCHAR);
    return list;
  }
}
