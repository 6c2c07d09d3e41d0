/*
 * Maps rows of MA_ITM_PRN_PRC_ITM, with columns ID_STR_RT and ID_EV, to and from beans. The
 * getters expose the static SQL strings, getDatabeans converts a result set into beans, and toList
 * provides the bind values for insertSql or updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class MaItmPrnPrcItmOracleBean extends BaseOracleBean {
	/**
	 * Unlike MA_DLT_ITM, which has the same two columns, this table's statements list ID_STR_RT
	 * before ID_EV. toList follows this order.
	 */
	public static String selectSql = "select ID_STR_RT, ID_EV from MA_ITM_PRN_PRC_ITM ";
	public static String insertSql = "insert into MA_ITM_PRN_PRC_ITM (ID_STR_RT, ID_EV) values (?, ?)";
	public static String updateSql = "update MA_ITM_PRN_PRC_ITM set ID_STR_RT = ?, ID_EV = ? ";
	public static String deleteSql = "delete from MA_ITM_PRN_PRC_ITM ";

	public String getSelectSql() {
		return selectSql;
	}

	public String getInsertSql() {
		return insertSql;
	}

	public String getUpdateSql() {
		return updateSql;
	}

	public String getDeleteSql() {
		return deleteSql;
	}

	public static String TABLE_NAME = "MA_ITM_PRN_PRC_ITM";
	public static String COL_ID_STR_RT = "MA_ITM_PRN_PRC_ITM.ID_STR_RT";
	public static String COL_ID_EV = "MA_ITM_PRN_PRC_ITM.ID_EV";
	private String idStrRt;
	private String idEv;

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


	/**
	 * Reads each row by column name into a new bean. No rows yields an empty
	 * MaItmPrnPrcItmOracleBean array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			MaItmPrnPrcItmOracleBean daBean = new MaItmPrnPrcItmOracleBean();
			daBean.idStrRt = getStringFromResultSet(res, "ID_STR_RT");
			daBean.idEv = getStringFromResultSet(res, "ID_EV");
			dataBeans.add(daBean);
		}

		return (MaItmPrnPrcItmOracleBean[]) dataBeans.toArray(new MaItmPrnPrcItmOracleBean[0]);
	}

	/**
	 * ID_STR_RT must come first, then ID_EV, to bind into the right placeholders.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getIdEv(), Types.VARCHAR);
		return list;
	}



}
