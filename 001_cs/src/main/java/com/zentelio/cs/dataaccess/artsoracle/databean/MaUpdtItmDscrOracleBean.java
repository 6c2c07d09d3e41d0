package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of MA_UPDT_ITM_DSCR. Each instance holds the row's two column values as strings.
 */
public class MaUpdtItmDscrOracleBean extends BaseOracleBean {

	//-------------------------------------------------------------------------
	// Constant declarations
	//-------------------------------------------------------------------------
	public static String selectSql = "select ID_EV, ID_STR_RT from MA_UPDT_ITM_DSCR ";
	/**
	 * The placeholder order (ID_EV, ID_STR_RT) must match the order in which toList adds values.
	 */
	public static String insertSql = "insert into MA_UPDT_ITM_DSCR (ID_EV, ID_STR_RT) values (?, ?)";
	/**
	 * Ends with a space, so text appended to this statement stays separate from the last
	 * placeholder.
	 */
	public static String updateSql = "update MA_UPDT_ITM_DSCR set ID_EV = ?, ID_STR_RT = ? ";
	public static String deleteSql = "delete from MA_UPDT_ITM_DSCR ";	
	public static String TABLE_NAME = "MA_UPDT_ITM_DSCR";
	/**
	 * These are table-qualified, unlike the bare labels read in getDatabeans.
	 */
	public static String COL_ID_EV = "MA_UPDT_ITM_DSCR.ID_EV";
	public static String COL_ID_STR_RT = "MA_UPDT_ITM_DSCR.ID_STR_RT";

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	private String idEv;
	private String idStrRt;

	public MaUpdtItmDscrOracleBean() {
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
	public String getIdEv() {
		return idEv;
	}
	public void setIdEv(String idEv) {
		this.idEv = idEv;
	}
	public String getIdStrRt() {
		return idStrRt;
	}
	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}
	//-------------------------------------------------------------------------
	// getDatabeans
	// This method converts a ResultSet into an array BaseOracleBean
	//-------------------------------------------------------------------------
	public BaseOracleBean[] getDatabeans(ResultSet dataResultSet) throws SQLException {
		// Builds a fresh bean for every row and leaves this instance unchanged. An empty result
		// set returns an empty array.
		List dataList = new ArrayList();
		while (dataResultSet.next()) {
			MaUpdtItmDscrOracleBean maUpdtItmDscr = new MaUpdtItmDscrOracleBean();
			// These labels must appear in the select list of selectSql.
			maUpdtItmDscr.setIdEv(getStringFromResultSet(dataResultSet,"ID_EV"));
			maUpdtItmDscr.setIdStrRt(getStringFromResultSet(dataResultSet,"ID_STR_RT"));
			dataList.add(maUpdtItmDscr);
		}

		// The cast succeeds because toArray returns an array of the runtime type passed in.
		return (MaUpdtItmDscrOracleBean[])dataList.toArray(new MaUpdtItmDscrOracleBean[0]);
	}

	//-------------------------------------------------------------------------
	// toList
	// This method extracts the information from a BaseOracleBean into a List
	//-------------------------------------------------------------------------
	public List toList() {
		List valueList = new ArrayList();
		// This order must stay in step with the placeholders of insertSql and updateSql.
		addToList(valueList, getIdEv(), Types.VARCHAR);
		addToList(valueList, getIdStrRt(), Types.VARCHAR);
		return valueList;
	}

}
