/*
 * Maps rows of LO_CRDN_TYP, with columns TY_CRDN and DE_CRDN_TYP, to and from beans. The getters
 * expose the static SQL strings, getDatabeans builds one bean per result row, and toList produces
 * the bind values for insert or update. Adding a column means changing the four SQL strings,
 * getDatabeans and toList together, so the placeholders and the values stay aligned.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LoCrdnTypOracleBean extends BaseOracleBean {
	public static String selectSql = "select TY_CRDN, DE_CRDN_TYP from LO_CRDN_TYP ";
	public static String insertSql = "insert into LO_CRDN_TYP (TY_CRDN, DE_CRDN_TYP) values (?, ?)";
	/**
	 * The update and delete strings end with a space, so text concatenated directly after them
	 * starts as a separate token.
	 */
	public static String updateSql = "update LO_CRDN_TYP set TY_CRDN = ?, DE_CRDN_TYP = ? ";
	public static String deleteSql = "delete from LO_CRDN_TYP ";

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

	public static String TABLE_NAME = "LO_CRDN_TYP";
	public static String COL_TY_CRDN = "LO_CRDN_TYP.TY_CRDN";
	public static String COL_DE_CRDN_TYP = "LO_CRDN_TYP.DE_CRDN_TYP";
	private String tyCrdn;
	private String deCrdnTyp;

	public String getTyCrdn() {
		return tyCrdn;
	}

	public void setTyCrdn(String tyCrdn) {
		this.tyCrdn = tyCrdn;
	}

	public String getDeCrdnTyp() {
		return deCrdnTyp;
	}

	public void setDeCrdnTyp(String deCrdnTyp) {
		this.deCrdnTyp = deCrdnTyp;
	}


	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			LoCrdnTypOracleBean daBean = new LoCrdnTypOracleBean();
			daBean.tyCrdn = getStringFromResultSet(res, "TY_CRDN");
			daBean.deCrdnTyp = getStringFromResultSet(res, "DE_CRDN_TYP");
			dataBeans.add(daBean);
		}

		return (LoCrdnTypOracleBean[]) dataBeans.toArray(new LoCrdnTypOracleBean[0]);
	}

	/**
	 * This order must match the placeholders in insertSql and updateSql: TY_CRDN first, then
	 * DE_CRDN_TYP.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getTyCrdn(), Types.VARCHAR);
		addToList(list, getDeCrdnTyp(), Types.VARCHAR);
		return list;
	}



}
