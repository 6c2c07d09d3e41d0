/*
 * Maps rows of RK_I9_FORM to and from beans. Each row holds a string id, names, five dates, a
 * numeric citizenship code, and three string ids. The get...Sql overrides return the static SQL
 * strings. getDatabeans reads every result row into a new bean, converting dates, numbers and
 * strings with the base-class helpers. toList emits the twelve values with their JDBC types in
 * exactly the column order that insertSql and updateSql list.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkI9FormOracleBean extends BaseOracleBean
{
  public static String selectSql =
		  	"select ID, EXAMINED_DATE, MAIDEN_SURNAME, NEW_NAME, BIRTH_DATE, PREPARED_DATE, AUTH_EXPIRATION, REHIRE_DATE, CITIZENSHIP, ALIEN_ID, PREPARER_ID, EXAMINER_ID from RK_I9_FORM ";
		
  public static String insertSql =
			"insert into RK_I9_FORM (ID, EXAMINED_DATE, MAIDEN_SURNAME, NEW_NAME, BIRTH_DATE, PREPARED_DATE, AUTH_EXPIRATION, REHIRE_DATE, CITIZENSHIP, ALIEN_ID, PREPARER_ID, EXAMINER_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	  
	  /**
	   * This statement has no WHERE clause; the trailing space leaves room for a condition after
	   * EXAMINER_ID.
	   */
	  public static String updateSql =
			"update RK_I9_FORM set ID = ?, EXAMINED_DATE = ?, MAIDEN_SURNAME = ?, NEW_NAME = ?, BIRTH_DATE = ?, PREPARED_DATE = ?, AUTH_EXPIRATION = ?, REHIRE_DATE = ?, CITIZENSHIP = ?, ALIEN_ID = ?, PREPARER_ID = ?, EXAMINER_ID = ? ";
	  
	  public static String deleteSql =
			"delete from RK_I9_FORM ";
	  public static String TABLE_NAME = "RK_I9_FORM";
	  public static String COL_ID = 
			"RK_I9_FORM.ID";
	  public static String COL_EXAMINED_DATE = 
			"RK_I9_FORM.EXAMINED_DATE";
	  public static String COL_MAIDEN_SURNAME = 
			"RK_I9_FORM.MAIDEN_SURNAME";
	  public static String COL_NEW_NAME = 
			"RK_I9_FORM.NEW_NAME";
	  public static String COL_BIRTH_DATE = 
			"RK_I9_FORM.BIRTH_DATE";
	  public static String COL_PREPARED_DATE = 
			"RK_I9_FORM.PREPARED_DATE";
	  public static String COL_AUTH_EXPIRATION = 
			"RK_I9_FORM.AUTH_EXPIRATION";
	  public static String COL_REHIRE_DATE = 
			"RK_I9_FORM.REHIRE_DATE";
	  public static String COL_CITIZENSHIP = 
			"RK_I9_FORM.CITIZENSHIP";
	  public static String COL_ALIEN_ID = 
			"RK_I9_FORM.ALIEN_ID";
	  public static String COL_PREPARER_ID = 
			"RK_I9_FORM.PREPARER_ID";
	  public static String COL_EXAMINER_ID = 
			"RK_I9_FORM.EXAMINER_ID";
	  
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
	   * The id is a String, read with getStringFromResultSet and bound as VARCHAR, rather than a
	   * numeric id.
	   */
	  private String id;
	  /**
	   * The date fields are java.util.Date. They are read with getDateFromResultSet and bound as
	   * TIMESTAMP in toList.
	   */
	  private Date examinedDate;
	  private String maidenSurname;
	  private String newName;
	  private Date birthDate;
	  private Date preparedDate;
	  private Date authExpiration;
	  private Date rehireDate;
	  /**
	   * Citizenship is the only numeric field in this bean, read as a long value and bound as
	   * DECIMAL.
	   */
	  private Long citizenship;
	  private String alienId;
	  private String preparerId;
	  private String examinerId;

	  
	  public String getId()
	  {
	    return id;
	  }

	  public void setId(String value)
	  {
	    this.id = value;
	  }

	  
	  public Date getExaminedDate()
	  {
	    return examinedDate;
	  }

	  public void setExaminedDate(Date value)
	  {
	    this.examinedDate = value;
	  }

	  
	  public String getMaidenSurname()
	  {
	    return maidenSurname;
	  }

	  public void setMaidenSurname(String value)
	  {
	    this.maidenSurname = value;
	  }

	  
	  public String getNewName()
	  {
	    return newName;
	  }

	  public void setNewName(String value)
	  {
	    this.newName = value;
	  }

	  
	  public Date getBirthDate()
	  {
	    return birthDate;
	  }

	  public void setBirthDate(Date value)
	  {
	    this.birthDate = value;
	  }

	  
	  public Date getPreparedDate()
	  {
	    return preparedDate;
	  }

	  public void setPreparedDate(Date value)
	  {
	    this.preparedDate = value;
	  }

	  
	  public Date getAuthExpiration()
	  {
	    return authExpiration;
	  }

	  public void setAuthExpiration(Date value)
	  {
	    this.authExpiration = value;
	  }

	  
	  public Date getRehireDate()
	  {
	    return rehireDate;
	  }

	  public void setRehireDate(Date value)
	  {
	    this.rehireDate = value;
	  }

	  
	  public Long getCitizenship()
	  {
	    return citizenship;
	  }

	  public void setCitizenship(Long value)
	  {
	    this.citizenship = value;
	  }

	  /**
	   * The long and int overloads box the primitive into a Long citizenship value.
	   */
	  public void setCitizenship(long value)
	  {
	    this.citizenship = new Long(value);
	  }

	  public void setCitizenship(int value)
	  {
	    this.citizenship = new Long(value);
	  }

	  
	  public String getAlienId()
	  {
	    return alienId;
	  }

	  public void setAlienId(String value)
	  {
	    this.alienId = value;
	  }

	  
	  public String getPreparerId()
	  {
	    return preparerId;
	  }

	  public void setPreparerId(String value)
	  {
	    this.preparerId = value;
	  }

	  
	  public String getExaminerId()
	  {
	    return examinerId;
	  }

	  public void setExaminerId(String value)
	  {
	    this.examinerId = value;
	  }

	  /**
	   * Creates a fresh bean for each row and reads all twelve columns by label, so the select
	   * list must keep those labels. The ResultSet is left positioned past the last row and is not
	   * closed here. Three rows give an array of length three; an empty result gives a zero-length
	   * array.
	   */
	  public BaseOracleBean[] getDatabeans(ResultSet rs)
		throws SQLException
		{
		  List array = new ArrayList();
		  RkI9FormOracleBean db = null;
		  while(rs.next())
		  {
		    db = new RkI9FormOracleBean();
		    db.setId(getStringFromResultSet(rs, "ID"));
		    db.setExaminedDate(getDateFromResultSet(rs, "EXAMINED_DATE"));
		    db.setMaidenSurname(getStringFromResultSet(rs, "MAIDEN_SURNAME"));
		    db.setNewName(getStringFromResultSet(rs, "NEW_NAME"));
		    db.setBirthDate(getDateFromResultSet(rs, "BIRTH_DATE"));
		    db.setPreparedDate(getDateFromResultSet(rs, "PREPARED_DATE"));
		    db.setAuthExpiration(getDateFromResultSet(rs, "AUTH_EXPIRATION"));
		    db.setRehireDate(getDateFromResultSet(rs, "REHIRE_DATE"));
		    db.setCitizenship(getLongFromResultSet(rs, "CITIZENSHIP"));
		    db.setAlienId(getStringFromResultSet(rs, "ALIEN_ID"));
		    db.setPreparerId(getStringFromResultSet(rs, "PREPARER_ID"));
		    db.setExaminerId(getStringFromResultSet(rs, "EXAMINER_ID"));
		    array.add(db);
		  }
		  // Passing a typed empty array makes toArray return RkI9FormOracleBean[], which the cast
		  // requires.
		  return (RkI9FormOracleBean[])array.toArray(new RkI9FormOracleBean[0]);
		}

	  public List toList() 
		{
		  // Twelve addToList calls run in the same order as the twelve placeholders in insertSql.
		  // Adding, removing or reordering a column means changing insertSql, updateSql and this
		  // method in step.
		  List objectList = new ArrayList();
		  addToList(objectList, getId(), Types.VARCHAR);
		  // TIMESTAMP is the JDBC type that carries both the date and the time of day.
		  addToList(objectList, getExaminedDate(), Types.TIMESTAMP);
		  addToList(objectList, getMaidenSurname(), Types.VARCHAR);
		  addToList(objectList, getNewName(), Types.VARCHAR);
		  addToList(objectList, getBirthDate(), Types.TIMESTAMP);
		  addToList(objectList, getPreparedDate(), Types.TIMESTAMP);
		  addToList(objectList, getAuthExpiration(), Types.TIMESTAMP);
		  addToList(objectList, getRehireDate(), Types.TIMESTAMP);
		  // Citizenship is bound as DECIMAL, in ninth position to match CITIZENSHIP in insertSql.
		  addToList(objectList, getCitizenship(), Types.DECIMAL);
		  addToList(objectList, getAlienId(), Types.VARCHAR);
		  addToList(objectList, getPreparerId(), Types.VARCHAR);
		  addToList(objectList, getExaminerId(), Types.VARCHAR);
		  return objectList;
		}

}
