/*
 * Maps rows of the RK_POS_LAY table to bean objects, and bean values back to statement parameters.
 * The four SQL getters return the shared static statements. getDatabeans builds one new bean per
 * result-set row from columns read by name. toList lists the current field values, each with a
 * JDBC type, in the same order as the placeholders of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkPosLayOracleBean extends BaseOracleBean {

  /**
   * Names the same seven columns that getDatabeans reads by name. With no WHERE clause, it selects
   * every row unless more text is appended after the trailing space.
   */
  public static String selectSql = "select DEPOSIT_PERCENT, " +
      "RESTOCKING_PERCENT, RESTOCKING_FREE, " +
      "DESIRED_AMOUNT_DUE, PAYMENT_FREQUENCY, LAYAWAY_ID, " +
      "AI_TRN from RK_POS_LAY ";
  public static String insertSql = "insert into RK_POS_LAY (" +
      "DEPOSIT_PERCENT, RESTOCKING_PERCENT, RESTOCKING_FREE, " +
      "DESIRED_AMOUNT_DUE, PAYMENT_FREQUENCY, LAYAWAY_ID, " +
      "AI_TRN) values (?, ?, ?, ?, ?, ?, ?)";
  /**
   * Has no WHERE clause of its own, so run unchanged it sets the same values on every row. The
   * seven placeholders take the seven toList entries in order.
   */
  public static String updateSql = "update RK_POS_LAY set " +
      "DEPOSIT_PERCENT = ?, RESTOCKING_PERCENT = ?, RESTOCKING_FREE = ?, " +
      "DESIRED_AMOUNT_DUE = ?, PAYMENT_FREQUENCY = ?, LAYAWAY_ID = ?, " +
      "AI_TRN = ? ";
  public static String deleteSql = "delete from RK_POS_LAY ";

  public static String TABLE_NAME = "RK_POS_LAY";
  public static String COL_DEPOSIT_PERCENT = "RK_POS_LAY.DEPOSIT_PERCENT";
  public static String COL_RESTOCKING_PERCENT = "RK_POS_LAY.RESTOCKING_PERCENT";
  public static String COL_RESTOCKING_FREE = "RK_POS_LAY.RESTOCKING_FREE";
  public static String COL_DESIRED_AMOUNT_DUE = "RK_POS_LAY.DESIRED_AMOUNT_DUE";
  public static String COL_PAYMENT_FREQUENCY = "RK_POS_LAY.PAYMENT_FREQUENCY";
  public static String COL_LAYAWAY_ID = "RK_POS_LAY.LAYAWAY_ID";
  public static String COL_AI_TRN = "RK_POS_LAY.AI_TRN";

  private Double depositPercent;
  private Double restockingPercent;
  private Boolean restockingFree;
  private ArmCurrency desiredAmountDue;
  private Long paymentFrequency;
  private String layawayId;
  private String aiTrn;

  public RkPosLayOracleBean() {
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

  public Double getDepositPercent() { return depositPercent; }
  public void setDepositPercent(Double aValue) { depositPercent = aValue; }
  /**
   * The primitive overloads wrap the value in a new box, so the field is non-null after such a
   * call.
   */
  public void setDepositPercent(double aValue) { depositPercent = new Double(aValue); }

  public Double getRestockingPercent() { return restockingPercent; }
  public void setRestockingPercent(Double aValue) { restockingPercent = aValue; }
  public void setRestockingPercent(double aValue) { restockingPercent = new Double(aValue); }

  public Boolean getRestockingFree() { return restockingFree; }
  public void setRestockingFree(Boolean aValue) { restockingFree = aValue; }
  public void setRestockingFree(boolean aValue) { restockingFree = new Boolean(aValue); }

  public ArmCurrency getDesiredAmountDue() { return desiredAmountDue; }
  public void setDesiredAmountDue(ArmCurrency aValue) { desiredAmountDue = aValue; }

  public Long getPaymentFrequency() { return paymentFrequency; }
  public void setPaymentFrequency(Long aValue) { paymentFrequency = aValue; }
  public void setPaymentFrequency(long aValue) { paymentFrequency = new Long(aValue); }
  /**
   * The int overload widens to long, so setPaymentFrequency(12) stores the Long 12.
   */
  public void setPaymentFrequency(int aValue) { paymentFrequency = new Long(aValue); }

  public String getLayawayId() { return layawayId; }
  public void setLayawayId(String aValue) { layawayId = aValue; }

  public String getAiTrn() { return aiTrn; }
  public void setAiTrn(String aValue) { aiTrn = aValue; }

  /**
   * Advances the cursor to the end of the result set. A set with no rows yields an empty array,
   * not null, and the bean this is called on is left unchanged.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPosLayOracleBean bean;
    while ( rs.next() ) {
      bean = new RkPosLayOracleBean();
      bean.depositPercent = getDoubleFromResultSet( rs, "DEPOSIT_PERCENT" );
      bean.restockingPercent = getDoubleFromResultSet( rs, "RESTOCKING_PERCENT" );
      bean.restockingFree = getBooleanFromResultSet( rs, "RESTOCKING_FREE" );
      bean.desiredAmountDue = getCurrencyFromResultSet( rs, "DESIRED_AMOUNT_DUE" );
      bean.paymentFrequency = getLongFromResultSet( rs, "PAYMENT_FREQUENCY" );
      bean.layawayId = getStringFromResultSet( rs, "LAYAWAY_ID" );
      bean.aiTrn = getStringFromResultSet( rs, "AI_TRN" );
      al.add(bean);
    }
    // Passing a zero-length typed array makes toArray return an RkPosLayOracleBean array, which is
    // what lets the cast succeed.
    RkPosLayOracleBean[] retVal = new RkPosLayOracleBean[0];
    return (RkPosLayOracleBean[]) al.toArray(retVal);
  }

  /**
   * Each entry fills the placeholder at the same position, so this order must match the column
   * order of insertSql and updateSql.
   */
  public List toList() {
    List list = new ArrayList();
    addToList( list, getDepositPercent(), Types.DECIMAL );
    addToList( list, getRestockingPercent(), Types.DECIMAL );
    // The Boolean flag is passed with Types.DECIMAL, and the currency amount below with
    // Types.VARCHAR; how each is converted rests with addToList.
    addToList( list, getRestockingFree(), Types.DECIMAL );
    addToList( list, getDesiredAmountDue(), Types.VARCHAR );
    addToList( list, getPaymentFrequency(), Types.DECIMAL );
    addToList( list, getLayawayId(), Types.VARCHAR );
    addToList( list, getAiTrn(), Types.VARCHAR );
    return list;
  }

}
