/*
 * Maps rows of LO_PH_TYP, with columns ID_PH_TYP and DE_PH_TYP, to and from beans. The getters
 * return the static SQL strings, getDatabeans builds beans from a result set, and toList gives the
 * bind values in the column order of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LoPhTypOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_PH_TYP, DE_PH_TYP from LO_PH_TYP ";
	public static String insertSql = "insert into LO_PH_TYP (ID_PH_TYP, DE_PH_TYP) values (?, ?)";
	/**
	 * The update and delete strings end in a space, so text appended directly after them remains a
	 * separate token.
	 */
	public static String updateSql = "update LO_PH_TYP set ID_PH_TYP = ?, DE_PH_TYP = ? ";
	public static String deleteSql = "delete from LO_PH_TYP ";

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

	public static String TABLE_NAME = "LO_PH_TYP";
	public static String COL_ID_PH_TYP = "LO_PH_TYP.ID_PH_TYP";
	public static String COL_DE_PH_TYP = "LO_PH_TYP.DE_PH_TYP";
	private String idPhTyp;
	private String dePhTyp;

	public String getIdPhTyp() {
		return idPhTyp;
	}

	public void setIdPhTyp(String idPhTyp) {
		this.idPhTyp = idPhTyp;
	}

	public String getDePhTyp() {
		return dePhTyp;
	}

	public void setDePhTyp(String dePhTyp) {
		this.dePhTyp = dePhTyp;
	}


	/**
	 * Reads each remaining row by column name into a new bean. No rows gives an empty
	 * LoPhTypOracleBean array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			LoPhTypOracleBean daBean = new LoPhTypOracleBean();
			daBean.idPhTyp = getStringFromResultSet(res, "ID_PH_TYP");
			daBean.dePhTyp = getStringFromResultSet(res, "DE_PH_TYP");
			dataBeans.add(daBean);
		}

		return (LoPhTypOracleBean[]) dataBeans.toArray(new LoPhTypOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdPhTyp(), Types.VARCHAR);
		addToList(list, getDePhTyp(), Types.VARCHAR);
		return list;
	}



}
