/*
 * Carries one PA_EM row between JDBC and Java. getDatabeans reads each row of a selectSql result
 * by column name into a new bean, choosing a string, long, boolean, date or double reader per
 * column. toList turns the 25 fields back into bound values in exactly the column order of
 * insertSql and updateSql. The numeric, flag and balance fields are boxed so that they can hold
 * null, and each has primitive setter overloads that always store a value. The SQL strings are
 * public static and not final, so reassigning one affects every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps one row of PA_EM, an employee: its party and commission plan, social security number, nick and short names, statuses, privileges, job code, dates, leave balances, accounting and external ids, discount rate and address.
 */
public class PaEmOracleBean extends BaseOracleBean {
	/**
	 * Lists 25 columns in the same order as insertSql, updateSql and toList.
	 */
	public static String selectSql = "select ID_EM, ID_PRTY, ID_PLN_EM_CMN, ID_SSN, NM_NCK, NM_SHRT, SC_EM, SC_PRM_TMP, PRV_EM, FL_RGT_HND, FL_WG_SLRY, ID_JOB, DC_HR, DC_TRM, DC_TRM_EXT, BL_SCK, BL_VAC, BL_FLT_HLD, ID_ACNT, ID_EXT, PE_DSC, A1_ADS, NM_UN, TE_NM, PC_NM from PA_EM ";
	public static String insertSql = "insert into PA_EM (ID_EM, ID_PRTY, ID_PLN_EM_CMN, ID_SSN, NM_NCK, NM_SHRT, SC_EM, SC_PRM_TMP, PRV_EM, FL_RGT_HND, FL_WG_SLRY, ID_JOB, DC_HR, DC_TRM, DC_TRM_EXT, BL_SCK, BL_VAC, BL_FLT_HLD, ID_ACNT, ID_EXT, PE_DSC, A1_ADS, NM_UN, TE_NM, PC_NM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Sets every column, ID_EM included, and has no where clause; the trailing space keeps
	 * appended text apart from the last placeholder.
	 */
	public static String updateSql = "update PA_EM set ID_EM = ?, ID_PRTY = ?, ID_PLN_EM_CMN = ?, ID_SSN = ?, NM_NCK = ?, NM_SHRT = ?, SC_EM = ?, SC_PRM_TMP = ?, PRV_EM = ?, FL_RGT_HND = ?, FL_WG_SLRY = ?, ID_JOB = ?, DC_HR = ?, DC_TRM = ?, DC_TRM_EXT = ?, BL_SCK = ?, BL_VAC = ?, BL_FLT_HLD = ?, ID_ACNT = ?, ID_EXT = ?, PE_DSC = ?, A1_ADS = ?, NM_UN = ?, TE_NM = ?, PC_NM = ? ";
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
	public static String COL_ID_SSN = "PA_EM.ID_SSN";
	public static String COL_NM_NCK = "PA_EM.NM_NCK";
	public static String COL_NM_SHRT = "PA_EM.NM_SHRT";
	public static String COL_SC_EM = "PA_EM.SC_EM";
	public static String COL_SC_PRM_TMP = "PA_EM.SC_PRM_TMP";
	public static String COL_PRV_EM = "PA_EM.PRV_EM";
	public static String COL_FL_RGT_HND = "PA_EM.FL_RGT_HND";
	public static String COL_FL_WG_SLRY = "PA_EM.FL_WG_SLRY";
	public static String COL_ID_JOB = "PA_EM.ID_JOB";
	public static String COL_DC_HR = "PA_EM.DC_HR";
	public static String COL_DC_TRM = "PA_EM.DC_TRM";
	public static String COL_DC_TRM_EXT = "PA_EM.DC_TRM_EXT";
	public static String COL_BL_SCK = "PA_EM.BL_SCK";
	public static String COL_BL_VAC = "PA_EM.BL_VAC";
	public static String COL_BL_FLT_HLD = "PA_EM.BL_FLT_HLD";
	public static String COL_ID_ACNT = "PA_EM.ID_ACNT";
	public static String COL_ID_EXT = "PA_EM.ID_EXT";
	public static String COL_PE_DSC = "PA_EM.PE_DSC";
	public static String COL_A1_ADS = "PA_EM.A1_ADS";
	public static String COL_NM_UN = "PA_EM.NM_UN";
	public static String COL_TE_NM = "PA_EM.TE_NM";
	public static String COL_PC_NM = "PA_EM.PC_NM";
	private String idEm;
	private String idPrty;
	private String idPlnEmCmn;
	private String idSsn;
	private String nmNck;
	private String nmShrt;
	/**
	 * These three Long fields each have a Long, a long and an int setter. An int argument picks
	 * the int overload and is widened: setScEm(7) stores the same Long 7 as setScEm(7L).
	 */
	private Long scEm;
	private Long scPrmTmp;
	private Long prvEm;
	private Boolean flRgtHnd;
	private Boolean flWgSlry;
	private String idJob;
	/**
	 * java.util.Date values, read with getDateFromResultSet and bound in toList under
	 * Types.TIMESTAMP.
	 */
	private Date dcHr;
	private Date dcTrm;
	private Date dcTrmExt;
	/**
	 * Double values, read with getDoubleFromResultSet and bound under Types.DECIMAL; only the
	 * Double setters can store null, the double ones always box a value.
	 */
	private Double blSck;
	private Double blVac;
	private Double blFltHld;
	private String idAcnt;
	private String idExt;
	private Double peDsc;
	private String a1Ads;
	private String nmUn;
	private String teNm;
	private String pcNm;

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

	public String getIdSsn() {
		return idSsn;
	}

	public void setIdSsn(String idSsn) {
		this.idSsn = idSsn;
	}

	public String getNmNck() {
		return nmNck;
	}

	public void setNmNck(String nmNck) {
		this.nmNck = nmNck;
	}

	public String getNmShrt() {
		return nmShrt;
	}

	public void setNmShrt(String nmShrt) {
		this.nmShrt = nmShrt;
	}

	public Long getScEm() {
		return scEm;
	}

	/**
	 * The only scEm setter that accepts null.
	 */
	public void setScEm(Long scEm) {
		this.scEm = scEm;
	}

	public void setScEm(long scEm) {
		this.scEm = new Long(scEm);
	}

	/**
	 * A widening cast: every int fits in a long, so no value changes.
	 */
	public void setScEm(int scEm) {
		this.scEm = new Long((long) scEm);
	}

	public Long getScPrmTmp() {
		return scPrmTmp;
	}

	public void setScPrmTmp(Long scPrmTmp) {
		this.scPrmTmp = scPrmTmp;
	}

	public void setScPrmTmp(long scPrmTmp) {
		this.scPrmTmp = new Long(scPrmTmp);
	}

	public void setScPrmTmp(int scPrmTmp) {
		this.scPrmTmp = new Long((long) scPrmTmp);
	}

	public Long getPrvEm() {
		return prvEm;
	}

	public void setPrvEm(Long prvEm) {
		this.prvEm = prvEm;
	}

	public void setPrvEm(long prvEm) {
		this.prvEm = new Long(prvEm);
	}

	public void setPrvEm(int prvEm) {
		this.prvEm = new Long((long) prvEm);
	}

	public Boolean getFlRgtHnd() {
		return flRgtHnd;
	}

	public void setFlRgtHnd(Boolean flRgtHnd) {
		this.flRgtHnd = flRgtHnd;
	}

	public void setFlRgtHnd(boolean flRgtHnd) {
		this.flRgtHnd = new Boolean(flRgtHnd);
	}

	public Boolean getFlWgSlry() {
		return flWgSlry;
	}

	public void setFlWgSlry(Boolean flWgSlry) {
		this.flWgSlry = flWgSlry;
	}

	public void setFlWgSlry(boolean flWgSlry) {
		this.flWgSlry = new Boolean(flWgSlry);
	}

	public String getIdJob() {
		return idJob;
	}

	public void setIdJob(String idJob) {
		this.idJob = idJob;
	}

	public Date getDcHr() {
		return dcHr;
	}

	public void setDcHr(Date dcHr) {
		this.dcHr = dcHr;
	}

	public Date getDcTrm() {
		return dcTrm;
	}

	public void setDcTrm(Date dcTrm) {
		this.dcTrm = dcTrm;
	}

	public Date getDcTrmExt() {
		return dcTrmExt;
	}

	public void setDcTrmExt(Date dcTrmExt) {
		this.dcTrmExt = dcTrmExt;
	}

	public Double getBlSck() {
		return blSck;
	}

	public void setBlSck(Double blSck) {
		this.blSck = blSck;
	}

	public void setBlSck(double blSck) {
		this.blSck = new Double(blSck);
	}

	public Double getBlVac() {
		return blVac;
	}

	public void setBlVac(Double blVac) {
		this.blVac = blVac;
	}

	public void setBlVac(double blVac) {
		this.blVac = new Double(blVac);
	}

	public Double getBlFltHld() {
		return blFltHld;
	}

	public void setBlFltHld(Double blFltHld) {
		this.blFltHld = blFltHld;
	}

	public void setBlFltHld(double blFltHld) {
		this.blFltHld = new Double(blFltHld);
	}

	public String getIdAcnt() {
		return idAcnt;
	}

	public void setIdAcnt(String idAcnt) {
		this.idAcnt = idAcnt;
	}

	public String getIdExt() {
		return idExt;
	}

	public void setIdExt(String idExt) {
		this.idExt = idExt;
	}

	public Double getPeDsc() {
		return peDsc;
	}

	public void setPeDsc(Double peDsc) {
		this.peDsc = peDsc;
	}

	public void setPeDsc(double peDsc) {
		this.peDsc = new Double(peDsc);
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

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			// Fields are read by column name, so this order need not follow selectSql; the order
			// in toList, by contrast, must follow insertSql.
			PaEmOracleBean bean = new PaEmOracleBean();
			bean.idEm = getStringFromResultSet(rs, "ID_EM");
			bean.idPrty = getStringFromResultSet(rs, "ID_PRTY");
			bean.idPlnEmCmn = getStringFromResultSet(rs, "ID_PLN_EM_CMN");
			bean.idSsn = getStringFromResultSet(rs, "ID_SSN");
			bean.nmNck = getStringFromResultSet(rs, "NM_NCK");
			bean.nmShrt = getStringFromResultSet(rs, "NM_SHRT");
			// Status and privilege columns use the long reader, which matches the Long fields and
			// the Long, long and int setters.
			bean.scEm = getLongFromResultSet(rs, "SC_EM");
			bean.scPrmTmp = getLongFromResultSet(rs, "SC_PRM_TMP");
			bean.prvEm = getLongFromResultSet(rs, "PRV_EM");
			bean.flRgtHnd = getBooleanFromResultSet(rs, "FL_RGT_HND");
			bean.flWgSlry = getBooleanFromResultSet(rs, "FL_WG_SLRY");
			bean.idJob = getStringFromResultSet(rs, "ID_JOB");
			bean.dcHr = getDateFromResultSet(rs, "DC_HR");
			bean.dcTrm = getDateFromResultSet(rs, "DC_TRM");
			bean.dcTrmExt = getDateFromResultSet(rs, "DC_TRM_EXT");
			bean.blSck = getDoubleFromResultSet(rs, "BL_SCK");
			bean.blVac = getDoubleFromResultSet(rs, "BL_VAC");
			bean.blFltHld = getDoubleFromResultSet(rs, "BL_FLT_HLD");
			bean.idAcnt = getStringFromResultSet(rs, "ID_ACNT");
			bean.idExt = getStringFromResultSet(rs, "ID_EXT");
			bean.peDsc = getDoubleFromResultSet(rs, "PE_DSC");
			bean.a1Ads = getStringFromResultSet(rs, "A1_ADS");
			bean.nmUn = getStringFromResultSet(rs, "NM_UN");
			bean.teNm = getStringFromResultSet(rs, "TE_NM");
			bean.pcNm = getStringFromResultSet(rs, "PC_NM");
			list.add(bean);
		}
		// The typed empty array makes toArray produce a PaEmOracleBean[], so the cast holds.
		return (PaEmOracleBean[]) list.toArray(new PaEmOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		// Entry order must match the placeholders: entry 1 binds ID_EM, entry 7 binds SC_EM and
		// entry 13 binds DC_HR. Adding or moving a column in insertSql or updateSql needs the same
		// change here, or values shift onto the wrong columns.
		addToList(list, getIdEm(), Types.VARCHAR);
		addToList(list, getIdPrty(), Types.VARCHAR);
		addToList(list, getIdPlnEmCmn(), Types.VARCHAR);
		addToList(list, getIdSsn(), Types.VARCHAR);
		addToList(list, getNmNck(), Types.VARCHAR);
		addToList(list, getNmShrt(), Types.VARCHAR);
		addToList(list, getScEm(), Types.DECIMAL);
		addToList(list, getScPrmTmp(), Types.DECIMAL);
		addToList(list, getPrvEm(), Types.DECIMAL);
		// Both Boolean flags are paired with Types.DECIMAL, the same code as the numeric fields.
		addToList(list, getFlRgtHnd(), Types.DECIMAL);
		addToList(list, getFlWgSlry(), Types.DECIMAL);
		addToList(list, getIdJob(), Types.VARCHAR);
		// The three dates are paired with Types.TIMESTAMP.
		addToList(list, getDcHr(), Types.TIMESTAMP);
		addToList(list, getDcTrm(), Types.TIMESTAMP);
		addToList(list, getDcTrmExt(), Types.TIMESTAMP);
		addToList(list, getBlSck(), Types.DECIMAL);
		addToList(list, getBlVac(), Types.DECIMAL);
		addToList(list, getBlFltHld(), Types.DECIMAL);
		addToList(list, getIdAcnt(), Types.VARCHAR);
		addToList(list, getIdExt(), Types.VARCHAR);
		addToList(list, getPeDsc(), Types.DECIMAL);
		addToList(list, getA1Ads(), Types.VARCHAR);
		addToList(list, getNmUn(), Types.VARCHAR);
		addToList(list, getTeNm(), Types.VARCHAR);
		addToList(list, getPcNm(), Types.VARCHAR);
		return list;
	}
}
