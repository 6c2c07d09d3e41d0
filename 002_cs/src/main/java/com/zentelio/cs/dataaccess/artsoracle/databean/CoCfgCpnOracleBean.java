/*
 * Carries one CO_CFG_CPN row between the database and the POS coupon configuration. getDatabeans
 * builds one bean per result row, and toList flattens a bean into the typed parameter list that
 * the insert and update statements bind. The SQL text and the qualified column names are static,
 * so statements can be composed without a bean instance, while the get*Sql methods expose the same
 * strings per instance. Fields are objects rather than primitives, so each of them can be null.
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
 * Maps one row of CO_CFG_CPN, a coupon of the POS configuration.
 */
public class CoCfgCpnOracleBean extends BaseOracleBean {
	/**
	 * Ends in a space with no where clause, so a condition can be appended, as
	 * TransactionOracleDAO does for other beans with where(...).
	 */
	public static String selectSql = "select ID_CPN, DE_CPN, CD_CNY, MO_AMT, MO_MX_DSC_AMT, CD_TX_CLS, ID_PFT_CTR, FL_PCT, FL_DPLY, FL_PRMPT, CD_XPT, DT_EX, DT_EF, CD_STS, ID_CFG from CO_CFG_CPN ";
	/**
	 * Fifteen placeholders, in the same column order that toList fills.
	 */
	public static String insertSql = "insert into CO_CFG_CPN (ID_CPN, DE_CPN, CD_CNY, MO_AMT, MO_MX_DSC_AMT, CD_TX_CLS, ID_PFT_CTR, FL_PCT, FL_DPLY, FL_PRMPT, CD_XPT, DT_EX, DT_EF, CD_STS, ID_CFG) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Sets all fifteen columns, ID_CPN included, in toList's order. The trailing space leaves room
	 * for an appended where clause.
	 */
	public static String updateSql = "update CO_CFG_CPN set ID_CPN = ?, DE_CPN = ?, CD_CNY = ?, MO_AMT = ?, MO_MX_DSC_AMT = ?, CD_TX_CLS = ?, ID_PFT_CTR = ?, FL_PCT = ?, FL_DPLY = ?, FL_PRMPT = ?, CD_XPT = ?, DT_EX = ?, DT_EF = ?, CD_STS = ?, ID_CFG = ? ";
	/**
	 * Like selectSql, it ends in a space so a condition can be appended.
	 */
	public static String deleteSql = "delete from CO_CFG_CPN ";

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
	 * The column constants are qualified with the table name, ready for where clauses and joins.
	 */
	public static String TABLE_NAME = "CO_CFG_CPN";
	public static String COL_ID_CPN = "CO_CFG_CPN.ID_CPN";
	public static String COL_DE_CPN = "CO_CFG_CPN.DE_CPN";
	public static String COL_CD_CNY = "CO_CFG_CPN.CD_CNY";
	public static String COL_MO_AMT = "CO_CFG_CPN.MO_AMT";
	public static String COL_MO_MX_DSC_AMT = "CO_CFG_CPN.MO_MX_DSC_AMT";
	public static String COL_CD_TX_CLS = "CO_CFG_CPN.CD_TX_CLS";
	public static String COL_ID_PFT_CTR = "CO_CFG_CPN.ID_PFT_CTR";
	public static String COL_FL_PCT = "CO_CFG_CPN.FL_PCT";
	public static String COL_FL_DPLY = "CO_CFG_CPN.FL_DPLY";
	public static String COL_FL_PRMPT = "CO_CFG_CPN.FL_PRMPT";
	public static String COL_CD_XPT = "CO_CFG_CPN.CD_XPT";
	public static String COL_DT_EX = "CO_CFG_CPN.DT_EX";
	public static String COL_DT_EF = "CO_CFG_CPN.DT_EF";
	public static String COL_CD_STS = "CO_CFG_CPN.CD_STS";
	public static String COL_ID_CFG = "CO_CFG_CPN.ID_CFG";
	private String idCpn;
	private String deCpn;
	private String cdCny;
	private ArmCurrency moAmt;
	private ArmCurrency moMxDscAmt;
	private String cdTxCls;
	private String idPftCtr;
	/**
	 * The three flags are Boolean objects, each settable through either a Boolean or a primitive
	 * overload.
	 */
	private Boolean flPct;
	private Boolean flDply;
	private Boolean flPrmpt;
	private String cdXpt;
	private Date dtEx;
	private Date dtEf;
	private String cdSts;
	private String idCfg;

	public String getIdCpn() {
		return idCpn;
	}

	public void setIdCpn(String idCpn) {
		this.idCpn = idCpn;
	}

	public String getDeCpn() {
		return deCpn;
	}

	public void setDeCpn(String deCpn) {
		this.deCpn = deCpn;
	}

	public String getCdCny() {
		return cdCny;
	}

	public void setCdCny(String cdCny) {
		this.cdCny = cdCny;
	}

	public ArmCurrency getMoAmt() {
		return moAmt;
	}

	public void setMoAmt(ArmCurrency moAmt) {
		this.moAmt = moAmt;
	}

	public ArmCurrency getMoMxDscAmt() {
		return moMxDscAmt;
	}

	public void setMoMxDscAmt(ArmCurrency moMxDscAmt) {
		this.moMxDscAmt = moMxDscAmt;
	}

	public String getCdTxCls() {
		return cdTxCls;
	}

	public void setCdTxCls(String cdTxCls) {
		this.cdTxCls = cdTxCls;
	}

	public String getIdPftCtr() {
		return idPftCtr;
	}

	public void setIdPftCtr(String idPftCtr) {
		this.idPftCtr = idPftCtr;
	}

	public Boolean getFlPct() {
		return flPct;
	}

	public void setFlPct(Boolean flPct) {
		this.flPct = flPct;
	}

	/**
	 * The primitive overload always leaves TRUE or FALSE. Among the setters, only the Boolean
	 * overload can set null.
	 */
	public void setFlPct(boolean flPct) {
		this.flPct = new Boolean(flPct);
	}

	public Boolean getFlDply() {
		return flDply;
	}

	public void setFlDply(Boolean flDply) {
		this.flDply = flDply;
	}

	public void setFlDply(boolean flDply) {
		this.flDply = new Boolean(flDply);
	}

	public Boolean getFlPrmpt() {
		return flPrmpt;
	}

	public void setFlPrmpt(Boolean flPrmpt) {
		this.flPrmpt = flPrmpt;
	}

	public void setFlPrmpt(boolean flPrmpt) {
		this.flPrmpt = new Boolean(flPrmpt);
	}

	public String getCdXpt() {
		return cdXpt;
	}

	public void setCdXpt(String cdXpt) {
		this.cdXpt = cdXpt;
	}

	public Date getDtEx() {
		return dtEx;
	}

	public void setDtEx(Date dtEx) {
		this.dtEx = dtEx;
	}

	public Date getDtEf() {
		return dtEf;
	}

	public void setDtEf(Date dtEf) {
		this.dtEf = dtEf;
	}

	public String getCdSts() {
		return cdSts;
	}

	public void setCdSts(String cdSts) {
		this.cdSts = cdSts;
	}

	public String getIdCfg() {
		return idCfg;
	}

	public void setIdCfg(String idCfg) {
		this.idCfg = idCfg;
	}

	/**
	 * Consumes the whole result set, moving it past its last row, and returns an empty array when
	 * there are no rows. The receiver's own fields are not touched; every row gets a new bean.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			CoCfgCpnOracleBean bean = new CoCfgCpnOracleBean();
			// Columns are read by name, so the order of the select list does not matter here.
			bean.idCpn = getStringFromResultSet(rs, "ID_CPN");
			bean.deCpn = getStringFromResultSet(rs, "DE_CPN");
			bean.cdCny = getStringFromResultSet(rs, "CD_CNY");
			bean.moAmt = getCurrencyFromResultSet(rs, "MO_AMT");
			bean.moMxDscAmt = getCurrencyFromResultSet(rs, "MO_MX_DSC_AMT");
			bean.cdTxCls = getStringFromResultSet(rs, "CD_TX_CLS");
			bean.idPftCtr = getStringFromResultSet(rs, "ID_PFT_CTR");
			bean.flPct = getBooleanFromResultSet(rs, "FL_PCT");
			bean.flDply = getBooleanFromResultSet(rs, "FL_DPLY");
			bean.flPrmpt = getBooleanFromResultSet(rs, "FL_PRMPT");
			bean.cdXpt = getStringFromResultSet(rs, "CD_XPT");
			bean.dtEx = getDateFromResultSet(rs, "DT_EX");
			bean.dtEf = getDateFromResultSet(rs, "DT_EF");
			bean.cdSts = getStringFromResultSet(rs, "CD_STS");
			bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
			list.add(bean);
		}
		// The typed array lets the result be used as BaseOracleBean[] or cast back to
		// CoCfgCpnOracleBean[].
		return (CoCfgCpnOracleBean[]) list.toArray(new CoCfgCpnOracleBean[0]);
	}

	/**
	 * The order of this list must match the columns of insertSql and updateSql, one entry per
	 * placeholder. Adding a column means adding it to all three at the same position.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdCpn(), Types.VARCHAR);
		addToList(list, getDeCpn(), Types.VARCHAR);
		addToList(list, getCdCny(), Types.VARCHAR);
		// The two amounts are bound with the VARCHAR type code.
		addToList(list, getMoAmt(), Types.VARCHAR);
		addToList(list, getMoMxDscAmt(), Types.VARCHAR);
		addToList(list, getCdTxCls(), Types.VARCHAR);
		addToList(list, getIdPftCtr(), Types.VARCHAR);
		// The flags are bound with the DECIMAL type code, and the dates below with TIMESTAMP.
		addToList(list, getFlPct(), Types.DECIMAL);
		addToList(list, getFlDply(), Types.DECIMAL);
		addToList(list, getFlPrmpt(), Types.DECIMAL);
		addToList(list, getCdXpt(), Types.VARCHAR);
		addToList(list, getDtEx(), Types.TIMESTAMP);
		addToList(list, getDtEf(), Types.TIMESTAMP);
		addToList(list, getCdSts(), Types.VARCHAR);
		addToList(list, getIdCfg(), Types.VARCHAR);
		return list;
	}
}
