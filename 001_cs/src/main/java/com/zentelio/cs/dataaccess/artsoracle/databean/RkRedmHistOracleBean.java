/*
 * Maps rows of RK_REDM_HIST to beans and back, covering a sequence number, a date, a currency
 * amount and three string columns. getDatabeans reads a result set row by row into new beans,
 * using a typed reader for each column. toList turns one bean back into values tagged with JDBC
 * type codes, in the order of the insert and update placeholders. Every instance shares the static
 * SQL strings its getters return.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkRedmHistOracleBean extends BaseOracleBean {
  public static String selectSql =
      "select " +
      "SEQ_NUM, " +
      "DATE_USED, " +
      "AMOUNT_USED, " +
      "TRANS_ID_USED, " +
      "ID_NMB_SRZ_GF_CF, " +
      "TY_GF_CF " +
      "from RK_REDM_HIST ";

  public static String insertSql =
      "insert into RK_REDM_HIST " +
      "(SEQ_NUM, DATE_USED, AMOUNT_USED, TRANS_ID_USED, ID_NMB_SRZ_GF_CF, TY_GF_CF) values " +
      "(?, ?, ?, ?, ?, ?)";

  /**
   * Six placeholders, filled in toList order. The statement has no condition, so only SQL appended
   * after the trailing space can limit the rows.
   */
  public static String updateSql =
      "update RK_REDM_HIST " +
      "set " +
      "SEQ_NUM = ?, " +
      "DATE_USED = ?, " +
      "AMOUNT_USED = ?, " +
      "TRANS_ID_USED = ?, " +
      "ID_NMB_SRZ_GF_CF = ?, " +
      "TY_GF_CF = ? ";

  public static String deleteSql =
      "delete from RK_REDM_HIST ";

  public static String TABLE_NAME = "RK_REDM_HIST";
  /**
   * Table-prefixed column names, kept separate from the bare names inside the statements.
   */
  public static String COL_SEQ_NUM = "RK_REDM_HIST.SEQ_NUM";
  public static String COL_DATE_USED = "RK_REDM_HIST.DATE_USED";
  public static String COL_AMOUNT_USED = "RK_REDM_HIST.AMOUNT_USED";
  public static String COL_TRANS_ID_USED = "RK_REDM_HIST.TRANS_ID_USED";
  public static String COL_ID_NMB_SRZ_GF_CF = "RK_REDM_HIST.ID_NMB_SRZ_GF_CF";
  public static String COL_TY_GF_CF = "RK_REDM_HIST.TY_GF_CF";

  private Long seqNum;
  private Date dateUsed;
  private ArmCurrency amountUsed;
  private String transIdUsed;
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

  public Long getSeqNum() {
    return seqNum;
  }

  public void setSeqNum(Long seqNum) {
    this.seqNum = seqNum;
  }

  /**
   * The int and long overloads box the number; an int widens to long first, so 7 becomes 7L.
   */
  public void setSeqNum(long seqNum) {
    this.seqNum = new Long(seqNum);
  }

  public void setSeqNum(int seqNum) {
    this.seqNum = new Long(seqNum);
  }

  public Date getDateUsed() {
    return dateUsed;
  }

  /**
   * Stores the given Date reference as is, so a caller who changes that Date afterwards also
   * changes this bean.
   */
  public void setDateUsed(Date dateUsed) {
    this.dateUsed = dateUsed;
  }

  public ArmCurrency getAmountUsed() {
    return amountUsed;
  }

  public void setAmountUsed(ArmCurrency amountUsed) {
    this.amountUsed = amountUsed;
  }

  public String getTransIdUsed() {
    return transIdUsed;
  }

  public void setTransIdUsed(String transIdUsed) {
    this.transIdUsed = transIdUsed;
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
   * Reads SEQ_NUM as a Long, DATE_USED as a Date, AMOUNT_USED as currency and the remaining
   * columns as strings. It creates one new bean per row until rs.next() is false. An empty result
   * gives a zero-length array, and this instance's fields are not touched.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkRedmHistOracleBean thisBean = null;
    while (rs.next()) {
      thisBean = new RkRedmHistOracleBean();
      thisBean.setSeqNum(getLongFromResultSet(rs, "SEQ_NUM"));
      thisBean.setDateUsed(getDateFromResultSet(rs, "DATE_USED"));
      thisBean.setAmountUsed(getCurrencyFromResultSet(rs, "AMOUNT_USED"));
      thisBean.setTransIdUsed(getStringFromResultSet(rs, "TRANS_ID_USED"));
      thisBean.setIdNmbSrzGfCf(getStringFromResultSet(rs, "ID_NMB_SRZ_GF_CF"));
      thisBean.setTyGfCf(getStringFromResultSet(rs, "TY_GF_CF"));
      al.add(thisBean);
    }
    return (RkRedmHistOracleBean[]) al.toArray(new RkRedmHistOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    // DATE_USED is tagged TIMESTAMP and the currency amount VARCHAR. The six entries must keep the
    // insertSql order: SEQ_NUM, DATE_USED, AMOUNT_USED, TRANS_ID_USED, ID_NMB_SRZ_GF_CF, TY_GF_CF.
    addToList(list, getSeqNum(), java.sql.Types.DECIMAL);
    addToList(list, getDateUsed(), java.sql.Types.TIMESTAMP);
    addToList(list, getAmountUsed(), java.sql.Types.VARCHAR);
    addToList(list, getTransIdUsed(), java.sql.Types.VARCHAR);
    addToList(list, getIdNmbSrzGfCf(), java.sql.Types.VARCHAR);
    addToList(list, getTyGfCf(), java.sql.Types.VARCHAR);
    return list;
  }
}
