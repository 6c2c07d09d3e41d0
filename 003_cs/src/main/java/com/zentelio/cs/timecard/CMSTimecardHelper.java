/*
 * Static helpers that fetch the timecard client service stored under the "TIMECARD_SRVC" global in
 * the repository manager and pass each request straight to it, so every call needs that global to
 * be registered first. findTimecard adds one local rule: when the service finds nothing, it builds
 * an unsaved timecard for the week that contains the given date, using the current "STORE" global.
 * getHoursWorked stands apart and turns a pair of rounded clock stamps into an "N hrs M min "
 * label.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class CMSTimecardHelper {

    public static EmployeeTimecard findTimecard(IRepositoryManager theAppMgr, CMSEmployee emp, Date date) throws Exception {
        // retrieve any timecard which may have already been in the system
        String dateString = EmployeeTimecard.weekEndingDateFormatter.format(date);
        CMSTimecardClientServices timecardServices = (CMSTimecardClientServices)theAppMgr.getGlobalObject("TIMECARD_SRVC");
        EmployeeTimecard employeeTimecard = timecardServices.findTimecard(emp, dateString);
        // create a temporary timecard when none was found
        if (employeeTimecard == null) {
            // The week-ending date comes from FiscalDate for the passed date and the store id from
            // the "STORE" global, which must be a CMSStore. The three empty Vectors give the card
            // no transactions, and nothing here saves it.
            employeeTimecard = new CMSEmployeeTimecard(emp, ((CMSStore)(theAppMgr.getGlobalObject("STORE"))).getId(), 4, 0, 0, 0, 0,
                    0, 0, 0, new Vector(), new Vector(), new Vector(), FiscalDate.computeWeekEndingDate(date), false, true);
        }
        return employeeTimecard;
    }

    public static EmployeeTimecard[] getEmployees(IRepositoryManager theAppMgr, CMSStore store) throws Exception {
        CMSTimecardClientServices timecardServices = (CMSTimecardClientServices)theAppMgr.getGlobalObject("TIMECARD_SRVC");
        return timecardServices.getEmployees(store);
    }
    
    /**
     * Returns whatever timecard the service hands back after posting the array. With the JDBC
     * service that is the reloaded card of the last transaction's employee and week.
     */
    public static EmployeeTimecard submitTimecard (IRepositoryManager theAppMgr, TransactionTimecard[] cards) throws Exception {
        CMSTimecardClientServices timecardServices = (CMSTimecardClientServices)theAppMgr.getGlobalObject("TIMECARD_SRVC");
        return timecardServices.submitTimecard(cards);
    }
  
    /**
     * If either stamp is null the result is an empty string, so a shift with no clock-out shows no
     * hours. Both stamps use their rounded values, not the exact ones.
     */
    public static String getHoursWorked(TransactionTimecardIn timeIn, TransactionTimecardOut timeOut) {
        if (timeOut == null || timeIn == null) {
            return "";
        } else {
            // First get the elapsed time in millis
            Long msElapsed = new Long(timeOut.getRoundedTimeStamp().getTime() - timeIn.getRoundedTimeStamp().getTime());
            // Whole hours and the leftover whole minutes are floored; the seconds left over are
            // the total seconds minus those hours and minutes.
            Long hrElapsed = new Long(msElapsed.longValue() / 3600000);
            Long minElapsed = new Long((msElapsed.longValue() % 3600000) / 60000);
            Long secElapsed = new Long((msElapsed.longValue() / 1000) - (3600 * hrElapsed.longValue()) - (60 * minElapsed.longValue()));
            // When computing elapsed time, round the minutes up if there are >30 sec
            if (secElapsed.longValue() > 30) {
                minElapsed = new Long(minElapsed.longValue() + 1);
            }
            // if (59:30 rounds to 60:00 we should round up the hours
            if (minElapsed.longValue() > 59) {
                minElapsed = new Long(0);
                hrElapsed = new Long(hrElapsed.longValue() + 1);
            }
            // Example: rounded stamps 7,185,000 ms apart give 1 hr, 59 min and 45 s. Because 45 >
            // 30 the minutes rise to 60, which rolls over to "2 hrs 0 min ", trailing space
            // included.
            return hrElapsed.toString() + " hrs " + minElapsed.toString() + " min ";
        }
    }

    public static EmployeeTimecard[] getOnClockEmployees(IRepositoryManager theAppMgr, String storeID) throws Exception {
        CMSTimecardClientServices timecardServices = (CMSTimecardClientServices)theAppMgr.getGlobalObject("TIMECARD_SRVC");
        return timecardServices.getOnClockEmployees(storeID);
    }
    

    public static boolean processFinalization(IRepositoryManager theAppMgr, CMSEmployee[] employees, Calendar finalizedTime,
            CMSEmployee finalizedManager, Calendar weekEndingDate) throws Exception {
        CMSTimecardClientServices timecardServices = (CMSTimecardClientServices)theAppMgr.getGlobalObject("TIMECARD_SRVC");
        return timecardServices.processFinalization(employees, finalizedTime, finalizedManager, weekEndingDate);
    }
}
