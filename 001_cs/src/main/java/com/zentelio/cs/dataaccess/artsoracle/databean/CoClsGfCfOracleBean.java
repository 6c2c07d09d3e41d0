/*
 * Maps rows of the CO_CLS_GF_CF table to and from Java objects on top of BaseOracleBean. The four
 * SQL strings are returned by getSelectSql, getInsertSql, getUpdateSql and getDeleteSql.
 * getDatabeans turns each row of a result set into a new instance. toList flattens one instance
 * into values paired with type codes, in the same column order as the insert and update
 * statements. The SQL and column-name constants are public, static and not final, so every
 * instance shares them.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.util.ArrayList;
import java.util.List;

public class CoClsGfCfOracleBean extends BaseOracleBean {

	public static String selectSql = "select TY_GF_CF, ID_STR_RT, ID_ACNT_LDG, DE_TYP_GF_CF, NM_AF_BSN_GF_CF, QU_DY_RDM_PRD, ID_FRM_GF_CF, DP_BLNC_UNSP_GF_CF from CO_CLS_GF_CF ";

	public static String insertSql = "insert into CO_CLS_GF_CF (TY_GF_CF, ID_STR_RT, ID_ACNT_LDG, DE_TYP_GF_CF, NM_AF_BSN_GF_CF, QU_DY_RDM_PRD, ID_FRM_GF_CF, DP_BLNC_UNSP_GF_CF) values (?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * There is no WHERE clause, so run as written it sets these columns on every row of the table.
	 * The trailing space keeps any appended text apart from the last placeholder.
	 */
	public static String updateSql = "update CO_CLS_GF_CF set TY_GF_CF = ?, ID_STR_RT = ?, ID_ACNT_LDG = ?, DE_TYP_GF_CF = ?, NM_AF_BSN_GF_CF = ?, QU_DY_RDM_PRD = ?, ID_FRM_GF_CF = ?, DP_BLNC_UNSP_GF_CF = ? ";

	/**
	 * This also has no condition, so without appended text it removes every row of CO_CLS_GF_CF.
	 */
	public static String deleteSql = "delete from CO_CLS_GF_CF ";

	public static String TABLE_NAME = "CO_CLS_GF_CF";

	/**
	 * Each qualified name is built once at class initialization from TABLE_NAME, which is already
	 * set because it appears earlier in the text. This one, for example, becomes
	 * CO_CLS_GF_CF.TY_GF_CF. Reassigning TABLE_NAME later does not change these values.
	 */
	public static String COL_TY_GF_CF = TABLE_NAME + "." + "TY_GF_CF";
	public static String COL_ID_STR_RT = TABLE_NAME + "." + "ID_STR_RT";
	public static String COL_ID_ACNT_LDG = TABLE_NAME + "." + "ID_ACNT_LDG";
	public static String COL_DE_TYP_GF_CF = TABLE_NAME + "." + "DE_TYP_GF_CF";
	public static String COL_NM_AF_BSN_GF_CF = TABLE_NAME + "." + "NM_AF_BSN_GF_CF";
	public static String COL_QU_DY_RDM_PRD = TABLE_NAME + "." + "QU_DY_RDM_PRD";
	public static String COL_ID_FRM_GF_CF = TABLE_NAME + "." + "ID_FRM_GF_CF";
	public static String COL_DP_BLNC_UNSP_GF_CF = TABLE_NAME + "." + "DP_BLNC_UNSP_GF_CF";

	public CoClsGfCfOracleBean() {
		super();
	}

	/**
	 * Returns the shared static string, so a change made through the public selectSql field shows
	 * up here for every instance.
	 */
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

	public String getTyGfCf() {
		return tyGfCf;
	}

	public void setTyGfCf(String tyGfCf) {
		this.tyGfCf = tyGfCf;
	}

	public String getIdStrRt() {
		return idStrRt;
	}

	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}

	public String getIdAcntLdg() {
		return idAcntLdg;
	}

	public void setIdAcntLdg(String idAcntLdg) {
		this.idAcntLdg = idAcntLdg;
	}

	public String getDeTypGfCf() {
		return deTypGfCf;
	}

	public void setDeTypGfCf(String deTypGfCf) {
		this.deTypGfCf = deTypGfCf;
	}

	public String getNmAfBsnGfCf() {
		return nmAfBsnGfCf;
	}

	public void setNmAfBsnGfCf(String nmAfBsnGfCf) {
		this.nmAfBsnGfCf = nmAfBsnGfCf;
	}

	public Long getQuDyRdmPrd() {
		return quDyRdmPrd;
	}

	public void setQuDyRdmPrd(Long quDyRdmPrd) {
		this.quDyRdmPrd = quDyRdmPrd;
	}

	/**
	 * These overloads let callers pass a primitive, and each boxes it into a new Long. The int
	 * version widens first, so 7 is stored as 7L.
	 */
	public void setQuDyRdmPrd(long quDyRdmPrd) {
		this.quDyRdmPrd = new Long(quDyRdmPrd);
	}

	public void setQuDyRdmPrd(int quDyRdmPrd) {
		this.quDyRdmPrd = new Long(quDyRdmPrd);
	}

	public String getIdFrmGfCf() {
		return idFrmGfCf;
	}

	public void setIdFrmGfCf(String idFrmGfCf) {
		this.idFrmGfCf = idFrmGfCf;
	}

	public String getDpBlncUnspGfCf() {
		return dpBlncUnspGfCf;
	}

	public void setDpBlncUnspGfCf(String dpBlncUnspGfCf) {
		this.dpBlncUnspGfCf = dpBlncUnspGfCf;
	}

	/**
	 * Advances rs until it is exhausted, creating one bean per row and assigning the private
	 * fields directly rather than through the setters. Columns are looked up by name, so the query
	 * must return every column listed in selectSql. An empty result set gives an empty array. The
	 * list is raw, and passing a typed array to toArray is what lets the cast to
	 * CoClsGfCfOracleBean[] succeed.
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws java.sql.SQLException {
		java.util.List list = new java.util.ArrayList();
		while (rs.next()) {
			CoClsGfCfOracleBean nCoClsGfCfOracleBean = new CoClsGfCfOracleBean();
			nCoClsGfCfOracleBean.tyGfCf = getStringFromResultSet(rs, "TY_GF_CF");
			nCoClsGfCfOracleBean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			nCoClsGfCfOracleBean.idAcntLdg = getStringFromResultSet(rs, "ID_ACNT_LDG");
			nCoClsGfCfOracleBean.deTypGfCf = getStringFromResultSet(rs, "DE_TYP_GF_CF");
			nCoClsGfCfOracleBean.nmAfBsnGfCf = getStringFromResultSet(rs, "NM_AF_BSN_GF_CF");
			nCoClsGfCfOracleBean.quDyRdmPrd = getLongFromResultSet(rs, "QU_DY_RDM_PRD");
			nCoClsGfCfOracleBean.idFrmGfCf = getStringFromResultSet(rs, "ID_FRM_GF_CF");
			nCoClsGfCfOracleBean.dpBlncUnspGfCf = getStringFromResultSet(rs, "DP_BLNC_UNSP_GF_CF");
			list.add(nCoClsGfCfOracleBean);
		}
		return (CoClsGfCfOracleBean[]) list.toArray(new CoClsGfCfOracleBean[0]);
	}

	/**
	 * Each value is added with a code chosen by its Java type: 12 for the String fields and 3 for
	 * the Long quDyRdmPrd. The order must stay the same as the placeholders of insertSql and
	 * updateSql.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getTyGfCf(), 12);
		addToList(list, getIdStrRt(), 12);
		addToList(list, getIdAcntLdg(), 12);
		addToList(list, getDeTypGfCf(), 12);
		addToList(list, getNmAfBsnGfCf(), 12);
		addToList(list, getQuDyRdmPrd(), 3);
		addToList(list, getIdFrmGfCf(), 12);
		addToList(list, getDpBlncUnspGfCf(), 12);
		return list;
	}

	/**
	 * Every field starts as null until a setter or getDatabeans assigns it, and no setter rejects
	 * null.
	 */
	private String tyGfCf;
	private String idStrRt;
	private String idAcntLdg;
	private String deTypGfCf;
	private String nmAfBsnGfCf;
	private Long quDyRdmPrd;
	private String idFrmGfCf;
	private String dpBlncUnspGfCf;

}
