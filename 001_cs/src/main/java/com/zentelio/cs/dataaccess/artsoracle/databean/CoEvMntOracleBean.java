/*
 * Maps rows of CO_EV_MNT, fourteen columns mixing Strings and java.util.Date timestamps, to and
 * from objects. The get...Sql methods return the static SQL strings. getDatabeans builds a new
 * instance for each result-set row. toList flattens one instance into values tagged with type
 * codes, in the same order as the columns of insertSql and updateSql. All SQL and column constants
 * are public, static and non-final, so any reassignment affects every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CoEvMntOracleBean extends BaseOracleBean {

	/**
	 * Column order is the same here, in insertSql, in updateSql and in toList: ID_EV comes first
	 * and TY_EV_MNT_ORG last. getDatabeans reads by name, so its order does not depend on this
	 * one.
	 */
	public static String selectSql = "select ID_EV, ID_STR_RT, ID_EM, ID_CMP, NM_EV_MNT, DE_EV_MNT, RC_EV_MNT, TS_EV_MNT_EF, TS_EV_MNT_EP, TY_EV_MNT, SC_EV_MNT, TS_EV_MNT_APLY, TS_EV_MNT_CRT, TY_EV_MNT_ORG from CO_EV_MNT ";

	public static String insertSql = "insert into CO_EV_MNT (ID_EV, ID_STR_RT, ID_EM, ID_CMP, NM_EV_MNT, DE_EV_MNT, RC_EV_MNT, TS_EV_MNT_EF, TS_EV_MNT_EP, TY_EV_MNT, SC_EV_MNT, TS_EV_MNT_APLY, TS_EV_MNT_CRT, TY_EV_MNT_ORG) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * There is no WHERE clause, so run as is, every row receives the same fourteen values, ID_EV
	 * included.
	 */
	public static String updateSql = "update CO_EV_MNT set ID_EV = ?, ID_STR_RT = ?, ID_EM = ?, ID_CMP = ?, NM_EV_MNT = ?, DE_EV_MNT = ?, RC_EV_MNT = ?, TS_EV_MNT_EF = ?, TS_EV_MNT_EP = ?, TY_EV_MNT = ?, SC_EV_MNT = ?, TS_EV_MNT_APLY = ?, TS_EV_MNT_CRT = ?, TY_EV_MNT_ORG = ? ";

	/**
	 * Removes every row unless text is appended after the trailing space.
	 */
	public static String deleteSql = "delete from CO_EV_MNT ";

	public static String TABLE_NAME = "CO_EV_MNT";

	/**
	 * Each name is built at class initialization, after TABLE_NAME has been set, giving names such
	 * as CO_EV_MNT.ID_EV.
	 */
	public static String COL_ID_EV = TABLE_NAME + "." + "ID_EV";
	public static String COL_ID_STR_RT = TABLE_NAME + "." + "ID_STR_RT";
	public static String COL_ID_EM = TABLE_NAME + "." + "ID_EM";
	public static String COL_ID_CMP = TABLE_NAME + "." + "ID_CMP";
	public static String COL_NM_EV_MNT = TABLE_NAME + "." + "NM_EV_MNT";
	public static String COL_DE_EV_MNT = TABLE_NAME + "." + "DE_EV_MNT";
	public static String COL_RC_EV_MNT = TABLE_NAME + "." + "RC_EV_MNT";
	public static String COL_TS_EV_MNT_EF = TABLE_NAME + "." + "TS_EV_MNT_EF";
	public static String COL_TS_EV_MNT_EP = TABLE_NAME + "." + "TS_EV_MNT_EP";
	public static String COL_TY_EV_MNT = TABLE_NAME + "." + "TY_EV_MNT";
	public static String COL_SC_EV_MNT = TABLE_NAME + "." + "SC_EV_MNT";
	public static String COL_TS_EV_MNT_APLY = TABLE_NAME + "." + "TS_EV_MNT_APLY";
	public static String COL_TS_EV_MNT_CRT = TABLE_NAME + "." + "TS_EV_MNT_CRT";
	public static String COL_TY_EV_MNT_ORG = TABLE_NAME + "." + "TY_EV_MNT_ORG";

	public CoEvMntOracleBean() {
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

	public String getIdEm() {
		return idEm;
	}

	public void setIdEm(String idEm) {
		this.idEm = idEm;
	}

	public String getIdCmp() {
		return idCmp;
	}

	public void setIdCmp(String idCmp) {
		this.idCmp = idCmp;
	}

	public String getNmEvMnt() {
		return nmEvMnt;
	}

	public void setNmEvMnt(String nmEvMnt) {
		this.nmEvMnt = nmEvMnt;
	}

	public String getDeEvMnt() {
		return deEvMnt;
	}

	public void setDeEvMnt(String deEvMnt) {
		this.deEvMnt = deEvMnt;
	}

	public String getRcEvMnt() {
		return rcEvMnt;
	}

	public void setRcEvMnt(String rcEvMnt) {
		this.rcEvMnt = rcEvMnt;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this bean's
	 * value.
	 */
	public Date getTsEvMntEf() {
		return tsEvMntEf;
	}

	/**
	 * Keeps the caller's Date reference without copying it, so later changes to that Date show up
	 * in this bean. The other three Date setters behave the same way.
	 */
	public void setTsEvMntEf(Date tsEvMntEf) {
		this.tsEvMntEf = tsEvMntEf;
	}

	public Date getTsEvMntEp() {
		return tsEvMntEp;
	}

	public void setTsEvMntEp(Date tsEvMntEp) {
		this.tsEvMntEp = tsEvMntEp;
	}

	public String getTyEvMnt() {
		return tyEvMnt;
	}

	public void setTyEvMnt(String tyEvMnt) {
		this.tyEvMnt = tyEvMnt;
	}

	public String getScEvMnt() {
		return scEvMnt;
	}

	public void setScEvMnt(String scEvMnt) {
		this.scEvMnt = scEvMnt;
	}

	public Date getTsEvMntAply() {
		return tsEvMntAply;
	}

	public void setTsEvMntAply(Date tsEvMntAply) {
		this.tsEvMntAply = tsEvMntAply;
	}

	public Date getTsEvMntCrt() {
		return tsEvMntCrt;
	}

	public void setTsEvMntCrt(Date tsEvMntCrt) {
		this.tsEvMntCrt = tsEvMntCrt;
	}

	public String getTyEvMntOrg() {
		return tyEvMntOrg;
	}

	public void setTyEvMntOrg(String tyEvMntOrg) {
		this.tyEvMntOrg = tyEvMntOrg;
	}

	/**
	 * Reads each row into a new bean by column name: ten String columns through
	 * getStringFromResultSet and four timestamps through getDateFromResultSet. The loop runs until
	 * rs.next() returns false, which leaves the cursor past the last row. The typed array passed
	 * to toArray lets the cast to CoEvMntOracleBean[] succeed, and with no rows the array is
	 * empty.
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws java.sql.SQLException {
		java.util.List list = new java.util.ArrayList();
		while (rs.next()) {
			CoEvMntOracleBean nCoEvMntOracleBean = new CoEvMntOracleBean();
			nCoEvMntOracleBean.idEv = getStringFromResultSet(rs, "ID_EV");
			nCoEvMntOracleBean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			nCoEvMntOracleBean.idEm = getStringFromResultSet(rs, "ID_EM");
			nCoEvMntOracleBean.idCmp = getStringFromResultSet(rs, "ID_CMP");
			nCoEvMntOracleBean.nmEvMnt = getStringFromResultSet(rs, "NM_EV_MNT");
			nCoEvMntOracleBean.deEvMnt = getStringFromResultSet(rs, "DE_EV_MNT");
			nCoEvMntOracleBean.rcEvMnt = getStringFromResultSet(rs, "RC_EV_MNT");
			nCoEvMntOracleBean.tsEvMntEf = getDateFromResultSet(rs, "TS_EV_MNT_EF");
			nCoEvMntOracleBean.tsEvMntEp = getDateFromResultSet(rs, "TS_EV_MNT_EP");
			nCoEvMntOracleBean.tyEvMnt = getStringFromResultSet(rs, "TY_EV_MNT");
			nCoEvMntOracleBean.scEvMnt = getStringFromResultSet(rs, "SC_EV_MNT");
			nCoEvMntOracleBean.tsEvMntAply = getDateFromResultSet(rs, "TS_EV_MNT_APLY");
			nCoEvMntOracleBean.tsEvMntCrt = getDateFromResultSet(rs, "TS_EV_MNT_CRT");
			nCoEvMntOracleBean.tyEvMntOrg = getStringFromResultSet(rs, "TY_EV_MNT_ORG");
			list.add(nCoEvMntOracleBean);
		}
		return (CoEvMntOracleBean[]) list.toArray(new CoEvMntOracleBean[0]);
	}

	/**
	 * Date fields get code 93 and String fields get code 12. For example, getTsEvMntEf is added
	 * eighth, matching TS_EV_MNT_EF, the eighth placeholder of insertSql and updateSql. Inserting
	 * or moving a value here shifts every later position.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdEv(), 12);
		addToList(list, getIdStrRt(), 12);
		addToList(list, getIdEm(), 12);
		addToList(list, getIdCmp(), 12);
		addToList(list, getNmEvMnt(), 12);
		addToList(list, getDeEvMnt(), 12);
		addToList(list, getRcEvMnt(), 12);
		addToList(list, getTsEvMntEf(), 93);
		addToList(list, getTsEvMntEp(), 93);
		addToList(list, getTyEvMnt(), 12);
		addToList(list, getScEvMnt(), 12);
		addToList(list, getTsEvMntAply(), 93);
		addToList(list, getTsEvMntCrt(), 93);
		addToList(list, getTyEvMntOrg(), 12);
		return list;
	}

	/**
	 * Every field starts as null until a setter or getDatabeans assigns it. getDatabeans writes
	 * these private fields directly on each new instance.
	 */
	private String idEv;
	private String idStrRt;
	private String idEm;
	private String idCmp;
	private String nmEvMnt;
	private String deEvMnt;
	private String rcEvMnt;
	private Date tsEvMntEf;
	private Date tsEvMntEp;
	private String tyEvMnt;
	private String scEvMnt;
	private Date tsEvMntAply;
	private Date tsEvMntCrt;
	private String tyEvMntOrg;

}
