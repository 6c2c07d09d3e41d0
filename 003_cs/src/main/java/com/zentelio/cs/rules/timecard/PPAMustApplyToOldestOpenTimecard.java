/*
 * Stops prior period adjustments from going onto a timecard while the same employee's card for the
 * week before is still open. The timecard comes from the repository manager's TIMECARD state
 * object. The previous week's card is looked up by its week ending date through CMSTimecardHelper.
 * The rule fails only when that card is adjustable and not finalized. A missing repository
 * manager, timecard or prior card, or any exception, lets the rule pass.
 */
package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;
import com.zentelio.cs.timecard.CMSTimecardHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PPAMustApplyToOldestOpenTimecard extends Rule {

  /**
   * The method in the rule to run.  Fails if last week's timecard is still
   * adjustable and not finalized.
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    try {
      if (this.repositoryManager == null)
        return new RulesInfo();
      CMSEmployeeTimecard timecard = (CMSEmployeeTimecard) this.repositoryManager.getStateObject("TIMECARD");
      if (timecard == null) {
        return new RulesInfo();
      }

      Calendar weekEndDate = Calendar.getInstance();
      SimpleDateFormat compareFormat = new SimpleDateFormat(CMSApplet.res.getString("MM/dd/yyyy"));

      // Copies the week ending date and steps back seven days, so the lookup uses the previous
      // week's ending date; Calendar.add carries across month and year ends.
      weekEndDate.setTime(new Date(timecard.getWeekEndingDate().getTime()));
      weekEndDate.add(Calendar.DATE, -7);

      // get last week's timecard
      CMSEmployeeTimecard lastWeekCard = (CMSEmployeeTimecard) CMSTimecardHelper.findTimecard(this.repositoryManager,
                                                                                              (CMSEmployee) timecard.getEmp(),
                                                                                              weekEndDate.getTime());

      // A missing prior card is only printed, and the rule still passes.
      if (lastWeekCard == null) {
        System.out.println("last week's card is null???");
      }
      else {
        System.out.println("isFinal: " + lastWeekCard.isFinalized());
        System.out.println("isAdjust: " + lastWeekCard.isAdjustable());
        // Both flags are needed to fail: a finalized card passes even when it is adjustable, and
        // so does a card that is not adjustable.
        if (lastWeekCard.isAdjustable() && !lastWeekCard.isFinalized()) {
          System.out.println("Prior Period Adjustments may not be applied to this timecard because last week's timecard is still open");
          return new RulesInfo("Prior Period Adjustments may not be applied to this timecard because last week's timecard is still open");
        }
      }
    }
    catch (Exception ex) {
      // The exception is logged and execution falls through to the passing result.
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "PPAMustApplyToOldestOpenTimecard";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    return "PPAMustApplyToOldestOpenTimecard";
  }

}
