/*
 * Maps rows of CO_CTAF, which has two String columns and one flag column, to and from objects.
 * getDatabeans reads result-set rows into new instances. toList flattens one instance in the
 * column order of insertSql and updateSql. The get...Sql methods return the shared static
 * statements.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.util.ArrayList;
import java.util.List;

public class CoCtafOracleBean extends BaseOracleBean {

	public static String selectSql = "select ID_CT, ID_GP_ID, FL_IDN_CTAF_VR_RQ from CO_CTAF ";

	public static String insertSql = "insert into CO_CTAF (ID_CT, ID_GP_ID, FL_IDN_CTAF_VR_RQ) values (?, ?, ?)";

	/**
	 * There is no WHERE clause, so as written it updates all rows of CO_CTAF with the same three
	 * values.
	 */
	public static String updateSql = "update CO_CTAF set ID_CT = ?, ID_GP_ID = ?, FL_IDN_CTAF_VR_RQ = ? ";

	public static String deleteSql = "delete from CO_CTAF ";

	public static String TABLE_NAME = "CO_CTAF";

	public static String COL_ID_CT = TABLE_NAME + "." + "ID_CT";
	public static String COL_ID_GP_ID = TABLE_NAME + "." + "ID_GP_ID";
	public static String COL_FL_IDN_CTAF_VR_RQ = TABLE_NAME + "." + "FL_IDN_CTAF_VR_RQ";

	public CoCtafOracleBean() {
		super();
	}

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

	public String getIdCt() {
		return idCt;
	}

	public void setIdCt(String idCt) {
		this.idCt = idCt;
	}

	public String getIdGpId() {
		return idGpId;
	}

	public void setIdGpId(String idGpId) {
		this.idGpId = idGpId;
	}

	public Boolean getFlIdnCtafVrRq() {
		return flIdnCtafVrRq;
	}

	public void setFlIdnCtafVrRq(Boolean flIdnCtafVrRq) {
		this.flIdnCtafVrRq = flIdnCtafVrRq;
	}

	/**
	 * This primitive overload boxes into a new Boolean, so unlike the Boolean setter it can never
	 * store null.
	 */
	public void setFlIdnCtafVrRq(boolean flIdnCtafVrRq) {
		this.flIdnCtafVrRq = new Boolean(flIdnCtafVrRq);
	}

	/**
	 * The flag is read with getBooleanFromResultSet and the two identifiers are read as Strings.
	 * The loop ends when rs.next() returns false, and zero rows give an empty array.
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws java.sql.SQLException {
		java.util.List list = new java.util.ArrayList();
		while (rs.next()) {
			CoCtafOracleBean nCoCtafOracleBean = new CoCtafOracleBean();
			nCoCtafOracleBean.idCt = getStringFromResultSet(rs, "ID_CT");
			nCoCtafOracleBean.idGpId = getStringFromResultSet(rs, "ID_GP_ID");
			nCoCtafOracleBean.flIdnCtafVrRq = getBooleanFromResultSet(rs, "FL_IDN_CTAF_VR_RQ");
			list.add(nCoCtafOracleBean);
		}
		return (CoCtafOracleBean[]) list.toArray(new CoCtafOracleBean[0]);
	}

	/**
	 * The Boolean flag is sent with code 3, the same code CoClsGfCfOracleBean uses for its Long
	 * field, while the two identifiers get 12.
	 */
	public List toList() {
		List list = new ArrayList();
		addToList(list, getIdCt(), 12);
		addToList(list, getIdGpId(), 12);
		addToList(list, getFlIdnCtafVrRq(), 3);
		return list;
	}

	private String idCt;
	private String idGpId;
	private Boolean flIdnCtafVrRq;

}
