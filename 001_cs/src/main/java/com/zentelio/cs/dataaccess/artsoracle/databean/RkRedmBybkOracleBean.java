/*
 * Maps rows of RK_REDM_BYBK, five columns including a currency AMOUNT, to beans and back.
 * getDatabeans builds one bean per row of a result set, reading AMOUNT with the currency reader
 * and the other four columns as strings. toList returns a bean's values in the column order used
 * by insertSql and updateSql, so each value binds to the matching placeholder. The SQL getters
 * hand back the shared static strings.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkRedmBybkOracleBean extends BaseOracleBean {
  public static String selectSql =
      "select " +
      "AMOUNT, " +
      "COMMENTS, " +
      "AI_TRN, " +
      "ID_NMB_SRZ_GF_CF, " +
      "TY_GF_CF " +
      "from RK_REDM_BYBK ";

  public static String insertSql =
      "insert into RK_REDM_BYBK " +
      "(AMOUNT, COMMENTS, AI_TRN, ID_NMB_SRZ_GF_CF, TY_GF_CF) values " +
      "(?, ?, ?, ?, ?)";

  /**
   * Five placeholders in the same order as toList. There is no condition here, so the statement
   * covers every row unless SQL is appended after the trailing space.
   */
  public static String updateSql =
      "update RK_REDM_BYBK " +
      "set " +
      "AMOUNT = ?, " +
      "COMMENTS = ?, " +
      "AI_TRN = ?, " +
      "ID_NMB_SRZ_GF_CF = ?, " +
      "TY_GF_CF = ? ";

  public static String deleteSql =
      "delete from RK_REDM_BYBK ";

  /**
   * The COL_ constants prefix the table name, while the statements use bare column names.
   */
  public static String TABLE_NAME = "RK_REDM_BYBK";
  public static String COL_AMOUNT = "RK_REDM_BYBK.AMOUNT";
  public static String COL_COMMENTS = "RK_REDM_BYBK.COMMENTS";
  public static String COL_AI_TRN = "RK_REDM_BYBK.AI_TRN";
  public static String COL_ID_NMB_SRZ_GF_CF = "RK_REDM_BYBK.ID_NMB_SRZ_GF_CF";
  public static String COL_TY_GF_CF = "RK_REDM_BYBK.TY_GF_CF";

  /**
   * Holds an ArmCurrency rather than a plain number; it is read with getCurrencyFromResultSet and
   * written out through addToList.
   */
  private ArmCurrency amount;
  private String comments;
  private String aiTrn;
  private String idNmbSrzGfCf;
  private String tyGfCf;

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

  public ArmCurrency getAmount() {
    return amount;
  }

  public void setAmount(ArmCurrency amount) {
    this.amount = amount;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public String getAiTrn() {
    return aiTrn;
  }

  public void setAiTrn(String aiTrn) {
    this.aiTrn = aiTrn;
  }

  public String getIdNmbSrzGfCf() {
    return idNmbSrzGfCf;
  }

  public void setIdNmbSrzGfCf(String idNmbSrzGfCf) {
    this.idNmbSrzGfCf = idNmbSrzGfCf;
  }

  public String getTyGfCf() {
    return tyGfCf;
  }

  public void setTyGfCf(String tyGfCf) {
    this.tyGfCf = tyGfCf;
  }

  /**
   * Each call returns new beans and leaves this instance as it was, so one instance can read many
   * result sets. If rs has no rows, the result is a zero-length RkRedmBybkOracleBean array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkRedmBybkOracleBean thisBean = null;
    while (rs.next()) {
      thisBean = new RkRedmBybkOracleBean();
      thisBean.setAmount(getCurrencyFromResultSet(rs, "AMOUNT"));
      thisBean.setComments(getStringFromResultSet(rs, "COMMENTS"));
      thisBean.setAiTrn(getStringFromResultSet(rs, "AI_TRN"));
      thisBean.setIdNmbSrzGfCf(getStringFromResultSet(rs, "ID_NMB_SRZ_GF_CF"));
      thisBean.setTyGfCf(getStringFromResultSet(rs, "TY_GF_CF"));
      al.add(thisBean);
    }
    return (RkRedmBybkOracleBean[]) al.toArray(new RkRedmBybkOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    // The currency amount is tagged VARCHAR, like the four string columns. Keep this order in step
    // with insertSql: AMOUNT, COMMENTS, AI_TRN, ID_NMB_SRZ_GF_CF, TY_GF_CF.
    addToList(list, getAmount(), java.sql.Types.VARCHAR);
    addToList(list, getComments(), java.sql.Types.VARCHAR);
    addToList(list, getAiTrn(), java.sql.Types.VARCHAR);
    addToList(list, getIdNmbSrzGfCf(), java.sql.Types.VARCHAR);
    addToList(list, getTyGfCf(), java.sql.Types.VARCHAR);
    return list;
  }
}
