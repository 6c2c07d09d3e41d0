/*
 * Rule that, for new employees only, fails when the SSN given in args already belongs to an
 * employee. A match can come from a lookup by SSN or from a lookup by id with the same value.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;

public class EmployeesMustHaveUniqueSSN extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    return execute(  (CMSEmployee)theParent, (String)args[0]);
  }

  private RulesInfo execute(CMSEmployee employee, String ssn) {
    try {
      // Saved employees skip both lookups, so editing an existing employee never fails here. The
      // lookups run in order and the first hit returns. A lookup that throws is logged and the
      // rule passes.
      if (employee.isNew()) {
          if (CMSEmployeeHelper.findBySSN(repositoryManager, ssn) != null)
              return new RulesInfo("An employee already exist with this social security number.");
          if (CMSEmployeeHelper.findById(repositoryManager, ssn) != null)
              return new RulesInfo("An employee already exist with this social security number.");
      }
    } catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Employees must have unique SSN";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("This rule should check all known employe");
    buf.append("es for existance of existing employees ");
    buf.append("with same SSN.");
    return buf.toString();
  }
}
