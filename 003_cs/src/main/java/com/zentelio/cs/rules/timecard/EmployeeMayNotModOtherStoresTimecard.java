package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;

public class EmployeeMayNotModOtherStoresTimecard extends Rule {

  /**
   * The method in the rule to run.  Fails if the operator's home store differs
   * from the home store of the timecard's employee.
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    try {
      if (this.repositoryManager == null)
        return new RulesInfo();
      CMSEmployeeTimecard timecard = (CMSEmployeeTimecard) this.repositoryManager.getStateObject("TIMECARD");
      CMSEmployee theOpr = (CMSEmployee) this.repositoryManager.getStateObject("OPERATOR");
      if (timecard == null || theOpr == null) {
        return new RulesInfo();
      }
      if (!((CMSEmployee) timecard.getEmp()).getHomeStoreId().equals(theOpr.getHomeStoreId())) {
        System.out.println("Rule Fired: EmployeeMayNotModeOtherStoresTimecard");
        return new RulesInfo("You can only edit time worked in your store. Please call selected Store Manager to make necessary changes.");
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
      return new RulesInfo();
    }
    return new RulesInfo();
  }

  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "EmployeeMayNotModOtherStoresTimecard";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    return "Returns true if the operator is from a different store than the timecards employee";
  }

}
