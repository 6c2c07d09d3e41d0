/*
 * Rule that fails when the access role passed in args has id -1, which the message reports as no
 * assigned role; the employee object is cast but never read.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.user.UserAccessRole;
import com.zentelio.cs.employee.CMSEmployee;

public class EmployeeMustHaveatLeastOneAccessRole extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    return execute(  (CMSEmployee)theParent, (UserAccessRole)args[0] );
  }

  private RulesInfo execute(CMSEmployee employee, UserAccessRole accessRole) {
    try {
      // Only -1 fails, and any other id, including 0, passes. A null role throws, is logged by the
      // catch, and the rule then passes with an empty RulesInfo.
      if (accessRole.getRoleId() == -1)
        return new RulesInfo("A new employee must have at least one assigned role.");
    } catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Employee must have at least one access role";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("This rule should keep an Employe object ");
    buf.append("from being created without a valid EmployeeAccessRole assigned to it.");
    return buf.toString();
  }
}
