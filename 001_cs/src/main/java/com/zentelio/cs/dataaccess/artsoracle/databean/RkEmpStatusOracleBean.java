/*
 * Maps rows of RK_EMP_STATUS, which pairs an id with a description, to and from beans. The
 * get...Sql overrides return the static SQL. getDatabeans builds one bean per row, and toList
 * lists ID, then DESCRIPTION, with their JDBC types.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkEmpStatusOracleBean extends BaseOracleBean
{
  public static String selectSql =
		  	"select ID, DESCRIPTION from RK_EMP_STATUS ";
		
  public static String insertSql =
			"insert into RK_EMP_STATUS (ID, DESCRIPTION) values (?, ?)";
	  
	  /**
	   * This statement has no WHERE clause; any condition is appended after the trailing space.
	   */
	  public static String updateSql =
			"update RK_EMP_STATUS set ID = ?, DESCRIPTION = ? ";
	  
	  public static String deleteSql =
			"delete from RK_EMP_STATUS ";
	  public static String TABLE_NAME = "RK_EMP_STATUS";
	  public static String COL_ID = 
			"RK_EMP_STATUS.ID";
	  public static String COL_DESCRIPTION = 
			"RK_EMP_STATUS.DESCRIPTION";
	  
	  public String getSelectSql()
	  {
	    return selectSql;
	  }

	  
	  public String getInsertSql()
	  {
	    return insertSql;
	  }

	  
	  public String getUpdateSql()
	  {
	    return updateSql;
	  }

	  
	  public String getDeleteSql()
	  {
	    return deleteSql;
	  }

	  /**
	   * Unlike the ids of the neighbouring type beans, this id is a String. It is read with
	   * getStringFromResultSet and bound as VARCHAR.
	   */
	  private String id;
	  private String description;

	  
	  public String getId()
	  {
	    return id;
	  }

	  public void setId(String value)
	  {
	    this.id = value;
	  }

	  
	  public String getDescription()
	  {
	    return description;
	  }

	  public void setDescription(String value)
	  {
	    this.description = value;
	  }

	  /**
	   * Each row becomes a new bean. The cursor ends past the last row, and no rows yield an empty
	   * array.
	   */
	  public BaseOracleBean[] getDatabeans(ResultSet rs)
	  throws SQLException
	  {
	    List array = new ArrayList();
	    RkEmpStatusOracleBean db = null;
	    while(rs.next())
	    {
	      db = new RkEmpStatusOracleBean();
	      db.setId(getStringFromResultSet(rs, "ID"));
	      db.setDescription(getStringFromResultSet(rs, "DESCRIPTION"));
	      array.add(db);
	    }
	    return (RkEmpStatusOracleBean[])array.toArray(new RkEmpStatusOracleBean[0]);
	  }

	  public List toList() 
		{
		  List objectList = new ArrayList();
		  // Both values are bound as VARCHAR, in the same order as the columns in insertSql.
		  addToList(objectList, getId(), Types.VARCHAR);
		  addToList(objectList, getDescription(), Types.VARCHAR);
		  return objectList;
		}

}
