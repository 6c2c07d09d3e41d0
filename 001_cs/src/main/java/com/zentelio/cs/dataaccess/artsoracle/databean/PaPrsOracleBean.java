/*
 * Carries one PA_PRS row between JDBC and Java. getDatabeans turns each row of a selectSql result
 * into a bean, reading four text columns and one date by name. toList returns the five values in
 * the column order of insertSql and updateSql, so the list binds directly to their placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps one row of PA_PRS, a person: last, first and middle name and birth date.
 */
public class PaPrsOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_PRTY_PRS, LN_PRS, FN_PRS, MN_PRS, DC_PRS_BRT from PA_PRS ";
	public static String insertSql = "insert into PA_PRS (ID_PRTY_PRS, LN_PRS, FN_PRS, MN_PRS, DC_PRS_BRT) values (?, ?, ?, ?, ?)";
	/**
	 * Sets ID_PRTY_PRS as well as the name and date columns and has no where clause; the trailing
	 * space keeps appended text apart from the last placeholder.
	 */
	public static String updateSql = "update PA_PRS set ID_PRTY_PRS = ?, LN_PRS = ?, FN_PRS = ?, MN_PRS = ?, DC_PRS_BRT = ? ";
	public static String deleteSql = "delete from PA_PRS ";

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

	public static String TABLE_NAME = "PA_PRS";
	public static String COL_ID_PRTY_PRS = "PA_PRS.ID_PRTY_PRS";
	public static String COL_LN_PRS = "PA_PRS.LN_PRS";
	public static String COL_FN_PRS = "PA_PRS.FN_PRS";
	public static String COL_MN_PRS = "PA_PRS.MN_PRS";
	public static String COL_DC_PRS_BRT = "PA_PRS.DC_PRS_BRT";
	private String idPrtyPrs;
	private String lnPrs;
	private String fnPrs;
	private String mnPrs;
	/**
	 * Read with getDateFromResultSet and bound under Types.TIMESTAMP in toList.
	 */
	private Date dcPrsBrt;

	public String getIdPrtyPrs() {
		return idPrtyPrs;
	}

	public void setIdPrtyPrs(String idPrtyPrs) {
		this.idPrtyPrs = idPrtyPrs;
	}

	public String getLnPrs() {
		return lnPrs;
	}

	public void setLnPrs(String lnPrs) {
		this.lnPrs = lnPrs;
	}

	public String getFnPrs() {
		return fnPrs;
	}

	public void setFnPrs(String fnPrs) {
		this.fnPrs = fnPrs;
	}

	public String getMnPrs() {
		return mnPrs;
	}

	public void setMnPrs(String mnPrs) {
		this.mnPrs = mnPrs;
	}

	public Date getDcPrsBrt() {
		return dcPrsBrt;
	}

	public void setDcPrsBrt(Date dcPrsBrt) {
		this.dcPrsBrt = dcPrsBrt;
	}

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		// An empty result gives a zero-length array; afterwards the cursor sits past the last row.
		while (rs.next()) {
			PaPrsOracleBean bean = new PaPrsOracleBean();
			bean.idPrtyPrs = getStringFromResultSet(rs, "ID_PRTY_PRS");
			bean.lnPrs = getStringFromResultSet(rs, "LN_PRS");
			bean.fnPrs = getStringFromResultSet(rs, "FN_PRS");
			bean.mnPrs = getStringFromResultSet(rs, "MN_PRS");
			bean.dcPrsBrt = getDateFromResultSet(rs, "DC_PRS_BRT");
			list.add(bean);
		}
		return (PaPrsOracleBean[]) list.toArray(new PaPrsOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		// Entry 1 binds ID_PRTY_PRS and entry 5 binds DC_PRS_BRT. Changing the column order in
		// insertSql or updateSql needs the same change here.
		addToList(list, getIdPrtyPrs(), Types.VARCHAR);
		addToList(list, getLnPrs(), Types.VARCHAR);
		addToList(list, getFnPrs(), Types.VARCHAR);
		addToList(list, getMnPrs(), Types.VARCHAR);
		addToList(list, getDcPrsBrt(), Types.TIMESTAMP);
		return list;
	}
}
