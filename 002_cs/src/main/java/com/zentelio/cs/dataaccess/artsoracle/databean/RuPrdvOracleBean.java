/*
 * Holds one RU_PRDV row, which has the single column ID_RU_PRDV, with the SQL text for it:
 * getDatabeans builds one bean per result row and toList gives the one value to bind.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of RU_PRDV, a price derivation rule.
 */
public class RuPrdvOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_RU_PRDV from RU_PRDV ";
	public static String insertSql = "insert into RU_PRDV (ID_RU_PRDV) values (?)";
	/**
	 * The update sets the id itself and has no where clause, so as it stands it applies to every
	 * row.
	 */
	public static String updateSql = "update RU_PRDV set ID_RU_PRDV = ? ";
	public static String deleteSql = "delete from RU_PRDV ";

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

	public static String TABLE_NAME = "RU_PRDV";
	public static String COL_ID_RU_PRDV = "RU_PRDV.ID_RU_PRDV";
	private String idRuPrdv;

	public String getIdRuPrdv() {
		return idRuPrdv;
	}

	public void setIdRuPrdv(String idRuPrdv) {
		this.idRuPrdv = idRuPrdv;
	}

	/**
	 * Consumes all remaining rows; an empty result gives a zero-length RuPrdvOracleBean array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			RuPrdvOracleBean bean = new RuPrdvOracleBean();
			bean.idRuPrdv = getStringFromResultSet(rs, "ID_RU_PRDV");
			list.add(bean);
		}
		return (RuPrdvOracleBean[]) list.toArray(new RuPrdvOracleBean[0]);
	}

	/**
	 * A one-entry list, matching the single placeholder of insertSql and updateSql.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdRuPrdv(), Types.VARCHAR);
		return list;
	}
}
