/*
 * Holds one RK_LAY row of thirteen columns and moves it between JDBC and Java: dates, three
 * currency amounts, store and consultant ids, flags and a restock percentage. Reads run through
 * getDatabeans, which builds one bean per result row from the select string's columns. Writes run
 * through toList, whose values line up with the placeholders of the insert and update strings. The
 * static SQL and column-name strings are shared by every instance, and the getter overrides expose
 * them through the base type.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkLayOracleBean extends BaseOracleBean {

  /**
   * The select, insert and update strings list the same thirteen columns in the same order; adding
   * or moving a column means changing all three, getDatabeans and toList together.
   */
  public static String selectSql = "select ID, ORGL_DATE, ORGL_AMOUNT, ORGL_NET_AMOUNT, CURR_AMOUNT_DUE, STORE_ID, CONSULTANT_ID, AUDIT_FLAG, DELETED, RESTOCK_PERCENT, IS_RESTOCK_FREE, ID_CT, AI_TRN from RK_LAY ";
  public static String insertSql = "insert into RK_LAY (ID, ORGL_DATE, ORGL_AMOUNT, ORGL_NET_AMOUNT, CURR_AMOUNT_DUE, STORE_ID, CONSULTANT_ID, AUDIT_FLAG, DELETED, RESTOCK_PERCENT, IS_RESTOCK_FREE, ID_CT, AI_TRN) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * No WHERE clause is present and the string ends in a space, so a row restriction must be
   * appended; without one the statement applies to every row of RK_LAY.
   */
  public static String updateSql = "update RK_LAY set ID = ?, ORGL_DATE = ?, ORGL_AMOUNT = ?, ORGL_NET_AMOUNT = ?, CURR_AMOUNT_DUE = ?, STORE_ID = ?, CONSULTANT_ID = ?, AUDIT_FLAG = ?, DELETED = ?, RESTOCK_PERCENT = ?, IS_RESTOCK_FREE = ?, ID_CT = ?, AI_TRN = ? ";
  public static String deleteSql = "delete from RK_LAY ";
  public static String TABLE_NAME = "RK_LAY";
  /**
   * The COL_ constants qualify each column with the table name, unlike the bare names used inside
   * the SQL strings and by getDatabeans.
   */
  public static String COL_ID = "RK_LAY.ID";
  public static String COL_ORGL_DATE = "RK_LAY.ORGL_DATE";
  public static String COL_ORGL_AMOUNT = "RK_LAY.ORGL_AMOUNT";
  public static String COL_ORGL_NET_AMOUNT = "RK_LAY.ORGL_NET_AMOUNT";
  public static String COL_CURR_AMOUNT_DUE = "RK_LAY.CURR_AMOUNT_DUE";
  public static String COL_STORE_ID = "RK_LAY.STORE_ID";
  public static String COL_CONSULTANT_ID = "RK_LAY.CONSULTANT_ID";
  public static String COL_AUDIT_FLAG = "RK_LAY.AUDIT_FLAG";
  public static String COL_DELETED = "RK_LAY.DELETED";
  public static String COL_RESTOCK_PERCENT = "RK_LAY.RESTOCK_PERCENT";
  public static String COL_IS_RESTOCK_FREE = "RK_LAY.IS_RESTOCK_FREE";
  public static String COL_ID_CT = "RK_LAY.ID_CT";
  public static String COL_AI_TRN = "RK_LAY.AI_TRN";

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

  public RkLayOracleBean() {
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Date getOrglDate() {
    return orglDate;
  }

  public void setOrglDate(Date orglDate) {
    this.orglDate = orglDate;
  }

  public ArmCurrency getOrglAmount() {
    return orglAmount;
  }

  public void setOrglAmount(ArmCurrency orglAmount) {
    this.orglAmount = orglAmount;
  }

  public ArmCurrency getOrglNetAmount() {
    return orglNetAmount;
  }

  public void setOrglNetAmount(ArmCurrency orglNetAmount) {
    this.orglNetAmount = orglNetAmount;
  }

  public ArmCurrency getCurrAmountDue() {
    return currAmountDue;
  }

  public void setCurrAmountDue(ArmCurrency currAmountDue) {
    this.currAmountDue = currAmountDue;
  }

  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  public String getConsultantId() {
    return consultantId;
  }

  public void setConsultantId(String consultantId) {
    this.consultantId = consultantId;
  }

  public String getAuditFlag() {
    return auditFlag;
  }

  public void setAuditFlag(String auditFlag) {
    this.auditFlag = auditFlag;
  }

  public Boolean getDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  /**
   * The primitive overload boxes the value, so setDeleted(true) stores a Boolean equal to TRUE;
   * only the Boolean overload can store null, which getDeleted then returns.
   */
  public void setDeleted(boolean deleted) {
    this.deleted = new Boolean(deleted);
  }

  public Double getRestockPercent() {
    return restockPercent;
  }

  public void setRestockPercent(Double restockPercent) {
    this.restockPercent = restockPercent;
  }

  /**
   * A primitive double such as 15.0 is boxed into a Double; only the object overload can leave the
   * percentage null.
   */
  public void setRestockPercent(double restockPercent) {
    this.restockPercent = new Double(restockPercent);
  }

  public Boolean getIsRestockFree() {
    return isRestockFree;
  }

  public void setIsRestockFree(Boolean isRestockFree) {
    this.isRestockFree = isRestockFree;
  }

  public void setIsRestockFree(boolean isRestockFree) {
    this.isRestockFree = new Boolean(isRestockFree);
  }

  public String getIdCt() {
    return idCt;
  }

  public void setIdCt(String idCt) {
    this.idCt = idCt;
  }

  public String getAiTrn() {
    return aiTrn;
  }

  public void setAiTrn(String aiTrn) {
    this.aiTrn = aiTrn;
  }

  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList list = new ArrayList();
    // Each call to next advances the cursor, so the result set is read to its end; every row gets
    // a fresh bean, and with no rows an empty array comes back.
    while (rs.next()) {
      RkLayOracleBean bean = new RkLayOracleBean();
      bean.id = this.getStringFromResultSet(rs, "ID");
      bean.orglDate = this.getDateFromResultSet(rs, "ORGL_DATE");
      // The three amount columns go through the currency helper into ArmCurrency fields, while
      // DELETED and IS_RESTOCK_FREE use the Boolean helper and RESTOCK_PERCENT the Double helper.
      bean.orglAmount = this.getCurrencyFromResultSet(rs, "ORGL_AMOUNT");
      bean.orglNetAmount = this.getCurrencyFromResultSet(rs, "ORGL_NET_AMOUNT");
      bean.currAmountDue = this.getCurrencyFromResultSet(rs, "CURR_AMOUNT_DUE");
      bean.storeId = this.getStringFromResultSet(rs, "STORE_ID");
      bean.consultantId = this.getStringFromResultSet(rs, "CONSULTANT_ID");
      bean.auditFlag = this.getStringFromResultSet(rs, "AUDIT_FLAG");
      bean.deleted = this.getBooleanFromResultSet(rs, "DELETED");
      bean.restockPercent = this.getDoubleFromResultSet(rs, "RESTOCK_PERCENT");
      bean.isRestockFree = this.getBooleanFromResultSet(rs, "IS_RESTOCK_FREE");
      bean.idCt = this.getStringFromResultSet(rs, "ID_CT");
      bean.aiTrn = this.getStringFromResultSet(rs, "AI_TRN");
      list.add(bean);
    }
    // The array is created as RkLayOracleBean[], so the base-typed return value can be cast back
    // by callers.
    return (RkLayOracleBean[])list.toArray(new RkLayOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    // Values are added in insertSql column order, ID first and AI_TRN last; the code beside each
    // follows the kind of value: 12 for strings and the currency amounts, 93 for the date, 3 for
    // the Boolean flags and the Double percentage.
    this.addToList(list, this.getId(), 12);
    this.addToList(list, this.getOrglDate(), 93);
    this.addToList(list, this.getOrglAmount(), 12);
    this.addToList(list, this.getOrglNetAmount(), 12);
    this.addToList(list, this.getCurrAmountDue(), 12);
    this.addToList(list, this.getStoreId(), 12);
    this.addToList(list, this.getConsultantId(), 12);
    this.addToList(list, this.getAuditFlag(), 12);
    this.addToList(list, this.getDeleted(), 3);
    this.addToList(list, this.getRestockPercent(), 3);
    this.addToList(list, this.getIsRestockFree(), 3);
    this.addToList(list, this.getIdCt(), 12);
    this.addToList(list, this.getAiTrn(), 12);
    return list;
  }

  /**
   * All fields start null and stay so unless set or filled from a row, so toList may hand nulls to
   * addToList.
   */
  private String id;
  private Date orglDate;
  private ArmCurrency orglAmount;
  private ArmCurrency orglNetAmount;
  private ArmCurrency currAmountDue;
  private String storeId;
  private String consultantId;
  private String auditFlag;
  private Boolean deleted;
  private Double restockPercent;
  private Boolean isRestockFree;
  private String idCt;
  private String aiTrn;

}
