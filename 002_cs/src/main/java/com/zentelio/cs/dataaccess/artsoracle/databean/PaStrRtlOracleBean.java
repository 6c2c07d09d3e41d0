package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of PA_STR_RTL, a retail store and its currency type.
 */
public class PaStrRtlOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_STR_RT, TY_CNY from PA_STR_RTL ";
	public static String insertSql = "insert into PA_STR_RTL (ID_STR_RT, TY_CNY) values (?, ?)";
	public static String updateSql = "update PA_STR_RTL set ID_STR_RT = ?, TY_CNY = ? ";
	public static String deleteSql = "delete from PA_STR_RTL ";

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

	public static String TABLE_NAME = "PA_STR_RTL";
	public static String COL_ID_STR_RT = "PA_STR_RTL.ID_STR_RT";
	public static String COL_TY_CNY = "PA_STR_RTL.TY_CNY";
	private String idStrRt;
	private String tyCny;

	public String getIdStrRt() {
		return idStrRt;
	}

	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}

	public String getTyCny() {
		return tyCny;
	}

	public void setTyCny(String tyCny) {
		this.tyCny = tyCny;
	}

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			PaStrRtlOracleBean bean = new PaStrRtlOracleBean();
			bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			bean.tyCny = getStringFromResultSet(rs, "TY_CNY");
			list.add(bean);
		}
		return (PaStrRtlOracleBean[]) list.toArray(new PaStrRtlOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getTyCny(), Types.VARCHAR);
		return list;
	}
}
