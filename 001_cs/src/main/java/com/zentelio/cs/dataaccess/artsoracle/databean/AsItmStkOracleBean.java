/*
 * Maps rows of AS_ITM_STK to and from bean instances over 18 columns of text, numeric, date and
 * flag values. getDatabeans walks a result set and builds one bean per row by reading each column
 * by name. toList flattens one bean into parameters tagged with JDBC types, in the column order
 * that insertSql and updateSql declare. The SQL strings and the COL_ names are static, so every
 * instance shares them. Adding or moving a column means editing the select, insert and update
 * strings, the field, getDatabeans and toList together.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Table: AS_ITM_STK */
public class AsItmStkOracleBean extends BaseOracleBean {
	/**
	 * getDatabeans reads by column name, so the order here does not matter to it; insertSql,
	 * updateSql and toList, however, must keep one 18-column order because parameters are bound by
	 * position.
	 */
	public static String selectSql = "select ID_ITM, TY_ITM_STK, LU_CNT_SLS_WT_UN, TY_PKP_CT_STK_ITM, FA_PRC_UN_STK_ITM, "
			+ "DC_AVLB_FR_SLS, TY_ENV_STK_ITM, TY_SCTY_RQ, TY_MTR_HZ_STK_ITM, LU_MTH_INV_ACNT, CP_UN_SL_LS_RCV_BS, "
			+ "CP_CST_NT_LS_RCV, CP_UN_SL_LND, DC_CST_EST_LS_RCV, FL_SHRK_SH_ITM, FL_SWL_SH_ITM, "
			+ "LU_UOM_OLD, LU_UOM from AS_ITM_STK ";
	public static String insertSql = "insert into AS_ITM_STK (ID_ITM, TY_ITM_STK, LU_CNT_SLS_WT_UN, "
			+ "TY_PKP_CT_STK_ITM, FA_PRC_UN_STK_ITM, DC_AVLB_FR_SLS, TY_ENV_STK_ITM, TY_SCTY_RQ, TY_MTR_HZ_STK_ITM, "
			+ "LU_MTH_INV_ACNT, CP_UN_SL_LS_RCV_BS, CP_CST_NT_LS_RCV, CP_UN_SL_LND, DC_CST_EST_LS_RCV, FL_SHRK_SH_ITM, "
			+ "FL_SWL_SH_ITM, LU_UOM_OLD, LU_UOM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Assigns all 18 columns, ID_ITM included, which lets toList serve this statement unchanged;
	 * there is no WHERE clause, and the trailing space separates any appended text from the last
	 * assignment.
	 */
	public static String updateSql = "update AS_ITM_STK " + "set ID_ITM = ?, "
			+ "TY_ITM_STK = ?, LU_CNT_SLS_WT_UN = ?, TY_PKP_CT_STK_ITM = ?, FA_PRC_UN_STK_ITM = ?, "
			+ "DC_AVLB_FR_SLS = ?, TY_ENV_STK_ITM = ?, TY_SCTY_RQ = ?, TY_MTR_HZ_STK_ITM = ?, LU_MTH_INV_ACNT = ?, "
			+ "CP_UN_SL_LS_RCV_BS = ?, CP_CST_NT_LS_RCV = ?, CP_UN_SL_LND = ?, DC_CST_EST_LS_RCV = ?, "
			+ "FL_SHRK_SH_ITM = ?, FL_SWL_SH_ITM = ?, LU_UOM_OLD = ?, LU_UOM = ? ";
	/**
	 * Carries no WHERE clause of its own; the trailing space keeps any appended text apart from
	 * the table name.
	 */
	public static String deleteSql = "delete from AS_ITM_STK ";
	public static String TABLE_NAME = "AS_ITM_STK";

	/**
	 * Table-qualified because ID_ITM also appears in AS_ITM_BLK and AS_TR, so an unqualified name
	 * could be ambiguous in a join.
	 */
	public static String COL_ID_ITM = "AS_ITM_STK.ID_ITM";
	public static String COL_TY_ITM_STK = "AS_ITM_STK.TY_ITM_STK";
	public static String COL_LU_CNT_SLS_WT_UN = "AS_ITM_STK.LU_CNT_SLS_WT_UN";
	public static String COL_TY_PKP_CT_STK_ITM = "AS_ITM_STK.TY_PKP_CT_STK_ITM";
	public static String COL_FA_PRC_UN_STK_ITM = "AS_ITM_STK.FA_PRC_UN_STK_ITM";
	public static String COL_DC_AVLB_FR_SLS = "AS_ITM_STK.DC_AVLB_FR_SLS";
	public static String COL_TY_ENV_STK_ITM = "AS_ITM_STK.TY_ENV_STK_ITM";
	public static String COL_TY_SCTY_RQ = "AS_ITM_STK.TY_SCTY_RQ";
	public static String COL_TY_MTR_HZ_STK_ITM = "AS_ITM_STK.TY_MTR_HZ_STK_ITM";
	public static String COL_LU_MTH_INV_ACNT = "AS_ITM_STK.LU_MTH_INV_ACNT";
	public static String COL_CP_UN_SL_LS_RCV_BS = "AS_ITM_STK.CP_UN_SL_LS_RCV_BS";
	public static String COL_CP_CST_NT_LS_RCV = "AS_ITM_STK.CP_CST_NT_LS_RCV";
	public static String COL_CP_UN_SL_LND = "AS_ITM_STK.CP_UN_SL_LND";
	public static String COL_DC_CST_EST_LS_RCV = "AS_ITM_STK.DC_CST_EST_LS_RCV";
	public static String COL_FL_SHRK_SH_ITM = "AS_ITM_STK.FL_SHRK_SH_ITM";
	public static String COL_FL_SWL_SH_ITM = "AS_ITM_STK.FL_SWL_SH_ITM";
	public static String COL_LU_UOM_OLD = "AS_ITM_STK.LU_UOM_OLD";
	public static String COL_LU_UOM = "AS_ITM_STK.LU_UOM";

	private String idItm;
	private String tyItmStk;
	private String luCntSlsWtUn;
	private String tyPkpCtStkItm;
	/**
	 * Numeric columns are held as Double, dates as java.util.Date and the two FL_ flags as
	 * Boolean, so each of these fields can hold null, unlike a primitive.
	 */
	private Double faPrcUnStkItm;
	private Date dcAvlbFrSls;
	private String tyEnvStkItm;
	private String tySctyRq;
	private String tyMtrHzStkItm;
	private String luMthInvAcnt;
	private Double cpUnSlLsRcvBs;
	private Double cpCstNtLsRcv;
	private Double cpUnSlLnd;
	private Date dcCstEstLsRcv;
	private Boolean flShrkShItm;
	private Boolean flSwlShItm;
	private String luUomOld;
	private String luUom;

	/** Constructor */
	public AsItmStkOracleBean() {}

	public String getSelectSql() {
		return AsItmStkOracleBean.selectSql;
	}

	public String getInsertSql() {
		return AsItmStkOracleBean.insertSql;
	}

	public String getUpdateSql() {
		return AsItmStkOracleBean.updateSql;
	}

	public String getDeleteSql() {
		return AsItmStkOracleBean.deleteSql;
	}

	public String getIdItm() {
		return this.idItm;
	}

	public void setIdItm(String idItm) {
		this.idItm = idItm;
	}

	public String getTyItmStk() {
		return this.tyItmStk;
	}

	public void setTyItmStk(String tyItmStk) {
		this.tyItmStk = tyItmStk;
	}

	public String getLuCntSlsWtUn() {
		return this.luCntSlsWtUn;
	}

	public void setLuCntSlsWtUn(String luCntSlsWtUn) {
		this.luCntSlsWtUn = luCntSlsWtUn;
	}

	public String getTyPkpCtStkItm() {
		return this.tyPkpCtStkItm;
	}

	public void setTyPkpCtStkItm(String tyPkpCtStkItm) {
		this.tyPkpCtStkItm = tyPkpCtStkItm;
	}

	public Double getFaPrcUnStkItm() {
		return this.faPrcUnStkItm;
	}

	public void setFaPrcUnStkItm(Double faPrcUnStkItm) {
		this.faPrcUnStkItm = faPrcUnStkItm;
	}

	/**
	 * The primitive overload always stores a non-null value; passing a literal null resolves to
	 * the Double overload instead.
	 */
	public void setFaPrcUnStkItm(double faPrcUnStkItm) {
		this.faPrcUnStkItm = new Double(faPrcUnStkItm);
	}

	public Date getDcAvlbFrSls() {
		return this.dcAvlbFrSls;
	}

	public void setDcAvlbFrSls(Date dcAvlbFrSls) {
		this.dcAvlbFrSls = dcAvlbFrSls;
	}

	public String getTyEnvStkItm() {
		return this.tyEnvStkItm;
	}

	public void setTyEnvStkItm(String tyEnvStkItm) {
		this.tyEnvStkItm = tyEnvStkItm;
	}

	public String getTySctyRq() {
		return this.tySctyRq;
	}

	public void setTySctyRq(String tySctyRq) {
		this.tySctyRq = tySctyRq;
	}

	public String getTyMtrHzStkItm() {
		return this.tyMtrHzStkItm;
	}

	public void setTyMtrHzStkItm(String tyMtrHzStkItm) {
		this.tyMtrHzStkItm = tyMtrHzStkItm;
	}

	public String getLuMthInvAcnt() {
		return this.luMthInvAcnt;
	}

	public void setLuMthInvAcnt(String luMthInvAcnt) {
		this.luMthInvAcnt = luMthInvAcnt;
	}

	public Double getCpUnSlLsRcvBs() {
		return this.cpUnSlLsRcvBs;
	}

	public void setCpUnSlLsRcvBs(Double cpUnSlLsRcvBs) {
		this.cpUnSlLsRcvBs = cpUnSlLsRcvBs;
	}

	public void setCpUnSlLsRcvBs(double cpUnSlLsRcvBs) {
		this.cpUnSlLsRcvBs = new Double(cpUnSlLsRcvBs);
	}

	public Double getCpCstNtLsRcv() {
		return this.cpCstNtLsRcv;
	}

	public void setCpCstNtLsRcv(Double cpCstNtLsRcv) {
		this.cpCstNtLsRcv = cpCstNtLsRcv;
	}

	public void setCpCstNtLsRcv(double cpCstNtLsRcv) {
		this.cpCstNtLsRcv = new Double(cpCstNtLsRcv);
	}

	public Double getCpUnSlLnd() {
		return this.cpUnSlLnd;
	}

	public void setCpUnSlLnd(Double cpUnSlLnd) {
		this.cpUnSlLnd = cpUnSlLnd;
	}

	public void setCpUnSlLnd(double cpUnSlLnd) {
		this.cpUnSlLnd = new Double(cpUnSlLnd);
	}

	public Date getDcCstEstLsRcv() {
		return this.dcCstEstLsRcv;
	}

	public void setDcCstEstLsRcv(Date dcCstEstLsRcv) {
		this.dcCstEstLsRcv = dcCstEstLsRcv;
	}

	public Boolean getFlShrkShItm() {
		return this.flShrkShItm;
	}

	public void setFlShrkShItm(Boolean flShrkShItm) {
		this.flShrkShItm = flShrkShItm;
	}

	/**
	 * As with the numeric setters, only the Boolean overload can leave the flag null.
	 */
	public void setFlShrkShItm(boolean flShrkShItm) {
		this.flShrkShItm = new Boolean(flShrkShItm);
	}

	public Boolean getFlSwlShItm() {
		return this.flSwlShItm;
	}

	public void setFlSwlShItm(Boolean flSwlShItm) {
		this.flSwlShItm = flSwlShItm;
	}

	public void setFlSwlShItm(boolean flSwlShItm) {
		this.flSwlShItm = new Boolean(flSwlShItm);
	}

	public String getLuUomOld() {
		return this.luUomOld;
	}

	public void setLuUomOld(String luUomOld) {
		this.luUomOld = luUomOld;
	}

	public String getLuUom() {
		return this.luUom;
	}

	public void setLuUom(String luUom) {
		this.luUom = luUom;
	}

	/**
	 * Consumes the result set from its current position to the end, creating a fresh bean for
	 * every row; with no rows left it returns an array of length 0.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		List beans = new ArrayList();
		AsItmStkOracleBean itmStk = null;
		while (rs.next()) {
			itmStk = new AsItmStkOracleBean();
			// Fields are assigned directly rather than through the overloaded setters, so no
			// boxing step runs here.
			itmStk.idItm = getStringFromResultSet(rs, "ID_ITM");
			itmStk.tyItmStk = getStringFromResultSet(rs, "TY_ITM_STK");
			itmStk.luCntSlsWtUn = getStringFromResultSet(rs, "LU_CNT_SLS_WT_UN");
			itmStk.tyPkpCtStkItm = getStringFromResultSet(rs, "TY_PKP_CT_STK_ITM");
			itmStk.faPrcUnStkItm = getDoubleFromResultSet(rs, "FA_PRC_UN_STK_ITM");
			// Both DC_ columns go through getDateFromResultSet, matching their java.util.Date
			// fields.
			itmStk.dcAvlbFrSls = getDateFromResultSet(rs, "DC_AVLB_FR_SLS");
			itmStk.tyEnvStkItm = getStringFromResultSet(rs, "TY_ENV_STK_ITM");
			itmStk.tySctyRq = getStringFromResultSet(rs, "TY_SCTY_RQ");
			itmStk.tyMtrHzStkItm = getStringFromResultSet(rs, "TY_MTR_HZ_STK_ITM");
			itmStk.luMthInvAcnt = getStringFromResultSet(rs, "LU_MTH_INV_ACNT");
			itmStk.cpUnSlLsRcvBs = getDoubleFromResultSet(rs, "CP_UN_SL_LS_RCV_BS");
			itmStk.cpCstNtLsRcv = getDoubleFromResultSet(rs, "CP_CST_NT_LS_RCV");
			itmStk.cpUnSlLnd = getDoubleFromResultSet(rs, "CP_UN_SL_LND");
			itmStk.dcCstEstLsRcv = getDateFromResultSet(rs, "DC_CST_EST_LS_RCV");
			// The two FL_ columns are read with getBooleanFromResultSet, and toList writes them
			// back with Types.DECIMAL.
			itmStk.flShrkShItm = getBooleanFromResultSet(rs, "FL_SHRK_SH_ITM");
			itmStk.flSwlShItm = getBooleanFromResultSet(rs, "FL_SWL_SH_ITM");
			itmStk.luUomOld = getStringFromResultSet(rs, "LU_UOM_OLD");
			itmStk.luUom = getStringFromResultSet(rs, "LU_UOM");
			beans.add(itmStk);
		}
		// The array's runtime type is AsItmStkOracleBean[], so a caller may cast the returned
		// BaseOracleBean[] back to it.
		return (AsItmStkOracleBean[]) beans.toArray(new AsItmStkOracleBean[0]);
	}

	/** For using for preparedStatement to update the DB.
	 * The elements in the list must match the order of the placeholders in the prepared statement.
	 * Also the classes of the objects must match those in the same order. */
	public List toList() {
		// Builds 18 entries; entry 0 is ID_ITM and entry 17 is LU_UOM, which lines them up with
		// the placeholders of insertSql and the SET list of updateSql.
		List params = new ArrayList();
		addToList(params, getIdItm(), Types.VARCHAR);
		addToList(params, getTyItmStk(), Types.VARCHAR);
		addToList(params, getLuCntSlsWtUn(), Types.VARCHAR);
		addToList(params, getTyPkpCtStkItm(), Types.VARCHAR);
		addToList(params, getFaPrcUnStkItm(), Types.DECIMAL);
		// The java.util.Date fields are tagged Types.TIMESTAMP rather than a date-only type.
		addToList(params, getDcAvlbFrSls(), Types.TIMESTAMP);
		addToList(params, getTyEnvStkItm(), Types.VARCHAR);
		addToList(params, getTySctyRq(), Types.VARCHAR);
		addToList(params, getTyMtrHzStkItm(), Types.VARCHAR);
		addToList(params, getLuMthInvAcnt(), Types.VARCHAR);
		addToList(params, getCpUnSlLsRcvBs(), Types.DECIMAL);
		addToList(params, getCpCstNtLsRcv(), Types.DECIMAL);
		addToList(params, getCpUnSlLnd(), Types.DECIMAL);
		addToList(params, getDcCstEstLsRcv(), Types.TIMESTAMP);
		// The Boolean flags are tagged Types.DECIMAL, not a boolean JDBC type; how the value is
		// bound is left to addToList.
		addToList(params, getFlShrkShItm(), Types.DECIMAL);
		addToList(params, getFlSwlShItm(), Types.DECIMAL);
		addToList(params, getLuUomOld(), Types.VARCHAR);
		addToList(params, getLuUom(), Types.VARCHAR);
		return params;
	}
}
