package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of MA_ITM_TMP_PRC_CHN. Each instance holds that row's two column values as strings.
 */
public class MaItmTmpPrcChnOracleBean extends BaseOracleBean {

	//-------------------------------------------------------------------------
	// Constant declarations
	//-------------------------------------------------------------------------
	public static String selectSql = "select ID_STR_RT, ID_EV from MA_ITM_TMP_PRC_CHN ";
	/**
	 * The placeholder order (ID_STR_RT, ID_EV) must match the order in which toList adds values.
	 */
	public static String insertSql = "insert into MA_ITM_TMP_PRC_CHN (ID_STR_RT, ID_EV) values (?, ?)";
	/**
	 * Ends with a space, so any clause appended to this text stays apart from the last
	 * placeholder.
	 */
	public static String updateSql = "update MA_ITM_TMP_PRC_CHN set ID_STR_RT = ?, ID_EV = ? ";
	public static String deleteSql = "delete from MA_ITM_TMP_PRC_CHN ";	
	public static String TABLE_NAME = "MA_ITM_TMP_PRC_CHN";
	/**
	 * These are qualified with the table name, unlike the bare labels read in getDatabeans.
	 */
	public static String COL_ID_STR_RT = "MA_ITM_TMP_PRC_CHN.ID_STR_RT";
	public static String COL_ID_EV = "MA_ITM_TMP_PRC_CHN.ID_EV";

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	private String idStrRt;
	private String idEv;

	public MaItmTmpPrcChnOracleBean() {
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
	public String getIdStrRt() {
		return idStrRt;
	}
	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}
	public String getIdEv() {
		return idEv;
	}
	public void setIdEv(String idEv) {
		this.idEv = idEv;
	}
	//-------------------------------------------------------------------------
	// getDatabeans
	// This method converts a ResultSet into an array BaseOracleBean
	//-------------------------------------------------------------------------
	public BaseOracleBean[] getDatabeans(ResultSet dataResultSet) throws SQLException {
		// Builds a new bean for each row and leaves this instance unchanged. An empty result set
		// yields an empty array.
		List dataList = new ArrayList();
		while (dataResultSet.next()) {
			MaItmTmpPrcChnOracleBean maItmTmpPrcChn = new MaItmTmpPrcChnOracleBean();
			// These labels must match the column names in selectSql.
			maItmTmpPrcChn.setIdStrRt(getStringFromResultSet(dataResultSet,"ID_STR_RT"));
			maItmTmpPrcChn.setIdEv(getStringFromResultSet(dataResultSet,"ID_EV"));
			dataList.add(maItmTmpPrcChn);
		}

		// The cast holds because toArray fills an array of the runtime type passed in.
		return (MaItmTmpPrcChnOracleBean[])dataList.toArray(new MaItmTmpPrcChnOracleBean[0]);
	}

	//-------------------------------------------------------------------------
	// toList
	// This method extracts the information from a BaseOracleBean into a List
	//-------------------------------------------------------------------------
	public List toList() {
		List valueList = new ArrayList();
		// This order sets the value order for the insert and update placeholders.
		addToList(valueList, getIdStrRt(), Types.VARCHAR);
		addToList(valueList, getIdEv(), Types.VARCHAR);
		return valueList;
	}

}
