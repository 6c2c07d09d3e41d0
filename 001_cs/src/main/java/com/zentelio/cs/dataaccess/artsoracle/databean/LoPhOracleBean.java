/*
 * Maps rows of LO_PH to and from beans, with six VARCHAR columns that the bean keeps as strings.
 * The static SQL strings reach callers through the getter overrides. getDatabeans converts each
 * row of a query result into a new bean, and toList lists the six field values as bind values for
 * insertSql or updateSql. The column order, ID_PRTY, ID_PH_TYP, CC_PH, TA_PH, TL_PH, PH_EXTN, is
 * repeated in every statement and in toList.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LoPhOracleBean extends BaseOracleBean {
	/**
	 * Each statement names the six columns in one fixed order. A six-value list from toList
	 * therefore lines up one-to-one with the six placeholders of insertSql or updateSql.
	 */
	public static String selectSql = "select ID_PRTY, ID_PH_TYP, CC_PH, TA_PH, TL_PH, PH_EXTN from LO_PH ";
	public static String insertSql = "insert into LO_PH (ID_PRTY, ID_PH_TYP, CC_PH, TA_PH, TL_PH, PH_EXTN) values (?, ?, ?, ?, ?, ?)";
	public static String updateSql = "update LO_PH set ID_PRTY = ?, ID_PH_TYP = ?, CC_PH = ?, TA_PH = ?, TL_PH = ?, PH_EXTN = ? ";
	public static String deleteSql = "delete from LO_PH ";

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

	public static String TABLE_NAME = "LO_PH";
	public static String COL_ID_PRTY = "LO_PH.ID_PRTY";
	public static String COL_ID_PH_TYP = "LO_PH.ID_PH_TYP";
	public static String COL_CC_PH = "LO_PH.CC_PH";
	public static String COL_TA_PH = "LO_PH.TA_PH";
	public static String COL_TL_PH = "LO_PH.TL_PH";
	public static String COL_PH_EXTN = "LO_PH.PH_EXTN";
	private String idPrty;
	private String idPhTyp;
	private String ccPh;
	private String taPh;
	private String tlPh;
	private String phExtn;

	public String getIdPrty() {
		return idPrty;
	}

	public void setIdPrty(String idPrty) {
		this.idPrty = idPrty;
	}

	public String getIdPhTyp() {
		return idPhTyp;
	}

	public void setIdPhTyp(String idPhTyp) {
		this.idPhTyp = idPhTyp;
	}

	public String getCcPh() {
		return ccPh;
	}

	public void setCcPh(String ccPh) {
		this.ccPh = ccPh;
	}

	public String getTaPh() {
		return taPh;
	}

	public void setTaPh(String taPh) {
		this.taPh = taPh;
	}

	public String getTlPh() {
		return tlPh;
	}

	public void setTlPh(String tlPh) {
		this.tlPh = tlPh;
	}

	public String getPhExtn() {
		return phExtn;
	}

	public void setPhExtn(String phExtn) {
		this.phExtn = phExtn;
	}


	/**
	 * Columns are read by name, so the select order does not matter here. Each row yields a fresh
	 * bean, and an empty result yields a zero-length array typed as LoPhOracleBean[], which makes
	 * the cast succeed.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			LoPhOracleBean daBean = new LoPhOracleBean();
			daBean.idPrty = getStringFromResultSet(res, "ID_PRTY");
			daBean.idPhTyp = getStringFromResultSet(res, "ID_PH_TYP");
			daBean.ccPh = getStringFromResultSet(res, "CC_PH");
			daBean.taPh = getStringFromResultSet(res, "TA_PH");
			daBean.tlPh = getStringFromResultSet(res, "TL_PH");
			daBean.phExtn = getStringFromResultSet(res, "PH_EXTN");
			dataBeans.add(daBean);
		}

		return (LoPhOracleBean[]) dataBeans.toArray(new LoPhOracleBean[0]);
	}

	/**
	 * Each field is passed with Types.VARCHAR, and position i of the list is tied to placeholder
	 * i. Reordering these calls would bind, for example, TA_PH's value into the CC_PH column.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdPrty(), Types.VARCHAR);
		addToList(list, getIdPhTyp(), Types.VARCHAR);
		addToList(list, getCcPh(), Types.VARCHAR);
		addToList(list, getTaPh(), Types.VARCHAR);
		addToList(list, getTlPh(), Types.VARCHAR);
		addToList(list, getPhExtn(), Types.VARCHAR);
		return list;
	}



}
