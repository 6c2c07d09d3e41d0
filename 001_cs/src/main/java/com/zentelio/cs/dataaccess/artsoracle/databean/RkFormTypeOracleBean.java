/*
 * Maps rows of RK_FORM_TYPE, a table of numeric ids with descriptions, to and from beans. The
 * get...Sql overrides hand out the static SQL strings. getDatabeans copies each result row into a
 * new bean, and toList returns the id and description with their JDBC types in the column order of
 * insertSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkFormTypeOracleBean extends BaseOracleBean
{
  public static String selectSql =
			"select ID, DESCRIPTION from RK_FORM_TYPE ";
		
		public static String insertSql =
				"insert into RK_FORM_TYPE (ID, DESCRIPTION) values (?, ?)";
		
		/**
		 * This statement has no WHERE clause; the trailing space leaves room for a condition to be
		 * appended.
		 */
		public static String updateSql =
				"update RK_FORM_TYPE set ID = ?, DESCRIPTION = ? ";
		
		public static String deleteSql =
				"delete from RK_FORM_TYPE ";
		
		public static String TABLE_NAME = "RK_FORM_TYPE";
		public static String COL_ID = 
				"RK_FORM_TYPE.ID";
		public static String COL_DESCRIPTION = 
				"RK_FORM_TYPE.DESCRIPTION";
		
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
		   * The long and int overloads box the primitive into the Long id.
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
		   * Builds one new bean per row rather than filling this instance. ID is read through
		   * getLongFromResultSet and DESCRIPTION through getStringFromResultSet. An empty result
		   * gives a zero-length array.
		   */
		  public BaseOracleBean[] getDatabeans(ResultSet rs)
		  throws SQLException
		  {
		    List array = new ArrayList();
		    RkFormTypeOracleBean db = null;
		    while(rs.next())
		    {
		      db = new RkFormTypeOracleBean();
		      db.setId(getLongFromResultSet(rs, "ID"));
		      db.setDescription(getStringFromResultSet(rs, "DESCRIPTION"));
		      array.add(db);
		    }
		    // The typed empty array argument makes toArray return RkFormTypeOracleBean[], so the
		    // cast holds.
		    return (RkFormTypeOracleBean[])array.toArray(new RkFormTypeOracleBean[0]);
		  }

		  public List toList() 
			{
			  List objectList = new ArrayList();
			  // ID is bound as DECIMAL and DESCRIPTION as VARCHAR, matching the placeholder order
			  // of insertSql.
			  addToList(objectList, getId(), Types.DECIMAL);
			  addToList(objectList, getDescription(), Types.VARCHAR);
			  return objectList;
			}

}
