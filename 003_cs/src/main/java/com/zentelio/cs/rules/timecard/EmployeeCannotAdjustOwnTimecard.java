package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;

/**
 *
 * <p>Title: Point of Sale</p>
 *
 * <p>Description: Implementation Prevents one employee from adjusting their own timecard</p>
 */
public class EmployeeCannotAdjustOwnTimecard extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((CMSEmployeeTimecard) theParent);
  }

  private RulesInfo execute(CMSEmployeeTimecard timecard) {
    try {
      // if no appmgr, return blank RulesInfo
      if (this.repositoryManager != null) {
        // get the current employee
        Employee currEmp = (Employee) repositoryManager.getStateObject("OPERATOR");
        // compare employee ids
        if (currEmp.getId().equals(timecard.getEmp().getId()))
          // employee is adjusting their own, blow rule
          return new RulesInfo("You may not adjust your own timecard");
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    // otherwise, return blank RulesInfo object
    return new RulesInfo();
  }

  public String getName() {
    return "EmployeeCannotAdjustOwnTimecard";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("EmployeeCannotAdjustOwnTimecard");
    return buf.toString();

  }

}
