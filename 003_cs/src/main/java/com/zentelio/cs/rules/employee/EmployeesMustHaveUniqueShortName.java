/*
 * Rule that, for new employees only, fails when CMSEmployeeHelper finds an existing employee with
 * the given short name; the user sees it reported as a user name.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;

public class EmployeesMustHaveUniqueShortName extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    return execute(  (CMSEmployee)theParent, (String)args[0]);
  }

  private RulesInfo execute(CMSEmployee employee, String shortName) {
    try {
      // Saved employees are not checked, so this rule does not reject a short-name change on an
      // existing employee. The lookup goes through repositoryManager, and if it throws, the
      // failure is logged and the rule passes.
      if (employee.isNew()) {
        if (CMSEmployeeHelper.findByShortName(repositoryManager, shortName) != null)
          return new RulesInfo("An employee already exist with this user name.");
      }
    } catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Employees must have unique ShortName";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("This rules should check all existing emp");
    buf.append("loyees and check to make sure that an Em");
    buf.append("ployee with the same Short Name does not already exist.");
    return buf.toString();
  }
}
