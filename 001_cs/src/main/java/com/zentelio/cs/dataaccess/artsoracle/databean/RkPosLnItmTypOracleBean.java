/*
 * Maps rows of RK_POS_LN_ITM_TYP, one ID and one description per row, to beans and back.
 * getDatabeans builds one new bean per result-set row by reading columns by name. toList returns
 * the two values with JDBC types, in the order of the insertSql and updateSql placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkPosLnItmTypOracleBean extends BaseOracleBean {

  public static String selectSql = "select ID, " +
      "DESCRIPTION from RK_POS_LN_ITM_TYP ";
  public static String insertSql = "insert into RK_POS_LN_ITM_TYP (" +
      "ID, DESCRIPTION) values (?, ?)";
  /**
   * With no WHERE clause of its own, this would write the same ID and description to every row if
   * run unchanged.
   */
  public static String updateSql = "update RK_POS_LN_ITM_TYP set " +
      "ID = ?, DESCRIPTION = ? ";
  public static String deleteSql = "delete from RK_POS_LN_ITM_TYP ";

  public static String TABLE_NAME = "RK_POS_LN_ITM_TYP";
  public static String COL_ID = "RK_POS_LN_ITM_TYP.ID";
  public static String COL_DESCRIPTION = "RK_POS_LN_ITM_TYP.DESCRIPTION";

  private Long id;
  private String description;

  public RkPosLnItmTypOracleBean() {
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

  public Long getId() { return id; }
  public void setId(Long aValue) { id = aValue; }
  public void setId(long aValue) { id = new Long(aValue); }
  /**
   * The int overload widens to long, so setId(7) stores the Long 7.
   */
  public void setId(int aValue) { id = new Long(aValue); }

  public String getDescription() { return description; }
  public void setDescription(String aValue) { description = aValue; }

  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList al = new ArrayList();
    RkPosLnItmTypOracleBean bean;
    while ( rs.next() ) {
      bean = new RkPosLnItmTypOracleBean();
      bean.id = getLongFromResultSet( rs, "ID" );
      bean.description = getStringFromResultSet( rs, "DESCRIPTION" );
      al.add(bean);
    }
    // The zero-length typed array makes toArray return a correctly typed array, which is empty
    // when the result set has no rows.
    RkPosLnItmTypOracleBean[] retVal = new RkPosLnItmTypOracleBean[0];
    return (RkPosLnItmTypOracleBean[]) al.toArray(retVal);
  }

  public List toList() {
    List list = new ArrayList();
    addToList( list, getId(), Types.DECIMAL );
    addToList( list, getDescription(), Types.VARCHAR );
    return list;
  }

}
