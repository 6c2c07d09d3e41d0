/*
 * Maps rows of MA_CRT_ITM to and from beans. The table has four VARCHAR columns and UN_PRFX, which
 * is held as a Long and bound as DECIMAL. The getters expose the static SQL strings, getDatabeans
 * reads each result row into a new bean, and toList produces the five bind values in the column
 * order shared by insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class MaCrtItmOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_EV, ID_STR_RT, TY_NO, ID_FRMT, UN_PRFX from MA_CRT_ITM ";
	public static String insertSql = "insert into MA_CRT_ITM (ID_EV, ID_STR_RT, TY_NO, ID_FRMT, UN_PRFX) values (?, ?, ?, ?, ?)";
	public static String updateSql = "update MA_CRT_ITM set ID_EV = ?, ID_STR_RT = ?, TY_NO = ?, ID_FRMT = ?, UN_PRFX = ? ";
	public static String deleteSql = "delete from MA_CRT_ITM ";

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

	public static String TABLE_NAME = "MA_CRT_ITM";
	public static String COL_ID_EV = "MA_CRT_ITM.ID_EV";
	public static String COL_ID_STR_RT = "MA_CRT_ITM.ID_STR_RT";
	public static String COL_TY_NO = "MA_CRT_ITM.TY_NO";
	public static String COL_ID_FRMT = "MA_CRT_ITM.ID_FRMT";
	public static String COL_UN_PRFX = "MA_CRT_ITM.UN_PRFX";
	private String idEv;
	private String idStrRt;
	private String tyNo;
	private String idFrmt;
	/**
	 * A Long rather than a long, so the field can stay null when it has not been set.
	 */
	private Long unPrfx;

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

	public String getTyNo() {
		return tyNo;
	}

	public void setTyNo(String tyNo) {
		this.tyNo = tyNo;
	}

	public String getIdFrmt() {
		return idFrmt;
	}

	public void setIdFrmt(String idFrmt) {
		this.idFrmt = idFrmt;
	}

	public Long getUnPrfx() {
		return unPrfx;
	}

	/**
	 * Stores the given object as is, including null.
	 */
	public void setUnPrfx(Long unPrfx) {
		this.unPrfx = unPrfx;
	}

	/**
	 * Boxes the primitive value, so a long of 5 is stored as Long 5.
	 */
	public void setUnPrfx(long unPrfx) {
		this.unPrfx = new Long(unPrfx);
	}

	/**
	 * Widens the int to long before boxing, so an int of 7 ends up as Long 7, the same as calling
	 * the long overload.
	 */
	public void setUnPrfx(int unPrfx) {
		this.unPrfx = new Long((long)unPrfx);
	}


	/**
	 * UN_PRFX goes through getLongFromResultSet and the other columns through
	 * getStringFromResultSet. Each row becomes a new bean, and an empty result returns a
	 * zero-length array.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet res) throws SQLException {
		ArrayList dataBeans = new ArrayList();
		while (res.next()) {
			MaCrtItmOracleBean daBean = new MaCrtItmOracleBean();
			daBean.idEv = getStringFromResultSet(res, "ID_EV");
			daBean.idStrRt = getStringFromResultSet(res, "ID_STR_RT");
			daBean.tyNo = getStringFromResultSet(res, "TY_NO");
			daBean.idFrmt = getStringFromResultSet(res, "ID_FRMT");
			daBean.unPrfx = getLongFromResultSet(res, "UN_PRFX");
			dataBeans.add(daBean);
		}

		return (MaCrtItmOracleBean[]) dataBeans.toArray(new MaCrtItmOracleBean[0]);
	}

	/**
	 * Five entries in the order ID_EV, ID_STR_RT, TY_NO, ID_FRMT, UN_PRFX, matching the
	 * placeholders in insertSql and updateSql.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdEv(), Types.VARCHAR);
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getTyNo(), Types.VARCHAR);
		addToList(list, getIdFrmt(), Types.VARCHAR);
		// UN_PRFX is the only value here passed with Types.DECIMAL, which matches its Long field.
		addToList(list, getUnPrfx(), Types.DECIMAL);
		return list;
	}



}
