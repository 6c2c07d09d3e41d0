/*
 * Blocks an employee from modifying their own timecard. The timecard comes from the repository
 * manager's TIMECARD state object and the employee to check comes from args[0]; the rule fails
 * only when their ids match.
 */
package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;

/**
 *
 * <p>Title: EmployeeMayNotModOwnTimecard</p>
 */
public class EmployeeMayNotModOwnTimecard extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    try {
      if (this.repositoryManager == null)
        return new RulesInfo();
      CMSEmployeeTimecard timecard = (CMSEmployeeTimecard) this.repositoryManager.getStateObject("TIMECARD");
      if (timecard == null) {
        return new RulesInfo();
      }
      // Any exception, such as args[0] not being a CMSEmployee or the timecard's employee having
      // no id, is logged below and the rule passes.
      if (((CMSEmployee) timecard.getEmp()).getId().equals(((CMSEmployee) args[0]).getId())) {
        return new RulesInfo("Employees may not modify their own timecard");
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
      return new RulesInfo();
    }
    return new RulesInfo();
  }

  public String getName() {
    return "EmployeeMayNotModOwnTimecard";
  }

  public String getDesc() {
    return "Returns true if Employee is Timecard's Employee.";
  }

}
