/*
 * Holds one TR_TRN row as twelve fields and carries the SQL text used to read, insert, update and
 * delete rows of that table. getDatabeans builds one new bean per result-set row, reading each
 * column by name through the base class helpers. toList goes the other way: it lists the fields
 * with their java.sql.Types codes in the same column order as insertSql and the SET part of
 * updateSql, so its entries line up with the placeholders. The COL_ constants give table-qualified
 * column names.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps one row of TR_TRN, the header of a transaction: store, type, operator, its times, hand-written ticket, training flag and void.
 */
public class TrTrnOracleBean extends BaseOracleBean {
	/**
	 * No where clause is built in, and the text ends in a space, so a condition can be appended to
	 * narrow the rows read.
	 */
	public static String selectSql = "select AI_TRN, ID_STR_RT, TY_TRN, ID_OPR, TS_TM_SRT, TS_TRN_CRT, TS_TRN_SBM, TS_TRN_PST, DE_HND_TCK, FL_TRG_TRN, ID_VOID, NOT_VOID_REASON from TR_TRN ";
	public static String insertSql = "insert into TR_TRN (AI_TRN, ID_STR_RT, TY_TRN, ID_OPR, TS_TM_SRT, TS_TRN_CRT, TS_TRN_SBM, TS_TRN_PST, DE_HND_TCK, FL_TRG_TRN, ID_VOID, NOT_VOID_REASON) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * All twelve columns are set, the key AI_TRN included, and there is no where clause. Without
	 * an appended condition, the statement would write the same values into every row of TR_TRN.
	 */
	public static String updateSql = "update TR_TRN set AI_TRN = ?, ID_STR_RT = ?, TY_TRN = ?, ID_OPR = ?, TS_TM_SRT = ?, TS_TRN_CRT = ?, TS_TRN_SBM = ?, TS_TRN_PST = ?, DE_HND_TCK = ?, FL_TRG_TRN = ?, ID_VOID = ?, NOT_VOID_REASON = ? ";
	/**
	 * As with updateSql, the rows removed depend entirely on what is appended; alone it targets
	 * the whole table.
	 */
	public static String deleteSql = "delete from TR_TRN ";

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

	public static String TABLE_NAME = "TR_TRN";
	public static String COL_AI_TRN = "TR_TRN.AI_TRN";
	public static String COL_ID_STR_RT = "TR_TRN.ID_STR_RT";
	public static String COL_TY_TRN = "TR_TRN.TY_TRN";
	public static String COL_ID_OPR = "TR_TRN.ID_OPR";
	public static String COL_TS_TM_SRT = "TR_TRN.TS_TM_SRT";
	public static String COL_TS_TRN_CRT = "TR_TRN.TS_TRN_CRT";
	public static String COL_TS_TRN_SBM = "TR_TRN.TS_TRN_SBM";
	public static String COL_TS_TRN_PST = "TR_TRN.TS_TRN_PST";
	public static String COL_DE_HND_TCK = "TR_TRN.DE_HND_TCK";
	public static String COL_FL_TRG_TRN = "TR_TRN.FL_TRG_TRN";
	public static String COL_ID_VOID = "TR_TRN.ID_VOID";
	public static String COL_NOT_VOID_REASON = "TR_TRN.NOT_VOID_REASON";
	private String aiTrn;
	private String idStrRt;
	private String tyTrn;
	private String idOpr;
	private Date tsTmSrt;
	private Date tsTrnCrt;
	private Date tsTrnSbm;
	private Date tsTrnPst;
	private String deHndTck;
	/**
	 * A Boolean rather than boolean, so a missing flag can stay null.
	 */
	private Boolean flTrgTrn;
	private String idVoid;
	private String notVoidReason;

	public String getAiTrn() {
		return aiTrn;
	}

	public void setAiTrn(String aiTrn) {
		this.aiTrn = aiTrn;
	}

	public String getIdStrRt() {
		return idStrRt;
	}

	public void setIdStrRt(String idStrRt) {
		this.idStrRt = idStrRt;
	}

	public String getTyTrn() {
		return tyTrn;
	}

	public void setTyTrn(String tyTrn) {
		this.tyTrn = tyTrn;
	}

	public String getIdOpr() {
		return idOpr;
	}

	public void setIdOpr(String idOpr) {
		this.idOpr = idOpr;
	}

	public Date getTsTmSrt() {
		return tsTmSrt;
	}

	public void setTsTmSrt(Date tsTmSrt) {
		this.tsTmSrt = tsTmSrt;
	}

	public Date getTsTrnCrt() {
		return tsTrnCrt;
	}

	public void setTsTrnCrt(Date tsTrnCrt) {
		this.tsTrnCrt = tsTrnCrt;
	}

	public Date getTsTrnSbm() {
		return tsTrnSbm;
	}

	public void setTsTrnSbm(Date tsTrnSbm) {
		this.tsTrnSbm = tsTrnSbm;
	}

	public Date getTsTrnPst() {
		return tsTrnPst;
	}

	public void setTsTrnPst(Date tsTrnPst) {
		this.tsTrnPst = tsTrnPst;
	}

	public String getDeHndTck() {
		return deHndTck;
	}

	public void setDeHndTck(String deHndTck) {
		this.deHndTck = deHndTck;
	}

	public Boolean getFlTrgTrn() {
		return flTrgTrn;
	}

	public void setFlTrgTrn(Boolean flTrgTrn) {
		this.flTrgTrn = flTrgTrn;
	}

	/**
	 * Wraps a primitive so callers with a plain boolean can use the same field as the Boolean
	 * setter.
	 */
	public void setFlTrgTrn(boolean flTrgTrn) {
		this.flTrgTrn = new Boolean(flTrgTrn);
	}

	public String getIdVoid() {
		return idVoid;
	}

	public void setIdVoid(String idVoid) {
		this.idVoid = idVoid;
	}

	public String getNotVoidReason() {
		return notVoidReason;
	}

	public void setNotVoidReason(String notVoidReason) {
		this.notVoidReason = notVoidReason;
	}

	/**
	 * Consumes the result set from its current position to the end, one bean per row. If there are
	 * no rows, the result is an empty array, not null.
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			TrTrnOracleBean bean = new TrTrnOracleBean();
			bean.aiTrn = getStringFromResultSet(rs, "AI_TRN");
			bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
			bean.tyTrn = getStringFromResultSet(rs, "TY_TRN");
			bean.idOpr = getStringFromResultSet(rs, "ID_OPR");
			bean.tsTmSrt = getDateFromResultSet(rs, "TS_TM_SRT");
			bean.tsTrnCrt = getDateFromResultSet(rs, "TS_TRN_CRT");
			bean.tsTrnSbm = getDateFromResultSet(rs, "TS_TRN_SBM");
			bean.tsTrnPst = getDateFromResultSet(rs, "TS_TRN_PST");
			bean.deHndTck = getStringFromResultSet(rs, "DE_HND_TCK");
			// The flag is read through the boolean helper even though toList binds it as DECIMAL,
			// so the column holds a number that the helpers convert.
			bean.flTrgTrn = getBooleanFromResultSet(rs, "FL_TRG_TRN");
			bean.idVoid = getStringFromResultSet(rs, "ID_VOID");
			bean.notVoidReason = getStringFromResultSet(rs, "NOT_VOID_REASON");
			list.add(bean);
		}
		// The array's runtime type is TrTrnOracleBean[], so callers may cast the result back from
		// BaseOracleBean[].
		return (TrTrnOracleBean[]) list.toArray(new TrTrnOracleBean[0]);
	}

	/**
	 * The order of the addToList calls must match the column order in insertSql and updateSql.
	 * Swapping two of them would bind values to the wrong placeholders.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getAiTrn(), Types.VARCHAR);
		addToList(list, getIdStrRt(), Types.VARCHAR);
		addToList(list, getTyTrn(), Types.VARCHAR);
		addToList(list, getIdOpr(), Types.VARCHAR);
		addToList(list, getTsTmSrt(), Types.TIMESTAMP);
		addToList(list, getTsTrnCrt(), Types.TIMESTAMP);
		addToList(list, getTsTrnSbm(), Types.TIMESTAMP);
		addToList(list, getTsTrnPst(), Types.TIMESTAMP);
		addToList(list, getDeHndTck(), Types.VARCHAR);
		addToList(list, getFlTrgTrn(), Types.DECIMAL);
		addToList(list, getIdVoid(), Types.VARCHAR);
		addToList(list, getNotVoidReason(), Types.VARCHAR);
		return list;
	}
}
