/*
 * Holds one CO_PRM row together with the SQL text and bind values for it: getDatabeans builds a
 * bean from each result row, and toList gives the values in the column order that insertSql and
 * updateSql list.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Maps one row of CO_PRM, a promotion of a store and its start and end.
 */
public class CoPrmOracleBean extends BaseOracleBean {
	/**
	 * The select, update and delete texts end in a space and carry no where clause, so as they
	 * stand they cover every row of CO_PRM.
	 */
	public static String selectSql = "select ID_PRM, ID_STR_RT, DC_PRM_EF, DC_PRM_EP from CO_PRM ";
	public static String insertSql = "insert into CO_PRM (ID_PRM, ID_STR_RT, DC_PRM_EF, DC_PRM_EP) values (?, ?, ?, ?)";
	public static String updateSql = "update CO_PRM set ID_PRM = ?, ID_STR_RT = ?, DC_PRM_EF = ?, DC_PRM_EP = ? ";
	public static String deleteSql = "delete from CO_PRM ";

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

	public static String TABLE_NAME = "CO_PRM";
	/**
	 * Column names are qualified with the table, which keeps them distinct from RU_PRM_PRDV.ID_PRM
	 * when both tables appear in one query.
	 */
	public static String COL_ID_PRM = "CO_PRM.ID_PRM";
	public static String COL_ID_STR_RT = "CO_PRM.ID_STR_RT";
	public static String COL_DC_PRM_EF = "CO_PRM.DC_PRM_EF";
	public static String COL_DC_PRM_EP = "CO_PRM.DC_PRM_EP";
	private String idPrm;
	private String idStrRt;
	private Calendar dcPrmEf;
	private Calendar dcPrmEp;

	public String getIdPrm() {
		return idPrm;
	}

	public void setIdPrm(String idPrm) {
		this.idPrm = idPrm;
	}

	public String getIdStrRt() {
		return idStrRt;
	}

	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}

	public Calendar getDcPrmEf() {
		return dcPrmEf;
	}

	public void setDcPrmEf(Calendar dcPrmEf) {
		this.dcPrmEf = dcPrmEf;
	}

	public Calendar getDcPrmEp() {
		return dcPrmEp;
	}

	public void setDcPrmEp(Calendar dcPrmEp) {
		this.dcPrmEp = dcPrmEp;
	}

	/**
	 * Reads every remaining row from the cursor's current position, by column name, so the
	 * select's column order does not matter; no rows gives an empty array, whose runtime type is
	 * CoPrmOracleBean[].
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			CoPrmOracleBean bean = new CoPrmOracleBean();
			bean.idPrm = getStringFromResultSet(rs, "ID_PRM");
			bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			bean.dcPrmEf = getCalendarFromResultSet(rs, "DC_PRM_EF");
			bean.dcPrmEp = getCalendarFromResultSet(rs, "DC_PRM_EP");
			list.add(bean);
		}
		return (CoPrmOracleBean[]) list.toArray(new CoPrmOracleBean[0]);
	}

	/**
	 * The order must stay that of the columns in insertSql and updateSql: ID_PRM, ID_STR_RT,
	 * DC_PRM_EF, DC_PRM_EP.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdPrm(), Types.VARCHAR);
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getDcPrmEf(), Types.VARCHAR);
		addToList(list, getDcPrmEp(), Types.VARCHAR);
		return list;
	}
}
