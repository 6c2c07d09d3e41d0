/*
 * Moves LO_EML_ADS rows between JDBC and bean objects. getDatabeans reads a ResultSet produced by
 * selectSql into one bean per row, and toList lays out the two fields as bound values in the same
 * order as the placeholders of insertSql and updateSql. The SQL strings are public static and not
 * final, so reassigning one changes it for every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of LO_EML_ADS, the e-mail address of a party.
 */
public class LoEmlAdsOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_PRTY, EM_ADS from LO_EML_ADS ";
	public static String insertSql = "insert into LO_EML_ADS (ID_PRTY, EM_ADS) values (?, ?)";
	/**
	 * The update has no where clause of its own; the trailing space keeps any text appended after
	 * the last placeholder separate from it.
	 */
	public static String updateSql = "update LO_EML_ADS set ID_PRTY = ?, EM_ADS = ? ";
	public static String deleteSql = "delete from LO_EML_ADS ";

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

	public static String TABLE_NAME = "LO_EML_ADS";
	public static String COL_ID_PRTY = "LO_EML_ADS.ID_PRTY";
	public static String COL_EM_ADS = "LO_EML_ADS.EM_ADS";
	private String idPrty;
	private String emAds;

	public String getIdPrty() {
		return idPrty;
	}

	public void setIdPrty(String idPrty) {
		this.idPrty = idPrty;
	}

	public String getEmAds() {
		return emAds;
	}

	public void setEmAds(String emAds) {
		this.emAds = emAds;
	}

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		// Reads from the cursor's current position to the end, so an empty result yields a
		// zero-length array.
		while (rs.next()) {
			LoEmlAdsOracleBean bean = new LoEmlAdsOracleBean();
			bean.idPrty = getStringFromResultSet(rs, "ID_PRTY");
			bean.emAds = getStringFromResultSet(rs, "EM_ADS");
			list.add(bean);
		}
		return (LoEmlAdsOracleBean[]) list.toArray(new LoEmlAdsOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdPrty(), Types.VARCHAR);
		addToList(list, getEmAds(), Types.VARCHAR);
		return list;
	}
}
