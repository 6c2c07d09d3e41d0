/*
 * Carries one AS_ITM row between JDBC and the rest of the program, along with that table's SQL
 * texts and table-qualified column names. Reading goes through getDatabeans, which walks a result
 * set and fills a new bean per row with the BaseOracleBean column readers. Writing goes through
 * toList, whose values bind to the placeholders of insertSql or updateSql. The select, insert and
 * update texts and toList use the same thirteen columns in the same order, and getDatabeans reads
 * them by name, so a column change must be made in all five places.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of AS_ITM, an item: its parent item, department, class and subclass, names, taxable indicator (Y or N), marketing club, regional tax and manual price flags, redeemable type and default quantity.
 */
public class AsItmOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_ITM, ID_PRT_ITM, ID_DPT_POS, ID_CLSS, ID_SBCL, NM_ITM, DE_ITM, LU_EXM_TX, CD_CLB_MKTG, FL_TX_RGN, FL_PRC_MNL, TY_RDM, QU_DFLT from AS_ITM ";
	public static String insertSql = "insert into AS_ITM (ID_ITM, ID_PRT_ITM, ID_DPT_POS, ID_CLSS, ID_SBCL, NM_ITM, DE_ITM, LU_EXM_TX, CD_CLB_MKTG, FL_TX_RGN, FL_PRC_MNL, TY_RDM, QU_DFLT) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Sets all thirteen columns, ID_ITM included, and has no where clause of its own. Its
	 * placeholders take toList's thirteen values in order, and the trailing space makes appended
	 * text start a new word.
	 */
	public static String updateSql = "update AS_ITM set ID_ITM = ?, ID_PRT_ITM = ?, ID_DPT_POS = ?, ID_CLSS = ?, ID_SBCL = ?, NM_ITM = ?, DE_ITM = ?, LU_EXM_TX = ?, CD_CLB_MKTG = ?, FL_TX_RGN = ?, FL_PRC_MNL = ?, TY_RDM = ?, QU_DFLT = ? ";
	public static String deleteSql = "delete from AS_ITM ";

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

	public static String TABLE_NAME = "AS_ITM";
	/**
	 * Each COL_ name is prefixed with the table name, so it stays unambiguous in SQL that names
	 * columns of more than one table.
	 */
	public static String COL_ID_ITM = "AS_ITM.ID_ITM";
	public static String COL_ID_PRT_ITM = "AS_ITM.ID_PRT_ITM";
	public static String COL_ID_DPT_POS = "AS_ITM.ID_DPT_POS";
	public static String COL_ID_CLSS = "AS_ITM.ID_CLSS";
	public static String COL_ID_SBCL = "AS_ITM.ID_SBCL";
	public static String COL_NM_ITM = "AS_ITM.NM_ITM";
	public static String COL_DE_ITM = "AS_ITM.DE_ITM";
	public static String COL_LU_EXM_TX = "AS_ITM.LU_EXM_TX";
	public static String COL_CD_CLB_MKTG = "AS_ITM.CD_CLB_MKTG";
	public static String COL_FL_TX_RGN = "AS_ITM.FL_TX_RGN";
	public static String COL_FL_PRC_MNL = "AS_ITM.FL_PRC_MNL";
	public static String COL_TY_RDM = "AS_ITM.TY_RDM";
	public static String COL_QU_DFLT = "AS_ITM.QU_DFLT";
	private String idItm;
	private String idPrtItm;
	private String idDptPos;
	private String idClss;
	private String idSbcl;
	private String nmItm;
	private String deItm;
	private String luExmTx;
	private String cdClbMktg;
	/**
	 * Read back as true for any nonzero number in the column, so 1 gives true and 0 gives false,
	 * while a null column leaves the field null.
	 */
	private Boolean flTxRgn;
	private Boolean flPrcMnl;
	private String tyRdm;
	/**
	 * Filled through BigDecimal.longValue, which drops any fraction: a stored 2.7 reads as 2.
	 */
	private Long quDflt;

	public String getIdItm() {
		return idItm;
	}

	public void setIdItm(String idItm) {
		this.idItm = idItm;
	}

	public String getIdPrtItm() {
		return idPrtItm;
	}

	public void setIdPrtItm(String idPrtItm) {
		this.idPrtItm = idPrtItm;
	}

	public String getIdDptPos() {
		return idDptPos;
	}

	public void setIdDptPos(String idDptPos) {
		this.idDptPos = idDptPos;
	}

	public String getIdClss() {
		return idClss;
	}

	public void setIdClss(String idClss) {
		this.idClss = idClss;
	}

	public String getIdSbcl() {
		return idSbcl;
	}

	public void setIdSbcl(String idSbcl) {
		this.idSbcl = idSbcl;
	}

	public String getNmItm() {
		return nmItm;
	}

	public void setNmItm(String nmItm) {
		this.nmItm = nmItm;
	}

	public String getDeItm() {
		return deItm;
	}

	public void setDeItm(String deItm) {
		this.deItm = deItm;
	}

	public String getLuExmTx() {
		return luExmTx;
	}

	public void setLuExmTx(String luExmTx) {
		this.luExmTx = luExmTx;
	}

	public String getCdClbMktg() {
		return cdClbMktg;
	}

	public void setCdClbMktg(String cdClbMktg) {
		this.cdClbMktg = cdClbMktg;
	}

	public Boolean getFlTxRgn() {
		return flTxRgn;
	}

	public void setFlTxRgn(Boolean flTxRgn) {
		this.flTxRgn = flTxRgn;
	}

	/**
	 * The primitive overloads box their argument; only the Boolean overload can clear the field to
	 * null.
	 */
	public void setFlTxRgn(boolean flTxRgn) {
		this.flTxRgn = new Boolean(flTxRgn);
	}

	public Boolean getFlPrcMnl() {
		return flPrcMnl;
	}

	public void setFlPrcMnl(Boolean flPrcMnl) {
		this.flPrcMnl = flPrcMnl;
	}

	public void setFlPrcMnl(boolean flPrcMnl) {
		this.flPrcMnl = new Boolean(flPrcMnl);
	}

	public String getTyRdm() {
		return tyRdm;
	}

	public void setTyRdm(String tyRdm) {
		this.tyRdm = tyRdm;
	}

	public Long getQuDflt() {
		return quDflt;
	}

	public void setQuDflt(Long quDflt) {
		this.quDflt = quDflt;
	}

	public void setQuDflt(long quDflt) {
		this.quDflt = new Long(quDflt);
	}

	/**
	 * Widens the int to long, so 5 becomes 5L; setQuDflt(null) resolves to the Long overload, the
	 * only one that accepts null.
	 */
	public void setQuDflt(int quDflt) {
		this.quDflt = new Long((long) quDflt);
	}

	/**
	 * Ignores this bean's own fields and builds a fresh bean for each row from the cursor's
	 * current position until next() returns false, so an empty or exhausted result gives a
	 * zero-length array. Columns are looked up by name, so the query must select each of them or
	 * the read throws SQLException. The result set is left open.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			AsItmOracleBean bean = new AsItmOracleBean();
			bean.idItm = getStringFromResultSet(rs, "ID_ITM");
			bean.idPrtItm = getStringFromResultSet(rs, "ID_PRT_ITM");
			bean.idDptPos = getStringFromResultSet(rs, "ID_DPT_POS");
			bean.idClss = getStringFromResultSet(rs, "ID_CLSS");
			bean.idSbcl = getStringFromResultSet(rs, "ID_SBCL");
			bean.nmItm = getStringFromResultSet(rs, "NM_ITM");
			bean.deItm = getStringFromResultSet(rs, "DE_ITM");
			bean.luExmTx = getStringFromResultSet(rs, "LU_EXM_TX");
			bean.cdClbMktg = getStringFromResultSet(rs, "CD_CLB_MKTG");
			bean.flTxRgn = getBooleanFromResultSet(rs, "FL_TX_RGN");
			bean.flPrcMnl = getBooleanFromResultSet(rs, "FL_PRC_MNL");
			bean.tyRdm = getStringFromResultSet(rs, "TY_RDM");
			bean.quDflt = getLongFromResultSet(rs, "QU_DFLT");
			list.add(bean);
		}
		// The typed empty array makes the result an AsItmOracleBean[] at run time, so callers may
		// cast the returned BaseOracleBean[] back to it.
		return (AsItmOracleBean[]) list.toArray(new AsItmOracleBean[0]);
	}

	/**
	 * A null value goes in as a typed SQL null carrying the type given here, which is why the
	 * flags and the quantity name DECIMAL; a set Boolean or Long goes in as the object itself.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdItm(), Types.VARCHAR);
		addToList(list, getIdPrtItm(), Types.VARCHAR);
		addToList(list, getIdDptPos(), Types.VARCHAR);
		addToList(list, getIdClss(), Types.VARCHAR);
		addToList(list, getIdSbcl(), Types.VARCHAR);
		addToList(list, getNmItm(), Types.VARCHAR);
		addToList(list, getDeItm(), Types.VARCHAR);
		addToList(list, getLuExmTx(), Types.VARCHAR);
		addToList(list, getCdClbMktg(), Types.VARCHAR);
		addToList(list, getFlTxRgn(), Types.DECIMAL);
		addToList(list, getFlPrcMnl(), Types.DECIMAL);
		addToList(list, getTyRdm(), Types.VARCHAR);
		addToList(list, getQuDflt(), Types.DECIMAL);
		return list;
	}
}
