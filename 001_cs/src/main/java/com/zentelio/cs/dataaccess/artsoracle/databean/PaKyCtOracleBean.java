package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of PA_KY_CT, whose only column here is ID_CT, held as a string.
 */
public class PaKyCtOracleBean extends BaseOracleBean {

	//-------------------------------------------------------------------------
	// Constant declarations
	//-------------------------------------------------------------------------
	public static String selectSql = "select ID_CT from PA_KY_CT ";
	/**
	 * There is a single placeholder, so toList must add exactly one value.
	 */
	public static String insertSql = "insert into PA_KY_CT (ID_CT) values (?)";
	/**
	 * Ends with a space, so any appended clause stays separated from the placeholder.
	 */
	public static String updateSql = "update PA_KY_CT set ID_CT = ? ";
	public static String deleteSql = "delete from PA_KY_CT ";	
	public static String TABLE_NAME = "PA_KY_CT";
	/**
	 * This name is table-qualified, unlike the bare label read in getDatabeans.
	 */
	public static String COL_ID_CT = "PA_KY_CT.ID_CT";

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	private String idCt;

	public PaKyCtOracleBean() {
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
	public String getIdCt() {
		return idCt;
	}
	public void setIdCt(String idCt) {
		this.idCt = idCt;
	}
	//-------------------------------------------------------------------------
	// getDatabeans
	// This method converts a ResultSet into an array BaseOracleBean
	//-------------------------------------------------------------------------
	public BaseOracleBean[] getDatabeans(ResultSet dataResultSet) throws SQLException {
		// Builds a new bean per row without changing this instance. An empty result set gives an
		// empty array.
		List dataList = new ArrayList();
		while (dataResultSet.next()) {
			PaKyCtOracleBean paKyCt = new PaKyCtOracleBean();
			// This label must match the column in selectSql.
			paKyCt.setIdCt(getStringFromResultSet(dataResultSet,"ID_CT"));
			dataList.add(paKyCt);
		}

		// The cast is valid because toArray returns an array of the runtime type passed in.
		return (PaKyCtOracleBean[])dataList.toArray(new PaKyCtOracleBean[0]);
	}

	//-------------------------------------------------------------------------
	// toList
	// This method extracts the information from a BaseOracleBean into a List
	//-------------------------------------------------------------------------
	public List toList() {
		List valueList = new ArrayList();
		// This single value binds to the one placeholder in insertSql and updateSql.
		addToList(valueList, getIdCt(), Types.VARCHAR);
		return valueList;
	}
}
