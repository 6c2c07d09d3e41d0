package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of PA_EM, an employee: its party and the commission plan the employee is on.
 */
public class PaEmOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_EM, ID_PRTY, ID_PLN_EM_CMN from PA_EM ";
	public static String insertSql = "insert into PA_EM (ID_EM, ID_PRTY, ID_PLN_EM_CMN) values (?, ?, ?)";
	public static String updateSql = "update PA_EM set ID_EM = ?, ID_PRTY = ?, ID_PLN_EM_CMN = ? ";
	public static String deleteSql = "delete from PA_EM ";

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

	public static String TABLE_NAME = "PA_EM";
	public static String COL_ID_EM = "PA_EM.ID_EM";
	public static String COL_ID_PRTY = "PA_EM.ID_PRTY";
	public static String COL_ID_PLN_EM_CMN = "PA_EM.ID_PLN_EM_CMN";
	private String idEm;
	private String idPrty;
	private String idPlnEmCmn;

	public String getIdEm() {
		return idEm;
	}

	public void setIdEm(String idEm) {
		this.idEm = idEm;
	}

	public String getIdPrty() {
		return idPrty;
	}

	public void setIdPrty(String idPrty) {
		this.idPrty = idPrty;
	}

	public String getIdPlnEmCmn() {
		return idPlnEmCmn;
	}

	public void setIdPlnEmCmn(String idPlnEmCmn) {
		this.idPlnEmCmn = idPlnEmCmn;
	}

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			PaEmOracleBean bean = new PaEmOracleBean();
			bean.idEm = getStringFromResultSet(rs, "ID_EM");
			bean.idPrty = getStringFromResultSet(rs, "ID_PRTY");
			bean.idPlnEmCmn = getStringFromResultSet(rs, "ID_PLN_EM_CMN");
			list.add(bean);
		}
		return (PaEmOracleBean[]) list.toArray(new PaEmOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdEm(), Types.VARCHAR);
		addToList(list, getIdPrty(), Types.VARCHAR);
		addToList(list, getIdPlnEmCmn(), Types.VARCHAR);
		return list;
	}
}
