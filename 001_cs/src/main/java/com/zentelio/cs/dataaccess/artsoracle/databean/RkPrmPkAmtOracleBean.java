/*
 * Maps rows of RK_PRM_PK_AMT to beans and back. It has the same four fields as RkPrmMbOracleBean,
 * but SEQ_NUM comes before CURRENCY_CODE. getDatabeans reads each remaining result-set row by
 * column name into a new bean. toList returns the values with JDBC types in the order the
 * placeholders of insertSql and updateSql expect.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkPrmPkAmtOracleBean extends BaseOracleBean {

  public static String selectSql = "select ID_RU_PRDV, " +
      "SEQ_NUM, CURRENCY_CODE, AMOUNT from RK_PRM_PK_AMT ";
  public static String insertSql = "insert into RK_PRM_PK_AMT (" +
      "ID_RU_PRDV, SEQ_NUM, CURRENCY_CODE, AMOUNT) " +
      "values (?, ?, ?, ?)";
  /**
   * Has no WHERE clause of its own. The placeholders run ID_RU_PRDV, SEQ_NUM, CURRENCY_CODE,
   * AMOUNT, the same order toList uses.
   */
  public static String updateSql = "update RK_PRM_PK_AMT set " +
      "ID_RU_PRDV = ?, SEQ_NUM = ?, CURRENCY_CODE = ?, " +
      "AMOUNT = ? ";
  public static String deleteSql = "delete from RK_PRM_PK_AMT ";

  public static String TABLE_NAME = "RK_PRM_PK_AMT";
  public static String COL_ID_RU_PRDV = "RK_PRM_PK_AMT.ID_RU_PRDV";
  public static String COL_SEQ_NUM = "RK_PRM_PK_AMT.SEQ_NUM";
  public static String COL_CURRENCY_CODE = "RK_PRM_PK_AMT.CURRENCY_CODE";
  public static String COL_AMOUNT = "RK_PRM_PK_AMT.AMOUNT";

  private String idRuPrdv;
  private Long seqNum;
  private String currencyCode;
  private ArmCurrency amount;

  public RkPrmPkAmtOracleBean() {
  }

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

  public String getIdRuPrdv() {
    return idRuPrdv;
  }
  public void setIdRuPrdv(String aValue) {
    idRuPrdv = aValue;
  }

  public Long getSeqNum() {
    return seqNum;
  }
  public void setSeqNum(Long aValue) {
    seqNum = aValue;
  }
  public void setSeqNum(long aValue) {
    seqNum = new Long(aValue);
  }
  /**
   * Widens the int, so setSeqNum(1) stores the Long 1.
   */
  public void setSeqNum(int aValue) {
    seqNum = new Long(aValue);
  }

  public String getCurrencyCode() {
    return currencyCode;
  }
  public void setCurrencyCode(String aValue) {
    currencyCode = aValue;
  }

  public ArmCurrency getAmount() {
    return amount;
  }
  public void setAmount(ArmCurrency aValue) {
    amount = aValue;
  }

  /**
   * Reads columns by name, so the column order of selectSql does not matter here. An empty result
   * set yields an empty array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPrmPkAmtOracleBean bean;
    while ( rs.next() ) {
      bean = new RkPrmPkAmtOracleBean();
      bean.idRuPrdv = getStringFromResultSet( rs, "ID_RU_PRDV" );
      bean.seqNum = getLongFromResultSet( rs, "SEQ_NUM" );
      bean.currencyCode = getStringFromResultSet( rs, "CURRENCY_CODE" );
      bean.amount = getCurrencyFromResultSet( rs, "AMOUNT" );
      al.add(bean);
    }
    RkPrmPkAmtOracleBean[] retVal = new RkPrmPkAmtOracleBean[0];
    return (RkPrmPkAmtOracleBean[]) al.toArray(retVal);
  }

  /**
   * Position alone links each entry to a placeholder, so swapping two entries would bind values to
   * the wrong columns. The amount goes as VARCHAR, leaving its conversion to addToList.
   */
  public List toList() {
    List list = new ArrayList();
    addToList( list, getIdRuPrdv(), Types.VARCHAR );
    addToList( list, getSeqNum(), Types.DECIMAL );
    addToList( list, getCurrencyCode(), Types.VARCHAR );
    addToList( list, getAmount(), Types.VARCHAR );
    return list;
  }

}
