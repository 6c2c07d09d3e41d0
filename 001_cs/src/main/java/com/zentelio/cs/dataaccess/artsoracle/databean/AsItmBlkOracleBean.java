/*
 * Maps rows of AS_ITM_BLK to and from bean instances. getDatabeans turns each row of a result set
 * into a new bean, and toList turns one bean's fields into typed parameters for the insertSql or
 * updateSql placeholders. The SQL text sits in static strings that the getters return, so every
 * instance shares it. Columns appear in the same order in insertSql, updateSql and toList, so one
 * parameter list serves both writes.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/** Table: AS_ITM_BLK */
public class AsItmBlkOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_ITM, PE_WST_BLK_SLS, TY_WST_BLK_SLS from AS_ITM_BLK ";
	public static String insertSql = "insert into AS_ITM_BLK (ID_ITM, PE_WST_BLK_SLS, TY_WST_BLK_SLS) values "
			+ "(?, ?, ?)";
	/**
	 * Sets ID_ITM as well as the other two columns and has no WHERE clause of its own; the
	 * trailing space keeps any appended text apart from the last assignment.
	 */
	public static String updateSql = "update AS_ITM_BLK " + "set ID_ITM = ?, PE_WST_BLK_SLS = ?, TY_WST_BLK_SLS = ? ";
	public static String deleteSql = "delete from AS_ITM_BLK ";
	public static String TABLE_NAME = "AS_ITM_BLK";

	/**
	 * Qualified with the table name because ID_ITM also appears in AS_ITM_STK and AS_TR.
	 */
	public static String COL_ID_ITM = "AS_ITM_BLK.ID_ITM";
	public static String COL_PE_WST_BLK_SLS = "AS_ITM_BLK.PE_WST_BLK_SLS";
	public static String COL_TY_WST_BLK_SLS = "AS_ITM_BLK.TY_WST_BLK_SLS";

	private String idItm;
	private Double peWstBlkSls;
	private String tyWstBlkSls;

	/** Constructor */
	public AsItmBlkOracleBean() {}

	public String getSelectSql() {
		return AsItmBlkOracleBean.selectSql;
	}

	public String getInsertSql() {
		return AsItmBlkOracleBean.insertSql;
	}

	public String getUpdateSql() {
		return AsItmBlkOracleBean.updateSql;
	}

	public String getDeleteSql() {
		return AsItmBlkOracleBean.deleteSql;
	}

	public String getIdItm() {
		return this.idItm;
	}

	public void setIdItm(String idItm) {
		this.idItm = idItm;
	}

	public Double getPeWstBlkSls() {
		return this.peWstBlkSls;
	}

	public void setPeWstBlkSls(Double peWstBlkSls) {
		this.peWstBlkSls = peWstBlkSls;
	}

	public void setPeWstBlkSls(double peWstBlkSls) {
		this.peWstBlkSls = new Double(peWstBlkSls);
	}

	public String getTyWstBlkSls() {
		return this.tyWstBlkSls;
	}

	public void setTyWstBlkSls(String tyWstBlkSls) {
		this.tyWstBlkSls = tyWstBlkSls;
	}

	/**
	 * Reads from the cursor's current position to the end and makes one new bean per row, so an
	 * empty result gives an array of length 0.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		List beans = new ArrayList();
		AsItmBlkOracleBean itmBlk = null;
		while (rs.next()) {
			itmBlk = new AsItmBlkOracleBean();
			itmBlk.idItm = getStringFromResultSet(rs, "ID_ITM");
			itmBlk.peWstBlkSls = getDoubleFromResultSet(rs, "PE_WST_BLK_SLS");
			itmBlk.tyWstBlkSls = getStringFromResultSet(rs, "TY_WST_BLK_SLS");
			beans.add(itmBlk);
		}
		return (AsItmBlkOracleBean[]) beans.toArray(new AsItmBlkOracleBean[0]);
	}

	/** For using for preparedStatement to update the DB.
	 * The elements in the list must match the order of the placeholders in the prepared statement.
	 * Also the classes of the objects must match those in the same order. */
	public List toList() {
		List params = new ArrayList();
		// Element 0 binds the first ? of both insertSql and updateSql, element 1 the second, and
		// so on.
		addToList(params, getIdItm(), Types.VARCHAR);
		addToList(params, getPeWstBlkSls(), Types.DECIMAL);
		addToList(params, getTyWstBlkSls(), Types.VARCHAR);
		return params;
	}
}
