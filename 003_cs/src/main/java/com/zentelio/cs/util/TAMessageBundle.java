/*
 * Maps the strings used by the scheduling, timecard and employee screens to the text actually
 * shown. Most keys are the English phrase itself and map to the same phrase. Some map to other
 * wording: for example, "Access Level" shows as "Security Level" and "; Strength = " as ";
 * Performance = ". Callers must therefore look up by the key text, not by what appears on screen.
 * getContents exposes the static table to the inherited bundle code.
 */
package com.zentelio.cs.util;

import com.zentelio.cr.util.UpdateableListResourceBundle;

import java.io.Serializable;

/**
* This is the default message bundle for the Time and Attendance package.
*
*/

public class TAMessageBundle extends UpdateableListResourceBundle implements Serializable {

    /**
     * Override the getContents() method.
     */

    public Object[][] getContents(){
        // Returns the shared static array, not a copy; its runtime type is String[][], so only
        // String keys and values can be stored. Keys are matched exactly, including embedded
        // newlines ("Rename\nSchedule"), quotes, leading spaces ("    - On-Call") and spelling;
        // for example, the key "    - Leave of Abscence" is spelled differently from its text.
        // Mnemonic_* keys map to single letters, and case counts: Mnemonic_Complete is lowercase
        // "m". Suffixes such as "_Rsrc_Key", "_ra", " In" and " Out" give separate keys that can
        // show the same text, as both Adjust Reason keys do.
        return contents;
    }

    /**
     * The actual contents of the message bundle.
     */

    static final Object[][] contents = new String[][] {

	{"Rename\nSchedule","Rename\nSchedule"},
	{"Modify Shift","Modify Shift"},
	{"Generate\nAssignements","Generate\nAssignements"},
	{"Paid Break_Rsrc_Key","Paid Break"},
	{"Copying schedule will abandon your current session.","Copying schedule will abandon your current session."},
	{"The employee cannot perform the role the shift requires.","The employee cannot perform the role the shift requires."},
	{"Finalize\nTimecards","Finalize\nTimecards"},
	{"Mnemonic_Keep","K"},
	{"Mnemonic_Unassign","U"},
	{"Mnemonic_RemindLater","R"},
	{"Mnemonic_Complete","m"},
	{"Mnemonic_Force","F"},
	{"Recurring Availability:","Recurring Availability:"},
	{"    - Leave of Abscence","    - Leave of Absence"},
	{"    - On-Call","    - On-Call"},
	{"    - Terminated","    - Terminated"},
	{"\"hidden\"","\"hidden\""},
	{"'Clock in' cannot be before the last 'clock out'.","'Clock in' cannot be before the last 'clock out'."},
	{"'Clock out' cannot be before the last 'clock in'.","'Clock out' cannot be before the last 'clock in'."},
	{"(as of last clock-out)","(as of last clock-out)"},
	{"(not including self)","(not including self)"},
	{"- Associate with no time this week must be classified as:","- Associate with no time this week must be classified as:"},
	{"- Complete new hire or terminated paperwork and forward to Home Office immediately.","- Complete new hire or terminated paperwork and forward to Home Office immediately."},
	{"- Have all time cards signed and filed","- Have all time cards signed and filed"},
	{"- Review and Print all time cards","- Review and Print all time cards"},
	{".   Do you wish to try again?",".   Do you wish to try again?"},
	{"; Strength = ","; Performance = "},
	{"A new employee must have at least one assigned role.","An employee must have at least one assigned role."},
	{"A valid nine digit social security number (xxx-xx-xxxx) is required.","A valid nine digit social security number (xxx-xx-xxxx) is required."},
	{"ADD IN_ra","ADD IN"},
	{"ADD OUT_ra","ADD OUT"},
	{"ADDITIONAL EMPLOYEE INFORMATION","ADDITIONAL EMPLOEE INFORMATION"},
	{"ADDITIONAL INFORMATION","ADDITIONAL INFORMATION"},
	{"AM Only","AM Only"},
	{"ASSIGNED ACCESS ROLES","SECURITY LEVELS"},
	{"Able to Perform Job Duties","Able to Perform Job Duties"},
	{"About","About"},
	{"Access Level","Security Level"},
	{"Access Roles:","Security Levels:"},
	{"Active","Active"},
	{"Add","Add"},
	{"Add Prior\nPeriod Benefit","Add Prior\nPeriod Benefit"},
	{"Additional\nInformation","Additional\nInformation"},
	{"Adjust Reason In","Adjust Reason"},
	{"Adjust Reason Out","Adjust Reason"},
	{"Are you sure?","Are you sure?"},
	{"Available Floating Hours","Available Floating Hours"},
	{"Available Sabbatical Hours","Avail. Sabbatical Hrs."},
	{"Available Sick Hours","Available Sick Hours"},
	{"Available Vacation Hours","Available Vacation Hours"},
	{"Begin","Begin"},
	{"Begin Date","Begin Date"},
	{"Benefit Hours","Benefit Hours"},
	{"Benefit Time","Benefit Time"},
	{"Birth Date mm dd yyyy","Birth Date:  MM/DD (/YYYY)"},
	{"Build Store Schedule","Build Store Schedule"},
	{"Build Store Schedule - Manage Shifts","Build Store Schedule - Manage Shifts"},
	{"Comment","Comment"},
	{"Date must be between","Date must be between"},
	{"Date of Birth: (mm/dd/yyyy)","Date of Birth: (MM/DD/YYYY)"},
	{"Date of Rehire: (mm/dd/yyyy)","Date of Rehire: (MM/DD/YYYY)"},
	{"Date: (mm/dd/yyyy)","Date: (MM/DD/YYYY)"},
	{"Day Phone Number","Day Phone Number"},
	{"Days for Shift","Days for Shift"},
	{"Days of Week","Days of Week"},
	{"EMPLOYEE'S NEW NAME","EMPLOYEE'S NEW NAME"},
	{"EMPLOYER","EMPLOYER"},
	{"EMPLOYMENT HISTORY","EMPLOYMENT HISTORY"},
	{"Employee\nGoals","Employee\nGoals"},
	{"Employee\nManagement","Employee\nManagement"},
	{"Employee\nSecurity","Employee\nSecurity"},
	{"Employee\nShort Name","Employee\nUser Name"},
	{"Employee Access","Employee Access"},
	{"Employee Access Role","Employee Security Level"},
	{"Employee Access Roles","Employee Security Levels"},
	{"Employee Access: Finger","Employee Access: Finger"},
	{"Employee Access: Mod","Employee Access: Mod"},
	{"Employee Access: New","Employee Access: New"},
	{"Employee Access: Terminated","Employee Access: Terminated"},
	{"Employee Check","Employee Check"},
	{"Employee Goals","Employee Goals"},
	{"Employee Management Menu","Employee Management Menu"},
	{"Employee Mgmt Menu","Employee Mgmt Menu"},
	{"Employee Name","Employee Name"},
	{"Employee Resource","Employee Resource"},
	{"Employee Scheduling","Employee Scheduling"},
	{"Employee Scheduling\nInformation","Employee Scheduling\nInformation"},
	{"Employee Search","Employee Search"},
	{"Employee Terminated","Employee Terminated"},
	{"Employee Timecard","Employee Timecard"},
	{"Employee has already been terminated. Do you want to reinstate this employee?","Employee's access has been removed from the Time & Attendance system in error.  Do you want to reactivate this employee ?"},
	{"Employee was not found, try again or select 'New Employee' option.","Employee was not found, try again or select 'New Employee' option."},
	{"Employee's Withholding Allowance Certificate","Employee's Withholding Allowance Certificate"},
	{"Employees","Employees"},
	{"Employer","Employer"},
	{"Employer ID","Employer ID"},
	{"Employer's Name","Employer's Name"},
	{"Employment","Employment"},
	{"Holiday Hours","Holiday Hours"},
	{"Print Chart\nPreview","Print Chart\nPreview"},
	{"Remove Prior\nBenefit","Remove Prior\nBenefit"},
	{"Select Other\nEmployee","Select Other\nEmployee"},
	{"Select Other\nTimecard","Select Other\nTimecard"},
	{"Select employee or enter user name.","Select employee or enter user name."},
	{"Standard\nInformation","Standard\nInformation"},
	{"The employee cannot perform the role the shift requires.","The employee cannot perform the role the shift requires."},
	{"The employee is already scheduled elsewhere during some of this shift.","The employee is already scheduled elsewhere during some of this shift."},
	{"This employee has exceeded available benefit time.  Do you wish to continue?","This employee has exceeded available benefit time.  Do you wish to continue?"},
	{"You may not insert an in/out that coincides with an existing in/out pair","You may not insert an in/out that coincides with an existing in/out pair"}
	
    };
}
