/*
 * Maps rows of RK_PRM_PK to beans and back. getDatabeans builds one bean per result row, and
 * toList returns a bean's values in the column order of insertSql and updateSql, so each value
 * lines up with its placeholder. The SQL strings are static, so every instance returns the same
 * text.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkPrmPkOracleBean extends BaseOracleBean {
  public static String selectSql =
      "select " +
      "ID_RU_PRDV, " +
      "COMP_COUNTS, " +
      "IS_PERCENT " +
      "from RK_PRM_PK ";

  public static String insertSql =
      "insert into RK_PRM_PK " +
      "(ID_RU_PRDV, COMP_COUNTS, IS_PERCENT) values " +
      "(?, ?, ?)";

  /**
   * No condition is included, so any text appended after the trailing space decides which rows
   * change; as written it covers every row.
   */
  public static String updateSql =
      "update RK_PRM_PK " +
      "set " +
      "ID_RU_PRDV = ?, " +
      "COMP_COUNTS = ?, " +
      "IS_PERCENT = ? ";

  public static String deleteSql =
      "delete from RK_PRM_PK ";

  public static String TABLE_NAME = "RK_PRM_PK";
  public static String COL_ID_RU_PRDV = "RK_PRM_PK.ID_RU_PRDV";
  public static String COL_COMP_COUNTS = "RK_PRM_PK.COMP_COUNTS";
  public static String COL_IS_PERCENT = "RK_PRM_PK.IS_PERCENT";

  private String idRuPrdv;
  private Long compCounts;
  private Boolean isPercent;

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

  public Long getCompCounts() {
    return compCounts;
  }

  public void setCompCounts(Long compCounts) {
    this.compCounts = compCounts;
  }

  /**
   * The primitive overloads box their argument; an int widens to long first, so setCompCounts(5)
   * stores 5L.
   */
  public void setCompCounts(long compCounts) {
    this.compCounts = new Long(compCounts);
  }

  public void setCompCounts(int compCounts) {
    this.compCounts = new Long(compCounts);
  }

  public Boolean getIsPercent() {
    return isPercent;
  }

  public void setIsPercent(Boolean isPercent) {
    this.isPercent = isPercent;
  }

  public void setIsPercent(boolean isPercent) {
    this.isPercent = new Boolean(isPercent);
  }

  /**
   * Loops until rs.next() is false, creating a fresh bean per row, and leaves this instance's
   * fields untouched. An empty result yields a zero-length array whose runtime type is
   * RkPrmPkOracleBean[], so callers can cast it back.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPrmPkOracleBean thisBean = null;
    while (rs.next()) {
      thisBean = new RkPrmPkOracleBean();
      thisBean.setIdRuPrdv(getStringFromResultSet(rs, "ID_RU_PRDV"));
      thisBean.setCompCounts(getLongFromResultSet(rs, "COMP_COUNTS"));
      thisBean.setIsPercent(getBooleanFromResultSet(rs, "IS_PERCENT"));
      al.add(thisBean);
    }
    return (RkPrmPkOracleBean[]) al.toArray(new RkPrmPkOracleBean[0]);
  }

  /**
   * Entries must stay in the order ID_RU_PRDV, COMP_COUNTS, IS_PERCENT so they fill the
   * placeholders at the same positions. The Boolean flag is tagged with the DECIMAL type code.
   */
  public List toList() {
    List list = new ArrayList();
    addToList(list, getIdRuPrdv(), java.sql.Types.VARCHAR);
    addToList(list, getCompCounts(), java.sql.Types.DECIMAL);
    addToList(list, getIsPercent(), java.sql.Types.DECIMAL);
    return list;
  }
}
