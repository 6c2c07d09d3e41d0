/*
 * Maps PA_RO_PRTY rows, which hold two Strings and two dates, to beans, and maps a bean back to a
 * list of values. getDatabeans reads a ResultSet into one new bean per row, and toList lists one
 * bean's values through addToList. The shared SQL text lives in public static, non-final fields.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PaRoPrtyOracleBean extends BaseOracleBean {
  public static String selectSql = "select ID_PRTY, TY_RO_PRTY, DC_RO_PRTY_EF, DC_RO_PRTY_EP from PA_RO_PRTY ";
  public static String insertSql = "insert into PA_RO_PRTY (ID_PRTY, TY_RO_PRTY, DC_RO_PRTY_EF, DC_RO_PRTY_EP) values (?, ?, ?, ?)";
  /**
   * Sets all four columns, ID_PRTY included. There is no WHERE clause, so anything that limits
   * rows has to follow the trailing space.
   */
  public static String updateSql = "update PA_RO_PRTY set ID_PRTY = ?, TY_RO_PRTY = ?, DC_RO_PRTY_EF = ?, DC_RO_PRTY_EP = ? ";
  public static String deleteSql = "delete from PA_RO_PRTY ";
  public static String TABLE_NAME = "PA_RO_PRTY";

  public static String COL_ID_PRTY = "PA_RO_PRTY.ID_PRTY";
  public static String COL_TY_RO_PRTY = "PA_RO_PRTY.TY_RO_PRTY";
  public static String COL_DC_RO_PRTY_EF = "PA_RO_PRTY.DC_RO_PRTY_EF";
  public static String COL_DC_RO_PRTY_EP = "PA_RO_PRTY.DC_RO_PRTY_EP";
  private String idPrty;
  private String tyRoPrty;
  /**
   * The date fields hold the caller's own object: the setters store it and the getters return the
   * same reference, so changing it outside also changes the bean.
   */
  private java.util.Date dcRoPrtyEf;
  private java.util.Date dcRoPrtyEp;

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

  public String getIdPrty() {
    return idPrty;
  }

  public void setIdPrty(String aIdPrty) {
    this.idPrty = aIdPrty;
  }

  public String getTyRoPrty() {
    return tyRoPrty;
  }

  public void setTyRoPrty(String aTyRoPrty) {
    this.tyRoPrty = aTyRoPrty;
  }

  public java.util.Date getDcRoPrtyEf() {
    return dcRoPrtyEf;
  }

  public void setDcRoPrtyEf(java.util.Date aDcRoPrtyEf) {
    this.dcRoPrtyEf = aDcRoPrtyEf;
  }

  public java.util.Date getDcRoPrtyEp() {
    return dcRoPrtyEp;
  }

  public void setDcRoPrtyEp(java.util.Date aDcRoPrtyEp) {
    this.dcRoPrtyEp = aDcRoPrtyEp;
  }

  /**
   * Whatever instance it is called on, it returns new beans and leaves that instance's fields as
   * they were. An empty result set yields a zero-length array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    List list = new ArrayList();
    while (rs.next()) {
      PaRoPrtyOracleBean paRoPrtybean = new PaRoPrtyOracleBean();
      paRoPrtybean.setIdPrty(getStringFromResultSet(rs, "ID_PRTY"));
      paRoPrtybean.setTyRoPrty(getStringFromResultSet(rs, "TY_RO_PRTY"));
      // Dates are read with getDateFromResultSet, rather than the String reader used for the other
      // two columns.
      paRoPrtybean.setDcRoPrtyEf(getDateFromResultSet(rs, "DC_RO_PRTY_EF"));
      paRoPrtybean.setDcRoPrtyEp(getDateFromResultSet(rs, "DC_RO_PRTY_EP"));
      list.add(paRoPrtybean);
    }
    return (PaRoPrtyOracleBean[])list.toArray(new PaRoPrtyOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    addToList(list, this.getIdPrty(), 12);
    addToList(list, this.getTyRoPrty(), 12);
    // The date values carry code 93 and the String values code 12, in the column order of
    // insertSql.
    addToList(list, this.getDcRoPrtyEf(), 93);
    addToList(list, this.getDcRoPrtyEp(), 93);
    return list;
  }
}
