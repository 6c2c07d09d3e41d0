/*
 * Maps rows of the RK_ID_DOC_TYPE table, an ID and a description, to and from bean objects. The
 * getter overrides hand out the static SQL strings. getDatabeans turns a query result into one
 * bean per row. toList flattens a bean into the parameter values for the insert and update
 * statements, in the same column order.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkIdDocTypeOracleBean extends BaseOracleBean {

  public static String selectSql = "select ID, DESCRIPTION from RK_ID_DOC_TYPE ";
  public static String insertSql = "insert into RK_ID_DOC_TYPE (ID, DESCRIPTION) values (?, ?)";
  /**
   * The update names ID and DESCRIPTION in the same order as the insert, so the list from toList
   * fills either statement; it has no WHERE clause and ends in a space, so any row restriction has
   * to be appended to it.
   */
  public static String updateSql = "update RK_ID_DOC_TYPE set ID = ?, DESCRIPTION = ? ";
  public static String deleteSql = "delete from RK_ID_DOC_TYPE ";
  public static String TABLE_NAME = "RK_ID_DOC_TYPE";
  public static String COL_ID = "RK_ID_DOC_TYPE.ID";
  public static String COL_DESCRIPTION = "RK_ID_DOC_TYPE.DESCRIPTION";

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

  public RkIdDocTypeOracleBean() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * The long and int overloads box the primitive, so an int 7 is stored as Long 7 and getId
   * returns it the same way as if the Long overload had been used.
   */
  public void setId(long id) {
    this.id = new Long(id);
  }

  public void setId(int id) {
    this.id = new Long(id);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
    ArrayList list = new ArrayList();
    while (rs.next()) {
      RkIdDocTypeOracleBean bean = new RkIdDocTypeOracleBean();
      // Columns are read by name, so selectSql must keep ID and DESCRIPTION; the helpers are
      // called on this bean while the values go into the new one.
      bean.id = this.getLongFromResultSet(rs, "ID");
      bean.description = this.getStringFromResultSet(rs, "DESCRIPTION");
      list.add(bean);
    }
    // With no rows the loop never runs and an empty array is returned; the array is built as
    // RkIdDocTypeOracleBean[], so callers may cast the base-typed result back.
    return (RkIdDocTypeOracleBean[])list.toArray(new RkIdDocTypeOracleBean[0]);
  }

  public List toList() {
    List list = new ArrayList();
    // The order, ID then DESCRIPTION, must match the placeholders of insertSql and updateSql.
    this.addToList(list, this.getId(), 3);
    this.addToList(list, this.getDescription(), 12);
    return list;
  }

  private Long id;
  private String description;

}
