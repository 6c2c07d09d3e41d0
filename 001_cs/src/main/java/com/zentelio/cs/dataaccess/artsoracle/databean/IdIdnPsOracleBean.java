/*
 * Carries one row of the ID_IDN_PS table between JDBC and Java. To read, selectSql is run and its
 * ResultSet is passed to getDatabeans, which builds one bean per row through the base-class column
 * readers and the setters. To write, a bean is filled through its setters, and toList gives its
 * values in column order, each tagged with a java.sql.Types code, to match the placeholders of
 * insertSql or updateSql. The SQL strings and column names are static and shared by all instances;
 * each instance's fields hold a single row. The column order in the SQL strings, getDatabeans and
 * toList must stay the same.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Both the table mapping and the row-to-bean factory. getDatabeans is an instance method but never
 * reads or changes the bean it is called on; it only creates new beans.
 */
public class IdIdnPsOracleBean extends BaseOracleBean {
	/**
	 * Selects the 35 columns by bare name, which are the labels getDatabeans reads. There is no
	 * WHERE clause, and the trailing space keeps any text appended after it apart from the table
	 * name.
	 */
	public static String selectSql = "select ID_ITM_POS, ID_ITM, LU_GP_TND_RST, FL_PNT_FQ_SHPR_EL, ID_MF, FL_DSC_AF_DSC_ALW, FL_DSC_MRK_BSK_ALW, FC_FMY_MF, FL_DSC_CT_ACNT_ALW, ID_ITM_MF_UPC, ID_AGNT_RTN, DE_ITM_POS, FL_DSC_EM_ALW, FL_CPN_ALW_MULTY, LU_VL_CPN, DT_END_PS_CPN_OFR, FL_FD_STP_ALW, QU_UN_BLK_MNM, FL_CPN_ELTNC, QU_UN_BLK_MXM, FL_CPN_RST, CD_ENR_PRC_RQ, FL_ENR_WT_RQ, FL_KY_PRH_QTY, FL_RTN_PRH, FL_ITM_GWY, FL_ITM_WIC, FL_PRC_VS_VR, FL_KY_PRH_RPT, QU_PNT_FQ_SHPR, RP_SLS_POS_CRT, CURRENCY_CODE, FL_SL_STP, FL_RFND, FL_BKOR from ID_IDN_PS ";
	/**
	 * The column list and the 35 placeholders follow the same order as toList, so position n in
	 * the list returned by toList fills the n-th question mark. Moving, adding or removing a
	 * column means changing this string, updateSql, getDatabeans and toList together.
	 */
	public static String insertSql = "insert into ID_IDN_PS (ID_ITM_POS, ID_ITM, LU_GP_TND_RST, FL_PNT_FQ_SHPR_EL, ID_MF, FL_DSC_AF_DSC_ALW, FL_DSC_MRK_BSK_ALW, FC_FMY_MF, FL_DSC_CT_ACNT_ALW, ID_ITM_MF_UPC, ID_AGNT_RTN, DE_ITM_POS, FL_DSC_EM_ALW, FL_CPN_ALW_MULTY, LU_VL_CPN, DT_END_PS_CPN_OFR, FL_FD_STP_ALW, QU_UN_BLK_MNM, FL_CPN_ELTNC, QU_UN_BLK_MXM, FL_CPN_RST, CD_ENR_PRC_RQ, FL_ENR_WT_RQ, FL_KY_PRH_QTY, FL_RTN_PRH, FL_ITM_GWY, FL_ITM_WIC, FL_PRC_VS_VR, FL_KY_PRH_RPT, QU_PNT_FQ_SHPR, RP_SLS_POS_CRT, CURRENCY_CODE, FL_SL_STP, FL_RFND, FL_BKOR) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Sets all 35 columns, in the same order as insertSql and toList, so the same list can fill
	 * these placeholders. With no WHERE clause, running it unchanged would rewrite every row of
	 * the table, so any row filter has to come after the trailing space.
	 */
	public static String updateSql = "update ID_IDN_PS set ID_ITM_POS = ?, ID_ITM = ?, LU_GP_TND_RST = ?, FL_PNT_FQ_SHPR_EL = ?, ID_MF = ?, FL_DSC_AF_DSC_ALW = ?, FL_DSC_MRK_BSK_ALW = ?, FC_FMY_MF = ?, FL_DSC_CT_ACNT_ALW = ?, ID_ITM_MF_UPC = ?, ID_AGNT_RTN = ?, DE_ITM_POS = ?, FL_DSC_EM_ALW = ?, FL_CPN_ALW_MULTY = ?, LU_VL_CPN = ?, DT_END_PS_CPN_OFR = ?, FL_FD_STP_ALW = ?, QU_UN_BLK_MNM = ?, FL_CPN_ELTNC = ?, QU_UN_BLK_MXM = ?, FL_CPN_RST = ?, CD_ENR_PRC_RQ = ?, FL_ENR_WT_RQ = ?, FL_KY_PRH_QTY = ?, FL_RTN_PRH = ?, FL_ITM_GWY = ?, FL_ITM_WIC = ?, FL_PRC_VS_VR = ?, FL_KY_PRH_RPT = ?, QU_PNT_FQ_SHPR = ?, RP_SLS_POS_CRT = ?, CURRENCY_CODE = ?, FL_SL_STP = ?, FL_RFND = ?, FL_BKOR = ? ";
	/**
	 * Holds only the table part of a delete. Run as it stands, it removes every row, and it needs
	 * no bound values.
	 */
	public static String deleteSql = "delete from ID_IDN_PS ";
	/**
	 * The bare table name, kept apart from the SQL strings so it can be used on its own.
	 */
	public static String TABLE_NAME = "ID_IDN_PS";

	/**
	 * The COL_ constants put the table name before each column, so they stay unambiguous when
	 * placed in a statement that also names another table with a column of the same name.
	 */
	public static String COL_ID_ITM_POS = "ID_IDN_PS.ID_ITM_POS";
	public static String COL_ID_ITM = "ID_IDN_PS.ID_ITM";
	public static String COL_LU_GP_TND_RST = "ID_IDN_PS.LU_GP_TND_RST";
	public static String COL_FL_PNT_FQ_SHPR_EL = "ID_IDN_PS.FL_PNT_FQ_SHPR_EL";
	public static String COL_ID_MF = "ID_IDN_PS.ID_MF";
	public static String COL_FL_DSC_AF_DSC_ALW = "ID_IDN_PS.FL_DSC_AF_DSC_ALW";
	public static String COL_FL_DSC_MRK_BSK_ALW = "ID_IDN_PS.FL_DSC_MRK_BSK_ALW";
	public static String COL_FC_FMY_MF = "ID_IDN_PS.FC_FMY_MF";
	public static String COL_FL_DSC_CT_ACNT_ALW = "ID_IDN_PS.FL_DSC_CT_ACNT_ALW";
	public static String COL_ID_ITM_MF_UPC = "ID_IDN_PS.ID_ITM_MF_UPC";
	public static String COL_ID_AGNT_RTN = "ID_IDN_PS.ID_AGNT_RTN";
	public static String COL_DE_ITM_POS = "ID_IDN_PS.DE_ITM_POS";
	public static String COL_FL_DSC_EM_ALW = "ID_IDN_PS.FL_DSC_EM_ALW";
	public static String COL_FL_CPN_ALW_MULTY = "ID_IDN_PS.FL_CPN_ALW_MULTY";
	public static String COL_LU_VL_CPN = "ID_IDN_PS.LU_VL_CPN";
	public static String COL_DT_END_PS_CPN_OFR = "ID_IDN_PS.DT_END_PS_CPN_OFR";
	public static String COL_FL_FD_STP_ALW = "ID_IDN_PS.FL_FD_STP_ALW";
	public static String COL_QU_UN_BLK_MNM = "ID_IDN_PS.QU_UN_BLK_MNM";
	public static String COL_FL_CPN_ELTNC = "ID_IDN_PS.FL_CPN_ELTNC";
	public static String COL_QU_UN_BLK_MXM = "ID_IDN_PS.QU_UN_BLK_MXM";
	public static String COL_FL_CPN_RST = "ID_IDN_PS.FL_CPN_RST";
	public static String COL_CD_ENR_PRC_RQ = "ID_IDN_PS.CD_ENR_PRC_RQ";
	public static String COL_FL_ENR_WT_RQ = "ID_IDN_PS.FL_ENR_WT_RQ";
	public static String COL_FL_KY_PRH_QTY = "ID_IDN_PS.FL_KY_PRH_QTY";
	public static String COL_FL_RTN_PRH = "ID_IDN_PS.FL_RTN_PRH";
	public static String COL_FL_ITM_GWY = "ID_IDN_PS.FL_ITM_GWY";
	public static String COL_FL_ITM_WIC = "ID_IDN_PS.FL_ITM_WIC";
	public static String COL_FL_PRC_VS_VR = "ID_IDN_PS.FL_PRC_VS_VR";
	public static String COL_FL_KY_PRH_RPT = "ID_IDN_PS.FL_KY_PRH_RPT";
	public static String COL_QU_PNT_FQ_SHPR = "ID_IDN_PS.QU_PNT_FQ_SHPR";
	public static String COL_RP_SLS_POS_CRT = "ID_IDN_PS.RP_SLS_POS_CRT";
	public static String COL_CURRENCY_CODE = "ID_IDN_PS.CURRENCY_CODE";
	public static String COL_FL_SL_STP = "ID_IDN_PS.FL_SL_STP";
	public static String COL_FL_RFND = "ID_IDN_PS.FL_RFND";
	public static String COL_FL_BKOR = "ID_IDN_PS.FL_BKOR";

	/**
	 * One field per column, in the same order as the SQL. Every field is an object type, so null
	 * can stand for an unset value or a database NULL, depending on what the base-class readers
	 * return.
	 */
	private String idItmPos;
	private String idItm;
	private String luGpTndRst;
	/**
	 * Flag columns are held as Boolean here but bound as Types.DECIMAL in toList. How true and
	 * false become numbers is up to addToList.
	 */
	private Boolean flPntFqShprEl;
	private String idMf;
	private Boolean flDscAfDscAlw;
	private Boolean flDscMrkBskAlw;
	private String fcFmyMf;
	private Boolean flDscCtAcntAlw;
	private String idItmMfUpc;
	private String idAgntRtn;
	private String deItmPos;
	private Boolean flDscEmAlw;
	private Boolean flCpnAlwMulty;
	/**
	 * Numeric columns with a fractional part use Double, whole-number quantities use Long, and
	 * toList binds all of them as Types.DECIMAL.
	 */
	private Double luVlCpn;
	/**
	 * This date-like column is held and bound as a String (Types.VARCHAR), so no date parsing or
	 * formatting happens in this class.
	 */
	private String dtEndPsCpnOfr;
	private Boolean flFdStpAlw;
	private Long quUnBlkMnm;
	private Boolean flCpnEltnc;
	private Long quUnBlkMxm;
	private Boolean flCpnRst;
	private String cdEnrPrcRq;
	private Boolean flEnrWtRq;
	private Boolean flKyPrhQty;
	private Boolean flRtnPrh;
	private Boolean flItmGwy;
	private Boolean flItmWic;
	private Boolean flPrcVsVr;
	private Boolean flKyPrhRpt;
	private Double quPntFqShpr;
	/**
	 * The only column read through getCurrencyFromResultSet. toList binds it as Types.VARCHAR, so
	 * the currency object is written in whatever form addToList gives it.
	 */
	private ArmCurrency rpSlsPosCrt;
	/**
	 * Kept as a plain String beside rpSlsPosCrt. Nothing in this class ties the two together or
	 * checks that they agree.
	 */
	private String currencyCode;
	private Boolean flSlStp;
	private Boolean flRfnd;
	private Boolean flBkor;

	/**
	 * Leaves every column field null. Rows come from getDatabeans or from the setters.
	 */
	public IdIdnPsOracleBean() {
		super();
	}

	/**
	 * @return selectSql
	 */
	public String getSelectSql() {
		return selectSql;
	}

	/**
	 * @return insertSql
	 */
	public String getInsertSql() {
		return insertSql;
	}

	/**
	 * @return updateSql
	 */
	public String getUpdateSql() {
		return updateSql;
	}

	/**
	 * @return deleteSql
	 */
	public String getDeleteSql() {
		return deleteSql;
	}

	public String getIdItmPos() {
		return idItmPos;
	}

	/**
	 * Setters for String columns store the reference unchanged, with no trimming or length check
	 * against the column.
	 */
	public void setIdItmPos(String idItmPos) {
		this.idItmPos = idItmPos;
	}

	public String getIdItm() {
		return idItm;
	}

	public void setIdItm(String idItm) {
		this.idItm = idItm;
	}

	public String getLuGpTndRst() {
		return luGpTndRst;
	}

	public void setLuGpTndRst(String luGpTndRst) {
		this.luGpTndRst = luGpTndRst;
	}

	public Boolean getFlPntFqShprEl() {
		return flPntFqShprEl;
	}

	public void setFlPntFqShprEl(Boolean flPntFqShprEl) {
		this.flPntFqShprEl = flPntFqShprEl;
	}

	/**
	 * The primitive overload always stores a non-null Boolean. The Boolean overload above passes
	 * null through. Which one a call uses depends on the static type of its argument.
	 */
	public void setFlPntFqShprEl(boolean flPntFqShprEl) {
		this.flPntFqShprEl = new Boolean(flPntFqShprEl);
	}

	public String getIdMf() {
		return idMf;
	}

	public void setIdMf(String idMf) {
		this.idMf = idMf;
	}

	public Boolean getFlDscAfDscAlw() {
		return flDscAfDscAlw;
	}

	public void setFlDscAfDscAlw(Boolean flDscAfDscAlw) {
		this.flDscAfDscAlw = flDscAfDscAlw;
	}

	public void setFlDscAfDscAlw(boolean flDscAfDscAlw) {
		this.flDscAfDscAlw = new Boolean(flDscAfDscAlw);
	}

	public Boolean getFlDscMrkBskAlw() {
		return flDscMrkBskAlw;
	}

	public void setFlDscMrkBskAlw(Boolean flDscMrkBskAlw) {
		this.flDscMrkBskAlw = flDscMrkBskAlw;
	}

	public void setFlDscMrkBskAlw(boolean flDscMrkBskAlw) {
		this.flDscMrkBskAlw = new Boolean(flDscMrkBskAlw);
	}

	public String getFcFmyMf() {
		return fcFmyMf;
	}

	public void setFcFmyMf(String fcFmyMf) {
		this.fcFmyMf = fcFmyMf;
	}

	public Boolean getFlDscCtAcntAlw() {
		return flDscCtAcntAlw;
	}

	public void setFlDscCtAcntAlw(Boolean flDscCtAcntAlw) {
		this.flDscCtAcntAlw = flDscCtAcntAlw;
	}

	public void setFlDscCtAcntAlw(boolean flDscCtAcntAlw) {
		this.flDscCtAcntAlw = new Boolean(flDscCtAcntAlw);
	}

	public String getIdItmMfUpc() {
		return idItmMfUpc;
	}

	public void setIdItmMfUpc(String idItmMfUpc) {
		this.idItmMfUpc = idItmMfUpc;
	}

	public String getIdAgntRtn() {
		return idAgntRtn;
	}

	public void setIdAgntRtn(String idAgntRtn) {
		this.idAgntRtn = idAgntRtn;
	}

	public String getDeItmPos() {
		return deItmPos;
	}

	public void setDeItmPos(String deItmPos) {
		this.deItmPos = deItmPos;
	}

	public Boolean getFlDscEmAlw() {
		return flDscEmAlw;
	}

	public void setFlDscEmAlw(Boolean flDscEmAlw) {
		this.flDscEmAlw = flDscEmAlw;
	}

	public void setFlDscEmAlw(boolean flDscEmAlw) {
		this.flDscEmAlw = new Boolean(flDscEmAlw);
	}

	public Boolean getFlCpnAlwMulty() {
		return flCpnAlwMulty;
	}

	public void setFlCpnAlwMulty(Boolean flCpnAlwMulty) {
		this.flCpnAlwMulty = flCpnAlwMulty;
	}

	public void setFlCpnAlwMulty(boolean flCpnAlwMulty) {
		this.flCpnAlwMulty = new Boolean(flCpnAlwMulty);
	}

	public Double getLuVlCpn() {
		return luVlCpn;
	}

	public void setLuVlCpn(Double luVlCpn) {
		this.luVlCpn = luVlCpn;
	}

	/**
	 * Wraps the primitive, so after this call luVlCpn is never null. Use the Double overload to
	 * clear it.
	 */
	public void setLuVlCpn(double luVlCpn) {
		this.luVlCpn = new Double(luVlCpn);
	}

	public String getDtEndPsCpnOfr() {
		return dtEndPsCpnOfr;
	}

	public void setDtEndPsCpnOfr(String dtEndPsCpnOfr) {
		this.dtEndPsCpnOfr = dtEndPsCpnOfr;
	}

	public Boolean getFlFdStpAlw() {
		return flFdStpAlw;
	}

	public void setFlFdStpAlw(Boolean flFdStpAlw) {
		this.flFdStpAlw = flFdStpAlw;
	}

	public void setFlFdStpAlw(boolean flFdStpAlw) {
		this.flFdStpAlw = new Boolean(flFdStpAlw);
	}

	public Long getQuUnBlkMnm() {
		return quUnBlkMnm;
	}

	public void setQuUnBlkMnm(Long quUnBlkMnm) {
		this.quUnBlkMnm = quUnBlkMnm;
	}

	/**
	 * Both primitive overloads of this setter store a non-null Long.
	 */
	public void setQuUnBlkMnm(long quUnBlkMnm) {
		this.quUnBlkMnm = new Long(quUnBlkMnm);
	}

	/**
	 * The int is widened to long before boxing, so setQuUnBlkMnm(5) stores Long 5, the same as
	 * setQuUnBlkMnm(5L).
	 */
	public void setQuUnBlkMnm(int quUnBlkMnm) {
		this.quUnBlkMnm = new Long(quUnBlkMnm);
	}

	public Boolean getFlCpnEltnc() {
		return flCpnEltnc;
	}

	public void setFlCpnEltnc(Boolean flCpnEltnc) {
		this.flCpnEltnc = flCpnEltnc;
	}

	public void setFlCpnEltnc(boolean flCpnEltnc) {
		this.flCpnEltnc = new Boolean(flCpnEltnc);
	}

	public Long getQuUnBlkMxm() {
		return quUnBlkMxm;
	}

	public void setQuUnBlkMxm(Long quUnBlkMxm) {
		this.quUnBlkMxm = quUnBlkMxm;
	}

	public void setQuUnBlkMxm(long quUnBlkMxm) {
		this.quUnBlkMxm = new Long(quUnBlkMxm);
	}

	/**
	 * Same widening as the minimum quantity: an int such as 12 is stored as Long 12.
	 */
	public void setQuUnBlkMxm(int quUnBlkMxm) {
		this.quUnBlkMxm = new Long(quUnBlkMxm);
	}

	public Boolean getFlCpnRst() {
		return flCpnRst;
	}

	public void setFlCpnRst(Boolean flCpnRst) {
		this.flCpnRst = flCpnRst;
	}

	public void setFlCpnRst(boolean flCpnRst) {
		this.flCpnRst = new Boolean(flCpnRst);
	}

	public String getCdEnrPrcRq() {
		return cdEnrPrcRq;
	}

	public void setCdEnrPrcRq(String cdEnrPrcRq) {
		this.cdEnrPrcRq = cdEnrPrcRq;
	}

	public Boolean getFlEnrWtRq() {
		return flEnrWtRq;
	}

	public void setFlEnrWtRq(Boolean flEnrWtRq) {
		this.flEnrWtRq = flEnrWtRq;
	}

	public void setFlEnrWtRq(boolean flEnrWtRq) {
		this.flEnrWtRq = new Boolean(flEnrWtRq);
	}

	public Boolean getFlKyPrhQty() {
		return flKyPrhQty;
	}

	public void setFlKyPrhQty(Boolean flKyPrhQty) {
		this.flKyPrhQty = flKyPrhQty;
	}

	public void setFlKyPrhQty(boolean flKyPrhQty) {
		this.flKyPrhQty = new Boolean(flKyPrhQty);
	}

	public Boolean getFlRtnPrh() {
		return flRtnPrh;
	}

	public void setFlRtnPrh(Boolean flRtnPrh) {
		this.flRtnPrh = flRtnPrh;
	}

	public void setFlRtnPrh(boolean flRtnPrh) {
		this.flRtnPrh = new Boolean(flRtnPrh);
	}

	public Boolean getFlItmGwy() {
		return flItmGwy;
	}

	public void setFlItmGwy(Boolean flItmGwy) {
		this.flItmGwy = flItmGwy;
	}

	public void setFlItmGwy(boolean flItmGwy) {
		this.flItmGwy = new Boolean(flItmGwy);
	}

	public Boolean getFlItmWic() {
		return flItmWic;
	}

	public void setFlItmWic(Boolean flItmWic) {
		this.flItmWic = flItmWic;
	}

	public void setFlItmWic(boolean flItmWic) {
		this.flItmWic = new Boolean(flItmWic);
	}

	public Boolean getFlPrcVsVr() {
		return flPrcVsVr;
	}

	public void setFlPrcVsVr(Boolean flPrcVsVr) {
		this.flPrcVsVr = flPrcVsVr;
	}

	public void setFlPrcVsVr(boolean flPrcVsVr) {
		this.flPrcVsVr = new Boolean(flPrcVsVr);
	}

	public Boolean getFlKyPrhRpt() {
		return flKyPrhRpt;
	}

	public void setFlKyPrhRpt(Boolean flKyPrhRpt) {
		this.flKyPrhRpt = flKyPrhRpt;
	}

	public void setFlKyPrhRpt(boolean flKyPrhRpt) {
		this.flKyPrhRpt = new Boolean(flKyPrhRpt);
	}

	public Double getQuPntFqShpr() {
		return quPntFqShpr;
	}

	public void setQuPntFqShpr(Double quPntFqShpr) {
		this.quPntFqShpr = quPntFqShpr;
	}

	public void setQuPntFqShpr(double quPntFqShpr) {
		this.quPntFqShpr = new Double(quPntFqShpr);
	}

	public ArmCurrency getRpSlsPosCrt() {
		return rpSlsPosCrt;
	}

	/**
	 * The currency reference is stored as given, so the bean and the caller share the same
	 * ArmCurrency object.
	 */
	public void setRpSlsPosCrt(ArmCurrency rpSlsPosCrt) {
		this.rpSlsPosCrt = rpSlsPosCrt;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Boolean getFlSlStp() {
		return flSlStp;
	}

	public void setFlSlStp(Boolean flSlStp) {
		this.flSlStp = flSlStp;
	}

	public void setFlSlStp(boolean flSlStp) {
		this.flSlStp = new Boolean(flSlStp);
	}

	public Boolean getFlRfnd() {
		return flRfnd;
	}

	public void setFlRfnd(Boolean flRfnd) {
		this.flRfnd = flRfnd;
	}

	public void setFlRfnd(boolean flRfnd) {
		this.flRfnd = new Boolean(flRfnd);
	}

	public Boolean getFlBkor() {
		return flBkor;
	}

	public void setFlBkor(Boolean flBkor) {
		this.flBkor = flBkor;
	}

	public void setFlBkor(boolean flBkor) {
		this.flBkor = new Boolean(flBkor);
	}

	/**
	 * Reads every remaining row of rs, starting at its current cursor position, and returns one
	 * new bean per row in row order. An empty or already exhausted ResultSet gives an empty array.
	 * The cursor is left after the last row.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws java.sql.SQLException {
		// Raw list, filled with IdIdnPsOracleBean instances only, so the array built from it at
		// the end holds only that type.
		List list = new ArrayList();
		IdIdnPsOracleBean bean = null;
		while (rs.next()) {
			// A fresh bean for each row, so beans in the result never share field state.
			bean = new IdIdnPsOracleBean();
			// Columns are read by label, not by position, so the query only needs to return these
			// 35 names. Their order in the SELECT does not matter.
			bean.setIdItmPos(BaseOracleBean.getStringFromResultSet(rs, "ID_ITM_POS"));
			bean.setIdItm(BaseOracleBean.getStringFromResultSet(rs, "ID_ITM"));
			bean.setLuGpTndRst(BaseOracleBean.getStringFromResultSet(rs, "LU_GP_TND_RST"));
			// Boolean columns go through getBooleanFromResultSet. Which setter overload gets its
			// result depends on that method's return type.
			bean.setFlPntFqShprEl(BaseOracleBean.getBooleanFromResultSet(rs, "FL_PNT_FQ_SHPR_EL"));
			bean.setIdMf(BaseOracleBean.getStringFromResultSet(rs, "ID_MF"));
			bean.setFlDscAfDscAlw(BaseOracleBean.getBooleanFromResultSet(rs, "FL_DSC_AF_DSC_ALW"));
			bean.setFlDscMrkBskAlw(BaseOracleBean.getBooleanFromResultSet(rs, "FL_DSC_MRK_BSK_ALW"));
			bean.setFcFmyMf(BaseOracleBean.getStringFromResultSet(rs, "FC_FMY_MF"));
			bean.setFlDscCtAcntAlw(BaseOracleBean.getBooleanFromResultSet(rs, "FL_DSC_CT_ACNT_ALW"));
			bean.setIdItmMfUpc(BaseOracleBean.getStringFromResultSet(rs, "ID_ITM_MF_UPC"));
			bean.setIdAgntRtn(BaseOracleBean.getStringFromResultSet(rs, "ID_AGNT_RTN"));
			bean.setDeItmPos(BaseOracleBean.getStringFromResultSet(rs, "DE_ITM_POS"));
			bean.setFlDscEmAlw(BaseOracleBean.getBooleanFromResultSet(rs, "FL_DSC_EM_ALW"));
			bean.setFlCpnAlwMulty(BaseOracleBean.getBooleanFromResultSet(rs, "FL_CPN_ALW_MULTY"));
			// LU_VL_CPN and QU_PNT_FQ_SHPR are the only columns read as doubles.
			bean.setLuVlCpn(BaseOracleBean.getDoubleFromResultSet(rs, "LU_VL_CPN"));
			bean.setDtEndPsCpnOfr(BaseOracleBean.getStringFromResultSet(rs, "DT_END_PS_CPN_OFR"));
			bean.setFlFdStpAlw(BaseOracleBean.getBooleanFromResultSet(rs, "FL_FD_STP_ALW"));
			// The minimum and maximum block quantities are the only columns read through
			// getLongFromResultSet.
			bean.setQuUnBlkMnm(BaseOracleBean.getLongFromResultSet(rs, "QU_UN_BLK_MNM"));
			bean.setFlCpnEltnc(BaseOracleBean.getBooleanFromResultSet(rs, "FL_CPN_ELTNC"));
			bean.setQuUnBlkMxm(BaseOracleBean.getLongFromResultSet(rs, "QU_UN_BLK_MXM"));
			bean.setFlCpnRst(BaseOracleBean.getBooleanFromResultSet(rs, "FL_CPN_RST"));
			bean.setCdEnrPrcRq(BaseOracleBean.getStringFromResultSet(rs, "CD_ENR_PRC_RQ"));
			bean.setFlEnrWtRq(BaseOracleBean.getBooleanFromResultSet(rs, "FL_ENR_WT_RQ"));
			bean.setFlKyPrhQty(BaseOracleBean.getBooleanFromResultSet(rs, "FL_KY_PRH_QTY"));
			bean.setFlRtnPrh(BaseOracleBean.getBooleanFromResultSet(rs, "FL_RTN_PRH"));
			bean.setFlItmGwy(BaseOracleBean.getBooleanFromResultSet(rs, "FL_ITM_GWY"));
			bean.setFlItmWic(BaseOracleBean.getBooleanFromResultSet(rs, "FL_ITM_WIC"));
			bean.setFlPrcVsVr(BaseOracleBean.getBooleanFromResultSet(rs, "FL_PRC_VS_VR"));
			bean.setFlKyPrhRpt(BaseOracleBean.getBooleanFromResultSet(rs, "FL_KY_PRH_RPT"));
			bean.setQuPntFqShpr(BaseOracleBean.getDoubleFromResultSet(rs, "QU_PNT_FQ_SHPR"));
			// The one currency read, matching the ArmCurrency field.
			bean.setRpSlsPosCrt(BaseOracleBean.getCurrencyFromResultSet(rs, "RP_SLS_POS_CRT"));
			bean.setCurrencyCode(BaseOracleBean.getStringFromResultSet(rs, "CURRENCY_CODE"));
			bean.setFlSlStp(BaseOracleBean.getBooleanFromResultSet(rs, "FL_SL_STP"));
			bean.setFlRfnd(BaseOracleBean.getBooleanFromResultSet(rs, "FL_RFND"));
			bean.setFlBkor(BaseOracleBean.getBooleanFromResultSet(rs, "FL_BKOR"));
			// Beans are added in cursor order, so the array index follows the row order of the
			// query.
			list.add(bean);
		}
		// The array is created as IdIdnPsOracleBean[] and returned as BaseOracleBean[]. Because
		// Java arrays are covariant, callers can cast each element back to this class.
		return (BaseOracleBean[]) list.toArray(new IdIdnPsOracleBean[0]);
	}

	/**
	 * Builds a new list on each call, holding this bean's 35 column values in SQL column order,
	 * each sent to addToList with its java.sql.Types code. It is used as bind data for insertSql
	 * or updateSql. A null field is passed on to addToList as null, along with its type.
	 */
	public List toList() {
		// A new list on each call, so changes to one result don't reach later calls.
		List list = new ArrayList();
		// Identifier and text columns are tagged Types.VARCHAR.
		addToList(list, this.getIdItmPos(), Types.VARCHAR);
		addToList(list, this.getIdItm(), Types.VARCHAR);
		addToList(list, this.getLuGpTndRst(), Types.VARCHAR);
		// Flags are tagged Types.DECIMAL, not a boolean type, in step with numeric flag columns.
		addToList(list, this.getFlPntFqShprEl(), Types.DECIMAL);
		addToList(list, this.getIdMf(), Types.VARCHAR);
		addToList(list, this.getFlDscAfDscAlw(), Types.DECIMAL);
		addToList(list, this.getFlDscMrkBskAlw(), Types.DECIMAL);
		addToList(list, this.getFcFmyMf(), Types.VARCHAR);
		addToList(list, this.getFlDscCtAcntAlw(), Types.DECIMAL);
		addToList(list, this.getIdItmMfUpc(), Types.VARCHAR);
		addToList(list, this.getIdAgntRtn(), Types.VARCHAR);
		addToList(list, this.getDeItmPos(), Types.VARCHAR);
		addToList(list, this.getFlDscEmAlw(), Types.DECIMAL);
		addToList(list, this.getFlCpnAlwMulty(), Types.DECIMAL);
		// The double value is tagged Types.DECIMAL, the same as the flags and quantities.
		addToList(list, this.getLuVlCpn(), Types.DECIMAL);
		addToList(list, this.getDtEndPsCpnOfr(), Types.VARCHAR);
		addToList(list, this.getFlFdStpAlw(), Types.DECIMAL);
		// Long quantities share the Types.DECIMAL tag with the doubles and flags.
		addToList(list, this.getQuUnBlkMnm(), Types.DECIMAL);
		addToList(list, this.getFlCpnEltnc(), Types.DECIMAL);
		addToList(list, this.getQuUnBlkMxm(), Types.DECIMAL);
		addToList(list, this.getFlCpnRst(), Types.DECIMAL);
		addToList(list, this.getCdEnrPrcRq(), Types.VARCHAR);
		addToList(list, this.getFlEnrWtRq(), Types.DECIMAL);
		addToList(list, this.getFlKyPrhQty(), Types.DECIMAL);
		addToList(list, this.getFlRtnPrh(), Types.DECIMAL);
		addToList(list, this.getFlItmGwy(), Types.DECIMAL);
		addToList(list, this.getFlItmWic(), Types.DECIMAL);
		addToList(list, this.getFlPrcVsVr(), Types.DECIMAL);
		addToList(list, this.getFlKyPrhRpt(), Types.DECIMAL);
		// The last numeric value before the currency pair, still Types.DECIMAL.
		addToList(list, this.getQuPntFqShpr(), Types.DECIMAL);
		// The currency object is tagged Types.VARCHAR, even though it is read by a separate
		// currency reader in getDatabeans.
		addToList(list, this.getRpSlsPosCrt(), Types.VARCHAR);
		addToList(list, this.getCurrencyCode(), Types.VARCHAR);
		addToList(list, this.getFlSlStp(), Types.DECIMAL);
		addToList(list, this.getFlRfnd(), Types.DECIMAL);
		// The 35th and last entry. Its position must match FL_BKOR, the last column in insertSql
		// and updateSql.
		addToList(list, this.getFlBkor(), Types.DECIMAL);
		// Returns the list without checking it against the number of placeholders. Any mismatch
		// shows up only when the statement is bound.
		return list;
	}
}
