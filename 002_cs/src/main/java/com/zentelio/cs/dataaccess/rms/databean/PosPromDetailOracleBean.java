/*
 * Maps rows of the POS_PROM_DETAIL table to and from a bean with sixteen fields, one per column.
 * The get*Sql methods return shared SQL strings that list the columns in one fixed order.
 * getDatabeans turns each row of a query result into a new bean, reading columns by name. toList
 * emits a bean's values in the insert and update placeholder order, each with a JDBC type code, so
 * a caller can bind them by position. Setters overloaded on primitives box the value into the
 * wrapper field.
 */
package com.zentelio.cs.dataaccess.rms.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>Title: PosPromDetailOracleBean </p>
 *
 * <p>Description: contains all methods & variables of the RMS table POS_PROM_DETAIL.</p>
 *
 */
public class PosPromDetailOracleBean extends BaseOracleBean {
	/**
	 * Every field starts null until getDatabeans or a setter fills it.
	 */
	public PosPromDetailOracleBean() {
	}

	/**
	 * The select text has no where clause of its own and ends in a space, so a clause appended to
	 * it stays apart from the table name.
	 */
	public String getSelectSql() {
		return selectSql;
	}


	public String getInsertSql() {
		return insertSql;
	}


	/**
	 * Sets every column, PROMOTION and STORE included, with placeholders in the order toList
	 * produces; like the select text it has no where clause and ends in a space.
	 */
	public String getUpdateSql() {
		return updateSql;
	}


	/**
	 * Has no where clause of its own and ends in a space, like the select and update texts.
	 */
	public String getDeleteSql() {
		return deleteSql;
	}


	/**
	 * These SQL fields are public, static and not final, so any code can reassign one and every
	 * bean's getter then returns the new text.
	 */
	public static String selectSql = "select PROMOTION, STORE, PROM_TRAN_TYPE, START_TIME, END_TIME, MIX_MATCH_NO, THRESHOLD_NO, APPLY_TO, BUY_TYPE, BUY_AMT, GET_TYPE, GET_AMT, SELLING_UOM, THRESHOLD_AMT, DISCOUNT_AMT, DISCOUNT_TYPE from POS_PROM_DETAIL ";

	/**
	 * Column order here must match toList, because values are bound by position; getDatabeans
	 * reads by name and does not depend on it.
	 */
	public static String insertSql = "insert into POS_PROM_DETAIL (PROMOTION, STORE, PROM_TRAN_TYPE, START_TIME, END_TIME, MIX_MATCH_NO, THRESHOLD_NO, APPLY_TO, BUY_TYPE, BUY_AMT, GET_TYPE, GET_AMT, SELLING_UOM, THRESHOLD_AMT, DISCOUNT_AMT, DISCOUNT_TYPE) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	public static String updateSql = "update POS_PROM_DETAIL set PROMOTION = ?, STORE = ?, PROM_TRAN_TYPE = ?, START_TIME = ?, END_TIME = ?, MIX_MATCH_NO = ?, THRESHOLD_NO = ?, APPLY_TO = ?, BUY_TYPE = ?, BUY_AMT = ?, GET_TYPE = ?, GET_AMT = ?, SELLING_UOM = ?, THRESHOLD_AMT = ?, DISCOUNT_AMT = ?, DISCOUNT_TYPE = ? ";

	public static String deleteSql = "delete from POS_PROM_DETAIL ";

	// Table Name
	public static String TABLE_NAME = "POS_PROM_DETAIL";

	// Column Names
	public static String COL_PROMOTION = "POS_PROM_DETAIL.PROMOTION";

	/**
	 * Each COL_ constant is the column name prefixed with the table name, e.g.
	 * POS_PROM_DETAIL.STORE, unlike the bare names used in the SQL strings and by getDatabeans.
	 */
	public static String COL_STORE = "POS_PROM_DETAIL.STORE";

	public static String COL_PROM_TRAN_TYPE = "POS_PROM_DETAIL.PROM_TRAN_TYPE";

	public static String COL_START_TIME = "POS_PROM_DETAIL.START_TIME";

	public static String COL_END_TIME = "POS_PROM_DETAIL.END_TIME";

	public static String COL_MIX_MATCH_NO = "POS_PROM_DETAIL.MIX_MATCH_NO";

	public static String COL_THRESHOLD_NO = "POS_PROM_DETAIL.THRESHOLD_NO";

	public static String COL_APPLY_TO = "POS_PROM_DETAIL.APPLY_TO";

	public static String COL_BUY_TYPE = "POS_PROM_DETAIL.BUY_TYPE";

	public static String COL_BUY_AMT = "POS_PROM_DETAIL.BUY_AMT";

	public static String COL_GET_TYPE = "POS_PROM_DETAIL.GET_TYPE";

	public static String COL_GET_AMT = "POS_PROM_DETAIL.GET_AMT";

	public static String COL_SELLING_UOM = "POS_PROM_DETAIL.SELLING_UOM";

	public static String COL_THRESHOLD_AMT = "POS_PROM_DETAIL.THRESHOLD_AMT";

	public static String COL_DISCOUNT_AMT = "POS_PROM_DETAIL.DISCOUNT_AMT";

	public static String COL_DISCOUNT_TYPE = "POS_PROM_DETAIL.DISCOUNT_TYPE";

	// Instance Variables
	private Long promotion;
	/**
	 * Wrapper types let a field hold null, which a primitive cannot.
	 */
	private Long store;
	private String promTranType;
	/**
	 * java.util.Date values are tagged TIMESTAMP in toList.
	 */
	private Date startTime;
	private Date endTime;
	private Long mixMatchNo;
	private Long thresholdNo;
	private String applyTo;
	private String buyType;
	/**
	 * Double amounts, like the Long numbers, are tagged DECIMAL in toList.
	 */
	private Double buyAmt;
	private String getType;
	private Double getAmt;
	private String sellingUom;
	private Double thresholdAmt;
	private Double discountAmt;
	private String discountType;

	public Long getPromotion() {
		return promotion;
	}


	public void setPromotion(Long promotion) {
		this.promotion = promotion;
	}

	/**
	 * The primitive overloads box into a new Long; the int form widens first, so setPromotion(7)
	 * stores Long 7.
	 */
	public void setPromotion(long promotion) {
		this.promotion = new Long(promotion);
	}

	public void setPromotion(int promotion) {
		this.promotion = new Long(promotion);
	}


	public Long getStore() {
		return store;
	}


	public void setStore(Long store) {
		this.store = store;
	}

	public void setStore(long store) {
		this.store = new Long(store);
	}

	public void setStore(int store) {
		this.store = new Long(store);
	}


	public String getPromTranType() {
		return promTranType;
	}


	public void setPromTranType(String promTranType) {
		this.promTranType = promTranType;
	}


	public Date getStartTime() {
		return startTime;
	}


	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}


	public Date getEndTime() {
		return endTime;
	}


	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}


	public Long getMixMatchNo() {
		return mixMatchNo;
	}


	public void setMixMatchNo(Long mixMatchNo) {
		this.mixMatchNo = mixMatchNo;
	}

	public void setMixMatchNo(long mixMatchNo) {
		this.mixMatchNo = new Long(mixMatchNo);
	}

	public void setMixMatchNo(int mixMatchNo) {
		this.mixMatchNo = new Long(mixMatchNo);
	}


	public Long getThresholdNo() {
		return thresholdNo;
	}


	public void setThresholdNo(Long thresholdNo) {
		this.thresholdNo = thresholdNo;
	}

	public void setThresholdNo(long thresholdNo) {
		this.thresholdNo = new Long(thresholdNo);
	}

	public void setThresholdNo(int thresholdNo) {
		this.thresholdNo = new Long(thresholdNo);
	}


	public String getApplyTo() {
		return applyTo;
	}


	public void setApplyTo(String applyTo) {
		this.applyTo = applyTo;
	}


	public String getBuyType() {
		return buyType;
	}


	public void setBuyType(String buyType) {
		this.buyType = buyType;
	}


	public Double getBuyAmt() {
		return buyAmt;
	}


	public void setBuyAmt(Double buyAmt) {
		this.buyAmt = buyAmt;
	}

	/**
	 * There is no int overload here, so setBuyAmt(5) widens 5 to double, picks this method and
	 * stores 5.0.
	 */
	public void setBuyAmt(double buyAmt) {
		this.buyAmt = new Double(buyAmt);
	}


	public String getGetType() {
		return getType;
	}


	public void setGetType(String getType) {
		this.getType = getType;
	}


	public Double getGetAmt() {
		return getAmt;
	}


	public void setGetAmt(Double getAmt) {
		this.getAmt = getAmt;
	}

	public void setGetAmt(double getAmt) {
		this.getAmt = new Double(getAmt);
	}


	public String getSellingUom() {
		return sellingUom;
	}


	public void setSellingUom(String sellingUom) {
		this.sellingUom = sellingUom;
	}


	public Double getThresholdAmt() {
		return thresholdAmt;
	}


	public void setThresholdAmt(Double thresholdAmt) {
		this.thresholdAmt = thresholdAmt;
	}

	public void setThresholdAmt(double thresholdAmt) {
		this.thresholdAmt = new Double(thresholdAmt);
	}


	public Double getDiscountAmt() {
		return discountAmt;
	}


	public void setDiscountAmt(Double discountAmt) {
		this.discountAmt = discountAmt;
	}

	public void setDiscountAmt(double discountAmt) {
		this.discountAmt = new Double(discountAmt);
	}


	public String getDiscountType() {
		return discountType;
	}


	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	/**
	 * @param rs ResultSet
	 * @throws SQLException
	 * @return BaseOracleBean[]
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		// A raw ArrayList collects one bean per row; an empty ResultSet yields a zero-length
		// array.
		ArrayList arrList = new ArrayList();
		// The method advances the cursor itself, so rows the caller has already consumed are not
		// read.
		while(rs.next()) {
			PosPromDetailOracleBean aPosPromDetailOracleBean = new PosPromDetailOracleBean();

			// Fields are assigned directly rather than through setters, each read by the
			// unqualified column name that selectSql returns.
			aPosPromDetailOracleBean.promotion = getLongFromResultSet(rs, "PROMOTION");
			aPosPromDetailOracleBean.store = getLongFromResultSet(rs, "STORE");
			aPosPromDetailOracleBean.promTranType = getStringFromResultSet(rs, "PROM_TRAN_TYPE");
			aPosPromDetailOracleBean.startTime = getDateFromResultSet(rs, "START_TIME");
			aPosPromDetailOracleBean.endTime = getDateFromResultSet(rs, "END_TIME");
			aPosPromDetailOracleBean.mixMatchNo = getLongFromResultSet(rs, "MIX_MATCH_NO");
			aPosPromDetailOracleBean.thresholdNo = getLongFromResultSet(rs, "THRESHOLD_NO");
			aPosPromDetailOracleBean.applyTo = getStringFromResultSet(rs, "APPLY_TO");
			aPosPromDetailOracleBean.buyType = getStringFromResultSet(rs, "BUY_TYPE");
			aPosPromDetailOracleBean.buyAmt = getDoubleFromResultSet(rs, "BUY_AMT");
			aPosPromDetailOracleBean.getType = getStringFromResultSet(rs, "GET_TYPE");
			aPosPromDetailOracleBean.getAmt = getDoubleFromResultSet(rs, "GET_AMT");
			aPosPromDetailOracleBean.sellingUom = getStringFromResultSet(rs, "SELLING_UOM");
			aPosPromDetailOracleBean.thresholdAmt = getDoubleFromResultSet(rs, "THRESHOLD_AMT");
			aPosPromDetailOracleBean.discountAmt = getDoubleFromResultSet(rs, "DISCOUNT_AMT");
			aPosPromDetailOracleBean.discountType = getStringFromResultSet(rs, "DISCOUNT_TYPE");
			arrList.add(aPosPromDetailOracleBean);
		}

		// The array's runtime type is PosPromDetailOracleBean[], which the BaseOracleBean[] return
		// type accepts through array covariance.
		return (PosPromDetailOracleBean[])arrList.toArray(new PosPromDetailOracleBean[0]);
	}

	/**
	 * Builds the bind list for insertSql or updateSql. Reordering either the SQL or this list
	 * without the other shifts every later value into the wrong placeholder.
	 */
	public List toList() {
		List lst = new ArrayList();
		// Long and Double fields are tagged DECIMAL, strings VARCHAR and dates TIMESTAMP.
		addToList(lst, getPromotion(), Types.DECIMAL);
		addToList(lst, getStore(), Types.DECIMAL);
		addToList(lst, getPromTranType(), Types.VARCHAR);
		addToList(lst, getStartTime(), Types.TIMESTAMP);
		addToList(lst, getEndTime(), Types.TIMESTAMP);
		addToList(lst, getMixMatchNo(), Types.DECIMAL);
		addToList(lst, getThresholdNo(), Types.DECIMAL);
		addToList(lst, getApplyTo(), Types.VARCHAR);
		addToList(lst, getBuyType(), Types.VARCHAR);
		addToList(lst, getBuyAmt(), Types.DECIMAL);
		addToList(lst, getGetType(), Types.VARCHAR);
		addToList(lst, getGetAmt(), Types.DECIMAL);
		addToList(lst, getSellingUom(), Types.VARCHAR);
		addToList(lst, getThresholdAmt(), Types.DECIMAL);
		addToList(lst, getDiscountAmt(), Types.DECIMAL);
		addToList(lst, getDiscountType(), Types.VARCHAR);

		// Each call returns a new list, and null fields are still passed to addToList along with
		// their type code.
		return lst;
	}
}
