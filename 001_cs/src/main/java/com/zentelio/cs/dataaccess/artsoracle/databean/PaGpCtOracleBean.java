/*
 * Maps rows of the PA_GP_CT table to and from instances holding its three columns ID_GP_ID, NM_GP
 * and DE_GP_CT as strings. getDatabeans walks a query result and creates one instance per row,
 * reading each column by name. toList goes the other way and lists an instance's values in the
 * positional order the insert and update statements expect. The SQL strings and column names are
 * public static fields shared by all instances and are returned unchanged by the four getXxxSql
 * methods.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class PaGpCtOracleBean extends BaseOracleBean {

	//-------------------------------------------------------------------------
	// Constant declarations
	//-------------------------------------------------------------------------
	public static String selectSql = "select ID_GP_ID, NM_GP, DE_GP_CT from PA_GP_CT ";
	/**
	 * Three positional placeholders; toList must supply ID_GP_ID, NM_GP and DE_GP_CT in exactly
	 * this order.
	 */
	public static String insertSql = "insert into PA_GP_CT (ID_GP_ID, NM_GP, DE_GP_CT) values (?, ?, ?)";
	/**
	 * Ends in a space with no WHERE clause, so executing it unaltered would rewrite all three
	 * columns on every row.
	 */
	public static String updateSql = "update PA_GP_CT set ID_GP_ID = ?, NM_GP = ?, DE_GP_CT = ? ";
	/**
	 * No condition is included; as written it applies to the whole table.
	 */
	public static String deleteSql = "delete from PA_GP_CT ";	
	public static String TABLE_NAME = "PA_GP_CT";
	/**
	 * Table-qualified column names, e.g. "PA_GP_CT.NM_GP", as opposed to the unqualified labels
	 * used when reading rows.
	 */
	public static String COL_ID_GP_ID = "PA_GP_CT.ID_GP_ID";
	public static String COL_NM_GP = "PA_GP_CT.NM_GP";
	public static String COL_DE_GP_CT = "PA_GP_CT.DE_GP_CT";

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	private String idGpId;
	private String nmGp;
	private String deGpCt;

	/**
	 * Fields start as null; nothing is loaded until getDatabeans or the setters run.
	 */
	public PaGpCtOracleBean() {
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
	public String getIdGpId() {
		return idGpId;
	}
	public void setIdGpId(String idGpId) {
		this.idGpId = idGpId;
	}
	public String getNmGp() {
		return nmGp;
	}
	public void setNmGp(String nmGp) {
		this.nmGp = nmGp;
	}
	public String getDeGpCt() {
		return deGpCt;
	}
	public void setDeGpCt(String deGpCt) {
		this.deGpCt = deGpCt;
	}
	//-------------------------------------------------------------------------
	// getDatabeans
	// This method converts a ResultSet into an array BaseOracleBean
	//-------------------------------------------------------------------------
	public BaseOracleBean[] getDatabeans(ResultSet dataResultSet) throws SQLException {
		// Each pass of the loop produces a fresh instance, so the bean this method is called on is
		// never filled or returned.
		List dataList = new ArrayList();
		// With no rows the loop body never runs and the result is an empty array.
		while (dataResultSet.next()) {
			PaGpCtOracleBean paGpCt = new PaGpCtOracleBean();
			paGpCt.setIdGpId(getStringFromResultSet(dataResultSet,"ID_GP_ID"));
			paGpCt.setNmGp(getStringFromResultSet(dataResultSet,"NM_GP"));
			paGpCt.setDeGpCt(getStringFromResultSet(dataResultSet,"DE_GP_CT"));
			dataList.add(paGpCt);
		}

		// The cast succeeds because toArray with a typed array argument returns an array of that
		// same type, here PaGpCtOracleBean[].
		return (PaGpCtOracleBean[])dataList.toArray(new PaGpCtOracleBean[0]);
	}

	//-------------------------------------------------------------------------
	// toList
	// This method extracts the information from a BaseOracleBean into a List
	//-------------------------------------------------------------------------
	public List toList() {
		// The list order is the binding order: index 0 goes to ID_GP_ID, 1 to NM_GP, 2 to
		// DE_GP_CT, each as VARCHAR.
		List valueList = new ArrayList();
		addToList(valueList, getIdGpId(), Types.VARCHAR);
		addToList(valueList, getNmGp(), Types.VARCHAR);
		addToList(valueList, getDeGpCt(), Types.VARCHAR);
		return valueList;
	}
}
