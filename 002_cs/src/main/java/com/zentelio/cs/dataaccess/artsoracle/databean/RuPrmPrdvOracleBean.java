/*
 * Holds one RU_PRM_PRDV row, a pair of ID_PRM and ID_RU_PRDV, the ids that CoPrmOracleBean and
 * RuPrdvOracleBean carry, with the SQL text for it; getDatabeans and toList work as in those
 * beans.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of RU_PRM_PRDV, the link of a promotion to a price derivation rule.
 */
public class RuPrmPrdvOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_PRM, ID_RU_PRDV from RU_PRM_PRDV ";
	public static String insertSql = "insert into RU_PRM_PRDV (ID_PRM, ID_RU_PRDV) values (?, ?)";
	/**
	 * Both columns are set and no where clause is given, so as it stands the update rewrites every
	 * row.
	 */
	public static String updateSql = "update RU_PRM_PRDV set ID_PRM = ?, ID_RU_PRDV = ? ";
	public static String deleteSql = "delete from RU_PRM_PRDV ";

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

	public static String TABLE_NAME = "RU_PRM_PRDV";
	/**
	 * These share column names with CO_PRM and RU_PRDV; the table prefix tells them apart in a
	 * joined query.
	 */
	public static String COL_ID_PRM = "RU_PRM_PRDV.ID_PRM";
	public static String COL_ID_RU_PRDV = "RU_PRM_PRDV.ID_RU_PRDV";
	private String idPrm;
	private String idRuPrdv;

	public String getIdPrm() {
		return idPrm;
	}

	public void setIdPrm(String idPrm) {
		this.idPrm = idPrm;
	}

	public String getIdRuPrdv() {
		return idRuPrdv;
	}

	public void setIdRuPrdv(String idRuPrdv) {
		this.idRuPrdv = idRuPrdv;
	}

	/**
	 * Builds one bean per remaining row, reading columns by name; no rows gives an empty array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			RuPrmPrdvOracleBean bean = new RuPrmPrdvOracleBean();
			bean.idPrm = getStringFromResultSet(rs, "ID_PRM");
			bean.idRuPrdv = getStringFromResultSet(rs, "ID_RU_PRDV");
			list.add(bean);
		}
		return (RuPrmPrdvOracleBean[]) list.toArray(new RuPrmPrdvOracleBean[0]);
	}

	/**
	 * ID_PRM first, then ID_RU_PRDV, as the placeholders of insertSql and updateSql list them.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdPrm(), Types.VARCHAR);
		addToList(list, getIdRuPrdv(), Types.VARCHAR);
		return list;
	}
}
