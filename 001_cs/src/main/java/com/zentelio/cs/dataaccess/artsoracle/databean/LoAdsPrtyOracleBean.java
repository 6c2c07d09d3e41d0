/*
 * Carries one LO_ADS_PRTY row, four text columns and two dates, between JDBC and the program, with
 * that table's SQL texts and table-qualified column names. getDatabeans builds a bean per
 * result-set row by column name. toList gives back the values in the column order of insertSql and
 * updateSql, so the texts and both methods must list the same six columns in step.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps one row of LO_ADS_PRTY, the link of an address to a party in one of its roles.
 */
public class LoAdsPrtyOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_ADS, ID_PRTY, TY_RO_PRTY, DC_EF, DC_EP, SC_PRTY_ADS from LO_ADS_PRTY ";
	public static String insertSql = "insert into LO_ADS_PRTY (ID_ADS, ID_PRTY, TY_RO_PRTY, DC_EF, DC_EP, SC_PRTY_ADS) values (?, ?, ?, ?, ?, ?)";
	/**
	 * Has no where clause and sets all six columns, including ID_ADS and ID_PRTY, from toList's
	 * values in order.
	 */
	public static String updateSql = "update LO_ADS_PRTY set ID_ADS = ?, ID_PRTY = ?, TY_RO_PRTY = ?, DC_EF = ?, DC_EP = ?, SC_PRTY_ADS = ? ";
	public static String deleteSql = "delete from LO_ADS_PRTY ";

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

	public static String TABLE_NAME = "LO_ADS_PRTY";
	public static String COL_ID_ADS = "LO_ADS_PRTY.ID_ADS";
	public static String COL_ID_PRTY = "LO_ADS_PRTY.ID_PRTY";
	public static String COL_TY_RO_PRTY = "LO_ADS_PRTY.TY_RO_PRTY";
	public static String COL_DC_EF = "LO_ADS_PRTY.DC_EF";
	public static String COL_DC_EP = "LO_ADS_PRTY.DC_EP";
	public static String COL_SC_PRTY_ADS = "LO_ADS_PRTY.SC_PRTY_ADS";
	private String idAds;
	private String idPrty;
	private String tyRoPrty;
	/**
	 * Read from a timestamp column into a Date of the same milliseconds; null stays null.
	 */
	private Date dcEf;
	private Date dcEp;
	private String scPrtyAds;

	public String getIdAds() {
		return idAds;
	}

	public void setIdAds(String idAds) {
		this.idAds = idAds;
	}

	public String getIdPrty() {
		return idPrty;
	}

	public void setIdPrty(String idPrty) {
		this.idPrty = idPrty;
	}

	public String getTyRoPrty() {
		return tyRoPrty;
	}

	public void setTyRoPrty(String tyRoPrty) {
		this.tyRoPrty = tyRoPrty;
	}

	public Date getDcEf() {
		return dcEf;
	}

	public void setDcEf(Date dcEf) {
		this.dcEf = dcEf;
	}

	public Date getDcEp() {
		return dcEp;
	}

	public void setDcEp(Date dcEp) {
		this.dcEp = dcEp;
	}

	public String getScPrtyAds() {
		return scPrtyAds;
	}

	public void setScPrtyAds(String scPrtyAds) {
		this.scPrtyAds = scPrtyAds;
	}

	/**
	 * Builds a fresh bean for each row left in rs, leaving this bean untouched and the result set
	 * open. An empty result yields a zero-length array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			LoAdsPrtyOracleBean bean = new LoAdsPrtyOracleBean();
			bean.idAds = getStringFromResultSet(rs, "ID_ADS");
			bean.idPrty = getStringFromResultSet(rs, "ID_PRTY");
			bean.tyRoPrty = getStringFromResultSet(rs, "TY_RO_PRTY");
			bean.dcEf = getDateFromResultSet(rs, "DC_EF");
			bean.dcEp = getDateFromResultSet(rs, "DC_EP");
			bean.scPrtyAds = getStringFromResultSet(rs, "SC_PRTY_ADS");
			list.add(bean);
		}
		return (LoAdsPrtyOracleBean[]) list.toArray(new LoAdsPrtyOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdAds(), Types.VARCHAR);
		addToList(list, getIdPrty(), Types.VARCHAR);
		addToList(list, getTyRoPrty(), Types.VARCHAR);
		// A set date goes in as the Date object itself; TIMESTAMP types only the null sent for an
		// unset date.
		addToList(list, getDcEf(), Types.TIMESTAMP);
		addToList(list, getDcEp(), Types.TIMESTAMP);
		addToList(list, getScPrtyAds(), Types.VARCHAR);
		return list;
	}
}
