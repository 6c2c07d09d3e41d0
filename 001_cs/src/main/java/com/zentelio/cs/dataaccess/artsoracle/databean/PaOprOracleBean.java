/*
 * Maps rows of the PA_OPR table to and from instances that keep its four columns, ID_OPR,
 * ID_STR_RT, ID_EM and PW_ACS_OPR, as strings. A caller runs the select text, passes the result
 * set to getDatabeans and receives one new instance per row, filled by column name. For writes,
 * toList returns the four values in the positional order of the insert and update placeholders.
 * The SQL text and column-name constants are static and shared, and the getXxxSql methods simply
 * return their current values.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class PaOprOracleBean extends BaseOracleBean {

	//-------------------------------------------------------------------------
	// Constant declarations
	//-------------------------------------------------------------------------
	public static String selectSql = "select ID_OPR, ID_STR_RT, ID_EM, PW_ACS_OPR from PA_OPR ";
	/**
	 * Four placeholders bound by position; toList's order (ID_OPR, ID_STR_RT, ID_EM, PW_ACS_OPR)
	 * has to match.
	 */
	public static String insertSql = "insert into PA_OPR (ID_OPR, ID_STR_RT, ID_EM, PW_ACS_OPR) values (?, ?, ?, ?)";
	/**
	 * Has no WHERE clause and ends in a space, so text appended directly follows cleanly;
	 * unaltered, it sets all four columns on every row.
	 */
	public static String updateSql = "update PA_OPR set ID_OPR = ?, ID_STR_RT = ?, ID_EM = ?, PW_ACS_OPR = ? ";
	/**
	 * As written, with nothing appended, this deletes every row of PA_OPR.
	 */
	public static String deleteSql = "delete from PA_OPR ";	
	public static String TABLE_NAME = "PA_OPR";
	/**
	 * Qualified as TABLE.COLUMN, so these differ from the plain column labels passed to
	 * getStringFromResultSet below.
	 */
	public static String COL_ID_OPR = "PA_OPR.ID_OPR";
	public static String COL_ID_STR_RT = "PA_OPR.ID_STR_RT";
	public static String COL_ID_EM = "PA_OPR.ID_EM";
	public static String COL_PW_ACS_OPR = "PA_OPR.PW_ACS_OPR";

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	private String idOpr;
	private String idStrRt;
	private String idEm;
	private String pwAcsOpr;

	/**
	 * All four fields remain null until set.
	 */
	public PaOprOracleBean() {
		super();
	}

	//-------------------------------------------------------------------------
	// Required framework methods 
	//-------------------------------------------------------------------------

	/**
	 * getSelectSql
	 * This method returns the select sql statement
	 *
	 */
	public String getSelectSql() {
    	return selectSql;
    }
    
	/**
	 * getInsertSql
	 * This method returns the insert sql statement
	 *
	 */
	public String getInsertSql() {
    	return insertSql;
    }
    
	/**
	 * getUpdateSql
	 * This method returns the update sql statement
	 *
	 */
	public String getUpdateSql() {
    	return updateSql;
    }
    
	/**
	 * getDeleteSql
	 * This method returns the delete sql statement
	 *
	 */
	public String getDeleteSql() {
    	return deleteSql;
    }
    
	//-------------------------------------------------------------------------
	// Getter and setter methods
	//-------------------------------------------------------------------------
	public String getIdOpr() {
		return idOpr;
	}
	public void setIdOpr(String idOpr) {
		this.idOpr = idOpr;
	}
	public String getIdStrRt() {
		return idStrRt;
	}
	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}
	public String getIdEm() {
		return idEm;
	}
	public void setIdEm(String idEm) {
		this.idEm = idEm;
	}
	public String getPwAcsOpr() {
		return pwAcsOpr;
	}
	public void setPwAcsOpr(String pwAcsOpr) {
		this.pwAcsOpr = pwAcsOpr;
	}
	//-------------------------------------------------------------------------
	// getDatabeans
	// This method converts a ResultSet into an array BaseOracleBean
	//-------------------------------------------------------------------------
	public BaseOracleBean[] getDatabeans(ResultSet dataResultSet) throws SQLException {
		// Reads by column name rather than index, so reordering the select list leaves this
		// mapping correct, but renaming a column in selectSql without changing the label here
		// would break it.
		List dataList = new ArrayList();
		// Zero rows gives a zero-length array; the loop consumes the result set, so it cannot be
		// re-read from the start afterwards unless it is scrollable.
		while (dataResultSet.next()) {
			PaOprOracleBean paOpr = new PaOprOracleBean();
			// Each column goes to its matching setter; a fifth column would need a line here, a
			// field, and matching entries in all four SQL strings and toList.
			paOpr.setIdOpr(getStringFromResultSet(dataResultSet,"ID_OPR"));
			paOpr.setIdStrRt(getStringFromResultSet(dataResultSet,"ID_STR_RT"));
			paOpr.setIdEm(getStringFromResultSet(dataResultSet,"ID_EM"));
			paOpr.setPwAcsOpr(getStringFromResultSet(dataResultSet,"PW_ACS_OPR"));
			dataList.add(paOpr);
		}

		// The returned array's runtime type is PaOprOracleBean[]; writing a different
		// BaseOracleBean subtype into it throws ArrayStoreException.
		return (PaOprOracleBean[])dataList.toArray(new PaOprOracleBean[0]);
	}

	//-------------------------------------------------------------------------
	// toList
	// This method extracts the information from a BaseOracleBean into a List
	//-------------------------------------------------------------------------
	public List toList() {
		// Builds the bind values in placeholder order; a swap, say ID_EM before ID_STR_RT, would
		// put each value into the other's column. Every value is passed as Types.VARCHAR.
		List valueList = new ArrayList();
		addToList(valueList, getIdOpr(), Types.VARCHAR);
		addToList(valueList, getIdStrRt(), Types.VARCHAR);
		addToList(valueList, getIdEm(), Types.VARCHAR);
		addToList(valueList, getPwAcsOpr(), Types.VARCHAR);
		return valueList;
	}

}
