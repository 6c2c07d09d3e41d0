/*
 * Maps rows of the two-column CO_CLS_TND table to and from objects, in the same way as the other
 * BaseOracleBean subclasses. The get...Sql methods return the shared static statements,
 * getDatabeans reads a result set into new instances, and toList emits the two values in the
 * column order of the statements.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.util.ArrayList;
import java.util.List;

public class CoClsTndOracleBean extends BaseOracleBean {

	public static String selectSql = "select LU_CLS_TND, DE_CLS_TND from CO_CLS_TND ";

	public static String insertSql = "insert into CO_CLS_TND (LU_CLS_TND, DE_CLS_TND) values (?, ?)";

	/**
	 * Without an appended condition, this statement changes every row.
	 */
	public static String updateSql = "update CO_CLS_TND set LU_CLS_TND = ?, DE_CLS_TND = ? ";

	public static String deleteSql = "delete from CO_CLS_TND ";

	public static String TABLE_NAME = "CO_CLS_TND";

	public static String COL_LU_CLS_TND = TABLE_NAME + "." + "LU_CLS_TND";
	public static String COL_DE_CLS_TND = TABLE_NAME + "." + "DE_CLS_TND";

	public CoClsTndOracleBean() {
		super();
	}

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

	public String getLuClsTnd() {
		return luClsTnd;
	}

	public void setLuClsTnd(String luClsTnd) {
		this.luClsTnd = luClsTnd;
	}

	public String getDeClsTnd() {
		return deClsTnd;
	}

	public void setDeClsTnd(String deClsTnd) {
		this.deClsTnd = deClsTnd;
	}

	/**
	 * Builds one bean for each remaining row of rs, reading columns by name. No rows gives an
	 * empty array, not null.
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws java.sql.SQLException {
		java.util.List list = new java.util.ArrayList();
		while (rs.next()) {
			CoClsTndOracleBean nCoClsTndOracleBean = new CoClsTndOracleBean();
			nCoClsTndOracleBean.luClsTnd = getStringFromResultSet(rs, "LU_CLS_TND");
			nCoClsTndOracleBean.deClsTnd = getStringFromResultSet(rs, "DE_CLS_TND");
			list.add(nCoClsTndOracleBean);
		}
		return (CoClsTndOracleBean[]) list.toArray(new CoClsTndOracleBean[0]);
	}

	/**
	 * Both values are Strings and get code 12. They are added in the order LU_CLS_TND then
	 * DE_CLS_TND, the same order used by insertSql and updateSql.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getLuClsTnd(), 12);
		addToList(list, getDeClsTnd(), 12);
		return list;
	}

	private String luClsTnd;
	private String deClsTnd;

}
