/*
 * Carries one RK_EMP_APP_FORM row between JDBC and Java. getDatabeans reads each row of a
 * selectSql result by column name into a new bean. It uses the date reader for three columns, the
 * boolean reader for seven flags, the long reader for AGE, the currency reader for
 * SALARY_REQUIREMENT and the string reader for the rest. toList returns the 34 fields as bound
 * values in the column order of insertSql and updateSql, so each value reaches its placeholder by
 * position. The boxed flags and the age also take primitive setter overloads.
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
 * Maps one row of RK_EMP_APP_FORM, an employment application, keyed by the applicant's social security number.
 */
public class RkEmpAppFormOracleBean extends BaseOracleBean {
	/**
	 * Lists 34 columns in the same order as insertSql, updateSql and toList. The column SINGED,
	 * the field singed, its accessors, COL_SINGED and the label in getDatabeans all use this
	 * spelling, so renaming one breaks the match with the others.
	 */
	public static String selectSql = "select ID, SINGED, CREATE_DATE, APPLYING_FOR, MILITARY_RANK, DAYTIME_PHONE, FULLTIME, PARTTIME, TEMP, AVAILABLE, MOONLIGHTING, RELATED_SKILLS, SECOND_LANGUAGES, VALID_LICENSE, EMPLOYMENT_VERIFY, AGE, CONVICTION, ABLE_TO_PERFORM, NECC_ACCOM, EMERGENCY_CONTACT, EMERGENCY_PHONE, ADDITIONAL_INFO, SSN, HOME_PHONE, FIRST_NAME, MIDDLE_NAME, LAST_NAME, ADDRESS, CITY, STATE, ZIP_CODE, HIRING_STORE_ID, PREVIOUS_STORE_ID, SALARY_REQUIREMENT from RK_EMP_APP_FORM ";
	public static String insertSql = "insert into RK_EMP_APP_FORM (ID, SINGED, CREATE_DATE, APPLYING_FOR, MILITARY_RANK, DAYTIME_PHONE, FULLTIME, PARTTIME, TEMP, AVAILABLE, MOONLIGHTING, RELATED_SKILLS, SECOND_LANGUAGES, VALID_LICENSE, EMPLOYMENT_VERIFY, AGE, CONVICTION, ABLE_TO_PERFORM, NECC_ACCOM, EMERGENCY_CONTACT, EMERGENCY_PHONE, ADDITIONAL_INFO, SSN, HOME_PHONE, FIRST_NAME, MIDDLE_NAME, LAST_NAME, ADDRESS, CITY, STATE, ZIP_CODE, HIRING_STORE_ID, PREVIOUS_STORE_ID, SALARY_REQUIREMENT) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Sets every column, ID included, and has no where clause; the trailing space keeps appended
	 * text apart from the last placeholder.
	 */
	public static String updateSql = "update RK_EMP_APP_FORM set ID = ?, SINGED = ?, CREATE_DATE = ?, APPLYING_FOR = ?, MILITARY_RANK = ?, DAYTIME_PHONE = ?, FULLTIME = ?, PARTTIME = ?, TEMP = ?, AVAILABLE = ?, MOONLIGHTING = ?, RELATED_SKILLS = ?, SECOND_LANGUAGES = ?, VALID_LICENSE = ?, EMPLOYMENT_VERIFY = ?, AGE = ?, CONVICTION = ?, ABLE_TO_PERFORM = ?, NECC_ACCOM = ?, EMERGENCY_CONTACT = ?, EMERGENCY_PHONE = ?, ADDITIONAL_INFO = ?, SSN = ?, HOME_PHONE = ?, FIRST_NAME = ?, MIDDLE_NAME = ?, LAST_NAME = ?, ADDRESS = ?, CITY = ?, STATE = ?, ZIP_CODE = ?, HIRING_STORE_ID = ?, PREVIOUS_STORE_ID = ?, SALARY_REQUIREMENT = ? ";
	public static String deleteSql = "delete from RK_EMP_APP_FORM ";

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

	public static String TABLE_NAME = "RK_EMP_APP_FORM";
	public static String COL_ID = "RK_EMP_APP_FORM.ID";
	public static String COL_SINGED = "RK_EMP_APP_FORM.SINGED";
	public static String COL_CREATE_DATE = "RK_EMP_APP_FORM.CREATE_DATE";
	public static String COL_APPLYING_FOR = "RK_EMP_APP_FORM.APPLYING_FOR";
	public static String COL_MILITARY_RANK = "RK_EMP_APP_FORM.MILITARY_RANK";
	public static String COL_DAYTIME_PHONE = "RK_EMP_APP_FORM.DAYTIME_PHONE";
	public static String COL_FULLTIME = "RK_EMP_APP_FORM.FULLTIME";
	public static String COL_PARTTIME = "RK_EMP_APP_FORM.PARTTIME";
	public static String COL_TEMP = "RK_EMP_APP_FORM.TEMP";
	public static String COL_AVAILABLE = "RK_EMP_APP_FORM.AVAILABLE";
	public static String COL_MOONLIGHTING = "RK_EMP_APP_FORM.MOONLIGHTING";
	public static String COL_RELATED_SKILLS = "RK_EMP_APP_FORM.RELATED_SKILLS";
	public static String COL_SECOND_LANGUAGES = "RK_EMP_APP_FORM.SECOND_LANGUAGES";
	public static String COL_VALID_LICENSE = "RK_EMP_APP_FORM.VALID_LICENSE";
	public static String COL_EMPLOYMENT_VERIFY = "RK_EMP_APP_FORM.EMPLOYMENT_VERIFY";
	public static String COL_AGE = "RK_EMP_APP_FORM.AGE";
	public static String COL_CONVICTION = "RK_EMP_APP_FORM.CONVICTION";
	public static String COL_ABLE_TO_PERFORM = "RK_EMP_APP_FORM.ABLE_TO_PERFORM";
	public static String COL_NECC_ACCOM = "RK_EMP_APP_FORM.NECC_ACCOM";
	public static String COL_EMERGENCY_CONTACT = "RK_EMP_APP_FORM.EMERGENCY_CONTACT";
	public static String COL_EMERGENCY_PHONE = "RK_EMP_APP_FORM.EMERGENCY_PHONE";
	public static String COL_ADDITIONAL_INFO = "RK_EMP_APP_FORM.ADDITIONAL_INFO";
	public static String COL_SSN = "RK_EMP_APP_FORM.SSN";
	public static String COL_HOME_PHONE = "RK_EMP_APP_FORM.HOME_PHONE";
	public static String COL_FIRST_NAME = "RK_EMP_APP_FORM.FIRST_NAME";
	public static String COL_MIDDLE_NAME = "RK_EMP_APP_FORM.MIDDLE_NAME";
	public static String COL_LAST_NAME = "RK_EMP_APP_FORM.LAST_NAME";
	public static String COL_ADDRESS = "RK_EMP_APP_FORM.ADDRESS";
	public static String COL_CITY = "RK_EMP_APP_FORM.CITY";
	public static String COL_STATE = "RK_EMP_APP_FORM.STATE";
	public static String COL_ZIP_CODE = "RK_EMP_APP_FORM.ZIP_CODE";
	public static String COL_HIRING_STORE_ID = "RK_EMP_APP_FORM.HIRING_STORE_ID";
	public static String COL_PREVIOUS_STORE_ID = "RK_EMP_APP_FORM.PREVIOUS_STORE_ID";
	public static String COL_SALARY_REQUIREMENT = "RK_EMP_APP_FORM.SALARY_REQUIREMENT";
	private String id;
	/**
	 * singed, createDate and available are java.util.Date values, read with getDateFromResultSet
	 * and bound under Types.TIMESTAMP.
	 */
	private Date singed;
	private Date createDate;
	private String applyingFor;
	private String militaryRank;
	private String daytimePhone;
	/**
	 * fulltime, parttime, temp, moonlighting, validLicense, employmentVerify and ableToPerform are
	 * the seven Boolean flags. Each is read with getBooleanFromResultSet, bound under
	 * Types.DECIMAL and has a boolean setter overload that always stores a value.
	 */
	private Boolean fulltime;
	private Boolean parttime;
	private Boolean temp;
	private Date available;
	private Boolean moonlighting;
	private String relatedSkills;
	private String secondLanguages;
	private Boolean validLicense;
	private Boolean employmentVerify;
	/**
	 * Read with getLongFromResultSet and bound under Types.DECIMAL; the long and int overloads
	 * always store a value, only setAge(Long) can store null.
	 */
	private Long age;
	/**
	 * A String, not a flag like the neighbouring yes or no fields, so it is read as text and bound
	 * under Types.VARCHAR.
	 */
	private String conviction;
	private Boolean ableToPerform;
	private String neccAccom;
	private String emergencyContact;
	private String emergencyPhone;
	private String additionalInfo;
	private String ssn;
	private String homePhone;
	private String firstName;
	private String middleName;
	private String lastName;
	private String address;
	private String city;
	private String state;
	private String zipCode;
	private String hiringStoreId;
	private String previousStoreId;
	/**
	 * Read with getCurrencyFromResultSet, yet bound in toList under Types.VARCHAR, like every
	 * other money field in these beans.
	 */
	private ArmCurrency salaryRequirement;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getSinged() {
		return singed;
	}

	public void setSinged(Date singed) {
		this.singed = singed;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getApplyingFor() {
		return applyingFor;
	}

	public void setApplyingFor(String applyingFor) {
		this.applyingFor = applyingFor;
	}

	public String getMilitaryRank() {
		return militaryRank;
	}

	public void setMilitaryRank(String militaryRank) {
		this.militaryRank = militaryRank;
	}

	public String getDaytimePhone() {
		return daytimePhone;
	}

	public void setDaytimePhone(String daytimePhone) {
		this.daytimePhone = daytimePhone;
	}

	public Boolean getFulltime() {
		return fulltime;
	}

	public void setFulltime(Boolean fulltime) {
		this.fulltime = fulltime;
	}

	/**
	 * A primitive argument picks this overload and is boxed, so the stored flag is never null;
	 * passing a Boolean variable picks the overload above instead.
	 */
	public void setFulltime(boolean fulltime) {
		this.fulltime = new Boolean(fulltime);
	}

	public Boolean getParttime() {
		return parttime;
	}

	public void setParttime(Boolean parttime) {
		this.parttime = parttime;
	}

	public void setParttime(boolean parttime) {
		this.parttime = new Boolean(parttime);
	}

	public Boolean getTemp() {
		return temp;
	}

	public void setTemp(Boolean temp) {
		this.temp = temp;
	}

	public void setTemp(boolean temp) {
		this.temp = new Boolean(temp);
	}

	public Date getAvailable() {
		return available;
	}

	public void setAvailable(Date available) {
		this.available = available;
	}

	public Boolean getMoonlighting() {
		return moonlighting;
	}

	public void setMoonlighting(Boolean moonlighting) {
		this.moonlighting = moonlighting;
	}

	public void setMoonlighting(boolean moonlighting) {
		this.moonlighting = new Boolean(moonlighting);
	}

	public String getRelatedSkills() {
		return relatedSkills;
	}

	public void setRelatedSkills(String relatedSkills) {
		this.relatedSkills = relatedSkills;
	}

	public String getSecondLanguages() {
		return secondLanguages;
	}

	public void setSecondLanguages(String secondLanguages) {
		this.secondLanguages = secondLanguages;
	}

	public Boolean getValidLicense() {
		return validLicense;
	}

	public void setValidLicense(Boolean validLicense) {
		this.validLicense = validLicense;
	}

	public void setValidLicense(boolean validLicense) {
		this.validLicense = new Boolean(validLicense);
	}

	public Boolean getEmploymentVerify() {
		return employmentVerify;
	}

	public void setEmploymentVerify(Boolean employmentVerify) {
		this.employmentVerify = employmentVerify;
	}

	public void setEmploymentVerify(boolean employmentVerify) {
		this.employmentVerify = new Boolean(employmentVerify);
	}

	public Long getAge() {
		return age;
	}

	public void setAge(Long age) {
		this.age = age;
	}

	public void setAge(long age) {
		this.age = new Long(age);
	}

	/**
	 * The int is widened before boxing, so setAge(30) stores the same Long 30 as setAge(30L).
	 */
	public void setAge(int age) {
		this.age = new Long((long) age);
	}

	public String getConviction() {
		return conviction;
	}

	public void setConviction(String conviction) {
		this.conviction = conviction;
	}

	public Boolean getAbleToPerform() {
		return ableToPerform;
	}

	public void setAbleToPerform(Boolean ableToPerform) {
		this.ableToPerform = ableToPerform;
	}

	public void setAbleToPerform(boolean ableToPerform) {
		this.ableToPerform = new Boolean(ableToPerform);
	}

	public String getNeccAccom() {
		return neccAccom;
	}

	public void setNeccAccom(String neccAccom) {
		this.neccAccom = neccAccom;
	}

	public String getEmergencyContact() {
		return emergencyContact;
	}

	public void setEmergencyContact(String emergencyContact) {
		this.emergencyContact = emergencyContact;
	}

	public String getEmergencyPhone() {
		return emergencyPhone;
	}

	public void setEmergencyPhone(String emergencyPhone) {
		this.emergencyPhone = emergencyPhone;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getHiringStoreId() {
		return hiringStoreId;
	}

	public void setHiringStoreId(String hiringStoreId) {
		this.hiringStoreId = hiringStoreId;
	}

	public String getPreviousStoreId() {
		return previousStoreId;
	}

	public void setPreviousStoreId(String previousStoreId) {
		this.previousStoreId = previousStoreId;
	}

	public ArmCurrency getSalaryRequirement() {
		return salaryRequirement;
	}

	public void setSalaryRequirement(ArmCurrency salaryRequirement) {
		this.salaryRequirement = salaryRequirement;
	}

	public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		// Each next() advances one row; an empty result gives a zero-length array, and afterwards
		// the cursor sits past the last row.
		while (rs.next()) {
			RkEmpAppFormOracleBean bean = new RkEmpAppFormOracleBean();
			// Fields are read by column name, so this order need not follow selectSql; only the
			// names must match the selected columns.
			bean.id = getStringFromResultSet(rs, "ID");
			bean.singed = getDateFromResultSet(rs, "SINGED");
			bean.createDate = getDateFromResultSet(rs, "CREATE_DATE");
			bean.applyingFor = getStringFromResultSet(rs, "APPLYING_FOR");
			bean.militaryRank = getStringFromResultSet(rs, "MILITARY_RANK");
			bean.daytimePhone = getStringFromResultSet(rs, "DAYTIME_PHONE");
			bean.fulltime = getBooleanFromResultSet(rs, "FULLTIME");
			bean.parttime = getBooleanFromResultSet(rs, "PARTTIME");
			bean.temp = getBooleanFromResultSet(rs, "TEMP");
			bean.available = getDateFromResultSet(rs, "AVAILABLE");
			bean.moonlighting = getBooleanFromResultSet(rs, "MOONLIGHTING");
			bean.relatedSkills = getStringFromResultSet(rs, "RELATED_SKILLS");
			bean.secondLanguages = getStringFromResultSet(rs, "SECOND_LANGUAGES");
			bean.validLicense = getBooleanFromResultSet(rs, "VALID_LICENSE");
			bean.employmentVerify = getBooleanFromResultSet(rs, "EMPLOYMENT_VERIFY");
			bean.age = getLongFromResultSet(rs, "AGE");
			bean.conviction = getStringFromResultSet(rs, "CONVICTION");
			bean.ableToPerform = getBooleanFromResultSet(rs, "ABLE_TO_PERFORM");
			bean.neccAccom = getStringFromResultSet(rs, "NECC_ACCOM");
			bean.emergencyContact = getStringFromResultSet(rs, "EMERGENCY_CONTACT");
			bean.emergencyPhone = getStringFromResultSet(rs, "EMERGENCY_PHONE");
			bean.additionalInfo = getStringFromResultSet(rs, "ADDITIONAL_INFO");
			bean.ssn = getStringFromResultSet(rs, "SSN");
			bean.homePhone = getStringFromResultSet(rs, "HOME_PHONE");
			bean.firstName = getStringFromResultSet(rs, "FIRST_NAME");
			bean.middleName = getStringFromResultSet(rs, "MIDDLE_NAME");
			bean.lastName = getStringFromResultSet(rs, "LAST_NAME");
			bean.address = getStringFromResultSet(rs, "ADDRESS");
			bean.city = getStringFromResultSet(rs, "CITY");
			bean.state = getStringFromResultSet(rs, "STATE");
			bean.zipCode = getStringFromResultSet(rs, "ZIP_CODE");
			bean.hiringStoreId = getStringFromResultSet(rs, "HIRING_STORE_ID");
			bean.previousStoreId = getStringFromResultSet(rs, "PREVIOUS_STORE_ID");
			// The only currency column, read with the currency reader rather than the string
			// reader.
			bean.salaryRequirement = getCurrencyFromResultSet(rs, "SALARY_REQUIREMENT");
			list.add(bean);
		}
		// The typed empty array makes toArray return a RkEmpAppFormOracleBean[], so the cast
		// succeeds.
		return (RkEmpAppFormOracleBean[]) list.toArray(new RkEmpAppFormOracleBean[0]);
	}

	public List toList() {
		List list = new ArrayList();
		// Entry order must match the placeholders: entry 1 binds ID, entry 2 SINGED, entry 16 AGE,
		// entry 23 SSN and entry 34 SALARY_REQUIREMENT. Adding or moving a column in insertSql or
		// updateSql needs the same change here, or every later value shifts onto the wrong column.
		addToList(list, getId(), Types.VARCHAR);
		addToList(list, getSinged(), Types.TIMESTAMP);
		addToList(list, getCreateDate(), Types.TIMESTAMP);
		addToList(list, getApplyingFor(), Types.VARCHAR);
		addToList(list, getMilitaryRank(), Types.VARCHAR);
		addToList(list, getDaytimePhone(), Types.VARCHAR);
		// The flags are paired with Types.DECIMAL rather than a boolean type code.
		addToList(list, getFulltime(), Types.DECIMAL);
		addToList(list, getParttime(), Types.DECIMAL);
		addToList(list, getTemp(), Types.DECIMAL);
		addToList(list, getAvailable(), Types.TIMESTAMP);
		addToList(list, getMoonlighting(), Types.DECIMAL);
		addToList(list, getRelatedSkills(), Types.VARCHAR);
		addToList(list, getSecondLanguages(), Types.VARCHAR);
		addToList(list, getValidLicense(), Types.DECIMAL);
		addToList(list, getEmploymentVerify(), Types.DECIMAL);
		// The Long age is paired with Types.DECIMAL.
		addToList(list, getAge(), Types.DECIMAL);
		addToList(list, getConviction(), Types.VARCHAR);
		addToList(list, getAbleToPerform(), Types.DECIMAL);
		addToList(list, getNeccAccom(), Types.VARCHAR);
		addToList(list, getEmergencyContact(), Types.VARCHAR);
		addToList(list, getEmergencyPhone(), Types.VARCHAR);
		addToList(list, getAdditionalInfo(), Types.VARCHAR);
		addToList(list, getSsn(), Types.VARCHAR);
		addToList(list, getHomePhone(), Types.VARCHAR);
		addToList(list, getFirstName(), Types.VARCHAR);
		addToList(list, getMiddleName(), Types.VARCHAR);
		addToList(list, getLastName(), Types.VARCHAR);
		addToList(list, getAddress(), Types.VARCHAR);
		addToList(list, getCity(), Types.VARCHAR);
		addToList(list, getState(), Types.VARCHAR);
		addToList(list, getZipCode(), Types.VARCHAR);
		addToList(list, getHiringStoreId(), Types.VARCHAR);
		addToList(list, getPreviousStoreId(), Types.VARCHAR);
		// The currency value is paired with Types.VARCHAR, matching how PA_CT binds its income
		// amount.
		addToList(list, getSalaryRequirement(), Types.VARCHAR);
		return list;
	}
}
