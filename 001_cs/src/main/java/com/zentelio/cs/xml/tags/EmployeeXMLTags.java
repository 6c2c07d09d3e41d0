package com.zentelio.cs.xml.tags;

/**
 * <p>Title: EmployeeXMLTags</p>
 * <p/>
 * <p>Description: This interface contains all the employee definitions expressed as tags
 * to be used while processing an employee xml file.</p>
 * <p/>
 *
 */
public interface EmployeeXMLTags {

	/** <code> String < / code> value of the employee tag*/
	public static final String employeeTag = "EMPLOYEE";
	/** <code> String < / code> value of the employee authentication info tag*/
	public static final String employeeAuthInfoTag = "EMP_AUTH_INFO";
	/** <code> String < / code> value of the job code tag*/
	public static final String jobCodeTag = "JOB_CODE";
	/** <code> String < / code> value of the employee id attribute*/
	public static final String employeeIdAttribute = "id";
	/** <code> String < / code> value of the employee status tag*/
	public static final String employmentStatusTag = "statusTag";
	/** <code> String < / code> value of the employee social security number tag*/
	public static final String employeeSSNTag = "ssnTag";
	/** <code> String < / code> value of the employee last name tag*/
	public static final String employeeLastNameTag = "lastNameTag";
	/** <code> String < / code> value of the employee first name tag*/
	public static final String employeeFirstNameTag = "firstNameTag";
	/** <code> String < / code> value of the employee middle name tag*/
	public static final String employeeMiddleNameTag = "middleNameTag";
	/** <code> String < / code> value of the employee nick name tag*/
	public static final String employeeNickNameTag = "nickNameTag";
	/** <code> String < / code> value of the employee short name tag*/
	public static final String employeeShortNameTag = "shortNameTag";
	/** <code> String < / code> value of the employee telephone number tag*/
	public static final String employeeTelephoneTag = "telephoneTag";
	/** <code> String < / code> value of the employee address tag*/
	public static final String employeeAddressTag = "addressTag";
	/** <code> String < / code> value of the employee city tag*/
	public static final String employeeCityTag = "cityTag";
	/** <code> String < / code> value of the employee state tag*/
	public static final String employeeStateTag = "stateTag";
	/** <code> String < / code> value of the employee zip code tag*/
	public static final String employeeZipCodeTag = "zipCodeTag";
	/** <code> String < / code> value of the preferred iso country tag*/
	public static final String employeePreferredISOCountryTag = "preferredISOCountryTag";
	/** <code> String < / code> value of the preferred iso language tag*/
	public static final String employeePreferredISOLanguageTag = "preferredISOLanguageTag";
	/** <code> String < / code> value of the hire date tag*/
	public static final String employeeHireDateTag = "hireDateTag";
	/** <code> String < / code> value of the termination date tag*/
	public static final String employeeTerminationDateTag = "terminationDateTag";
	/** <code> String < / code> value of the sick leave balance tag*/
	public static final String employeeSickLeaveBalanceTag = "sickLeaveBalanceTag";
	/** <code> String < / code> value of the vacation leave balance tag*/
	public static final String employeeVacationLeaveBalanceTag = "vacationLeaveBalanceTag";
	/** <code> String < / code> value of the floating holiday balance tag*/
	public static final String employeeFloatingHolidayBalanceTag = "floatingHolidayBalanceTag";
	/** <code> String < / code> value of the job code id tag*/
	public static final String employeeJobCodeIdTag = "jobCodeIdTag";
	/** <code> String < / code> value of the accounting id tag*/
	public static final String employeeAccountingIdTag = "accountingIdTag";
	/** <code> String < / code> value of the employee home store id tag*/
	public static final String employeeHomeStoreIdTag = "homeStoreIdTag";
	/** <code> String < / code> value of the employee privileges tag*/
	public static final String employeePrivilegesTag = "privilegesTag";
	/** <code> String < / code> value of the password tag*/
	public static final String employeePasswordTag = "passwordTag";
	/** <code> String < / code> value of the right handed tag*/
	public static final String employeeRightHandedTag = "rightHandedTag";
	/** <code> String < / code> value of the employee permanent temporary status tag*/
	public static final String employeePermTempStatus = "permTempStatus";
	/** <code> String < / code> value of the external id tag*/
	public static final String employeeExternalIdTag = "externalIdTag";
	/** <code> String < / code> value of the discount rate tag*/
	public static final String employeeDiscountRateTag = "discountRateTag";
	/** <code> String < / code> value of the birthday tag*/
	public static final String employeeBirthDayTag = "birthDayTag";
	/** <code> String < / code> value of the external termination date tag*/
	public static final String employeeExternalTerminationDateTag = "externalTerminationDateTag";
	/** <code> String < / code> value of the employee authentication info employee id attribute*/
	public static final String employeeAuthInfoEmpIdAttribute = "empId";
	/** <code> String < / code> value of the employee authorization primary tag*/
	public static final String employeeAuthInfoPrimaryTag = "primaryTag";
	/** <code> String < / code> value of the employee authorization secondary tag*/
	public static final String employeeAuthInfoSecondaryTag = "secondaryTag";
	/** <code> String < / code> value of the job code id attribute*/
	public static final String jobCodeIdAttribute = "id";
	/** <code> String < / code> value of the employee job code's long description tag*/
	public static final String jobCodeLongDescTag = "longDescTag";

}
