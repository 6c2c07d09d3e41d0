/*
 * Maps rows of the three-column RK_PRM_PK_PE table to beans and back. getDatabeans reads a result
 * set into an array of new beans, and toList emits a bean's values in the order of the insert and
 * update placeholders. The getters return the shared static SQL strings.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkPrmPkPeOracleBean extends BaseOracleBean {
  public static String selectSql =
      "select " +
      "ID_RU_PRDV, " +
      "SEQ_NUM, " +
      "PERCENT " +
      "from RK_PRM_PK_PE ";

  public static String insertSql =
      "insert into RK_PRM_PK_PE " +
      "(ID_RU_PRDV, SEQ_NUM, PERCENT) values " +
      "(?, ?, ?)";

  /**
   * The trailing space lets a WHERE clause or further SQL follow without merging tokens; without
   * one, the statement applies to all rows.
   */
  public static String updateSql =
      "update RK_PRM_PK_PE " +
      "set " +
      "ID_RU_PRDV = ?, " +
      "SEQ_NUM = ?, " +
      "PERCENT = ? ";

  public static String deleteSql =
      "delete from RK_PRM_PK_PE ";

  public static String TABLE_NAME = "RK_PRM_PK_PE";
  public static String COL_ID_RU_PRDV = "RK_PRM_PK_PE.ID_RU_PRDV";
  public static String COL_SEQ_NUM = "RK_PRM_PK_PE.SEQ_NUM";
  /**
   * These table-qualified names, unlike the bare names used in the statements above, stay
   * unambiguous in a query over several tables.
   */
  public static String COL_PERCENT = "RK_PRM_PK_PE.PERCENT";

  private String idRuPrdv;
  private Long seqNum;
  private Double percent;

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

  public void setIdRuPrdv(String idRuPrdv) {
    this.idRuPrdv = idRuPrdv;
  }

  public Long getSeqNum() {
    return seqNum;
  }

  public void setSeqNum(Long seqNum) {
    this.seqNum = seqNum;
  }

  public void setSeqNum(long seqNum) {
    this.seqNum = new Long(seqNum);
  }

  public void setSeqNum(int seqNum) {
    this.seqNum = new Long(seqNum);
  }

  public Double getPercent() {
    return percent;
  }

  public void setPercent(Double percent) {
    this.percent = percent;
  }

  /**
   * Boxes the primitive so the field holds a Double; only the Double overload can set the field to
   * null.
   */
  public void setPercent(double percent) {
    this.percent = new Double(percent);
  }

  /**
   * Builds one new bean per row until the cursor ends, reading PERCENT with the Double reader and
   * the other two columns with the String and Long readers. A result with no rows gives an empty
   * array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPrmPkPeOracleBean thisBean = null;
    while (rs.next()) {
      thisBean = new RkPrmPkPeOracleBean();
      thisBean.setIdRuPrdv(getStringFromResultSet(rs, "ID_RU_PRDV"));
      thisBean.setSeqNum(getLongFromResultSet(rs, "SEQ_NUM"));
      thisBean.setPercent(getDoubleFromResultSet(rs, "PERCENT"));
      al.add(thisBean);
    }
    return (RkPrmPkPeOracleBean[]) al.toArray(new RkPrmPkPeOracleBean[0]);
  }

  /**
   * Order must match ID_RU_PRDV, SEQ_NUM, PERCENT in insertSql and updateSql; both numeric values
   * are tagged DECIMAL.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, getIdRuPrdv(), java.sql.Types.VARCHAR);
    addToList(list, getSeqNum(), java.sql.Types.DECIMAL);
    addToList(list, getPercent(), java.sql.Types.DECIMAL);
    return list;
  }
}
