/*
 * Maps rows of RK_PRM_MB to beans and back; each row holds a string key, a currency code, a
 * sequence number and an ArmCurrency amount. getDatabeans builds one bean per result-set row from
 * columns read by name. toList returns the four values with JDBC types, in placeholder order for
 * insertSql and updateSql. The currency code and the amount are kept in separate fields and read
 * separately.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkPrmMbOracleBean extends BaseOracleBean {

  public static String selectSql = "select ID_RU_PRDV, " +
      "CURRENCY_CODE, SEQ_NUM, AMOUNT from RK_PRM_MB ";
  public static String insertSql = "insert into RK_PRM_MB (" +
      "ID_RU_PRDV, CURRENCY_CODE, SEQ_NUM, AMOUNT) " +
      "values (?, ?, ?, ?)";
  /**
   * Has no WHERE clause of its own. The four placeholders take the toList entries in order, so
   * ID_RU_PRDV comes first and AMOUNT last.
   */
  public static String updateSql = "update RK_PRM_MB set " +
      "ID_RU_PRDV = ?, CURRENCY_CODE = ?, SEQ_NUM = ?, " +
      "AMOUNT = ? ";
  public static String deleteSql = "delete from RK_PRM_MB ";

  public static String TABLE_NAME = "RK_PRM_MB";
  public static String COL_ID_RU_PRDV = "RK_PRM_MB.ID_RU_PRDV";
  public static String COL_CURRENCY_CODE = "RK_PRM_MB.CURRENCY_CODE";
  public static String COL_SEQ_NUM = "RK_PRM_MB.SEQ_NUM";
  public static String COL_AMOUNT = "RK_PRM_MB.AMOUNT";

  private String idRuPrdv;
  private String currencyCode;
  private Long seqNum;
  private ArmCurrency amount;

  public RkPrmMbOracleBean() {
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

  public String getCurrencyCode() {
    return currencyCode;
  }
  public void setCurrencyCode(String aValue) {
    currencyCode = aValue;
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
   * Widens the int, so setSeqNum(2) stores the Long 2.
   */
  public void setSeqNum(int aValue) {
    seqNum = new Long(aValue);
  }

  public ArmCurrency getAmount() {
    return amount;
  }
  public void setAmount(ArmCurrency aValue) {
    amount = aValue;
  }

  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPrmMbOracleBean bean;
    while ( rs.next() ) {
      bean = new RkPrmMbOracleBean();
      bean.idRuPrdv = getStringFromResultSet( rs, "ID_RU_PRDV" );
      bean.currencyCode = getStringFromResultSet( rs, "CURRENCY_CODE" );
      bean.seqNum = getLongFromResultSet( rs, "SEQ_NUM" );
      // The amount comes from getCurrencyFromResultSet, independently of the CURRENCY_CODE string
      // read on the line before.
      bean.amount = getCurrencyFromResultSet( rs, "AMOUNT" );
      al.add(bean);
    }
    RkPrmMbOracleBean[] retVal = new RkPrmMbOracleBean[0];
    return (RkPrmMbOracleBean[]) al.toArray(retVal);
  }

  public List toList() {
    List list = new ArrayList();
    addToList( list, getIdRuPrdv(), Types.VARCHAR );
    addToList( list, getCurrencyCode(), Types.VARCHAR );
    addToList( list, getSeqNum(), Types.DECIMAL );
    // The ArmCurrency amount is passed with Types.VARCHAR, while the sequence number above is
    // DECIMAL; conversion of each object is left to addToList.
    addToList( list, getAmount(), Types.VARCHAR );
    return list;
  }

}
