/*
 * Maps rows of RK_ID_DOC to and from beans. Each row holds a string form id, two numeric type
 * columns, a document number, an issuer, and an expiration date. The get...Sql overrides return
 * the static SQL strings. getDatabeans reads each result row into a new bean, and toList emits the
 * six values with JDBC types in the column order of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkIdDocOracleBean extends BaseOracleBean
{

	  public static String selectSql =
						"select FORM_ID, TYPE_ID, TYPE, DOCUMENT_NUMBER, ISSUER, EXPIRATION_DATE from RK_ID_DOC ";
					
	  public static String insertSql =
							"insert into RK_ID_DOC (FORM_ID, TYPE_ID, TYPE, DOCUMENT_NUMBER, ISSUER, EXPIRATION_DATE) values (?, ?, ?, ?, ?, ?)";
					
	  /**
	   * This statement has no WHERE clause; the trailing space leaves room for a condition to be
	   * appended.
	   */
	  public static String updateSql =
							"update RK_ID_DOC set FORM_ID = ?, TYPE_ID = ?, TYPE = ?, DOCUMENT_NUMBER = ?, ISSUER = ?, EXPIRATION_DATE = ? ";
					
	  public static String deleteSql = "delete from RK_ID_DOC ";
	  
	  /**
	   * These column constants are qualified with the table name, unlike the bare labels that
	   * getDatabeans reads.
	   */
	  public static String TABLE_NAME = 		"RK_ID_DOC";
	  public static String COL_FORM_ID = 		"RK_ID_DOC.FORM_ID";
	  public static String COL_TYPE_ID = 		"RK_ID_DOC.TYPE_ID";
	  public static String COL_TYPE = 			"RK_ID_DOC.TYPE";
	  public static String COL_DOCUMENT_NUMBER ="RK_ID_DOC.DOCUMENT_NUMBER";
	  public static String COL_ISSUER = 		"RK_ID_DOC.ISSUER";
	  public static String COL_EXPIRATION_DATE = 	"RK_ID_DOC.EXPIRATION_DATE";
	  
	  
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

	  private String formId;
	  /**
	   * TYPE_ID and TYPE are separate numeric columns, each with its own field, getters, setters
	   * and position in toList, so they must not be swapped.
	   */
	  private Long typeId;
	  private Long type;
	  private String documentNumber;
	  private String issuer;
	  private Date expirationDate;

	  
	  public String getFormId()
	  {
	    return formId;
	  }

	  public void setFormId(String value)
	  {
	    this.formId = value;
	  }

	  
	  public Long getTypeId()
	  {
	    return typeId;
	  }

	  public void setTypeId(Long value)
	  {
	    this.typeId = value;
	  }

	  /**
	   * These overloads box long and int arguments into the Long typeId; the setType overloads
	   * below do the same for type.
	   */
	  public void setTypeId(long value)
	  {
	    this.typeId = new Long(value);
	  }

	  public void setTypeId(int value)
	  {
	    this.typeId = new Long(value);
	  }

	  public Long getType()
	  {
	    return type;
	  }

	  public void setType(Long value)
	  {
	    this.type = value;
	  }

	  public void setType(long value)
	  {
	    this.type = new Long(value);
	  }

	  public void setType(int value)
	  {
	    this.type = new Long(value);
	  }

	  
	  public String getDocumentNumber()
	  {
	    return documentNumber;
	  }

	  public void setDocumentNumber(String value)
	  {
	    this.documentNumber = value;
	  }

	  
	  public String getIssuer()
	  {
	    return issuer;
	  }

	  public void setIssuer(String value)
	  {
	    this.issuer = value;
	  }

	  
	  public Date getExpirationDate()
	  {
	    return expirationDate;
	  }

	  public void setExpirationDate(Date value)
	  {
	    this.expirationDate = value;
	  }

	  /**
	   * Builds one new bean per row, reading FORM_ID, DOCUMENT_NUMBER and ISSUER as strings, the
	   * two type columns as long values, and EXPIRATION_DATE as a date. The cursor ends past the
	   * last row, and no rows yield an empty array.
	   */
	  public BaseOracleBean[] getDatabeans(ResultSet rs)
			throws SQLException
			{
			  List array = new ArrayList();
			  RkIdDocOracleBean db = null;
			  while(rs.next())
			  {
			    db = new RkIdDocOracleBean();
			    db.setFormId(getStringFromResultSet(rs, "FORM_ID"));
			    db.setTypeId(getLongFromResultSet(rs, "TYPE_ID"));
			    db.setType(getLongFromResultSet(rs, "TYPE"));
			    db.setDocumentNumber(getStringFromResultSet(rs, "DOCUMENT_NUMBER"));
			    db.setIssuer(getStringFromResultSet(rs, "ISSUER"));
			    db.setExpirationDate(getDateFromResultSet(rs, "EXPIRATION_DATE"));
			    array.add(db);
			  }
			  // The typed empty array makes toArray return RkIdDocOracleBean[], so the cast
			  // succeeds.
			  return (RkIdDocOracleBean[])array.toArray(new RkIdDocOracleBean[0]);
			}

	  /**
	   * The six calls follow FORM_ID, TYPE_ID, TYPE, DOCUMENT_NUMBER, ISSUER, EXPIRATION_DATE, the
	   * placeholder order of insertSql, so any column change must keep these positions aligned.
	   */
	  public List toList() 
			{
			  List objectList = new ArrayList();
			  addToList(objectList, getFormId(), Types.VARCHAR);
			  addToList(objectList, getTypeId(), Types.DECIMAL);
			  addToList(objectList, getType(), Types.DECIMAL);
			  addToList(objectList, getDocumentNumber(), Types.VARCHAR);
			  addToList(objectList, getIssuer(), Types.VARCHAR);
			  // The expiration date is bound as TIMESTAMP, the JDBC type for a date with a time of
			  // day.
			  addToList(objectList, getExpirationDate(), Types.TIMESTAMP);
			  return objectList;
			}

}
