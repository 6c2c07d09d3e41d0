/*
 * Maps rows of RK_EMP_HISTORY to beans and back for JDBC statements. getDatabeans walks a
 * ResultSet and builds one bean per row, filling all eighteen properties through inherited typed
 * read helpers, including a currency helper for SALARY. toList sends the same eighteen values to
 * addToList in the order of insertSql's columns, so its output lines up with the placeholders of
 * insertSql and updateSql. The SQL text is held in static fields and returned by the getXxxSql
 * methods, and one set of edits must keep the column lists, getDatabeans and toList in step.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p/>Title: RkEmpHistoryOracleBean </p>
 * <p/>Description: Oracle DB Connector Class for Table RK_EMP_HISTORY </p>
 */
public class RkEmpHistoryOracleBean extends BaseOracleBean {

	/**
	 * Lists the eighteen columns in the order toList follows, with no WHERE clause; the trailing
	 * space keeps appended text separate from the table name.
	 */
	public static String selectSql = "select FORM_ID"
			+ ", SEQ_NUM"
			+ ", EMPLOYER"
			+ ", TYPE_BUSINESS"
			+ ", TITLE"
			+ ", ADDRESS"
			+ ", CITY"
			+ ", STATE"
			+ ", ZIP"
			+ ", HIRED"
			+ ", LEFT_HANDED"
			+ ", SUPERVISOR"
			+ ", PHONE"
			+ ", MAY_CONTACT"
			+ ", EMPLOYMENT"
			+ ", DUTIES"
			+ ", REASON_LEFT"
			+ ", SALARY" + " from RK_EMP_HISTORY ";


	/**
	 * Eighteen columns and eighteen placeholders; the first takes toList's first value (FORM_ID)
	 * and the last its eighteenth (SALARY).
	 */
	public static String insertSql = "insert into RK_EMP_HISTORY (FORM_ID"
			+ ", SEQ_NUM"
			+ ", EMPLOYER"
			+ ", TYPE_BUSINESS"
			+ ", TITLE"
			+ ", ADDRESS"
			+ ", CITY"
			+ ", STATE"
			+ ", ZIP"
			+ ", HIRED"
			+ ", LEFT_HANDED"
			+ ", SUPERVISOR"
			+ ", PHONE"
			+ ", MAY_CONTACT"
			+ ", EMPLOYMENT"
			+ ", DUTIES"
			+ ", REASON_LEFT"
			+ ", SALARY) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";


	/**
	 * Rewrites every column, FORM_ID and SEQ_NUM included, and has no filter, so the rows affected
	 * are set only by text appended after it.
	 */
	public static String updateSql = "update RK_EMP_HISTORY set FORM_ID = ?"
			+ ", SEQ_NUM = ?"
			+ ", EMPLOYER = ?"
			+ ", TYPE_BUSINESS = ?"
			+ ", TITLE = ?"
			+ ", ADDRESS = ?"
			+ ", CITY = ?"
			+ ", STATE = ?"
			+ ", ZIP = ?"
			+ ", HIRED = ?"
			+ ", LEFT_HANDED = ?"
			+ ", SUPERVISOR = ?"
			+ ", PHONE = ?"
			+ ", MAY_CONTACT = ?"
			+ ", EMPLOYMENT = ?"
			+ ", DUTIES = ?"
			+ ", REASON_LEFT = ?"
			+ ", SALARY = ? ";


	public static String deleteSql = "delete from RK_EMP_HISTORY ";


	public static String TABLE_NAME = "RK_EMP_HISTORY";

	/**
	 * Table-qualified names such as "RK_EMP_HISTORY.FORM_ID"; they must follow TABLE_NAME, since a
	 * static initializer cannot refer by simple name to a field declared below it.
	 */
	public static String COL_FORM_ID = TABLE_NAME + "." + "FORM_ID";

	public static String COL_SEQ_NUM = TABLE_NAME + "." + "SEQ_NUM";

	public static String COL_EMPLOYER = TABLE_NAME + "." + "EMPLOYER";

	public static String COL_TYPE_BUSINESS = TABLE_NAME + "." + "TYPE_BUSINESS";

	public static String COL_TITLE = TABLE_NAME + "." + "TITLE";

	public static String COL_ADDRESS = TABLE_NAME + "." + "ADDRESS";

	public static String COL_CITY = TABLE_NAME + "." + "CITY";

	public static String COL_STATE = TABLE_NAME + "." + "STATE";

	public static String COL_ZIP = TABLE_NAME + "." + "ZIP";

	public static String COL_HIRED = TABLE_NAME + "." + "HIRED";

	public static String COL_LEFT_HANDED = TABLE_NAME + "." + "LEFT_HANDED";

	public static String COL_SUPERVISOR = TABLE_NAME + "." + "SUPERVISOR";

	public static String COL_PHONE = TABLE_NAME + "." + "PHONE";

	public static String COL_MAY_CONTACT = TABLE_NAME + "." + "MAY_CONTACT";

	public static String COL_EMPLOYMENT = TABLE_NAME + "." + "EMPLOYMENT";

	public static String COL_DUTIES = TABLE_NAME + "." + "DUTIES";

	public static String COL_REASON_LEFT = TABLE_NAME + "." + "REASON_LEFT";

	public static String COL_SALARY = TABLE_NAME + "." + "SALARY";



	private String formId;

	private Long seqNum;

	private String employer;

	private String typeBusiness;

	private String title;

	private String address;

	private String city;

	private String state;

	private String zip;

	private Date hired;

	/**
	 * Held as a Date because LEFT_HANDED is read with the date helper and bound as TIMESTAMP.
	 */
	private Date leftHanded;

	private String supervisor;

	private String phone;

	/**
	 * A Boolean, so null is possible alongside true and false; the primitive setter below can only
	 * produce a non-null value.
	 */
	private Boolean mayContact;

	private Long employment;

	private String duties;

	private String reasonLeft;

	/**
	 * ArmCurrency is read with getCurrencyFromResultSet, unlike the other numeric fields, which
	 * use the Long helper.
	 */
	private ArmCurrency salary;



	/**
	 * Returns the shared static string, so changing selectSql anywhere changes it for every
	 * instance.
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
	 * setSeqNum(3) picks the int overload and setSeqNum(3L) this one; both store Long 3, and only
	 * the Long overload can take null.
	 */
	public void setSeqNum(long seqNum) {
		this.seqNum = new Long(seqNum);
	}


	public void setSeqNum(int seqNum) {
		this.seqNum = new Long(seqNum);
	}


	public String getEmployer() {
		return employer;
	}


	public void setEmployer(String employer) {
		this.employer = employer;
	}


	public String getTypeBusiness() {
		return typeBusiness;
	}


	public void setTypeBusiness(String typeBusiness) {
		this.typeBusiness = typeBusiness;
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public String getAddress() {
		return address;
	}


	public void setAddress(String address) {
		this.address = address;
	}


	public String getCity() {
		return city;
	}


	public void setCity(String city) {
		this.city = city;
	}


	public String getState() {
		return state;
	}


	public void setState(String state) {
		this.state = state;
	}


	public String getZip() {
		return zip;
	}


	public void setZip(String zip) {
		this.zip = zip;
	}


	public Date getHired() {
		return hired;
	}


	public void setHired(Date hired) {
		this.hired = hired;
	}


	public Date getLeftHanded() {
		return leftHanded;
	}


	public void setLeftHanded(Date leftHanded) {
		this.leftHanded = leftHanded;
	}


	public String getSupervisor() {
		return supervisor;
	}


	public void setSupervisor(String supervisor) {
		this.supervisor = supervisor;
	}


	public String getPhone() {
		return phone;
	}


	public void setPhone(String phone) {
		this.phone = phone;
	}


	public Boolean getMayContact() {
		return mayContact;
	}


	public void setMayContact(Boolean mayContact) {
		this.mayContact = mayContact;
	}


	public void setMayContact(boolean mayContact) {
		this.mayContact = new Boolean(mayContact);
	}


	public Long getEmployment() {
		return employment;
	}


	public void setEmployment(Long employment) {
		this.employment = employment;
	}


	/**
	 * Same overload rule as setSeqNum: an int or long argument is boxed into a new Long before it
	 * is stored.
	 */
	public void setEmployment(long employment) {
		this.employment = new Long(employment);
	}


	public void setEmployment(int employment) {
		this.employment = new Long(employment);
	}


	public String getDuties() {
		return duties;
	}


	public void setDuties(String duties) {
		this.duties = duties;
	}


	public String getReasonLeft() {
		return reasonLeft;
	}


	public void setReasonLeft(String reasonLeft) {
		this.reasonLeft = reasonLeft;
	}


	public ArmCurrency getSalary() {
		return salary;
	}


	public void setSalary(ArmCurrency salary) {
		this.salary = salary;
	}



	/**
	 * Method Name: getDatabeans() 
	 * @param rs
	 * @return BaseOracleBean[]
	 * @throws SQLException
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {

		ArrayList dbList = new ArrayList();

		// Reads from the cursor's current position until next() returns false; an exhausted or
		// empty ResultSet gives a zero-length array.
		while (rs.next()) {

			// Each row fills a new bean, so the instance this is called on keeps its own values.
			RkEmpHistoryOracleBean rkEmpHistoryOracleBean = new RkEmpHistoryOracleBean();
			rkEmpHistoryOracleBean.setFormId(getStringFromResultSet(rs, "FORM_ID"));
			rkEmpHistoryOracleBean.setSeqNum(getLongFromResultSet(rs, "SEQ_NUM"));
			rkEmpHistoryOracleBean.setEmployer(getStringFromResultSet(rs, "EMPLOYER"));
			rkEmpHistoryOracleBean.setTypeBusiness(getStringFromResultSet(rs, "TYPE_BUSINESS"));
			rkEmpHistoryOracleBean.setTitle(getStringFromResultSet(rs, "TITLE"));
			rkEmpHistoryOracleBean.setAddress(getStringFromResultSet(rs, "ADDRESS"));
			rkEmpHistoryOracleBean.setCity(getStringFromResultSet(rs, "CITY"));
			rkEmpHistoryOracleBean.setState(getStringFromResultSet(rs, "STATE"));
			rkEmpHistoryOracleBean.setZip(getStringFromResultSet(rs, "ZIP"));
			rkEmpHistoryOracleBean.setHired(getDateFromResultSet(rs, "HIRED"));
			rkEmpHistoryOracleBean.setLeftHanded(getDateFromResultSet(rs, "LEFT_HANDED"));
			rkEmpHistoryOracleBean.setSupervisor(getStringFromResultSet(rs, "SUPERVISOR"));
			rkEmpHistoryOracleBean.setPhone(getStringFromResultSet(rs, "PHONE"));
			rkEmpHistoryOracleBean.setMayContact(getBooleanFromResultSet(rs, "MAY_CONTACT"));
			rkEmpHistoryOracleBean.setEmployment(getLongFromResultSet(rs, "EMPLOYMENT"));
			rkEmpHistoryOracleBean.setDuties(getStringFromResultSet(rs, "DUTIES"));
			rkEmpHistoryOracleBean.setReasonLeft(getStringFromResultSet(rs, "REASON_LEFT"));
			// SALARY is the only column read with the currency helper; swapping it for another
			// helper would change the field's type.
			rkEmpHistoryOracleBean.setSalary(getCurrencyFromResultSet(rs, "SALARY"));
			dbList.add(rkEmpHistoryOracleBean);

		}

		// The typed zero-length argument makes toArray produce an RkEmpHistoryOracleBean[], which
		// is why the cast succeeds.
		RkEmpHistoryOracleBean[] dataBeans = (RkEmpHistoryOracleBean[]) dbList.toArray(new RkEmpHistoryOracleBean[0]);
		return dataBeans;
	}





	public List toList() {

		ArrayList list = new ArrayList();

		// Calls follow insertSql's column order, position one (FORM_ID) through eighteen (SALARY);
		// reordering them puts values into the wrong columns with no error if the types happen to
		// convert.
		addToList(list, this.getFormId(), Types.VARCHAR);

		addToList(list, this.getSeqNum(), Types.DECIMAL);

		addToList(list, this.getEmployer(), Types.VARCHAR);

		addToList(list, this.getTypeBusiness(), Types.VARCHAR);

		addToList(list, this.getTitle(), Types.VARCHAR);

		addToList(list, this.getAddress(), Types.VARCHAR);

		addToList(list, this.getCity(), Types.VARCHAR);

		addToList(list, this.getState(), Types.VARCHAR);

		addToList(list, this.getZip(), Types.VARCHAR);

		// Both date fields are tagged TIMESTAMP, as in the goal bean.
		addToList(list, this.getHired(), Types.TIMESTAMP);

		addToList(list, this.getLeftHanded(), Types.TIMESTAMP);

		addToList(list, this.getSupervisor(), Types.VARCHAR);

		addToList(list, this.getPhone(), Types.VARCHAR);

		// The MAY_CONTACT Boolean is tagged DECIMAL, the same code given to the numeric SEQ_NUM
		// and EMPLOYMENT.
		addToList(list, this.getMayContact(), Types.DECIMAL);

		addToList(list, this.getEmployment(), Types.DECIMAL);

		addToList(list, this.getDuties(), Types.VARCHAR);

		addToList(list, this.getReasonLeft(), Types.VARCHAR);

		// The ArmCurrency salary is tagged VARCHAR rather than a numeric code.
		addToList(list, this.getSalary(), Types.VARCHAR);
		return list;

	}


}
