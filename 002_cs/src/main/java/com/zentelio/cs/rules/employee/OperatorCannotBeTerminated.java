package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;

public class OperatorCannotBeTerminated extends Rule {

  /**
   * The rule prevents an employee who is terminated from logging into the system.
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((CMSEmployee)theParent);
  }

  /**
   * The rule prevents an employee who is terminated from logging into the system.
   * @param employee CMSEmployee
   * @return RulesInfo
   */
  private RulesInfo execute(CMSEmployee employee) {
    String msg = "A terminated employee cannot login into the system.";
    try {
      if (employee.isEmploymentStatusTerminated()) {
        return new RulesInfo(msg);
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                                          "execute", "Rule Failed, see exception.", "N/A",
                                          2, ex);
    }

    return new RulesInfo();
  }

  public String getName() {
    return "Operator cannot be termined and login";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("The rule should prevent an employee who ");
    buf.append("is terminated from logging into the application.");
    return buf.toString();
  }

}
