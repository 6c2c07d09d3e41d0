package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>Title: TimecardAdjustable</p>
 */
public class TimecardAdjustable extends Rule {

  /**
   * The rule entry point.  Determines if a timecard can be adjusted.  Rules passes or fails for
   * the current period adjustment.  If the date of the clockIn is in a prior pay period
   * then  the rules fails.
   * @param theParent
   * @param args
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((EmployeeTimecard)theParent);
  }
  
  private RulesInfo execute(EmployeeTimecard timecard){
    try {
      // rule fails if timecard is finalized
      if (timecard.isFinalized()) {
        return new RulesInfo(
            "Finalized timecards may not be adjusted");
      }
      if (this.repositoryManager == null) {
        System.out.println("Appmgr is null in test adjustable rule...");
      } else {
        // Get the store Id
        CMSStore theStore =CMSStoreHelper.findById(this.repositoryManager, timecard.getEmp().
                                                   getHomeStoreId());
        if (theStore == null) {
          throw new Exception("the store is null for homestore: " + timecard.getEmp().getHomeStoreId());
        }
        java.text.SimpleDateFormat compareFormat = new SimpleDateFormat(CMSApplet.res.getString(
          "yyyyMMdd"));

        // set week end date to one day after weekend date for compare
        Calendar weekEndDatePlus1 = Calendar.getInstance();
        weekEndDatePlus1.setTime(timecard.getWeekEndingDate());

        weekEndDatePlus1.add(Calendar.DATE,1);

        // Test if the weekend day is after todays date
        System.out.println("comparing tc week end (+1) to now: " +
                           compareFormat.format(weekEndDatePlus1.getTime()) + " " +
                           compareFormat.format(new Date()));

        if (compareFormat.format(weekEndDatePlus1.getTime()).compareTo(compareFormat.
          format(new Date())) >= 0) {
          // Correct date.  Rule passes
          return new RulesInfo();
        } else if (compareFormat.format(weekEndDatePlus1.getTime()).compareTo(
          compareFormat.format(FiscalDate.getLastPayrollCycleEndDate(theStore))) <= 0) {
          // Adjustments may not be made on or before the last payroll cycle end date
          return new RulesInfo(
            "bi-weekly paid employees may not adjust timecards from prior periods");
        }
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                                          "execute",
                                          "Rule Failed, see exception.",
                                          "N/A",
                                          2,
                                          ex);
      return new RulesInfo(
          "Unable to determine whether this timecard may be adjusted");
    }
    return new RulesInfo();
  }

  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "Timecard Adjustable";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("is the timecard adjustable");
    return buf.toString();
  }
}
