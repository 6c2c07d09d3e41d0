/*
 * Moves the three columns of TR_LTM_GF_CF between JDBC and bean form. getDatabeans builds one bean
 * per result row, and toList returns the values in insertSql order with their type codes for
 * binding. The update and delete strings carry no filter, so any restriction is appended after
 * their trailing space.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class TrLtmGfCfOracleBean extends BaseOracleBean {

  public static String selectSql =
        "select AI_TRN, AI_LN_ITM, LU_NMB_SRZ_SC_KY from TR_LTM_GF_CF ";
  public static String insertSql =
        "insert into TR_LTM_GF_CF (AI_TRN, AI_LN_ITM, LU_NMB_SRZ_SC_KY) values (?, ?, ?)";
  public static String updateSql =
        "update TR_LTM_GF_CF set AI_TRN = ?, AI_LN_ITM = ?, LU_NMB_SRZ_SC_KY = ? ";
  public static String deleteSql =
        "delete from TR_LTM_GF_CF ";
  public static String TABLE_NAME = "TR_LTM_GF_CF";
  public static String COL_AI_TRN = TABLE_NAME + ".AI_TRN";
  public static String COL_AI_LN_ITM = TABLE_NAME + ".AI_LN_ITM";
  public static String COL_LU_NMB_SRZ_SC_KY = TABLE_NAME + ".LU_NMB_SRZ_SC_KY";


  private String aiTrn;
  private Long aiLnItm;
  private String luNmbSrzScKy;


  public String getSelectSql() {
    return TrLtmGfCfOracleBean.selectSql;

  }


  public String getInsertSql() {

    return TrLtmGfCfOracleBean.insertSql;
  }


  public String getUpdateSql() {

    return TrLtmGfCfOracleBean.updateSql;
  }


  public String getDeleteSql() {

    return TrLtmGfCfOracleBean.deleteSql;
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


  /**
   * Boxing overloads: setAiLnItm(2) and setAiLnItm(2L) both store Long 2.
   */
  public void setAiLnItm(long aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }


  public void setAiLnItm(int aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }


  public String getLuNmbSrzScKy() {
    return this.luNmbSrzScKy;
  }


  public void setLuNmbSrzScKy(String luNmbSrzScKy) {
    this.luNmbSrzScKy = luNmbSrzScKy;
  }


  /**
   * Reads by column name, so select order is free. An empty result gives a zero-length array, and
   * the cursor is left past the last row.
   */
  @Override
  public BaseOracleBean[] getDatabeans(ResultSet rset) throws SQLException {
    List<TrLtmGfCfOracleBean> beans = new ArrayList<TrLtmGfCfOracleBean>();
    while(rset.next()) {
      TrLtmGfCfOracleBean bean = new TrLtmGfCfOracleBean();
      bean.aiTrn = getStringFromResultSet(rset, "AI_TRN");
      bean.aiLnItm = getLongFromResultSet(rset, "AI_LN_ITM");
      bean.luNmbSrzScKy = getStringFromResultSet(rset, "LU_NMB_SRZ_SC_KY");
      beans.add(bean);
    }
    return(beans.toArray(new TrLtmGfCfOracleBean[0]));
  }


  /**
   * The order AI_TRN, AI_LN_ITM, LU_NMB_SRZ_SC_KY matches both insertSql and updateSql. Reordering
   * here without changing the SQL would bind each value to the wrong column.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, this.getAiTrn(),Types.VARCHAR);
    addToList(list, this.getAiLnItm(),Types.DECIMAL);
    addToList(list, this.getLuNmbSrzScKy(),Types.VARCHAR);
    return list;
  }
}
