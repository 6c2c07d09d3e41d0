/*
 * Maps rows of the PA_ORGN table to and from instances holding its nine columns as strings, from
 * NM_ORGN through ID_PRTY_ORGN. getDatabeans iterates a query result and, for each row, creates a
 * new instance and fills all nine fields by column name. toList produces the nine values in the
 * same positional order as the placeholders in insertSql and updateSql, so the column lists in
 * those two statements, the field order here and the toList calls must stay in step. The SQL text
 * and table-qualified column names live in public static fields shared by all instances and are
 * returned as-is by the getXxxSql methods.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class PaOrgnOracleBean extends BaseOracleBean {

	//-------------------------------------------------------------------------
	// Constant declarations
	//-------------------------------------------------------------------------
	public static String selectSql = "select NM_ORGN, ID_TX_ORGN, SC_ORGN_LG, ID_TX_FDL, ID_TX_ST, CD_FRNK_CMY, ON_FRNK_CMY, ID_GRP_MSG, ID_PRTY_ORGN from PA_ORGN ";
	/**
	 * Nine columns and nine placeholders; the fourth ?, for example, binds to ID_TX_FDL, which is
	 * the fourth entry toList adds.
	 */
	public static String insertSql = "insert into PA_ORGN (NM_ORGN, ID_TX_ORGN, SC_ORGN_LG, ID_TX_FDL, ID_TX_ST, CD_FRNK_CMY, ON_FRNK_CMY, ID_GRP_MSG, ID_PRTY_ORGN) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * The nine SET assignments follow the same column order as the insert; there is no WHERE
	 * clause, and the text ends in a space, so unaltered it updates every row.
	 */
	public static String updateSql = "update PA_ORGN set NM_ORGN = ?, ID_TX_ORGN = ?, SC_ORGN_LG = ?, ID_TX_FDL = ?, ID_TX_ST = ?, CD_FRNK_CMY = ?, ON_FRNK_CMY = ?, ID_GRP_MSG = ?, ID_PRTY_ORGN = ? ";
	/**
	 * Has no condition of its own, so used as is it empties the table.
	 */
	public static String deleteSql = "delete from PA_ORGN ";	
	public static String TABLE_NAME = "PA_ORGN";
	/**
	 * Each constant is prefixed with the table name, e.g. "PA_ORGN.ID_TX_ST", unlike the bare
	 * labels that getDatabeans reads.
	 */
	public static String COL_NM_ORGN = "PA_ORGN.NM_ORGN";
	public static String COL_ID_TX_ORGN = "PA_ORGN.ID_TX_ORGN";
	public static String COL_SC_ORGN_LG = "PA_ORGN.SC_ORGN_LG";
	public static String COL_ID_TX_FDL = "PA_ORGN.ID_TX_FDL";
	public static String COL_ID_TX_ST = "PA_ORGN.ID_TX_ST";
	public static String COL_CD_FRNK_CMY = "PA_ORGN.CD_FRNK_CMY";
	public static String COL_ON_FRNK_CMY = "PA_ORGN.ON_FRNK_CMY";
	public static String COL_ID_GRP_MSG = "PA_ORGN.ID_GRP_MSG";
	public static String COL_ID_PRTY_ORGN = "PA_ORGN.ID_PRTY_ORGN";

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	private String nmOrgn;
	/**
	 * Every field is a String, including ones whose columns may hold other types in the database;
	 * conversion happens in getStringFromResultSet and addToList.
	 */
	private String idTxOrgn;
	private String scOrgnLg;
	private String idTxFdl;
	private String idTxSt;
	private String cdFrnkCmy;
	private String onFrnkCmy;
	private String idGrpMsg;
	private String idPrtyOrgn;

	/**
	 * A new instance has all nine fields null until a setter or getDatabeans assigns them.
	 */
	public PaOrgnOracleBean() {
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
	public String getNmOrgn() {
		return nmOrgn;
	}
	public void setNmOrgn(String nmOrgn) {
		this.nmOrgn = nmOrgn;
	}
	public String getIdTxOrgn() {
		return idTxOrgn;
	}
	public void setIdTxOrgn(String idTxOrgn) {
		this.idTxOrgn = idTxOrgn;
	}
	public String getScOrgnLg() {
		return scOrgnLg;
	}
	public void setScOrgnLg(String scOrgnLg) {
		this.scOrgnLg = scOrgnLg;
	}
	public String getIdTxFdl() {
		return idTxFdl;
	}
	public void setIdTxFdl(String idTxFdl) {
		this.idTxFdl = idTxFdl;
	}
	public String getIdTxSt() {
		return idTxSt;
	}
	public void setIdTxSt(String idTxSt) {
		this.idTxSt = idTxSt;
	}
	public String getCdFrnkCmy() {
		return cdFrnkCmy;
	}
	public void setCdFrnkCmy(String cdFrnkCmy) {
		this.cdFrnkCmy = cdFrnkCmy;
	}
	public String getOnFrnkCmy() {
		return onFrnkCmy;
	}
	public void setOnFrnkCmy(String onFrnkCmy) {
		this.onFrnkCmy = onFrnkCmy;
	}
	public String getIdGrpMsg() {
		return idGrpMsg;
	}
	public void setIdGrpMsg(String idGrpMsg) {
		this.idGrpMsg = idGrpMsg;
	}
	public String getIdPrtyOrgn() {
		return idPrtyOrgn;
	}
	public void setIdPrtyOrgn(String idPrtyOrgn) {
		this.idPrtyOrgn = idPrtyOrgn;
	}
	//-------------------------------------------------------------------------
	// getDatabeans
	// This method converts a ResultSet into an array BaseOracleBean
	//-------------------------------------------------------------------------
	public BaseOracleBean[] getDatabeans(ResultSet dataResultSet) throws SQLException {
		// Collects one fresh instance per row; the instance this is called on is used only for its
		// inherited helper methods and is never filled.
		List dataList = new ArrayList();
		// If the result set has no rows, the loop is skipped and a zero-length array comes back,
		// not null.
		while (dataResultSet.next()) {
			PaOrgnOracleBean paOrgn = new PaOrgnOracleBean();
			// Values are fetched by column label, so the setter order here need not match the
			// select list, but each label must name a column selectSql returns.
			paOrgn.setNmOrgn(getStringFromResultSet(dataResultSet,"NM_ORGN"));
			paOrgn.setIdTxOrgn(getStringFromResultSet(dataResultSet,"ID_TX_ORGN"));
			paOrgn.setScOrgnLg(getStringFromResultSet(dataResultSet,"SC_ORGN_LG"));
			paOrgn.setIdTxFdl(getStringFromResultSet(dataResultSet,"ID_TX_FDL"));
			paOrgn.setIdTxSt(getStringFromResultSet(dataResultSet,"ID_TX_ST"));
			paOrgn.setCdFrnkCmy(getStringFromResultSet(dataResultSet,"CD_FRNK_CMY"));
			paOrgn.setOnFrnkCmy(getStringFromResultSet(dataResultSet,"ON_FRNK_CMY"));
			paOrgn.setIdGrpMsg(getStringFromResultSet(dataResultSet,"ID_GRP_MSG"));
			// The ninth and last column; adding a tenth means another line here plus changes to
			// the select, insert and update text, the constants, a field with accessors, and
			// toList.
			paOrgn.setIdPrtyOrgn(getStringFromResultSet(dataResultSet,"ID_PRTY_ORGN"));
			dataList.add(paOrgn);
		}

		// toArray with a typed zero-length array yields a PaOrgnOracleBean[] sized to the row
		// count, e.g. 3 rows gives length 3, so the cast always succeeds.
		return (PaOrgnOracleBean[])dataList.toArray(new PaOrgnOracleBean[0]);
	}

	//-------------------------------------------------------------------------
	// toList
	// This method extracts the information from a BaseOracleBean into a List
	//-------------------------------------------------------------------------
	public List toList() {
		// The nine calls below fix the bind order; list index 0 is NM_ORGN and index 8 is
		// ID_PRTY_ORGN, matching the nine placeholders of insertSql and updateSql. Each value is
		// tagged Types.VARCHAR.
		List valueList = new ArrayList();
		addToList(valueList, getNmOrgn(), Types.VARCHAR);
		addToList(valueList, getIdTxOrgn(), Types.VARCHAR);
		addToList(valueList, getScOrgnLg(), Types.VARCHAR);
		addToList(valueList, getIdTxFdl(), Types.VARCHAR);
		addToList(valueList, getIdTxSt(), Types.VARCHAR);
		addToList(valueList, getCdFrnkCmy(), Types.VARCHAR);
		addToList(valueList, getOnFrnkCmy(), Types.VARCHAR);
		addToList(valueList, getIdGrpMsg(), Types.VARCHAR);
		// Must remain last to match ID_PRTY_ORGN's position at the end of both column lists.
		addToList(valueList, getIdPrtyOrgn(), Types.VARCHAR);
		return valueList;
	}

}
