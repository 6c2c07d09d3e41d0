/*
 * Carries the seven text columns of one LO_ADS_NSTD row between JDBC and the program, together
 * with that table's SQL texts and table-qualified column names. getDatabeans fills a new bean per
 * result-set row by column name. toList returns the values in the column order of insertSql and
 * updateSql, so those texts, the select and both methods must change together.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of LO_ADS_NSTD, the lines of an address: street, apartment, city, state, country and postal code.
 */
public class LoAdsNstdOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_ADS, A1_ADS, A2_ADS, NM_UN, TE_NM, CO_NM, PC_NM from LO_ADS_NSTD ";
	public static String insertSql = "insert into LO_ADS_NSTD (ID_ADS, A1_ADS, A2_ADS, NM_UN, TE_NM, CO_NM, PC_NM) values (?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Has no where clause and also sets ID_ADS. Its seven placeholders take toList's values in
	 * order, and the trailing space lets text be appended.
	 */
	public static String updateSql = "update LO_ADS_NSTD set ID_ADS = ?, A1_ADS = ?, A2_ADS = ?, NM_UN = ?, TE_NM = ?, CO_NM = ?, PC_NM = ? ";
	public static String deleteSql = "delete from LO_ADS_NSTD ";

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

	public static String TABLE_NAME = "LO_ADS_NSTD";
	/**
	 * Prefixed with the table name so it stays unambiguous where SQL names columns of more than
	 * one table.
	 */
	public static String COL_ID_ADS = "LO_ADS_NSTD.ID_ADS";
	public static String COL_A1_ADS = "LO_ADS_NSTD.A1_ADS";
	public static String COL_A2_ADS = "LO_ADS_NSTD.A2_ADS";
	public static String COL_NM_UN = "LO_ADS_NSTD.NM_UN";
	public static String COL_TE_NM = "LO_ADS_NSTD.TE_NM";
	public static String COL_CO_NM = "LO_ADS_NSTD.CO_NM";
	public static String COL_PC_NM = "LO_ADS_NSTD.PC_NM";
	private String idAds;
	private String a1Ads;
	private String a2Ads;
	private String nmUn;
	private String teNm;
	private String coNm;
	private String pcNm;

	public String getIdAds() {
		return idAds;
	}

	public void setIdAds(String idAds) {
		this.idAds = idAds;
	}

	public String getA1Ads() {
		return a1Ads;
	}

	public void setA1Ads(String a1Ads) {
		this.a1Ads = a1Ads;
	}

	public String getA2Ads() {
		return a2Ads;
	}

	public void setA2Ads(String a2Ads) {
		this.a2Ads = a2Ads;
	}

	public String getNmUn() {
		return nmUn;
	}

	public void setNmUn(String nmUn) {
		this.nmUn = nmUn;
	}

	public String getTeNm() {
		return teNm;
	}

	public void setTeNm(String teNm) {
		this.teNm = teNm;
	}

	public String getCoNm() {
		return coNm;
	}

	public void setCoNm(String coNm) {
		this.coNm = coNm;
	}

	public String getPcNm() {
		return pcNm;
	}

	public void setPcNm(String pcNm) {
		this.pcNm = pcNm;
	}

	/**
	 * Reads every remaining row from the cursor's current position into a new bean, ignoring this
	 * bean's fields. No rows give an empty array, and the result set is left open. A column
	 * missing from the query makes the name lookup throw SQLException.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			LoAdsNstdOracleBean bean = new LoAdsNstdOracleBean();
			bean.idAds = getStringFromResultSet(rs, "ID_ADS");
			bean.a1Ads = getStringFromResultSet(rs, "A1_ADS");
			bean.a2Ads = getStringFromResultSet(rs, "A2_ADS");
			bean.nmUn = getStringFromResultSet(rs, "NM_UN");
			bean.teNm = getStringFromResultSet(rs, "TE_NM");
			bean.coNm = getStringFromResultSet(rs, "CO_NM");
			bean.pcNm = getStringFromResultSet(rs, "PC_NM");
			list.add(bean);
		}
		return (LoAdsNstdOracleBean[]) list.toArray(new LoAdsNstdOracleBean[0]);
	}

	/**
	 * Every column is text, so an unset field goes in as a VARCHAR-typed null and a set one as the
	 * string itself.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdAds(), Types.VARCHAR);
		addToList(list, getA1Ads(), Types.VARCHAR);
		addToList(list, getA2Ads(), Types.VARCHAR);
		addToList(list, getNmUn(), Types.VARCHAR);
		addToList(list, getTeNm(), Types.VARCHAR);
		addToList(list, getCoNm(), Types.VARCHAR);
		addToList(list, getPcNm(), Types.VARCHAR);
		return list;
	}
}
