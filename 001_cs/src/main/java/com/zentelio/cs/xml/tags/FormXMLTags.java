package com.zentelio.cs.xml.tags;

/**
 * <p>Title: FormXMLTags</p>
 * <p/>
 * <p>Description: This interface is used to define tags representing form fields. </p>
 * <p/>
 *
 */
public interface FormXMLTags {

	/** <code> String < / code> value of the form tag*/
	public static final String formTag = "FORM";
	/** <code> String < / code> value of the form id attribute*/
	public static final String formIdAttribute = "id";
	/** <code> String < / code> value of the form type attribute*/
	public static final String formTypeAttribute = "type";
	/** <code> String < / code> value of the abilityToPerform job duty tag*/
	public static final String formAblePerformTag = "ablePerformTag";
	/** <code> String < / code> value of the accommodations needed tag*/
	public static final String formAccommodationsTag = "accommodationsTag";
	/** <code> String < / code> value of the additional information tag*/
	public static final String formAdditionalInfoTag = "additionalInfoTag";
	/** <code> String < / code> value of the address tag*/
	public static final String formAddressTag = "addressTag";
	/** <code> String < / code> value of the age tag*/
	public static final String formAgeTag = "ageTag";
	/** <code> String < / code> value of the unathorized alien alien tag*/
	public static final String formAlienTag = "alienTag";
	/** <code> String < / code> value of the additional amount tag*/
	public static final String formAdditionalAmountTag = "additionalAmountTag";
	/** <code> String < / code> value of the auth exp tag*/
	public static final String formAuthExpTag = "authExpTag";
    /** <code> String < / code> value of the authorizor tag*/
    public static final String formAuthorizorTag = "authorizorTag";
	/** <code> String < / code> value of the birtdate tag*/
	public static final String formBirthDateTag = "birthDateTag";
	/** <code> String < / code> value of the business type tag*/
	public static final String formBusinessTypeTag = "businessTypeTag";
	/** <code> String < / code> value of the citizenship tag*/
	public static final String formCitizenshipTag = "citizenshipTag";
	/** <code> String < / code> value of the city tag*/
	public static final String formCityTag = "cityTag";
	/** <code> String < / code> value of the contact tag*/
	public static final String formContactTag = "contactTag";
	/** <code> String < / code> value of the conviction tag*/
	public static final String formConvictionTag = "convictionTag";
	/** <code> String < / code> value of the date array tag*/
	public static final String formDateArrayTag = "dateArrayTag";
	/** <code> String < / code> value of the date available tag*/
	public static final String formDateAvailableTag = "dateAvailableTag";
	/** <code> String < / code> value of the date created*/
	public static final String formDateCreatedTag = "dateCreatedTag";
	/** <code> String < / code> value of the date examined*/
	public static final String formDateExaminedTag = "dateExaminedTag";
	/** <code> String < / code> value of the date hired tag*/
	public static final String formDateHiredTag = "dateHiredTag";
	/** <code> String < / code> value of the date left tag*/
	public static final String formDateLeftTag = "dateLeftTag";
	/** <code> String < / code> value of the date prepared tag*/
	public static final String formDatePreparedTag = "datePreparedTag";
	/** <code> String < / code> value of the date rehired tag*/
	public static final String formDateRehiredTag = "dateRehiredTag";
	/** <code> String < / code> value of the date signed tag*/
	public static final String formDateSignedTag = "dateSignedTag";
	/** <code> String < / code> value of the date time tag*/
	public static final String formDateTimeTag = "dateTimeTag";
	/** <code> String < / code> value of the daytime phone tag*/
	public static final String formDayPhoneTag = "dayPhoneTag";
	/** <code> String < / code> value of the duties tag*/
	public static final String formDutiesTag = "dutiesTag";
	/** <code> String < / code> value of the emergency contact tag*/
	public static final String formEmergencyContactTag = "emergencyContactTag";
	/** <code> String < / code> value of the emergency phone tag*/
	public static final String formEmergencyPhoneTag = "emergencyPhoneTag";
	/** <code> String < / code> value of the employer's name tag*/
	public static final String formEmployerTag = "employerTag";
	/** <code> String < / code> value of the employer's federal id  tag*/
	public static final String formEmployerFedIdTag = "employerFedIdTag";
	/** <code> String < / code> value of the examiner first name tag*/
	public static final String formExaminerFirstNameTag = "examinerFirstNameTag";
	/** <code> String < / code> value of the examiner last name tag*/
	public static final String formExaminerLastNameTag = "examinerLastNameTag";
	/** <code> String < / code> value of the examiner job code id tag*/
	public static final String formExaminerJobCodeIdTag = "examinerJobCodeIdTag";
	/** <code> String < / code> value of the exempt tag*/
	public static final String formExemptTag = "exemptTag";
	/** <code> String < / code> value of the expiration tag*/
	public static final String formExpirationTag = "expirationTag";
	/** <code> String < / code> value of the full time tag*/
	public static final String formFullTimeTag = "fullTimeTag";
	/** <code> String < / code> value of the home store tag*/
	public static final String formHomeStoreTag = "homeStoreTag";
	/** <code> String < / code> value of the issuer tag*/
	public static final String formIssuerTag = "issuerTag";
	/** <code> String < / code> value of the leave type tag*/
	public static final String formLeaveTypeTag = "leaveTypeTag";
	/** <code> String < / code> value of the last name discrepency tag*/
	public static final String formLastNameDiscrepencyTag = "lastNameDiscrepencyTag";
	/** <code> String < / code> value of the job code tag*/
	public static final String formJobCodeTag = "jobCodeTag";
	/** <code> String < / code> value of the maiden name tag*/
	public static final String formMaidenNameTag = "maidenNameTag";
	/** <code> String < / code> value of the military tag*/
	public static final String formMilitaryTag = "militaryTag";
	/** <code> String < / code> value of the moonlighting tag*/
	public static final String formMoonlightingTag = "moonlightingTag";
	/** <code> String < / code> value of the name tag*/
	public static final String formNameTag = "nameTag";
	/** <code> String < / code> value of the new name tag*/
	public static final String formNewNameTag = "newNameTag";
	/** <code> String < / code> value of the occupation tag*/
	public static final String formOccupationTag = "occuaptionTag";
	/** <code> String < / code> value of the office code tag*/
	public static final String formOfficeCodeTag = "officeCodeTag";
	/** <code> String < / code> value of the part time tag*/
	public static final String formPartTimeTag = "partTimeTag";
	/** <code> String < / code> value of the phone tag*/
	public static final String formPhoneTag = "phoneTag";
	/** <code> String < / code> value of the preparer first name tag*/
	public static final String formPreparerFirstNameTag = "preparerFirstNameTag";
	/** <code> String < / code> value of the preparer middle name tag*/
	public static final String formPreparerMiddleNameTag = "preparerMiddleNameTag";
	/** <code> String < / code> value of the preparer last name tag*/
	public static final String formPreparerLastNameTag = "preparerLastNameTag";
	/** <code> String < / code> value of the preparer address tag*/
	public static final String formPreparerAddressTag = "preparerAddressNameTag";
	/** <code> String < / code> value of the preparer city tag*/
	public static final String formPreparerCityTag = "preparerCityTag";
	/** <code> String < / code> value of the preparer state tag*/
	public static final String formPreparerStateTag = "preparerStateTag";
	/** <code> String < / code> value of the preparer zip code tag*/
	public static final String formPreparerZipCodeTag = "preparerZipCodeTag";
	/** <code> String < / code> value of the previous location tag*/
	public static final String formPreviousLocationTag = "previousLocationTag";
	/** <code> String < / code> value of the reason tag*/
	public static final String formReasonTag = "reasonTag";
	/** <code> String < / code> value of the related skills tag*/
	public static final String formRelatedSkillsTag = "relatedSkillsTag";
	/** <code> String < / code> value of the salary tag*/
	public static final String formSalaryTag = "salaryTag";
	/** <code> String < / code> value of the secondary languages tag*/
	public static final String formSecondLanguagesTag = "secondLanguagesTag";
	/** <code> String < / code> value of the state tag*/
	public static final String formStateTag = "stateTag";
	/** <code> String < / code> value of the store tag*/
	public static final String formStoreTag = "storeTag";
	/** <code> String < / code> value of the supervisor name tag*/
	public static final String formSupervisorTag = "supervisorTag" ;
	/** <code> String < / code> value of the temporary tag*/
	public static final String formTemporaryTag = "temporaryTag";
	/** <code> String < / code> value of the title tag*/
	public static final String formTitleTag = "titleTag";
	/** <code> String < / code> value of the number of withholding allowances tag*/
	public static final String formTotalAllowancesTag = "totalAllowancesTag";
	/** <code> String < / code> value of the total hours tag*/
	public static final String formTotalHoursTag = "totalHoursTag";
	/** <code> String < / code> value of the type tag*/
	public static final String formTypeTag = "typeTag";
	/** <code> String < / code> value of the valid license tag*/
	public static final String formValidLicenseTag = "validLicenseTag";
	/** <code> String < / code> value of the verification tag*/
	public static final String formVerificationTag = "verificationTag";
	/** <code> String < / code> value of the withholding status tag*/
	public static final String formWithHoldingStatusTag = "withHoldingStatusTag";
	/** <code> String < / code> value of the zip code tag*/
	public static final String formZipCodeTag = "zipCodeTag";
}
