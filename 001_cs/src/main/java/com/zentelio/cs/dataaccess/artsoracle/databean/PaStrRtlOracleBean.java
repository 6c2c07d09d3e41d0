/*
 * Carries one PA_STR_RTL row between JDBC and Java. getDatabeans reads each row of a selectSql
 * result by column name into a fresh bean, with a string, double, boolean or date reader per
 * column. toList returns the 23 fields as bound values in the column order of insertSql and
 * updateSql, so position alone ties each value to its placeholder. The two rates and the region
 * flag are boxed and also take primitive setter overloads. The SQL strings are public static and
 * not final, so reassigning one changes it for all instances.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps one row of PA_STR_RTL, a retail store: its currency type, name, company, address, tax settings, physical dates, franking and locale.
 */
public class PaStrRtlOracleBean extends BaseOracleBean {
	/**
	 * Lists 23 columns in the same order as insertSql, updateSql and toList.
	 */
	public static String selectSql = "select ID_STR_RT, TY_CNY, NM_STR_RT, ID_CMPY, PW_STR, A1_ADS, NM_UN, TE_NM, PC_NM, CO_NM, PE_TX_DFLT, PE_TX_RGN_DFLT, FL_TX_RGN, ID_GEO, DC_CL_PHY, DC_OPN_PHY, NM_CMPY_FRNK, ID_ACNT_FRNK, ID_GP, LB_TX, LB_TX_RGN, ED_CO, ED_LA from PA_STR_RTL ";
	public static String insertSql = "insert into PA_STR_RTL (ID_STR_RT, TY_CNY, NM_STR_RT, ID_CMPY, PW_STR, A1_ADS, NM_UN, TE_NM, PC_NM, CO_NM, PE_TX_DFLT, PE_TX_RGN_DFLT, FL_TX_RGN, ID_GEO, DC_CL_PHY, DC_OPN_PHY, NM_CMPY_FRNK, ID_ACNT_FRNK, ID_GP, LB_TX, LB_TX_RGN, ED_CO, ED_LA) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Sets every column, ID_STR_RT included, and has no where clause; the trailing space keeps
	 * appended text apart from the last placeholder.
	 */
	public static String updateSql = "update PA_STR_RTL set ID_STR_RT = ?, TY_CNY = ?, NM_STR_RT = ?, ID_CMPY = ?, PW_STR = ?, A1_ADS = ?, NM_UN = ?, TE_NM = ?, PC_NM = ?, CO_NM = ?, PE_TX_DFLT = ?, PE_TX_RGN_DFLT = ?, FL_TX_RGN = ?, ID_GEO = ?, DC_CL_PHY = ?, DC_OPN_PHY = ?, NM_CMPY_FRNK = ?, ID_ACNT_FRNK = ?, ID_GP = ?, LB_TX = ?, LB_TX_RGN = ?, ED_CO = ?, ED_LA = ? ";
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
	public static String COL_NM_STR_RT = "PA_STR_RTL.NM_STR_RT";
	public static String COL_ID_CMPY = "PA_STR_RTL.ID_CMPY";
	public static String COL_PW_STR = "PA_STR_RTL.PW_STR";
	public static String COL_A1_ADS = "PA_STR_RTL.A1_ADS";
	public static String COL_NM_UN = "PA_STR_RTL.NM_UN";
	public static String COL_TE_NM = "PA_STR_RTL.TE_NM";
	public static String COL_PC_NM = "PA_STR_RTL.PC_NM";
	public static String COL_CO_NM = "PA_STR_RTL.CO_NM";
	public static String COL_PE_TX_DFLT = "PA_STR_RTL.PE_TX_DFLT";
	public static String COL_PE_TX_RGN_DFLT = "PA_STR_RTL.PE_TX_RGN_DFLT";
	public static String COL_FL_TX_RGN = "PA_STR_RTL.FL_TX_RGN";
	public static String COL_ID_GEO = "PA_STR_RTL.ID_GEO";
	public static String COL_DC_CL_PHY = "PA_STR_RTL.DC_CL_PHY";
	public static String COL_DC_OPN_PHY = "PA_STR_RTL.DC_OPN_PHY";
	public static String COL_NM_CMPY_FRNK = "PA_STR_RTL.NM_CMPY_FRNK";
	public static String COL_ID_ACNT_FRNK = "PA_STR_RTL.ID_ACNT_FRNK";
	public static String COL_ID_GP = "PA_STR_RTL.ID_GP";
	public static String COL_LB_TX = "PA_STR_RTL.LB_TX";
	public static String COL_LB_TX_RGN = "PA_STR_RTL.LB_TX_RGN";
	public static String COL_ED_CO = "PA_STR_RTL.ED_CO";
	public static String COL_ED_LA = "PA_STR_RTL.ED_LA";
	private String idStrRt;
	private String tyCny;
	private String nmStrRt;
	private String idCmpy;
	private String pwStr;
	private String a1Ads;
	private String nmUn;
	private String teNm;
	private String pcNm;
	private String coNm;
	/**
	 * Both rates are read with getDoubleFromResultSet and bound under Types.DECIMAL; the double
	 * setter overloads always store a value, the Double ones may store null.
	 */
	private Double peTxDflt;
	private Double peTxRgnDflt;
	/**
	 * Read with getBooleanFromResultSet and bound under Types.DECIMAL in toList.
	 */
	private Boolean flTxRgn;
	private String idGeo;
	/**
	 * java.util.Date values, read with getDateFromResultSet and bound under Types.TIMESTAMP.
	 */
	private Date dcClPhy;
	private Date dcOpnPhy;
	private String nmCmpyFrnk;
	private String idAcntFrnk;
	private String idGp;
	private String lbTx;
	private String lbTxRgn;
	private String edCo;
	private String edLa;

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

	public String getNmStrRt() {
		return nmStrRt;
	}

	public void setNmStrRt(String nmStrRt) {
		this.nmStrRt = nmStrRt;
	}

	public String getIdCmpy() {
		return idCmpy;
	}

	public void setIdCmpy(String idCmpy) {
		this.idCmpy = idCmpy;
	}

	public String getPwStr() {
		return pwStr;
	}

	public void setPwStr(String pwStr) {
		this.pwStr = pwStr;
	}

	public String getA1Ads() {
		return a1Ads;
	}

	public void setA1Ads(String a1Ads) {
		this.a1Ads = a1Ads;
	}

	public String getNmUn() {
		return nmUn;
	}

	public void setNmUn(String nmUn) {
		this.nmUn = nmUn;
	}

	public String getTeNm() {
		return teNm;
	}

	public void setTeNm(String teNm) {
		this.teNm = teNm;
	}

	public String getPcNm() {
		return pcNm;
	}

	public void setPcNm(String pcNm) {
		this.pcNm = pcNm;
	}

	public String getCoNm() {
		return coNm;
	}

	public void setCoNm(String coNm) {
		this.coNm = coNm;
	}

	public Double getPeTxDflt() {
		return peTxDflt;
	}

	public void setPeTxDflt(Double peTxDflt) {
		this.peTxDflt = peTxDflt;
	}

	/**
	 * A primitive argument picks this overload and is boxed, so setPeTxDflt(8.5) stores Double
	 * 8.5.
	 */
	public void setPeTxDflt(double peTxDflt) {
		this.peTxDflt = new Double(peTxDflt);
	}

	public Double getPeTxRgnDflt() {
		return peTxRgnDflt;
	}

	public void setPeTxRgnDflt(Double peTxRgnDflt) {
		this.peTxRgnDflt = peTxRgnDflt;
	}

	public void setPeTxRgnDflt(double peTxRgnDflt) {
		this.peTxRgnDflt = new Double(peTxRgnDflt);
	}

	public Boolean getFlTxRgn() {
		return flTxRgn;
	}

	public void setFlTxRgn(Boolean flTxRgn) {
		this.flTxRgn = flTxRgn;
	}

	/**
	 * Always stores a non-null Boolean; only the boxed overload can clear the flag to null.
	 */
	public void setFlTxRgn(boolean flTxRgn) {
		this.flTxRgn = new Boolean(flTxRgn);
	}

	public String getIdGeo() {
		return idGeo;
	}

	public void setIdGeo(String idGeo) {
		this.idGeo = idGeo;
	}

	public Date getDcClPhy() {
		return dcClPhy;
	}

	public void setDcClPhy(Date dcClPhy) {
		this.dcClPhy = dcClPhy;
	}

	public Date getDcOpnPhy() {
		return dcOpnPhy;
	}

	public void setDcOpnPhy(Date dcOpnPhy) {
		this.dcOpnPhy = dcOpnPhy;
	}

	public String getNmCmpyFrnk() {
		return nmCmpyFrnk;
	}

	public void setNmCmpyFrnk(String nmCmpyFrnk) {
		this.nmCmpyFrnk = nmCmpyFrnk;
	}

	public String getIdAcntFrnk() {
		return idAcntFrnk;
	}

	public void setIdAcntFrnk(String idAcntFrnk) {
		this.idAcntFrnk = idAcntFrnk;
	}

	public String getIdGp() {
		return idGp;
	}

	public void setIdGp(String idGp) {
		this.idGp = idGp;
	}

	public String getLbTx() {
		return lbTx;
	}

	public void setLbTx(String lbTx) {
		this.lbTx = lbTx;
	}

	public String getLbTxRgn() {
		return lbTxRgn;
	}

	public void setLbTxRgn(String lbTxRgn) {
		this.lbTxRgn = lbTxRgn;
	}

	public String getEdCo() {
		return edCo;
	}

	public void setEdCo(String edCo) {
		this.edCo = edCo;
	}

	public String getEdLa() {
		return edLa;
	}

	public void setEdLa(String edLa) {
		this.edLa = edLa;
	}

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		// Each next() advances one row; zero rows give an empty array, and afterwards the cursor
		// sits past the last row.
		while (rs.next()) {
			PaStrRtlOracleBean bean = new PaStrRtlOracleBean();
			bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			bean.tyCny = getStringFromResultSet(rs, "TY_CNY");
			bean.nmStrRt = getStringFromResultSet(rs, "NM_STR_RT");
			bean.idCmpy = getStringFromResultSet(rs, "ID_CMPY");
			bean.pwStr = getStringFromResultSet(rs, "PW_STR");
			bean.a1Ads = getStringFromResultSet(rs, "A1_ADS");
			bean.nmUn = getStringFromResultSet(rs, "NM_UN");
			bean.teNm = getStringFromResultSet(rs, "TE_NM");
			bean.pcNm = getStringFromResultSet(rs, "PC_NM");
			bean.coNm = getStringFromResultSet(rs, "CO_NM");
			// The two rates and the flag use the typed readers; every other column of this table
			// is read as a string.
			bean.peTxDflt = getDoubleFromResultSet(rs, "PE_TX_DFLT");
			bean.peTxRgnDflt = getDoubleFromResultSet(rs, "PE_TX_RGN_DFLT");
			bean.flTxRgn = getBooleanFromResultSet(rs, "FL_TX_RGN");
			bean.idGeo = getStringFromResultSet(rs, "ID_GEO");
			bean.dcClPhy = getDateFromResultSet(rs, "DC_CL_PHY");
			bean.dcOpnPhy = getDateFromResultSet(rs, "DC_OPN_PHY");
			bean.nmCmpyFrnk = getStringFromResultSet(rs, "NM_CMPY_FRNK");
			bean.idAcntFrnk = getStringFromResultSet(rs, "ID_ACNT_FRNK");
			bean.idGp = getStringFromResultSet(rs, "ID_GP");
			bean.lbTx = getStringFromResultSet(rs, "LB_TX");
			bean.lbTxRgn = getStringFromResultSet(rs, "LB_TX_RGN");
			bean.edCo = getStringFromResultSet(rs, "ED_CO");
			bean.edLa = getStringFromResultSet(rs, "ED_LA");
			list.add(bean);
		}
		// The typed empty array makes toArray return a PaStrRtlOracleBean[], so the cast succeeds.
		return (PaStrRtlOracleBean[]) list.toArray(new PaStrRtlOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		// Position is the only link to the SQL: entry 1 binds ID_STR_RT, entry 11 binds
		// PE_TX_DFLT, entry 13 binds FL_TX_RGN and entry 16 binds DC_OPN_PHY. Moving a column in
		// insertSql or updateSql needs the same move here.
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getTyCny(), Types.VARCHAR);
		addToList(list, getNmStrRt(), Types.VARCHAR);
		addToList(list, getIdCmpy(), Types.VARCHAR);
		addToList(list, getPwStr(), Types.VARCHAR);
		addToList(list, getA1Ads(), Types.VARCHAR);
		addToList(list, getNmUn(), Types.VARCHAR);
		addToList(list, getTeNm(), Types.VARCHAR);
		addToList(list, getPcNm(), Types.VARCHAR);
		addToList(list, getCoNm(), Types.VARCHAR);
		addToList(list, getPeTxDflt(), Types.DECIMAL);
		addToList(list, getPeTxRgnDflt(), Types.DECIMAL);
		// The flag is paired with Types.DECIMAL, the same code as the rates.
		addToList(list, getFlTxRgn(), Types.DECIMAL);
		addToList(list, getIdGeo(), Types.VARCHAR);
		// The two dates are paired with Types.TIMESTAMP.
		addToList(list, getDcClPhy(), Types.TIMESTAMP);
		addToList(list, getDcOpnPhy(), Types.TIMESTAMP);
		addToList(list, getNmCmpyFrnk(), Types.VARCHAR);
		addToList(list, getIdAcntFrnk(), Types.VARCHAR);
		addToList(list, getIdGp(), Types.VARCHAR);
		addToList(list, getLbTx(), Types.VARCHAR);
		addToList(list, getLbTxRgn(), Types.VARCHAR);
		addToList(list, getEdCo(), Types.VARCHAR);
		addToList(list, getEdLa(), Types.VARCHAR);
		return list;
	}
}
