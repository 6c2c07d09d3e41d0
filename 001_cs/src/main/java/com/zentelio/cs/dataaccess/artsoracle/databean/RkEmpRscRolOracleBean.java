/*
 * Maps rows of RK_EMP_RSC_ROL, which links a numeric type id and sequence number to a role id and
 * an employee id, to and from Java objects. The static SQL strings are exposed through the
 * get...Sql overrides. getDatabeans turns a query result into one bean per row. toList pairs the
 * bean's values with JDBC type codes in the same column order that insertSql and updateSql use.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkEmpRscRolOracleBean extends BaseOracleBean
{
  public static String selectSql =
			"select TYPE_ID, SEQ_NUM, ROLE_ID, EMPLOYEE_ID from RK_EMP_RSC_ROL ";
		
	  public static String insertSql =
		  	"insert into RK_EMP_RSC_ROL (TYPE_ID, SEQ_NUM, ROLE_ID, EMPLOYEE_ID) values (?, ?, ?, ?)";
	  
	  /**
	   * There is no WHERE clause here; the trailing space leaves room for a condition to be
	   * appended after the last assignment.
	   */
	  public static String updateSql =
		  	"update RK_EMP_RSC_ROL set TYPE_ID = ?, SEQ_NUM = ?, ROLE_ID = ?, EMPLOYEE_ID = ? ";
	  
	  public static String deleteSql =
		  	"delete from RK_EMP_RSC_ROL ";
	  public static String TABLE_NAME = "RK_EMP_RSC_ROL";
	  /**
	   * These column names are qualified with the table name, unlike the bare labels that
	   * getDatabeans reads.
	   */
	  public static String COL_TYPE_ID = 
		  	"RK_EMP_RSC_ROL.TYPE_ID";
	  public static String COL_SEQ_NUM = 
		  	"RK_EMP_RSC_ROL.SEQ_NUM";
	  public static String COL_ROLE_ID = 
		  	"RK_EMP_RSC_ROL.ROLE_ID";
	  public static String COL_EMPLOYEE_ID = 
		  	"RK_EMP_RSC_ROL.EMPLOYEE_ID";

	  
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

	  private Long typeId;
	  private Long seqNum;
	  private String roleId;
	  private String employeeId;
	  
	  public Long getTypeId()
	  {
	    return typeId;
	  }

	  public void setTypeId(Long value)
	  {
	    this.typeId = value;
	  }

	  /**
	   * The long and int overloads box the primitive into a Long, so a caller can pass a literal
	   * such as 3 directly.
	   */
	  public void setTypeId(long value)
	  {
	    this.typeId = new Long(value);
	  }

	  public void setTypeId(int value)
	  {
	    this.typeId = new Long(value);
	  }

	  
	  public Long getSeqNum()
	  {
	    return seqNum;
	  }

	  public void setSeqNum(Long value)
	  {
	    this.seqNum = value;
	  }

	  public void setSeqNum(long value)
	  {
	    this.seqNum = new Long(value);
	  }

	  public void setSeqNum(int value)
	  {
	    this.seqNum = new Long(value);
	  }

	  
	  public String getRoleId()
	  {
	    return roleId;
	  }

	  public void setRoleId(String value)
	  {
	    this.roleId = value;
	  }

	  
	  public String getEmployeeId()
	  {
	    return employeeId;
	  }

	  public void setEmployeeId(String value)
	  {
	    this.employeeId = value;
	  }

	  /**
	   * Builds a fresh bean for each row rather than filling this one, reading columns by label.
	   * The cursor is left past the last row, and the ResultSet is not closed here. Two rows give
	   * an array of length two; no rows give an empty array.
	   */
	  public BaseOracleBean[] getDatabeans(ResultSet rs)
		throws SQLException
		{
		  List array = new ArrayList();
		  RkEmpRscRolOracleBean db = null;
		  while(rs.next())
		  {
		    db = new RkEmpRscRolOracleBean();
		    db.setTypeId(getLongFromResultSet(rs, "TYPE_ID"));
		    db.setSeqNum(getLongFromResultSet(rs, "SEQ_NUM"));
		    db.setRoleId(getStringFromResultSet(rs, "ROLE_ID"));
		    db.setEmployeeId(getStringFromResultSet(rs, "EMPLOYEE_ID"));
		    array.add(db);
		  }
		  // Because toArray gets a typed empty array, it returns a RkEmpRscRolOracleBean[], so the
		  // cast succeeds.
		  return (RkEmpRscRolOracleBean[])array.toArray(new RkEmpRscRolOracleBean[0]);
		}

	  public List toList() 
		{
		  List objectList = new ArrayList();
		  // The calls follow TYPE_ID, SEQ_NUM, ROLE_ID, EMPLOYEE_ID as in insertSql, so a new
		  // column needs an entry at the matching position.
		  addToList(objectList, getTypeId(), Types.DECIMAL);
		  addToList(objectList, getSeqNum(), Types.DECIMAL);
		  addToList(objectList, getRoleId(), Types.VARCHAR);
		  addToList(objectList, getEmployeeId(), Types.VARCHAR);
		  return objectList;
		}

}
