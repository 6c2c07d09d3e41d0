/*
 * Shared string constants for schedule XML documents. They cover element names for schedules,
 * employee resources, shifts, time ranges and roles, plus the attribute names, child tag names and
 * allowed type values for each. Element names are upper case, while child tags and attributes are
 * camel case. Several constants in different groups share one string value.
 */
package com.zentelio.cs.xml.tags;

/**
 * Holds only constants, so classes that implement it can use the names without qualifying them.
 */
public interface ScheduleXMLTags {

// XML Tags...

    public static final String scheduleTag          = "SCHEDULE";
    /**
     * Element names such as EMP_RESOURCE and TIME_RANGE differ in spelling from the child tag
     * values further down.
     */
    public static final String employeeResourceTag  = "EMP_RESOURCE";
    public static final String shiftTag             = "SHIFT";
    public static final String timeRangeTag         = "TIME_RANGE";

    public static final String roleTag              = "ROLE";

//Attributes...

    public static final String scheduleIdAttribute  = "id";

//Tags contained on a Schedule...

    public static final String scheduleStoreIdTag = "storeIdTag";
    /**
     * The begin and end date tags name child elements of a schedule, not attributes.
     */
    public static final String scheduleBeginDateTag = "beginDateTag";
    public static final String scheduleEndDateTag = "endDateTag";
    public static final String scheduleCommentTag = "commentTag";

//Tags contained on a Shift...

    public static final String shiftEmployeeIdTag = "employeeIdTag";
    public static final String shiftDisplayNameTag = "displayNameTag";
    public static final String shiftRoleIdTag = "roleIdTag";

//Tags contained on a TimeRange...

    public static final String timeRangeBeginTimeTag = "beginTimeTag";
    public static final String timeRangeEndTimeTag = "endTimeTag";
    public static final String timeRangeReasonTag = "reasonTag";
    public static final String timeRangePreferredTag = "preferredTag";

//Attributes and Tags contained on a Role...

    public static final String roleIdAttribute = "id";
    /**
     * roleIdAttribute, scheduleIdAttribute and employeeResourceRoleIdAttribute all resolve to
     * "id", so the enclosing element decides which id is meant.
     */
    public static final String roleRoleLabelTag = "roleLabelTag";
    public static final String roleRoleStrengthTag = "roleStrengthTag";
    public static final String roleRolePreferredTag = "rolePreferredTag";
    /**
     * These two values have no "Tag" suffix, unlike the other role child names.
     */
    public static final String roleRoleDisplayBackground = "displayBackground";
    public static final String roleRoleSortPrecedence = "sortPrecedence";



//Attributes and Tags contained on an EmployeeResource...

    public static final String employeeResourceEmployeeIdAttribute = "empId";
    /**
     * Has the same "storeIdTag" value as scheduleStoreIdTag.
     */
    public static final String employeeResourceStoreIdTag = "storeIdTag";
    public static final String employeeResourcePreferredMinutesTag = "preferredMinutesTag";
    public static final String employeeResourceMaximumMinutesTag = "maximumMinutesTag";
    public static final String employeeResourceRoleTag = "roleTag";
    /**
     * The role type and time range type attributes are both "type"; the element that carries the
     * attribute tells them apart.
     */
    public static final String employeeResourceRoleTypeAttribute = "type";
    public static final String employeeResourceRoleIdAttribute = "id";
    public static final String employeeResourceTimeRangeTypeAttribute = "type";
    public static final String employeeResourceTimeRangeDayOfWeekAttribute = "dayOfWeek";

//Supported Values of Role and TimeRange Types...

    public static final String employeeResourceRoleTypePreferred = "preferred";
    /**
     * Role and time range types share the value "preferred", so a reader must check the element
     * before it interprets the type.
     */
    public static final String employeeResourceRoleTypeBackup = "backup";
    public static final String employeeResourceTimeRangeTypePreferred = "preferred";
    public static final String employeeResourceTimeRangeTypeUnavailable = "unavailable";
    public static final String employeeResourceTimeRangeTypeUnavailableSpecialRequests = "unavailableSpecialRequests";


}
