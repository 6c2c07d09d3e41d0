/*
 * Holds the element, attribute and child tag names used for store goal and employee goal XML.
 */
package com.zentelio.cs.xml.tags;

public interface GoalXMLTags {
    public static final String storeGoalTag = "STORE_GOAL";
    public static final String employeeGoalTag = "EMPLOYEE_GOAL";

    public static final String storeGoalStoreIdAttribute = "storeId";
    /**
     * Store goals and employee goals share the same child tag strings, so only the enclosing
     * element tells them apart.
     */
    public static final String storeGoalGoalTag = "goalTag";
    public static final String storeGoalStartingDateTag = "startingDateTag";
    public static final String storeGoalEndingDateTag = "endingDateTag";
    public static final String storeGoalChangeDatesTag = "changeDatesTag";

    /**
     * Employee goals carry a deleted attribute, which has no store goal counterpart here.
     */
    public static final String employeeGoalIsDeletedAttribute = "deleted";
    public static final String employeeGoalEmployeeIdAttribute = "employeeId";
    public static final String employeeGoalGoalTag = "goalTag";
    public static final String employeeGoalStartingDateTag = "startingDateTag";
    public static final String employeeGoalEndingDateTag = "endingDateTag";
    public static final String employeeGoalChangeDatesTag = "changeDatesTag";
}
