/*
 * Timecard subclass that adds hour totals per earnings code and lets EarningsCodeMgr settings
 * steer validation and paid-break generation. getHoursForEarningCodes starts every known code at
 * zero and adds each extracted summary's hours on top. validateTimeInTimecard and
 * generateBreakTransactions consult the manager before handing off to the base class. Finalization
 * is computed from the week ending date and the current time rather than read from a stored flag.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.BenefitTime;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TimecardSummary;
import com.zentelio.cr.timecard.TransactionTimecard;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class CMSEmployeeTimecard extends EmployeeTimecard {

    private static final long serialVersionUID = -7324867267327509853L;

    public CMSEmployeeTimecard() {
    }

    public CMSEmployeeTimecard(Employee emp, String currentLocation,
			       int curStatus, int totalWorkTime,
			       int sickBal, int maxSickBal,
			       int vacationBal, int maxVacationBal,
			       int sabbaticalBal, int maxSabbaticalBal,
			       Vector timeInOut, Vector benefitTime, Vector modTime,
			       Date weekEndingDate, boolean isFinalized, boolean isAdjustable) {
       
	super(emp, currentLocation, curStatus, totalWorkTime, sickBal, maxSickBal,
		vacationBal, maxVacationBal, sabbaticalBal, maxSabbaticalBal,
		timeInOut, benefitTime, modTime, weekEndingDate, isFinalized, isAdjustable);

    }

    
    /**
     * Same as the Date constructor, except the week ending date is passed on as a String for the
     * base class to handle.
     */
    public CMSEmployeeTimecard(Employee emp, String currentLocation,
			       int curStatus, int totalWorkTime,
			       int sickBal, int maxSickBal,
			       int vacationBal, int maxVacationBal,
			       int sabbaticalBal, int maxSabbaticalBal,
			       Vector timeInOut, Vector benefitTime, Vector modTime,
			       String weekEndingDate, boolean isFinalized, boolean isAdjustable) {
       
	super(emp, currentLocation, curStatus, totalWorkTime, sickBal, maxSickBal,
		vacationBal, maxVacationBal, sabbaticalBal, maxSabbaticalBal,
		timeInOut, benefitTime, modTime, weekEndingDate, isFinalized, isAdjustable);

    }

    public Map getHoursForEarningCodes() throws Exception {
        Map map = new Hashtable();
        String[] earningCodes = EarningsCodeMgr.getInstance().getAllEarningsCodes();
        for (int i = 0; i < earningCodes.length; i++) {
            // Seeding zeros keeps codes that have no summaries in the result, and gives the lookup
            // below a value to add to.
            map.put(earningCodes[i],  new Double(0));
        }
        TimecardSummary[] timecardSummaries = TimecardSummary.extractSummaries(this);
        if (timecardSummaries != null && timecardSummaries.length > 0) {
            for (int i = 0; i < timecardSummaries.length; i++) {
                String earningCode = timecardSummaries[i].getEarningCode();
                // Relies on each summary's code having been seeded above. Example: codes A and B
                // start at 0.0, and summaries A 4.0 and A 3.5 give A 7.5 and B 0.0.
                double oldHours = ((Double)map.get(earningCode)).doubleValue();
                double hours = timecardSummaries[i].getTime().doubleValue();
                map.put(earningCode, new Double(oldHours+hours));
            }
        }
        return map;
    }    
    
    public void validateTimeInTimecard(BenefitTime benefit, String benefitCode) throws BusinessRuleException {
        // Codes listed as prior earnings codes skip the extra check on the benefit's date. Every
        // other code is checked first, and the base validation runs in both cases.
        if (! Arrays.asList(EarningsCodeMgr.getInstance().getPriorEarningsCodes()).contains(benefitCode)) {
             validateTimeInTimecard(benefit.getDate());
        }
        super.validateTimeInTimecard(benefit, benefitCode);
    }    

    public TransactionTimecard[] generateBreakTransactions(Employee theOpr, Calendar punchCalendar, Store theStore) {
	if (! EarningsCodeMgr.getInstance().isPaidBreaksEnabled()) {
	    // Callers get null, not an empty array, when paid breaks are off.
	    return null;
	}
	int maxBreakDuration = EarningsCodeMgr.getInstance().getPaidBreaksMaxDurationPerBreak();
	return super.generateBreakTransactions(theOpr, punchCalendar, theStore, maxBreakDuration);
    }

    // finalized once the week ending date has passed
    public boolean isFinalized() {
	// Evaluated against the clock on each call, so the result turns true once that date passes,
	// without any field changing.
	return getWeekEndingDate().before(new Date());
    }    
}
