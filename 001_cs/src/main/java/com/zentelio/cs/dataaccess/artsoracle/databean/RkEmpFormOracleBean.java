/*
 * Maps RK_EMP_FORM rows to beans: four String columns, a Long TYPE_ID and a SIGNED date.
 * getDatabeans builds a new bean per ResultSet row and returns them as a typed array. toList lists
 * one bean's six values through addToList in the column order of insertSql. The SQL text sits in
 * public static, non-final fields that every instance shares.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkEmpFormOracleBean extends BaseOracleBean {
  public static String selectSql = "select ID, TYPE_ID, SSN, SIGNED, ID_EM, ID_STR_RT from RK_EMP_FORM ";
  public static String insertSql = "insert into RK_EMP_FORM (ID, TYPE_ID, SSN, SIGNED, ID_EM, ID_STR_RT) values (?, ?, ?, ?, ?, ?)";
  /**
   * The ID column is itself one of the columns set, and no WHERE clause follows the trailing
   * space.
   */
  public static String updateSql = "update RK_EMP_FORM set ID = ?, TYPE_ID = ?, SSN = ?, SIGNED = ?, ID_EM = ?, ID_STR_RT = ? ";
  public static String deleteSql = "delete from RK_EMP_FORM ";
  public static String TABLE_NAME = "RK_EMP_FORM";

  public static String COL_ID = "RK_EMP_FORM.ID";
  public static String COL_TYPE_ID = "RK_EMP_FORM.TYPE_ID";
  public static String COL_SSN = "RK_EMP_FORM.SSN";
  public static String COL_SIGNED = "RK_EMP_FORM.SIGNED";
  public static String COL_ID_EM = "RK_EMP_FORM.ID_EM";
  public static String COL_ID_STR_RT = "RK_EMP_FORM.ID_STR_RT";
  private String id;
  private Long typeId;
  private String ssn;
  /**
   * Stored and returned by reference, so a caller that changes this Date after setSigned also
   * changes the bean.
   */
  private java.util.Date signed;
  private String idEm;
  private String idStrRt;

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

  public String getId() {
    return id;
  }

  public void setId(String aId) {
    this.id = aId;
  }

  public Long getTypeId() {
    return typeId;
  }

  public void setTypeId(Long aTypeId) {
    this.typeId = aTypeId;
  }

  /**
   * Both primitive overloads wrap the value in a new Long, so setTypeId(2) stores a Long equal to
   * 2. Passing a null Long goes to the Long overload and clears the field.
   */
  public void setTypeId(long aTypeId) {
    this.typeId = new Long(aTypeId);
  }

  public void setTypeId(int aTypeId) {
    this.typeId = new Long(aTypeId);
  }

  public String getSsn() {
    return ssn;
  }

  public void setSsn(String aSsn) {
    this.ssn = aSsn;
  }

  public java.util.Date getSigned() {
    return signed;
  }

  public void setSigned(java.util.Date aSigned) {
    this.signed = aSigned;
  }

  public String getIdEm() {
    return idEm;
  }

  public void setIdEm(String aIdEm) {
    this.idEm = aIdEm;
  }

  public String getIdStrRt() {
    return idStrRt;
  }

  public void setIdStrRt(String aIdStrRt) {
    this.idStrRt = aIdStrRt;
  }

  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    List list = new ArrayList();
    while (rs.next()) {
      RkEmpFormOracleBean rkEmpFormbean = new RkEmpFormOracleBean();
      rkEmpFormbean.setId(getStringFromResultSet(rs, "ID"));
      // Each column is read by name with the reader that matches its field type: Long for TYPE_ID,
      // date for SIGNED and String for the rest.
      rkEmpFormbean.setTypeId(getLongFromResultSet(rs, "TYPE_ID"));
      rkEmpFormbean.setSsn(getStringFromResultSet(rs, "SSN"));
      rkEmpFormbean.setSigned(getDateFromResultSet(rs, "SIGNED"));
      rkEmpFormbean.setIdEm(getStringFromResultSet(rs, "ID_EM"));
      rkEmpFormbean.setIdStrRt(getStringFromResultSet(rs, "ID_STR_RT"));
      list.add(rkEmpFormbean);
    }
    return (RkEmpFormOracleBean[])list.toArray(new RkEmpFormOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    addToList(list, this.getId(), 12);
    // TYPE_ID carries code 3 and SIGNED carries code 93, while the String fields carry 12.
    addToList(list, this.getTypeId(), 3);
    addToList(list, this.getSsn(), 12);
    addToList(list, this.getSigned(), 93);
    addToList(list, this.getIdEm(), 12);
    addToList(list, this.getIdStrRt(), 12);
    return list;
  }
}
