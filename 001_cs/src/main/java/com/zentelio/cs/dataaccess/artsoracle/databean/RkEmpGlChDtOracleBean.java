/*
 * Maps RK_EMP_GL_CH_DT rows to beans: a Long SEQ_NUM, a CHANGE_DATE and two String ids.
 * getDatabeans turns each ResultSet row into a new bean. toList flattens one bean through
 * addToList in the column order of insertSql. The SQL strings are public static and non-final, so
 * all instances share them.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkEmpGlChDtOracleBean extends BaseOracleBean {
  public static String selectSql = "select SEQ_NUM, CHANGE_DATE, ID_STR_RT, ID_EM from RK_EMP_GL_CH_DT ";
  public static String insertSql = "insert into RK_EMP_GL_CH_DT (SEQ_NUM, CHANGE_DATE, ID_STR_RT, ID_EM) values (?, ?, ?, ?)";
  /**
   * SEQ_NUM is rewritten along with the other columns. Any restriction on rows has to follow the
   * trailing space.
   */
  public static String updateSql = "update RK_EMP_GL_CH_DT set SEQ_NUM = ?, CHANGE_DATE = ?, ID_STR_RT = ?, ID_EM = ? ";
  public static String deleteSql = "delete from RK_EMP_GL_CH_DT ";
  public static String TABLE_NAME = "RK_EMP_GL_CH_DT";

  public static String COL_SEQ_NUM = "RK_EMP_GL_CH_DT.SEQ_NUM";
  public static String COL_CHANGE_DATE = "RK_EMP_GL_CH_DT.CHANGE_DATE";
  public static String COL_ID_STR_RT = "RK_EMP_GL_CH_DT.ID_STR_RT";
  public static String COL_ID_EM = "RK_EMP_GL_CH_DT.ID_EM";
  private Long seqNum;
  private java.util.Date changeDate;
  private String idStrRt;
  private String idEm;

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

  public void setSeqNum(Long aSeqNum) {
    this.seqNum = aSeqNum;
  }

  /**
   * The primitive overloads box the argument, so setSeqNum(5) and setSeqNum(5L) both store a Long
   * equal to 5.
   */
  public void setSeqNum(long aSeqNum) {
    this.seqNum = new Long(aSeqNum);
  }

  public void setSeqNum(int aSeqNum) {
    this.seqNum = new Long(aSeqNum);
  }

  public java.util.Date getChangeDate() {
    return changeDate;
  }

  public void setChangeDate(java.util.Date aChangeDate) {
    this.changeDate = aChangeDate;
  }

  public String getIdStrRt() {
    return idStrRt;
  }

  public void setIdStrRt(String aIdStrRt) {
    this.idStrRt = aIdStrRt;
  }

  public String getIdEm() {
    return idEm;
  }

  public void setIdEm(String aIdEm) {
    this.idEm = aIdEm;
  }

  /**
   * Reads forward to the end of the result set. Zero rows give an empty array, and this instance's
   * own fields are not filled.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    List list = new ArrayList();
    while (rs.next()) {
      RkEmpGlChDtOracleBean rkEmpGlChDtbean = new RkEmpGlChDtOracleBean();
      rkEmpGlChDtbean.setSeqNum(getLongFromResultSet(rs, "SEQ_NUM"));
      rkEmpGlChDtbean.setChangeDate(getDateFromResultSet(rs, "CHANGE_DATE"));
      rkEmpGlChDtbean.setIdStrRt(getStringFromResultSet(rs, "ID_STR_RT"));
      rkEmpGlChDtbean.setIdEm(getStringFromResultSet(rs, "ID_EM"));
      list.add(rkEmpGlChDtbean);
    }
    return (RkEmpGlChDtOracleBean[])list.toArray(new RkEmpGlChDtOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    // SEQ_NUM goes in with code 3, CHANGE_DATE with 93 and the two ids with 12, in the placeholder
    // order of insertSql.
    addToList(list, this.getSeqNum(), 3);
    addToList(list, this.getChangeDate(), 93);
    addToList(list, this.getIdStrRt(), 12);
    addToList(list, this.getIdEm(), 12);
    return list;
  }
}
