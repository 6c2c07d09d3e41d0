/*
 * Maps rows of the LO_ADS table, whose only column is ID_ADS, to and from bean instances. The
 * getters hand the static SQL strings to callers, getDatabeans turns a query result into beans,
 * and toList supplies the bind value for the single placeholder in insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LoAdsOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_ADS from LO_ADS ";
	public static String insertSql = "insert into LO_ADS (ID_ADS) values (?)";
	public static String updateSql = "update LO_ADS set ID_ADS = ? ";
	public static String deleteSql = "delete from LO_ADS ";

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

	public static String TABLE_NAME = "LO_ADS";
	public static String COL_ID_ADS = "LO_ADS.ID_ADS";
	private String idAds;

	public String getIdAds() {
		return idAds;
	}

	public void setIdAds(String idAds) {
		this.idAds = idAds;
	}


	/**
	 * Walks every remaining row and reads ID_ADS by name into a new bean, leaving this instance
	 * untouched. An empty result gives a zero-length LoAdsOracleBean array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			LoAdsOracleBean daBean = new LoAdsOracleBean();
			daBean.idAds = getStringFromResultSet(res, "ID_ADS");
			dataBeans.add(daBean);
		}

		return (LoAdsOracleBean[]) dataBeans.toArray(new LoAdsOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdAds(), Types.VARCHAR);
		return list;
	}



}
