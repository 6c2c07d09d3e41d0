/*
 * Carries one PA_CT row between JDBC and Java. getDatabeans builds one bean per ResultSet row
 * through the inherited typed readers. toList emits the ten fields in the column order of
 * insertSql and updateSql, so each value lands on its matching placeholder. The bean holds nothing
 * beyond its fields: callers fill it through setters or getDatabeans, then pair the SQL strings
 * with the list. The income amount goes through the currency reader, and the mail flag is a
 * Boolean with two setters.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one row of PA_CT, a customer: its party, life cycle and demographics, mail flag and comments.
 */
public class PaCtOracleBean extends BaseOracleBean {
	public static String selectSql = "select ID_CT, TY_RO_PRTY, ID_PRTY, TY_CT_LFC, MO_CT_INCM_ANN, SC_MRTL, NM_RLG_AFLN, NM_HGH_EDC_LV, FL_RC_ML, DE_COMMENTS from PA_CT ";
	public static String insertSql = "insert into PA_CT (ID_CT, TY_RO_PRTY, ID_PRTY, TY_CT_LFC, MO_CT_INCM_ANN, SC_MRTL, NM_RLG_AFLN, NM_HGH_EDC_LV, FL_RC_ML, DE_COMMENTS) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Like the insert, the update sets every column including ID_CT and carries no where clause;
	 * the trailing space keeps appended text apart from the last placeholder.
	 */
	public static String updateSql = "update PA_CT set ID_CT = ?, TY_RO_PRTY = ?, ID_PRTY = ?, TY_CT_LFC = ?, MO_CT_INCM_ANN = ?, SC_MRTL = ?, NM_RLG_AFLN = ?, NM_HGH_EDC_LV = ?, FL_RC_ML = ?, DE_COMMENTS = ? ";
	public static String deleteSql = "delete from PA_CT ";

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

	public static String TABLE_NAME = "PA_CT";
	/**
	 * Names qualified by the table, for example PA_CT.ID_CT, unlike the bare labels that
	 * getDatabeans passes to the readers.
	 */
	public static String COL_ID_CT = "PA_CT.ID_CT";
	public static String COL_TY_RO_PRTY = "PA_CT.TY_RO_PRTY";
	public static String COL_ID_PRTY = "PA_CT.ID_PRTY";
	public static String COL_TY_CT_LFC = "PA_CT.TY_CT_LFC";
	public static String COL_MO_CT_INCM_ANN = "PA_CT.MO_CT_INCM_ANN";
	public static String COL_SC_MRTL = "PA_CT.SC_MRTL";
	public static String COL_NM_RLG_AFLN = "PA_CT.NM_RLG_AFLN";
	public static String COL_NM_HGH_EDC_LV = "PA_CT.NM_HGH_EDC_LV";
	public static String COL_FL_RC_ML = "PA_CT.FL_RC_ML";
	public static String COL_DE_COMMENTS = "PA_CT.DE_COMMENTS";
	private String idCt;
	private String tyRoPrty;
	private String idPrty;
	private String tyCtLfc;
	/**
	 * Read with getCurrencyFromResultSet, yet bound in toList under Types.VARCHAR.
	 */
	private ArmCurrency moCtIncmAnn;
	private String scMrtl;
	private String nmRlgAfln;
	private String nmHghEdcLv;
	private Boolean flRcMl;
	private String deComments;

	public String getIdCt() {
		return idCt;
	}

	public void setIdCt(String idCt) {
		this.idCt = idCt;
	}

	public String getTyRoPrty() {
		return tyRoPrty;
	}

	public void setTyRoPrty(String tyRoPrty) {
		this.tyRoPrty = tyRoPrty;
	}

	public String getIdPrty() {
		return idPrty;
	}

	public void setIdPrty(String idPrty) {
		this.idPrty = idPrty;
	}

	public String getTyCtLfc() {
		return tyCtLfc;
	}

	public void setTyCtLfc(String tyCtLfc) {
		this.tyCtLfc = tyCtLfc;
	}

	public ArmCurrency getMoCtIncmAnn() {
		return moCtIncmAnn;
	}

	public void setMoCtIncmAnn(ArmCurrency moCtIncmAnn) {
		this.moCtIncmAnn = moCtIncmAnn;
	}

	public String getScMrtl() {
		return scMrtl;
	}

	public void setScMrtl(String scMrtl) {
		this.scMrtl = scMrtl;
	}

	public String getNmRlgAfln() {
		return nmRlgAfln;
	}

	public void setNmRlgAfln(String nmRlgAfln) {
		this.nmRlgAfln = nmRlgAfln;
	}

	public String getNmHghEdcLv() {
		return nmHghEdcLv;
	}

	public void setNmHghEdcLv(String nmHghEdcLv) {
		this.nmHghEdcLv = nmHghEdcLv;
	}

	public Boolean getFlRcMl() {
		return flRcMl;
	}

	public void setFlRcMl(Boolean flRcMl) {
		this.flRcMl = flRcMl;
	}

	/**
	 * Chosen for a primitive argument and always stores a non-null Boolean; only the boxed
	 * overload above can store null.
	 */
	public void setFlRcMl(boolean flRcMl) {
		this.flRcMl = new Boolean(flRcMl);
	}

	public String getDeComments() {
		return deComments;
	}

	public void setDeComments(String deComments) {
		this.deComments = deComments;
	}

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		// Each next() advances one row; zero rows give an empty array, and afterwards the cursor
		// sits past the last row.
		while (rs.next()) {
			PaCtOracleBean bean = new PaCtOracleBean();
			bean.idCt = getStringFromResultSet(rs, "ID_CT");
			bean.tyRoPrty = getStringFromResultSet(rs, "TY_RO_PRTY");
			bean.idPrty = getStringFromResultSet(rs, "ID_PRTY");
			bean.tyCtLfc = getStringFromResultSet(rs, "TY_CT_LFC");
			bean.moCtIncmAnn = getCurrencyFromResultSet(rs, "MO_CT_INCM_ANN");
			bean.scMrtl = getStringFromResultSet(rs, "SC_MRTL");
			bean.nmRlgAfln = getStringFromResultSet(rs, "NM_RLG_AFLN");
			bean.nmHghEdcLv = getStringFromResultSet(rs, "NM_HGH_EDC_LV");
			bean.flRcMl = getBooleanFromResultSet(rs, "FL_RC_ML");
			bean.deComments = getStringFromResultSet(rs, "DE_COMMENTS");
			list.add(bean);
		}
		// Passing a typed empty array makes toArray return a PaCtOracleBean[], so the cast
		// succeeds and the result still fits the BaseOracleBean[] return type.
		return (PaCtOracleBean[]) list.toArray(new PaCtOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		// This order is the contract with the SQL: the first entry binds ID_CT and the ninth binds
		// FL_RC_ML. Moving a column in insertSql or updateSql needs the same move here.
		addToList(list, getIdCt(), Types.VARCHAR);
		addToList(list, getTyRoPrty(), Types.VARCHAR);
		addToList(list, getIdPrty(), Types.VARCHAR);
		addToList(list, getTyCtLfc(), Types.VARCHAR);
		addToList(list, getMoCtIncmAnn(), Types.VARCHAR);
		addToList(list, getScMrtl(), Types.VARCHAR);
		addToList(list, getNmRlgAfln(), Types.VARCHAR);
		addToList(list, getNmHghEdcLv(), Types.VARCHAR);
		// The flag is paired with Types.DECIMAL, not with a boolean type code.
		addToList(list, getFlRcMl(), Types.DECIMAL);
		addToList(list, getDeComments(), Types.VARCHAR);
		return list;
	}
}
