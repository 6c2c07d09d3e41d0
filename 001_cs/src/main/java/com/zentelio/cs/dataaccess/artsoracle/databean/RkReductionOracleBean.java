/*
 * Maps rows of RK_REDUCTION to beans and back: two Long columns, a currency AMOUNT and two
 * strings. getDatabeans walks a result set and fills a new bean per row. toList lists a bean's
 * values with JDBC type codes in the order the insert and update statements expect, so each
 * position lines up with its placeholder. The SQL getters return static strings shared by all
 * instances.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkReductionOracleBean extends BaseOracleBean {
  public static String selectSql =
      "select " +
      "DETAIL_SEQ_NUMBER, " +
      "AMOUNT, " +
      "REASON, " +
      "AI_TRN, " +
      "AI_LN_ITM " +
      "from RK_REDUCTION ";

  public static String insertSql =
      "insert into RK_REDUCTION " +
      "(DETAIL_SEQ_NUMBER, AMOUNT, REASON, AI_TRN, AI_LN_ITM) values " +
      "(?, ?, ?, ?, ?)";

  /**
   * Placeholders follow the column list from DETAIL_SEQ_NUMBER through AI_LN_ITM. The statement
   * has no condition of its own, so it reaches every row unless SQL is appended after the trailing
   * space.
   */
  public static String updateSql =
      "update RK_REDUCTION " +
      "set " +
      "DETAIL_SEQ_NUMBER = ?, " +
      "AMOUNT = ?, " +
      "REASON = ?, " +
      "AI_TRN = ?, " +
      "AI_LN_ITM = ? ";

  public static String deleteSql =
      "delete from RK_REDUCTION ";

  public static String TABLE_NAME = "RK_REDUCTION";
  public static String COL_DETAIL_SEQ_NUMBER = "RK_REDUCTION.DETAIL_SEQ_NUMBER";
  public static String COL_AMOUNT = "RK_REDUCTION.AMOUNT";
  public static String COL_REASON = "RK_REDUCTION.REASON";
  public static String COL_AI_TRN = "RK_REDUCTION.AI_TRN";
  public static String COL_AI_LN_ITM = "RK_REDUCTION.AI_LN_ITM";

  /**
   * detailSeqNumber and aiLnItm each have Long, long and int setters, so callers can pass boxed or
   * primitive values.
   */
  private Long detailSeqNumber;
  private ArmCurrency amount;
  private String reason;
  private String aiTrn;
  private Long aiLnItm;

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

  public Long getDetailSeqNumber() {
    return detailSeqNumber;
  }

  public void setDetailSeqNumber(Long detailSeqNumber) {
    this.detailSeqNumber = detailSeqNumber;
  }

  public void setDetailSeqNumber(long detailSeqNumber) {
    this.detailSeqNumber = new Long(detailSeqNumber);
  }

  public void setDetailSeqNumber(int detailSeqNumber) {
    this.detailSeqNumber = new Long(detailSeqNumber);
  }

  public ArmCurrency getAmount() {
    return amount;
  }

  public void setAmount(ArmCurrency amount) {
    this.amount = amount;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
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
   * Boxes the primitive; the int overload widens first, so setAiLnItm(3) stores 3L.
   */
  public void setAiLnItm(long aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }

  public void setAiLnItm(int aiLnItm) {
    this.aiLnItm = new Long(aiLnItm);
  }

  /**
   * Creates a new bean per row until the cursor ends, reading the two Long columns with the Long
   * reader and AMOUNT with the currency reader. This instance serves only as a factory here, and
   * an empty result yields a zero-length array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkReductionOracleBean thisBean = null;
    while (rs.next()) {
      thisBean = new RkReductionOracleBean();
      thisBean.setDetailSeqNumber(getLongFromResultSet(rs, "DETAIL_SEQ_NUMBER"));
      thisBean.setAmount(getCurrencyFromResultSet(rs, "AMOUNT"));
      thisBean.setReason(getStringFromResultSet(rs, "REASON"));
      thisBean.setAiTrn(getStringFromResultSet(rs, "AI_TRN"));
      thisBean.setAiLnItm(getLongFromResultSet(rs, "AI_LN_ITM"));
      al.add(thisBean);
    }
    return (RkReductionOracleBean[]) al.toArray(new RkReductionOracleBean[0]);
  }

  /**
   * Keep DECIMAL for the two Long fields and VARCHAR for the rest, including the currency, in the
   * insertSql column order. Swapping two entries would bind values to the wrong placeholders.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, getDetailSeqNumber(), java.sql.Types.DECIMAL);
    addToList(list, getAmount(), java.sql.Types.VARCHAR);
    addToList(list, getReason(), java.sql.Types.VARCHAR);
    addToList(list, getAiTrn(), java.sql.Types.VARCHAR);
    addToList(list, getAiLnItm(), java.sql.Types.DECIMAL);
    return list;
  }
}
