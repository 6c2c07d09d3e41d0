/*
 * Supplies the default display text for time-and-attendance configuration keys: employee role
 * labels, timecard earnings codes, prior-period adjustment codes and timecard adjustment reasons.
 * getContents hands this static key/text table to the inherited UpdateableListResourceBundle code.
 * Each of the fourteen P_EARNINGS_CODES_P* keys pairs with an EARNINGS_CODES_* key whose code
 * lacks the leading P; for example, PVAC pairs with VAC. The adjust text mostly repeats the plain
 * label after "Previous Pay Period Adjust: ", but PREG says "Time Worked" where REG says
 * "Regular".
 */
package com.zentelio.cs.util;

import com.zentelio.cr.util.UpdateableListResourceBundle;

import java.io.Serializable;

/**
* This is the default message bundle for the Time and Attendance package.
*
*/

public class TAConfigMessageBundle extends UpdateableListResourceBundle implements Serializable {

    /**
     * Override the getContents() method.
     */

    public Object[][] getContents(){
        // Returns the single static array itself on every call, not a copy, so a caller that
        // writes into it changes the text for every instance. The array's runtime type is
        // String[][], so storing a non-String in a row would throw ArrayStoreException. Each row
        // must stay a two-element {key, text} pair.
        return contents;
    }

    /**
     * The actual contents of the message bundle.
     */

    static final Object[][] contents = new String[][] {

      {"employee.cfg.SCHEDULE.LABEL", "Authorized Schedule User"},
          {"employee.cfg.STORE_MANAGER.LABEL", "Management"},
          {"employee.cfg.SALES_ASSOCIATE.LABEL", "Associate"},
          {"employee.cfg.ADMIN.LABEL", "Admin"},

          {"timecard.cfg.P_EARNINGS_CODES_PPNW", "Previous Pay Period Adjust: Paid Not Worked"},
          {"timecard.cfg.P_EARNINGS_CODES_PLOA", "Previous Pay Period Adjust: Leave of Absence"},
          {"timecard.cfg.P_EARNINGS_CODES_PVAC", "Previous Pay Period Adjust: Vacation"},
    	  {"timecard.cfg.P_EARNINGS_CODES_POV2", "Previous Pay Period Adjust: Double Overtime Worked"},
          {"timecard.cfg.P_EARNINGS_CODES_POVT", "Previous Pay Period Adjust: Overtime Worked"},
          {"timecard.cfg.P_EARNINGS_CODES_PREG", "Previous Pay Period Adjust: Time Worked"},
          {"timecard.cfg.P_EARNINGS_CODES_PHOL", "Previous Pay Period Adjust: Holiday Paid"},
          {"timecard.cfg.P_EARNINGS_CODES_PFLO", "Previous Pay Period Adjust: Floating Holiday"},
          {"timecard.cfg.P_EARNINGS_CODES_PBER", "Previous Pay Period Adjust: Bereavement"},
          {"timecard.cfg.P_EARNINGS_CODES_PJUR", "Previous Pay Period Adjust: Jury Duty"},
          {"timecard.cfg.P_EARNINGS_CODES_PSKH", "Previous Pay Period Adjust: Sick (hourly)"},
          {"timecard.cfg.P_EARNINGS_CODES_PSKS", "Previous Pay Period Adjust: Sick (salary)"},
          {"timecard.cfg.P_EARNINGS_CODES_PWCC", "Previous Pay Period Adjust: Workers' Comp"},
          {"timecard.cfg.P_EARNINGS_CODES_PHWK", "Previous Pay Period Adjust: Holiday Worked"},


          {"timecard.cfg.EARNINGS_CODES_VAC", "Vacation"},
          {"timecard.cfg.EARNINGS_CODES_LOA", "Leave of Absence"},
          {"timecard.cfg.EARNINGS_CODES_PNW", "Paid Not Worked"},
          {"timecard.cfg.EARNINGS_CODES_REG", "Regular"},
          {"timecard.cfg.EARNINGS_CODES_OVT", "Overtime"},
	  	  {"timecard.cfg.EARNINGS_CODES_OV2", "Double Overtime"},
          {"timecard.cfg.EARNINGS_CODES_HOL", "Holiday Paid"},
          {"timecard.cfg.EARNINGS_CODES_FLO", "Floating Holiday"},
          {"timecard.cfg.EARNINGS_CODES_BER", "Bereavement"},
          {"timecard.cfg.EARNINGS_CODES_JUR", "Jury Duty"},
          {"timecard.cfg.EARNINGS_CODES_SKH", "Sick (hourly)"},
          {"timecard.cfg.EARNINGS_CODES_SKS", "Sick (salary)"},
          {"timecard.cfg.EARNINGS_CODES_WCC", "Workers' Comp"},
          {"timecard.cfg.EARNINGS_CODES_HWK", "Holiday Worked"},
          
          {"timecard.cfg.REASON1", "Forgot to clock in/out"},
          {"timecard.cfg.REASON2", "System not available"},
          {"timecard.cfg.REASON3", "Store errand"},
          {"timecard.cfg.REASON4", "Other"}

    };
}
