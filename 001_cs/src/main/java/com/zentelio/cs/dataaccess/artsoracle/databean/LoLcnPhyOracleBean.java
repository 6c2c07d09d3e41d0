/*
 * Maps rows of LO_LCN_PHY, with columns CD_LCN_PHY and TY_CRDN, to and from beans. The static SQL
 * strings are returned through the getter overrides. getDatabeans reads a result set into new
 * beans, and toList yields the values for the two placeholders in insertSql and updateSql, in that
 * same order.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LoLcnPhyOracleBean extends BaseOracleBean {
	public static String selectSql = "select CD_LCN_PHY, TY_CRDN from LO_LCN_PHY ";
	public static String insertSql = "insert into LO_LCN_PHY (CD_LCN_PHY, TY_CRDN) values (?, ?)";
	public static String updateSql = "update LO_LCN_PHY set CD_LCN_PHY = ?, TY_CRDN = ? ";
	public static String deleteSql = "delete from LO_LCN_PHY ";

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

	/**
	 * The COL_ constants are qualified with the table name, as in LO_LCN_PHY.TY_CRDN. This keeps
	 * them unambiguous wherever LO_CRDN_TYP, which also has a TY_CRDN column, appears in the same
	 * statement.
	 */
	public static String TABLE_NAME = "LO_LCN_PHY";
	public static String COL_CD_LCN_PHY = "LO_LCN_PHY.CD_LCN_PHY";
	public static String COL_TY_CRDN = "LO_LCN_PHY.TY_CRDN";
	private String cdLcnPhy;
	private String tyCrdn;

	public String getCdLcnPhy() {
		return cdLcnPhy;
	}

	public void setCdLcnPhy(String cdLcnPhy) {
		this.cdLcnPhy = cdLcnPhy;
	}

	public String getTyCrdn() {
		return tyCrdn;
	}

	public void setTyCrdn(String tyCrdn) {
		this.tyCrdn = tyCrdn;
	}


	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			LoLcnPhyOracleBean daBean = new LoLcnPhyOracleBean();
			daBean.cdLcnPhy = getStringFromResultSet(res, "CD_LCN_PHY");
			daBean.tyCrdn = getStringFromResultSet(res, "TY_CRDN");
			dataBeans.add(daBean);
		}

		return (LoLcnPhyOracleBean[]) dataBeans.toArray(new LoLcnPhyOracleBean[0]);
	}

	/**
	 * The order must stay CD_LCN_PHY, then TY_CRDN, to line up with the column lists in insertSql
	 * and updateSql.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getCdLcnPhy(), Types.VARCHAR);
		addToList(list, getTyCrdn(), Types.VARCHAR);
		return list;
	}



}
