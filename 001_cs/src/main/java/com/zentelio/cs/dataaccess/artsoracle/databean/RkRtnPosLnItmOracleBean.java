/*
 * Maps rows of the RK_RTN_POS_LN_ITM table, four numeric and two text columns, to and from Java
 * objects. getDatabeans reads every row of a result into new instances, and toList turns one
 * instance back into an ordered list of typed values. The select, insert and update strings list
 * the columns in the same order, SEQUENCE_NUMBER first and SALE_DTL_SEQ_NUM last, and toList
 * follows that order, so its list fills the placeholders of either write statement.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkRtnPosLnItmOracleBean extends BaseOracleBean {

//constants
  public static String selectSql =
  "select SEQUENCE_NUMBER, " +
  "RTN_AI_TRN, " +
  "RTN_AI_LN_ITM, " +
  "SALE_AI_TRN, " +
  "SALE_AI_LN_ITM, " +
  "SALE_DTL_SEQ_NUM from RK_RTN_POS_LN_ITM ";
  public static String insertSql =
  "insert into RK_RTN_POS_LN_ITM (" +
  "SEQUENCE_NUMBER, " +
  "RTN_AI_TRN, " +
  "RTN_AI_LN_ITM, " +
  "SALE_AI_TRN, " +
  "SALE_AI_LN_ITM, " +
  "SALE_DTL_SEQ_NUM) values (?, ?, ?, ?, ?, ?)";
  /**
   * Every column, SEQUENCE_NUMBER included, is set from a placeholder, so a full six-value list
   * from toList is needed to run it.
   */
  public static String updateSql =
  "update RK_RTN_POS_LN_ITM set SEQUENCE_NUMBER = ?, " +
  "RTN_AI_TRN = ?, " +
  "RTN_AI_LN_ITM = ?, " +
  "SALE_AI_TRN = ?, " +
  "SALE_AI_LN_ITM = ?, " +
  "SALE_DTL_SEQ_NUM = ? ";
  /**
   * The trailing space keeps any clause appended to this text apart from the table name.
   */
  public static String deleteSql = "delete from RK_RTN_POS_LN_ITM ";

  public static String TABLE_NAME = "RK_RTN_POS_LN_ITM";
  /**
   * These names are qualified with the table name, while the SQL strings and getDatabeans use the
   * bare names.
   */
  public static String COL_SEQUENCE_NUMBER = "RK_RTN_POS_LN_ITM.SEQUENCE_NUMBER";
  public static String COL_RTN_AI_TRN = "RK_RTN_POS_LN_ITM.RTN_AI_TRN";
  public static String COL_RTN_AI_LN_ITM = "RK_RTN_POS_LN_ITM.RTN_AI_LN_ITM";
  public static String COL_SALE_AI_TRN = "RK_RTN_POS_LN_ITM.SALE_AI_TRN";
  public static String COL_SALE_AI_LN_ITM = "RK_RTN_POS_LN_ITM.SALE_AI_LN_ITM";
  public static String COL_SALE_DTL_SEQ_NUM = "RK_RTN_POS_LN_ITM.SALE_DTL_SEQ_NUM";

  private Long sequenceNumber;
  private String rtnAiTrn;
  private Long rtnAiLnItm;
  private String saleAiTrn;
  private Long saleAiLnItm;
  private Long saleDtlSeqNum;



  /**
   * Each instance returns the same static string, so a change to selectSql is seen through all
   * instances.
   */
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


  public Long getSequenceNumber() {
    return sequenceNumber;
  }

  public void setSequenceNumber(Long sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }
  /**
   * The long and int overloads box the value into a new Long; setSequenceNumber(3) stores Long 3.
   */
  public void setSequenceNumber(long sequenceNumber) {
    this.sequenceNumber = new Long(sequenceNumber);
  }
  public void setSequenceNumber(int sequenceNumber) {
    this.sequenceNumber = new Long(sequenceNumber);
  }
  public String getRtnAiTrn() {
    return rtnAiTrn;
  }

  public void setRtnAiTrn(String rtnAiTrn) {
    this.rtnAiTrn = rtnAiTrn;
  }
  public Long getRtnAiLnItm() {
    return rtnAiLnItm;
  }

  public void setRtnAiLnItm(Long rtnAiLnItm) {
    this.rtnAiLnItm = rtnAiLnItm;
  }
  public void setRtnAiLnItm(long rtnAiLnItm) {
    this.rtnAiLnItm = new Long(rtnAiLnItm);
  }
  public void setRtnAiLnItm(int rtnAiLnItm) {
    this.rtnAiLnItm = new Long(rtnAiLnItm);
  }
  public String getSaleAiTrn() {
    return saleAiTrn;
  }

  public void setSaleAiTrn(String saleAiTrn) {
    this.saleAiTrn = saleAiTrn;
  }
  public Long getSaleAiLnItm() {
    return saleAiLnItm;
  }

  public void setSaleAiLnItm(Long saleAiLnItm) {
    this.saleAiLnItm = saleAiLnItm;
  }
  public void setSaleAiLnItm(long saleAiLnItm) {
    this.saleAiLnItm = new Long(saleAiLnItm);
  }
  public void setSaleAiLnItm(int saleAiLnItm) {
    this.saleAiLnItm = new Long(saleAiLnItm);
  }
  public Long getSaleDtlSeqNum() {
    return saleDtlSeqNum;
  }

  public void setSaleDtlSeqNum(Long saleDtlSeqNum) {
    this.saleDtlSeqNum = saleDtlSeqNum;
  }
  public void setSaleDtlSeqNum(long saleDtlSeqNum) {
    this.saleDtlSeqNum = new Long(saleDtlSeqNum);
  }
  public void setSaleDtlSeqNum(int saleDtlSeqNum) {
    this.saleDtlSeqNum = new Long(saleDtlSeqNum);
  }
  /**
   * Loops until rs.next() is false, so the result set is used up when this returns. Each row
   * becomes a new bean with its fields set directly, and an empty result gives a zero-length
   * array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList databeans = new ArrayList();
    while(rs.next()) {
      RkRtnPosLnItmOracleBean databean = new RkRtnPosLnItmOracleBean();
      // Columns are read by name, so their position in the select list does not affect the
      // mapping.
      databean.sequenceNumber = getLongFromResultSet(rs, "SEQUENCE_NUMBER");
      databean.rtnAiTrn = getStringFromResultSet(rs, "RTN_AI_TRN");
      databean.rtnAiLnItm = getLongFromResultSet(rs, "RTN_AI_LN_ITM");
      databean.saleAiTrn = getStringFromResultSet(rs, "SALE_AI_TRN");
      databean.saleAiLnItm = getLongFromResultSet(rs, "SALE_AI_LN_ITM");
      databean.saleDtlSeqNum = getLongFromResultSet(rs, "SALE_DTL_SEQ_NUM");
      databeans.add(databean);
    }
    // Passing a typed array makes the result an RkRtnPosLnItmOracleBean[] at runtime, even though
    // the declared type is BaseOracleBean[].
    return (RkRtnPosLnItmOracleBean[])databeans.toArray(new RkRtnPosLnItmOracleBean[0]);
  }
  /**
   * Long fields go in with Types.DECIMAL and String fields with Types.VARCHAR, and their order
   * matches the placeholders of insertSql and updateSql.
   */
  public java.util.List toList() {
    List list = new ArrayList();
    addToList(list, getSequenceNumber(), Types.DECIMAL);
    addToList(list, getRtnAiTrn(), Types.VARCHAR);
    addToList(list, getRtnAiLnItm(), Types.DECIMAL);
    addToList(list, getSaleAiTrn(), Types.VARCHAR);
    addToList(list, getSaleAiLnItm(), Types.DECIMAL);
    addToList(list, getSaleDtlSeqNum(), Types.DECIMAL);
    return list;
  }
}
