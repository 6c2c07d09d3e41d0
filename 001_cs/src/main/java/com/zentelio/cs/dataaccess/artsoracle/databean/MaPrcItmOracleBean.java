/*
 * Maps rows of the MA_PRC_ITM table to and from instances that hold its three columns as strings.
 * Reading goes through getDatabeans, which builds one new instance per row of a query result and
 * fills it by column name. Writing goes through toList, which gives the field values in the same
 * order as the placeholders of the insert and update statements. The SQL text and the
 * table-qualified column names are static fields shared by every instance, and the four getXxxSql
 * methods return whatever those fields hold when called.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class MaPrcItmOracleBean extends BaseOracleBean {

	//-------------------------------------------------------------------------
	// Constant declarations
	//-------------------------------------------------------------------------
	public static String selectSql = "select ID_EV, ID_STR_RT, TY_PRC_MNT from MA_PRC_ITM ";
	/**
	 * The three placeholders are bound by position, so they line up with the order toList emits:
	 * ID_EV first, then ID_STR_RT, then TY_PRC_MNT.
	 */
	public static String insertSql = "insert into MA_PRC_ITM (ID_EV, ID_STR_RT, TY_PRC_MNT) values (?, ?, ?)";
	/**
	 * Carries no WHERE clause and ends in a space, so text appended directly starts as a new
	 * token; run as it stands, it sets the three columns on every row of the table.
	 */
	public static String updateSql = "update MA_PRC_ITM set ID_EV = ?, ID_STR_RT = ?, TY_PRC_MNT = ? ";
	/**
	 * Like the update text, this has no condition of its own and ends in a space, so as it stands
	 * it removes every row.
	 */
	public static String deleteSql = "delete from MA_PRC_ITM ";	
	public static String TABLE_NAME = "MA_PRC_ITM";
	/**
	 * These constants are qualified with the table name, unlike the bare names that getDatabeans
	 * reads from the result set.
	 */
	public static String COL_ID_EV = "MA_PRC_ITM.ID_EV";
	public static String COL_ID_STR_RT = "MA_PRC_ITM.ID_STR_RT";
	public static String COL_TY_PRC_MNT = "MA_PRC_ITM.TY_PRC_MNT";

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	private String idEv;
	private String idStrRt;
	private String tyPrcMnt;

	/**
	 * Every field stays null until a setter or getDatabeans fills it.
	 */
	public MaPrcItmOracleBean() {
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
	public String getTyPrcMnt() {
		return tyPrcMnt;
	}
	public void setTyPrcMnt(String tyPrcMnt) {
		this.tyPrcMnt = tyPrcMnt;
	}
	//-------------------------------------------------------------------------
	// getDatabeans
	// This method converts a ResultSet into an array BaseOracleBean
	//-------------------------------------------------------------------------
	public BaseOracleBean[] getDatabeans(ResultSet dataResultSet) throws SQLException {
		// Columns are fetched by name, so the order of the select list does not affect which field
		// gets which value.
		List dataList = new ArrayList();
		// An empty result set skips the loop and yields a zero-length array rather than null.
		while (dataResultSet.next()) {
			MaPrcItmOracleBean maPrcItm = new MaPrcItmOracleBean();
			maPrcItm.setIdEv(getStringFromResultSet(dataResultSet,"ID_EV"));
			maPrcItm.setIdStrRt(getStringFromResultSet(dataResultSet,"ID_STR_RT"));
			maPrcItm.setTyPrcMnt(getStringFromResultSet(dataResultSet,"TY_PRC_MNT"));
			dataList.add(maPrcItm);
		}

		// The array's runtime type is MaPrcItmOracleBean[], so storing any other BaseOracleBean
		// subtype into the returned array throws ArrayStoreException.
		return (MaPrcItmOracleBean[])dataList.toArray(new MaPrcItmOracleBean[0]);
	}

	//-------------------------------------------------------------------------
	// toList
	// This method extracts the information from a BaseOracleBean into a List
	//-------------------------------------------------------------------------
	public List toList() {
		// The order of these calls must match the insert and update placeholders; swapping two
		// lines binds a value to the wrong column. Each value is tagged Types.VARCHAR.
		List valueList = new ArrayList();
		addToList(valueList, getIdEv(), Types.VARCHAR);
		addToList(valueList, getIdStrRt(), Types.VARCHAR);
		addToList(valueList, getTyPrcMnt(), Types.VARCHAR);
		return valueList;
	}

}
