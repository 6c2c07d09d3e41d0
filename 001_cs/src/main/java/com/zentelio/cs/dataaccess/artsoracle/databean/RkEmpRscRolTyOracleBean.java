/*
 * Maps rows of RK_EMP_RSC_ROL_TY, a table of numeric ids with descriptions, to and from beans. The
 * SQL strings come from the get...Sql overrides. getDatabeans reads each row into a new bean, and
 * toList orders the values and JDBC types as ID, then DESCRIPTION, to match insertSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkEmpRscRolTyOracleBean extends BaseOracleBean
{
  public static String selectSql =
		"select ID, DESCRIPTION from RK_EMP_RSC_ROL_TY ";
	
	  public static String insertSql =
			"insert into RK_EMP_RSC_ROL_TY (ID, DESCRIPTION) values (?, ?)";
	  
	  /**
	   * This statement has no WHERE clause; its trailing space allows a condition to be appended.
	   */
	  public static String updateSql =
			"update RK_EMP_RSC_ROL_TY set ID = ?, DESCRIPTION = ? ";
	  
	  public static String deleteSql =
			"delete from RK_EMP_RSC_ROL_TY ";
	  public static String TABLE_NAME = "RK_EMP_RSC_ROL_TY";
	  public static String COL_ID = 
			"RK_EMP_RSC_ROL_TY.ID";
	  public static String COL_DESCRIPTION = 
			"RK_EMP_RSC_ROL_TY.DESCRIPTION";
	  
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

	  private Long id;
	  private String description;

	  public Long getId()
	  {
	    return id;
	  }

	  public void setId(Long value)
	  {
	    this.id = value;
	  }

	  /**
	   * These overloads box long and int arguments into the Long id.
	   */
	  public void setId(long value)
	  {
	    this.id = new Long(value);
	  }

	  public void setId(int value)
	  {
	    this.id = new Long(value);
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
	   * Creates one new bean per row, reading ID as a long value and DESCRIPTION as a string. If
	   * the result is empty, it returns a zero-length array and does not close the ResultSet.
	   */
	  public BaseOracleBean[] getDatabeans(ResultSet rs)
	  throws SQLException
	  {
	    List array = new ArrayList();
	    RkEmpRscRolTyOracleBean db = null;
	    while(rs.next())
	    {
	      db = new RkEmpRscRolTyOracleBean();
	      db.setId(getLongFromResultSet(rs, "ID"));
	      db.setDescription(getStringFromResultSet(rs, "DESCRIPTION"));
	      array.add(db);
	    }
	    return (RkEmpRscRolTyOracleBean[])array.toArray(new RkEmpRscRolTyOracleBean[0]);
	  }

	  public List toList() 
		{
		  List objectList = new ArrayList();
		  // ID is bound as DECIMAL and DESCRIPTION as VARCHAR, in the column order of insertSql.
		  addToList(objectList, getId(), Types.DECIMAL);
		  addToList(objectList, getDescription(), Types.VARCHAR);
		  return objectList;
		}

}
