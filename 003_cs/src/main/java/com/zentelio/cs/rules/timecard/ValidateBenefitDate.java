package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.timecard.CMSBenefitTime;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;
import com.zentelio.cs.timecard.CMSTimecardHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

public class ValidateBenefitDate extends Rule {

  private ResourceBundle res = ResourceManager.getResourceBundle();

  /**
   * The method in the rule to run.  This is just a stub for dispatching
   * calls to the appropriate overloaded private method.
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((CMSBenefitTime) theParent, (Date) args[0]);
  }

  /**
   * Rule for Benefit times.  Prior period adjustment codes must apply to a finalized timecard
   * in the prior period; other benefit times must fall within the timecard.
   * @param benefitTime CMSBenefitTime
   * @param date Date
   * @return RulesInfo
   */
  private RulesInfo execute(CMSBenefitTime benefitTime, Date date) {
    if (this.repositoryManager == null)
      return new RulesInfo();
    try {
      CMSEmployeeTimecard timecard = benefitTime.
                                     getTimecard();
      if (timecard == null) {
        System.out.println("timecard null in ValidateBenefitDate rule");
        return new RulesInfo();
      }
      String beneCode = benefitTime.getEarningsCode();
      if ( (beneCode.length() == 4) && (beneCode.startsWith("P"))) {
        System.out.println(
            "getting the timecard being adjusted for date: " +
            new java.text.SimpleDateFormat(res.getString("MM/dd/yyyy")).format(
                date));

        // Compute the week end date
        Date weDate = FiscalDate.computeWeekEndingDate(date);
        System.out.println(
            "getting the timecard for we date: " +
            new java.text.SimpleDateFormat(res.getString("MM/dd/yyyy")).format(
                weDate));
        CMSEmployeeTimecard timecardBeingAdjusted = (CMSEmployeeTimecard)
            CMSTimecardHelper.findTimecard(this.repositoryManager,
                                           (CMSEmployee) timecard.getEmp(),
                                           weDate);
        System.out.println("got the card, it's week end date is: " +
                           new java.text.SimpleDateFormat(res.getString(
            "MM/dd/yyyy")).format(timecardBeingAdjusted.getWeekEndingDate()));

        // if the timecard being adjusted is still open... then throw an exception
        if (!timecardBeingAdjusted.isFinalized()) {
          System.out.println(
              "and that timecard is NOT finalized...");
          throw new BusinessRuleException(
              "Prior Period Adjustments may only be applied against finalized timecards");
        }

        // throws BusinessRuleException when conditions not met
        ValidateBenefitTime.verifyInPriorPeriod(timecard.getEmp().getHomeStoreId(),
                                                (CMSEmployee) timecard.getEmp(),
                                                date,
                                                timecard.getWeekEndingDate());
      }
      else {
        // correction must be in valid pay period
        timecard.validateTimeInTimecard
            (date);
      }
    }
    catch (BusinessRuleException bre) {
      return new RulesInfo(bre.getMessage());
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.",
                                          "N/A", 2, ex);
    }
    return new RulesInfo();
  }
  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "Validate Benefit Date";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Validate the benefit date");
    return buf.toString();
  }

}
