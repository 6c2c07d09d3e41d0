/*
 * Maps rows of MA_DLT_ITM, with columns ID_EV and ID_STR_RT, to and from beans. The getters return
 * the static SQL strings, getDatabeans builds beans from a query result, and toList supplies the
 * two bind values in the order that insertSql and updateSql declare.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class MaDltItmOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_EV, ID_STR_RT from MA_DLT_ITM ";
	public static String insertSql = "insert into MA_DLT_ITM (ID_EV, ID_STR_RT) values (?, ?)";
	public static String updateSql = "update MA_DLT_ITM set ID_EV = ?, ID_STR_RT = ? ";
	public static String deleteSql = "delete from MA_DLT_ITM ";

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

	public static String TABLE_NAME = "MA_DLT_ITM";
	public static String COL_ID_EV = "MA_DLT_ITM.ID_EV";
	public static String COL_ID_STR_RT = "MA_DLT_ITM.ID_STR_RT";
	private String idEv;
	private String idStrRt;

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


	/**
	 * Reads ID_EV and ID_STR_RT by name for every remaining row into a fresh bean. An empty result
	 * gives a zero-length array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			MaDltItmOracleBean daBean = new MaDltItmOracleBean();
			daBean.idEv = getStringFromResultSet(res, "ID_EV");
			daBean.idStrRt = getStringFromResultSet(res, "ID_STR_RT");
			dataBeans.add(daBean);
		}

		return (MaDltItmOracleBean[]) dataBeans.toArray(new MaDltItmOracleBean[0]);
	}

	/**
	 * ID_EV comes first here. Other beans that share these two columns may list them in another
	 * order, so match the order to this class's own SQL.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdEv(), Types.VARCHAR);
		addToList(list, getIdStrRt(), Types.VARCHAR);
		return list;
	}



}
