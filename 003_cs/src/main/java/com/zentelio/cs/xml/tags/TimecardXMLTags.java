package com.zentelio.cs.xml.tags;

/**
 * Define the supported XML Tags for the Employee, and the Employee's Timecard.
 * These XML tags are used to persist an Employee's Timecard information into an XML file.
 */
public interface TimecardXMLTags {

    // -------------------------------------------------------------------------
    // XML Tags for the XML Documents

    public static final String employeeTimecardTag = "EMPLOYEE_TIMECARD";
    /**
     * Used for top-level entries and also for entries nested inside the old and new wrappers of a
     * mod. Descendant searches by this name match both.
     */
    public static final String transactionTimecardTag = "TRANSACTION_TIMECARD";

    // -------------------------------------------------------------------------
    // Tags on an EmployeeTimecard document

    // Attribute values on an EmployeeTimecard document

    public static final String employeeTimecardEmpIdAttribute = "empId";

    // Non-attribute values on an EmployeeTimecard document

    public static final String employeeTimecardCurrentLocationTag = "currentLocationTag";
    public static final String employeeTimecardCurStatusTag = "curStatusTag";
    public static final String employeeTimecardTotalWorkTimeTag = "totalWorkTimeTag";
    public static final String employeeTimecardSickBalTag = "sickBalTag";
    public static final String employeeTimecardMaxSickBalTag = "maxSickBalTag";
    public static final String employeeTimecardVacationBalTag = "vacationBalTag";
    public static final String employeeTimecardMaxVacationBalTag = "maxVacationBalTag";
    public static final String employeeTimecardSabbaticalBalTag = "sabbaticalBalTag";
    public static final String employeeTimecardMaxSabbaticalBalTag = "maxSabbaticalBalTag";
    public static final String employeeTimecardWeekEndingDateTag = "weekEndingDateTag";
    public static final String employeeTimecardIsFinalizedTag = "isFinalizedTag";
    public static final String employeeTimecardIsAdjustableTag = "isAdjustableTag";

    // -------------------------------------------------------------------------
    // Tags on a Timecard document

    // Attribute values on a Timecard document

    public static final String transactionTimecardIdAttribute = "id";
    /**
     * The value picks which tag group below applies. It is one of the transactionTimecardType
     * constants.
     */
    public static final String transactionTimecardTypeAttribute = "type";

    // Non-Attribute values on a Timecard document

    public static final String transactionTimecardTimeStamp = "timeStamp";
    /**
     * Same string as shiftEmployeeIdTag in ScheduleXMLTags.
     */
    public static final String transactionTimecardEmployeeIdTag = "employeeIdTag";
    /**
     * Same string as employeeTimecardWeekEndingDateTag, so both documents use one tag name for
     * this value.
     */
    public static final String transactionTimecardWeekEndingDateTag = "weekEndingDateTag";

    // Tags that are valid only when transactionTimecardTypeAttribute is set to transactionTimecardTypeIn ...

    public static final String transactionTimecardIsMadeUpTag = "isMadeUpTag";

    // Tags that are valid only when transactionTimecardTypeAttribute is set to transactionTimecardTypeTransit ...

    public static final String transactionTimecardTransitDestinationTag = "destinationTag";

    // Tags that are valid only when transactionTimecardTypeAttribute is set to transactionTimecardTypeMod ...

    public static final String transactionTimecardModReasonTag = "reasonTag";
    /**
     * The reasonTag above has the same string as timeRangeReasonTag in ScheduleXMLTags.
     */
    public static final String transactionTimecardModApproveStatusTag = "approveStatusTag";
    public static final String transactionTimecardModActionTag = "actionTag";
    /**
     * Each wrapper should appear once per mod. TimecardXML treats a repeated wrapper as absent.
     */
    public static final String transactionTimecardModOldTransactionTimecardTag = "oldTransactionTimecardTag";
    public static final String transactionTimecardModNewTransactionTimecardTag = "newTransactionTimecardTag";

    // Tags that are valid only when transactionTimecardTypeAttribute is set to transactionTimecardTypeBenefit ...

    public static final String transactionTimecardBenefitTypeTag = "typeTag";
    /**
     * The typeTag above is a child element for the benefit kind. It is separate from the "type"
     * attribute.
     */
    public static final String transactionTimecardBenefitMinutesTag = "minutesTag";
    public static final String transactionTimecardBenefitDateTag = "dateTag";


    // -------------------------------------------------------------------------
    // Supported Attribute values for Employee Timecard document entries

    public static final String transactionTimecardTypeIn = "TimecardIn";
    /**
     * Type values are compared with String.equals, so case and spelling must match exactly.
     */
    public static final String transactionTimecardTypeOut = "TimecardOut";
    public static final String transactionTimecardTypeTransit = "TimecardTransit";
    public static final String transactionTimecardTypeMod = "TimecardMod";
    public static final String transactionTimecardTypeBenefit = "TimecardBenefit";
    public static final String transactionTimecardTypeUnknown = "TimecardUnknown";


}
