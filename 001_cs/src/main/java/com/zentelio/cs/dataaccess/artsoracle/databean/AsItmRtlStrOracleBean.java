/*
 * Carries one AS_ITM_RTL_STR row between JDBC and the program, along with that table's SQL texts
 * and table-qualified column names. getDatabeans turns each row of a result set into a new bean
 * through the BaseOracleBean readers, and toList turns a bean back into the parameters for
 * insertSql or updateSql. Four columns hold amounts as text and are converted to and from
 * ArmCurrency on the way, while three date columns travel as timestamps. The SQL texts, toList and
 * getDatabeans must list the same thirteen columns in step.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps one row of AS_ITM_RTL_STR, an item as sold in one store and currency: status, current and permanent prices and their dates, VAT rate, markdown and loyalty markdown amounts.
 */
public class AsItmRtlStrOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_ITM, ID_STR_RT, CURRENCY_CODE, SC_ITM, SC_ITM_SLS, DC_ITM_SLS, RP_SLS_CRT, DC_PRC_SLS_EF_CRT, RP_PR_SLS, DC_PRC_EF_PRN_RT, VAT_RATE, MO_MDWN, MO_MDWN_LYLT from AS_ITM_RTL_STR ";
	public static String insertSql = "insert into AS_ITM_RTL_STR (ID_ITM, ID_STR_RT, CURRENCY_CODE, SC_ITM, SC_ITM_SLS, DC_ITM_SLS, RP_SLS_CRT, DC_PRC_SLS_EF_CRT, RP_PR_SLS, DC_PRC_EF_PRN_RT, VAT_RATE, MO_MDWN, MO_MDWN_LYLT) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Sets every column, including ID_ITM, ID_STR_RT and CURRENCY_CODE, and has no where clause.
	 * Its thirteen placeholders take toList's values in order, and the trailing space lets text be
	 * appended.
	 */
	public static String updateSql = "update AS_ITM_RTL_STR set ID_ITM = ?, ID_STR_RT = ?, CURRENCY_CODE = ?, SC_ITM = ?, SC_ITM_SLS = ?, DC_ITM_SLS = ?, RP_SLS_CRT = ?, DC_PRC_SLS_EF_CRT = ?, RP_PR_SLS = ?, DC_PRC_EF_PRN_RT = ?, VAT_RATE = ?, MO_MDWN = ?, MO_MDWN_LYLT = ? ";
	public static String deleteSql = "delete from AS_ITM_RTL_STR ";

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

	public static String TABLE_NAME = "AS_ITM_RTL_STR";
	public static String COL_ID_ITM = "AS_ITM_RTL_STR.ID_ITM";
	public static String COL_ID_STR_RT = "AS_ITM_RTL_STR.ID_STR_RT";
	/**
	 * Like every COL_ name, prefixed with the table name so it stays unambiguous where SQL names
	 * columns of several tables.
	 */
	public static String COL_CURRENCY_CODE = "AS_ITM_RTL_STR.CURRENCY_CODE";
	public static String COL_SC_ITM = "AS_ITM_RTL_STR.SC_ITM";
	public static String COL_SC_ITM_SLS = "AS_ITM_RTL_STR.SC_ITM_SLS";
	public static String COL_DC_ITM_SLS = "AS_ITM_RTL_STR.DC_ITM_SLS";
	public static String COL_RP_SLS_CRT = "AS_ITM_RTL_STR.RP_SLS_CRT";
	public static String COL_DC_PRC_SLS_EF_CRT = "AS_ITM_RTL_STR.DC_PRC_SLS_EF_CRT";
	public static String COL_RP_PR_SLS = "AS_ITM_RTL_STR.RP_PR_SLS";
	public static String COL_DC_PRC_EF_PRN_RT = "AS_ITM_RTL_STR.DC_PRC_EF_PRN_RT";
	public static String COL_VAT_RATE = "AS_ITM_RTL_STR.VAT_RATE";
	public static String COL_MO_MDWN = "AS_ITM_RTL_STR.MO_MDWN";
	public static String COL_MO_MDWN_LYLT = "AS_ITM_RTL_STR.MO_MDWN_LYLT";
	private String idItm;
	private String idStrRt;
	private String currencyCode;
	private String scItm;
	private String scItmSls;
	private Date dcItmSls;
	/**
	 * Held in the column as text. Reading trims it and turns null or blank text into null, then
	 * parses the rest as a double, so " 12.50 " becomes an ArmCurrency of 12.5; text that is not a
	 * number throws SQLException naming the column.
	 */
	private ArmCurrency rpSlsCrt;
	private Date dcPrcSlsEfCrt;
	private ArmCurrency rpPrSls;
	private Date dcPrcEfPrnRt;
	/**
	 * Read through BigDecimal.doubleValue, so a stored rate comes back as the nearest double.
	 */
	private Double vatRate;
	private ArmCurrency moMdwn;
	private ArmCurrency moMdwnLylt;

	public String getIdItm() {
		return idItm;
	}

	public void setIdItm(String idItm) {
		this.idItm = idItm;
	}

	public String getIdStrRt() {
		return idStrRt;
	}

	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getScItm() {
		return scItm;
	}

	public void setScItm(String scItm) {
		this.scItm = scItm;
	}

	public String getScItmSls() {
		return scItmSls;
	}

	public void setScItmSls(String scItmSls) {
		this.scItmSls = scItmSls;
	}

	public Date getDcItmSls() {
		return dcItmSls;
	}

	public void setDcItmSls(Date dcItmSls) {
		this.dcItmSls = dcItmSls;
	}

	public ArmCurrency getRpSlsCrt() {
		return rpSlsCrt;
	}

	public void setRpSlsCrt(ArmCurrency rpSlsCrt) {
		this.rpSlsCrt = rpSlsCrt;
	}

	public Date getDcPrcSlsEfCrt() {
		return dcPrcSlsEfCrt;
	}

	public void setDcPrcSlsEfCrt(Date dcPrcSlsEfCrt) {
		this.dcPrcSlsEfCrt = dcPrcSlsEfCrt;
	}

	public ArmCurrency getRpPrSls() {
		return rpPrSls;
	}

	public void setRpPrSls(ArmCurrency rpPrSls) {
		this.rpPrSls = rpPrSls;
	}

	public Date getDcPrcEfPrnRt() {
		return dcPrcEfPrnRt;
	}

	public void setDcPrcEfPrnRt(Date dcPrcEfPrnRt) {
		this.dcPrcEfPrnRt = dcPrcEfPrnRt;
	}

	public Double getVatRate() {
		return vatRate;
	}

	public void setVatRate(Double vatRate) {
		this.vatRate = vatRate;
	}

	public void setVatRate(double vatRate) {
		this.vatRate = new Double(vatRate);
	}

	public ArmCurrency getMoMdwn() {
		return moMdwn;
	}

	public void setMoMdwn(ArmCurrency moMdwn) {
		this.moMdwn = moMdwn;
	}

	public ArmCurrency getMoMdwnLylt() {
		return moMdwnLylt;
	}

	public void setMoMdwnLylt(ArmCurrency moMdwnLylt) {
		this.moMdwnLylt = moMdwnLylt;
	}

	/**
	 * Builds a fresh bean for each remaining row from the cursor's current position, without using
	 * this bean's fields. No rows give an empty array, columns missing from the query make the
	 * name lookup throw SQLException, and the result set is left open.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			AsItmRtlStrOracleBean bean = new AsItmRtlStrOracleBean();
			bean.idItm = getStringFromResultSet(rs, "ID_ITM");
			bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			bean.currencyCode = getStringFromResultSet(rs, "CURRENCY_CODE");
			bean.scItm = getStringFromResultSet(rs, "SC_ITM");
			bean.scItmSls = getStringFromResultSet(rs, "SC_ITM_SLS");
			// The timestamp becomes a java.util.Date of the same milliseconds; a null column stays
			// null.
			bean.dcItmSls = getDateFromResultSet(rs, "DC_ITM_SLS");
			bean.rpSlsCrt = getCurrencyFromResultSet(rs, "RP_SLS_CRT");
			bean.dcPrcSlsEfCrt = getDateFromResultSet(rs, "DC_PRC_SLS_EF_CRT");
			bean.rpPrSls = getCurrencyFromResultSet(rs, "RP_PR_SLS");
			bean.dcPrcEfPrnRt = getDateFromResultSet(rs, "DC_PRC_EF_PRN_RT");
			bean.vatRate = getDoubleFromResultSet(rs, "VAT_RATE");
			bean.moMdwn = getCurrencyFromResultSet(rs, "MO_MDWN");
			bean.moMdwnLylt = getCurrencyFromResultSet(rs, "MO_MDWN_LYLT");
			list.add(bean);
		}
		return (AsItmRtlStrOracleBean[]) list.toArray(new AsItmRtlStrOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdItm(), Types.VARCHAR);
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getCurrencyCode(), Types.VARCHAR);
		addToList(list, getScItm(), Types.VARCHAR);
		addToList(list, getScItmSls(), Types.VARCHAR);
		// A set Date goes in as the Date object; TIMESTAMP is used only as the type of the null
		// sent when the date is unset.
		addToList(list, getDcItmSls(), Types.TIMESTAMP);
		// A currency value is written as plain decimal text built from its double value, so an
		// amount of 10,000,000 goes in as "10000000" rather than "1.0E7". The VARCHAR type matters
		// only when the amount is null.
		addToList(list, getRpSlsCrt(), Types.VARCHAR);
		addToList(list, getDcPrcSlsEfCrt(), Types.TIMESTAMP);
		addToList(list, getRpPrSls(), Types.VARCHAR);
		addToList(list, getDcPrcEfPrnRt(), Types.TIMESTAMP);
		// The rate goes in as the Double itself; DECIMAL only types the null sent when it is
		// unset.
		addToList(list, getVatRate(), Types.DECIMAL);
		addToList(list, getMoMdwn(), Types.VARCHAR);
		addToList(list, getMoMdwnLylt(), Types.VARCHAR);
		return list;
	}
}
