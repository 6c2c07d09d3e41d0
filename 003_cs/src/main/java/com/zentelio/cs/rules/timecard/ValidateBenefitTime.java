/*
 * Checks one benefit-time transaction before it is added to an employee timecard and reports the
 * first rule it breaks as a RulesInfo carrying a message. The public execute unpacks the timecard
 * and transaction and hands them to the private execute, which runs the checks in a fixed order
 * and returns as soon as one fails. Prior-period adjustments are date-checked by
 * verifyInPriorPeriod, and regular-time adjustments by testInHomeStore. Both read the inherited
 * repositoryManager and signal failure with a BusinessRuleException, which execute turns into a
 * RulesInfo with the exception's message.
 */
package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

public class ValidateBenefitTime extends Rule {
  private static ResourceBundle res =
      ResourceManager.getResourceBundle();
  /**
   * The date pattern is not fixed here; it is read from the resource bundle under the key
   * "MM/dd/yyyy", and the result formats the window bounds in the error message.
   */
  private static DateFormat viewFormat =
      new SimpleDateFormat(res.getString("MM/dd/yyyy"));

  public ValidateBenefitTime() {
    super();
  }


  public RulesInfo execute(
      Object theParent,
      Object[] args) {
    // The casts sit outside any try, so a parent or first argument of the wrong type throws
    // ClassCastException to the caller instead of producing a RulesInfo.
    return execute((EmployeeTimecard) theParent, (BenefitTimecardTransaction) args[0]);
  }


  private RulesInfo execute(
      EmployeeTimecard employeetimecard,
      BenefitTimecardTransaction benefitTransaction) {
    try {
      String beneCode = benefitTransaction.getBenefitCode();
      CMSEmployee employee = (CMSEmployee) employeetimecard.getEmp();

      // A non-null transaction date marks the transaction as an adjustment to an earlier date, so
      // it must be date-checked before the code checks below.
      if (benefitTransaction.getDate() != null) //prior adjustment
      {
        // Four-character codes starting with "P" get the prior-period window check, using the
        // timecard employee's home store and the transaction's own employee; every other dated
        // code must fall inside this timecard.
        if (beneCode.length() == 4 && beneCode.startsWith("P")) {
          verifyInPriorPeriod(employeetimecard.getEmp().getHomeStoreId(),
              (CMSEmployee) benefitTransaction.getEmployee(),
              benefitTransaction.getDate(),
              employeetimecard.getWeekEndingDate());
        }
        else {
          employeetimecard.validateTimeInTimecard(benefitTransaction.getDate());
        }
      }

      if (beneCode.equals("SKH") || beneCode.equals("PSKH")) {
        if (!employee.isWagesHourly()) {
          return new RulesInfo("Only hourly employee can receive hourly sick benefits");
        }
      }
      // PREG checks that the operator works in their home store instead of checking leave or
      // termination status, so employees on leave or terminated pass this step for PREG only.
      if (beneCode.equals("PREG")) {
        testInHomeStore();
      }
      else {
        if (employee.isEmploymentStatusOnLeave() || employee.isEmploymentStatusTerminated()) {
          return new RulesInfo("LOA or terminated employee");
        }
      }
      // This check runs after the home-store check, so a negative PREG entered outside the home
      // store reports the store message rather than this one.
      if (beneCode.equals("PREG") && benefitTransaction.getMinutes().intValue() < 0) {
        return new RulesInfo("The system cannot yet handle prior negative regular time adjustments, please handle manually");
      }
      if (beneCode.equals("SKS") || beneCode.equals("PSKS")) {
        if (!employee.isWagesSalaried()) {
          return new RulesInfo("Only salaried employee can receive salaried sick benefits");
        }
      }
    }
    catch (BusinessRuleException bre) {
      return new RulesInfo(bre.getMessage());
    }
    catch (Exception ex) {
      ex.printStackTrace();
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
          "Rule Failed, see exception.", "N/A",
          2, ex);
    }
    return new RulesInfo();
  }

  /**
   * Accepts tranDate only in a window built from today's date and the store's fiscal calendar: the
   * end of the period that holds the week about two weeks ago, called P. The window runs from the
   * day after P-14 to P+7, or to P if P+7 is still in the future. The dates are compared as
   * yyyyMMdd strings, where string order matches date order. Without a repositoryManager no check
   * is made.
   */
  public static void verifyInPriorPeriod(String storeId, CMSEmployee employee,
      Date tranDate, Date timecardWeekEnding) throws
      Exception {
    if (repositoryManager != null) {
      CMSStore theStore = CMSStoreHelper.findById(repositoryManager, storeId);
      SimpleDateFormat compareFormat = new SimpleDateFormat(res.getString("yyyyMMdd"));
      Calendar priorPeriodBeginCal = Calendar.getInstance();
      boolean isSunday = false;
      //deal with special case where today is sunday.
      if (priorPeriodBeginCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
        isSunday = true;
        System.out.println("applying special sunday logic, treat periods as if from last week...");
        priorPeriodBeginCal.add(Calendar.DATE, -1); // subtract a day...
      }
      priorPeriodBeginCal.add(Calendar.DATE, -14);
      priorPeriodBeginCal.setTime(FiscalDate.getPeriodEndDateForWeekEndDate(
          FiscalDate.computeWeekEndingDate(priorPeriodBeginCal.getTime()), theStore));

      Calendar cycleEndCal = Calendar.getInstance();
      // cycleEndCal takes its own copy of the period end P before priorPeriodBeginCal moves on to
      // P-14.
      cycleEndCal.setTime(new Date(priorPeriodBeginCal.getTime().getTime()));
      priorPeriodBeginCal.add(Calendar.DATE, -14);
      System.out.println("Last Cycle begin date: " +
          compareFormat.format(priorPeriodBeginCal.getTime()));
      System.out.println("Last Cycle end date: " + compareFormat.format(cycleEndCal.
          getTime()));
      cycleEndCal.add(Calendar.DATE, 7); //advance one week
      if (cycleEndCal.getTime().after(new Date())) {
        cycleEndCal.add(Calendar.DATE, -7);
      }
      String cycleEnd = compareFormat.format(cycleEndCal.getTime());
      String priorCycleBegin = compareFormat.format(priorPeriodBeginCal.getTime());
      String transDate = compareFormat.format(tranDate);
      System.out.println("Tran Date: " + transDate);
      System.out.println("adj window End (last week end): " + cycleEnd);
      System.out.println("adj window Begin (Prior Cycle Begin): " + priorCycleBegin);
      // The test rejects dates after the window end and dates on or before P-14, so P-14 itself is
      // excluded; adding one day makes the message show the first date that is accepted.
      if (transDate.compareTo(cycleEnd) > 0 || transDate.compareTo(priorCycleBegin) <= 0) {
        priorPeriodBeginCal.add(Calendar.DATE, 1);
        throw new BusinessRuleException(
            "The transaction date of a prior period adjustment must be between: " +
            viewFormat.format(priorPeriodBeginCal.getTime()) + " and " +
            viewFormat.format(cycleEndCal.getTime()));
      }
    }
    else {
      System.out.println("Appmgr is null...");
    }

  }

  /**
   * The check is skipped with no error when the repository manager, the "OPERATOR" state object or
   * the "STORE" global object is missing. Otherwise the operator's home store id must equal the
   * current store's id.
   */
  public void testInHomeStore() throws BusinessRuleException {
    if (repositoryManager == null) {
      return;
    }
    CMSEmployee theOpr = (CMSEmployee) repositoryManager.getStateObject("OPERATOR");
    CMSStore theStore = (CMSStore) repositoryManager.getGlobalObject("STORE");
    if (theOpr == null || theStore == null) {
      return;
    }
    if (!theOpr.getHomeStoreId().equals(theStore.getId())) {
      throw
          new BusinessRuleException("You can only insert time worked from your store. Please call Store Manager to make necessary changes.");
    }
  }

  public String getName() {
    return "Validate Benefit Time";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Validate adding a benefit time to timecard");
    return buf.toString();
  }
}
