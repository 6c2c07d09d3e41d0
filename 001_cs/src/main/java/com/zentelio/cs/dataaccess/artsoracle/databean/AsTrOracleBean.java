/*
 * Maps rows of AS_TR to and from bean instances over six columns. getDatabeans builds one bean per
 * result-set row, reading each column by name, and toList produces the positional, type-tagged
 * parameters for insertSql or updateSql. The static SQL and COL_ strings are shared by all
 * instances. The column order in insertSql, updateSql and toList is identical, so one list binds
 * either statement.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/** Table: AS_TR */
public class AsTrOracleBean extends BaseOracleBean {
	/**
	 * getDatabeans looks these six columns up by name, so any alias added here must keep the same
	 * names.
	 */
	public static String selectSql = "select ID_TR_BLK_ITM, QW_WT_TR, ID_ITM, DE_WT_TR, PCT_PRPT, LU_UOM from AS_TR ";
	public static String insertSql = "insert into AS_TR (ID_TR_BLK_ITM, QW_WT_TR, ID_ITM, DE_WT_TR, PCT_PRPT, LU_UOM) "
			+ "values (?, ?, ?, ?, ?, ?)";
	/**
	 * Assigns all six columns, both ID_TR_BLK_ITM and ID_ITM included, with no WHERE clause; the
	 * trailing space separates any appended text from the last assignment.
	 */
	public static String updateSql = "update AS_TR "
			+ "set ID_TR_BLK_ITM = ?, QW_WT_TR = ?, ID_ITM = ?, DE_WT_TR = ?, PCT_PRPT = ?, LU_UOM = ? ";
	public static String deleteSql = "delete from AS_TR ";
	public static String TABLE_NAME = "AS_TR";

	public static String COL_ID_TR_BLK_ITM = "AS_TR.ID_TR_BLK_ITM";
	public static String COL_QW_WT_TR = "AS_TR.QW_WT_TR";
	/**
	 * Qualified because AS_ITM_BLK and AS_ITM_STK have a column of the same name.
	 */
	public static String COL_ID_ITM = "AS_TR.ID_ITM";
	public static String COL_DE_WT_TR = "AS_TR.DE_WT_TR";
	public static String COL_PCT_PRPT = "AS_TR.PCT_PRPT";
	public static String COL_LU_UOM = "AS_TR.LU_UOM";

	private String idTrBlkItm;
	private Double qwWtTr;
	private String idItm;
	/**
	 * DE_WT_TR is kept as text while QW_WT_TR and PCT_PRPT are Double, and toList tags them
	 * VARCHAR and DECIMAL to match.
	 */
	private String deWtTr;
	private Double pctPrpt;
	private String luUom;
	

	/** Constructor */
	public AsTrOracleBean() {}

	public String getSelectSql() {
		return AsTrOracleBean.selectSql;
	}

	public String getInsertSql() {
		return AsTrOracleBean.insertSql;
	}

	public String getUpdateSql() {
		return AsTrOracleBean.updateSql;
	}

	public String getDeleteSql() {
		return AsTrOracleBean.deleteSql;
	}

	public String getIdTrBlkItm() {
		return this.idTrBlkItm;
	}

	public void setIdTrBlkItm(String idTrBlkItm) {
		this.idTrBlkItm = idTrBlkItm;
	}

	public Double getQwWtTr() {
		return this.qwWtTr;
	}

	public void setQwWtTr(Double qwWtTr) {
		this.qwWtTr = qwWtTr;
	}

	public void setQwWtTr(double qwWtTr) {
		this.qwWtTr = new Double(qwWtTr);
	}

	public String getIdItm() {
		return this.idItm;
	}

	public void setIdItm(String idItm) {
		this.idItm = idItm;
	}

	public String getDeWtTr() {
		return this.deWtTr;
	}

	public void setDeWtTr(String deWtTr) {
		this.deWtTr = deWtTr;
	}

	public Double getPctPrpt() {
		return this.pctPrpt;
	}

	public void setPctPrpt(Double pctPrpt) {
		this.pctPrpt = pctPrpt;
	}

	/**
	 * Always stores a non-null value; a literal null goes to the Double overload.
	 */
	public void setPctPrpt(double pctPrpt) {
		this.pctPrpt = new Double(pctPrpt);
	}

	public String getLuUom() {
		return this.luUom;
	}

	public void setLuUom(String luUom) {
		this.luUom = luUom;
	}

	/**
	 * Reads forward to the end of the cursor, making a new bean per row; two rows give an array of
	 * length 2, none give length 0.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		List beans = new ArrayList();
		AsTrOracleBean trBean = null;
		while (rs.next()) {
			trBean = new AsTrOracleBean();
			trBean.idTrBlkItm = getStringFromResultSet(rs, "ID_TR_BLK_ITM");
			trBean.qwWtTr = getDoubleFromResultSet(rs, "QW_WT_TR");
			trBean.idItm = getStringFromResultSet(rs, "ID_ITM");
			trBean.deWtTr = getStringFromResultSet(rs, "DE_WT_TR");
			trBean.pctPrpt = getDoubleFromResultSet(rs, "PCT_PRPT");
			trBean.luUom = getStringFromResultSet(rs, "LU_UOM");
			beans.add(trBean);
		}
		return (AsTrOracleBean[]) beans.toArray(new AsTrOracleBean[0]);
	}

	/** For using for preparedStatement to update the DB.
	 * The elements in the list must match the order of the placeholders in the prepared statement.
	 * Also the classes of the objects must match those in the same order. */
	public List toList() {
		// Element 2 carries ID_ITM and binds the third ? in both insertSql and updateSql.
		List params = new ArrayList();
		addToList(params, getIdTrBlkItm(), Types.VARCHAR);
		addToList(params, getQwWtTr(), Types.DECIMAL);
		addToList(params, getIdItm(), Types.VARCHAR);
		addToList(params, getDeWtTr(), Types.VARCHAR);
		addToList(params, getPctPrpt(), Types.DECIMAL);
		addToList(params, getLuUom(), Types.VARCHAR);
		return params;
	}
}
