/*
 * Maps rows of RK_EMP_REFERENCE, five columns, to beans and back for JDBC use. getDatabeans reads
 * each remaining ResultSet row by column name into a new bean, and toList passes the bean's values
 * to addToList in the order of insertSql's placeholders. The static SQL strings come back through
 * the getXxxSql methods, so a caller joins one statement with toList's values, appending any row
 * filter itself.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * <p/>Title: RkEmpReferenceOracleBean </p>
 * <p/>Description: Oracle DB Connector Class for Table RK_EMP_REFERENCE </p>
 */
public class RkEmpReferenceOracleBean extends BaseOracleBean {

	public static String selectSql = "select FORM_ID"
			+ ", SEQ_NUM"
			+ ", NAME"
			+ ", OCCUPATION"
			+ ", PHONE" + " from RK_EMP_REFERENCE ";


	/**
	 * Five placeholders, filled by toList in order: FORM_ID first, PHONE fifth.
	 */
	public static String insertSql = "insert into RK_EMP_REFERENCE (FORM_ID"
			+ ", SEQ_NUM"
			+ ", NAME"
			+ ", OCCUPATION"
			+ ", PHONE) values (?, ?, ?, ?, ?)";


	/**
	 * Updates all five columns, key-like FORM_ID and SEQ_NUM included, with no WHERE clause of its
	 * own.
	 */
	public static String updateSql = "update RK_EMP_REFERENCE set FORM_ID = ?"
			+ ", SEQ_NUM = ?"
			+ ", NAME = ?"
			+ ", OCCUPATION = ?"
			+ ", PHONE = ? ";


	public static String deleteSql = "delete from RK_EMP_REFERENCE ";


	public static String TABLE_NAME = "RK_EMP_REFERENCE";

	/**
	 * Values like "RK_EMP_REFERENCE.NAME"; they must stay below TABLE_NAME because of Java's
	 * forward-reference rule for static initializers.
	 */
	public static String COL_FORM_ID = TABLE_NAME + "." + "FORM_ID";

	public static String COL_SEQ_NUM = TABLE_NAME + "." + "SEQ_NUM";

	public static String COL_NAME = TABLE_NAME + "." + "NAME";

	public static String COL_OCCUPATION = TABLE_NAME + "." + "OCCUPATION";

	public static String COL_PHONE = TABLE_NAME + "." + "PHONE";



	private String formId;

	private Long seqNum;

	private String name;

	private String occupation;

	private String phone;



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



	public String getFormId() {
		return formId;
	}


	public void setFormId(String formId) {
		this.formId = formId;
	}


	public Long getSeqNum() {
		return seqNum;
	}


	public void setSeqNum(Long seqNum) {
		this.seqNum = seqNum;
	}


	/**
	 * setSeqNum(2) resolves to the int overload and setSeqNum(2L) to this one, each storing Long
	 * 2; a null can only go to the Long overload.
	 */
	public void setSeqNum(long seqNum) {
		this.seqNum = new Long(seqNum);
	}


	public void setSeqNum(int seqNum) {
		this.seqNum = new Long(seqNum);
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getOccupation() {
		return occupation;
	}


	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}


	public String getPhone() {
		return phone;
	}


	public void setPhone(String phone) {
		this.phone = phone;
	}



	/**
	 * Method Name: getDatabeans() 
	 * @param rs
	 * @return BaseOracleBean[]
	 * @throws SQLException
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {

		ArrayList dbList = new ArrayList();

		// Reads until the cursor is exhausted; with no rows left the result is an empty array.
		while (rs.next()) {

			RkEmpReferenceOracleBean rkEmpReferenceOracleBean = new RkEmpReferenceOracleBean();
			rkEmpReferenceOracleBean.setFormId(getStringFromResultSet(rs, "FORM_ID"));
			rkEmpReferenceOracleBean.setSeqNum(getLongFromResultSet(rs, "SEQ_NUM"));
			rkEmpReferenceOracleBean.setName(getStringFromResultSet(rs, "NAME"));
			rkEmpReferenceOracleBean.setOccupation(getStringFromResultSet(rs, "OCCUPATION"));
			rkEmpReferenceOracleBean.setPhone(getStringFromResultSet(rs, "PHONE"));
			dbList.add(rkEmpReferenceOracleBean);

		}

		// A typed empty array makes toArray return RkEmpReferenceOracleBean[], so the cast holds.
		RkEmpReferenceOracleBean[] dataBeans = (RkEmpReferenceOracleBean[]) dbList.toArray(new RkEmpReferenceOracleBean[0]);
		return dataBeans;
	}





	public List toList() {

		ArrayList list = new ArrayList();

		// Order here must match insertSql and updateSql; a new column needs the same edit in both,
		// in selectSql and in getDatabeans.
		addToList(list, this.getFormId(), Types.VARCHAR);

		addToList(list, this.getSeqNum(), Types.DECIMAL);

		addToList(list, this.getName(), Types.VARCHAR);

		addToList(list, this.getOccupation(), Types.VARCHAR);

		addToList(list, this.getPhone(), Types.VARCHAR);
		return list;

	}


}
