/*
 * Maps rows of RK_RELATED_EMP, whose four columns include only one numeric column (SEQ_NUM), to
 * beans and back. getDatabeans turns each result row into a new bean, and toList returns a bean's
 * values, typed for JDBC, in the order of the insert and update placeholders. The statement
 * getters return static strings common to every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkRelatedEmpOracleBean extends BaseOracleBean {
  public static String selectSql =
      "select " +
      "FORM_ID, " +
      "NAME, " +
      "SEQ_NUM, " +
      "STORE " +
      "from RK_RELATED_EMP ";

  public static String insertSql =
      "insert into RK_RELATED_EMP " +
      "(FORM_ID, NAME, SEQ_NUM, STORE) values " +
      "(?, ?, ?, ?)";

  /**
   * Four placeholders in toList order. As written, the update has no condition, so SQL appended
   * after the trailing space decides which rows change.
   */
  public static String updateSql =
      "update RK_RELATED_EMP " +
      "set " +
      "FORM_ID = ?, " +
      "NAME = ?, " +
      "SEQ_NUM = ?, " +
      "STORE = ? ";

  public static String deleteSql =
      "delete from RK_RELATED_EMP ";

  public static String TABLE_NAME = "RK_RELATED_EMP";
  public static String COL_FORM_ID = "RK_RELATED_EMP.FORM_ID";
  public static String COL_NAME = "RK_RELATED_EMP.NAME";
  public static String COL_SEQ_NUM = "RK_RELATED_EMP.SEQ_NUM";
  public static String COL_STORE = "RK_RELATED_EMP.STORE";

  private String formId;
  private String name;
  private Long seqNum;
  private String store;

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

  public String getFormId() {
    return formId;
  }

  public void setFormId(String formId) {
    this.formId = formId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getSeqNum() {
    return seqNum;
  }

  public void setSeqNum(Long seqNum) {
    this.seqNum = seqNum;
  }

  /**
   * The primitive overloads box the value; an int such as 2 widens to 2L.
   */
  public void setSeqNum(long seqNum) {
    this.seqNum = new Long(seqNum);
  }

  public void setSeqNum(int seqNum) {
    this.seqNum = new Long(seqNum);
  }

  public String getStore() {
    return store;
  }

  public void setStore(String store) {
    this.store = store;
  }

  /**
   * Loops until rs.next() is false, creating one fresh bean per row, so the array length equals
   * the row count; zero rows give an empty array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkRelatedEmpOracleBean thisBean = null;
    while (rs.next()) {
      thisBean = new RkRelatedEmpOracleBean();
      thisBean.setFormId(getStringFromResultSet(rs, "FORM_ID"));
      thisBean.setName(getStringFromResultSet(rs, "NAME"));
      thisBean.setSeqNum(getLongFromResultSet(rs, "SEQ_NUM"));
      thisBean.setStore(getStringFromResultSet(rs, "STORE"));
      al.add(thisBean);
    }
    return (RkRelatedEmpOracleBean[]) al.toArray(new RkRelatedEmpOracleBean[0]);
  }

  /**
   * Values go in the order FORM_ID, NAME, SEQ_NUM, STORE to match insertSql; only SEQ_NUM is
   * tagged DECIMAL.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, getFormId(), java.sql.Types.VARCHAR);
    addToList(list, getName(), java.sql.Types.VARCHAR);
    addToList(list, getSeqNum(), java.sql.Types.DECIMAL);
    addToList(list, getStore(), java.sql.Types.VARCHAR);
    return list;
  }
}
