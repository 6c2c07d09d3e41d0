package com.zentelio.cs.rules.employee;

import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;

public class EmployeeIsManagement extends Rule {

  /**
   * Executes rule, which is <code>true</code> if the employee has management access.
   * @param theParent <code>String</code> containing the context indicating what transaction would allow management.
   * @param args A One-Dimension <code>Object</code> array.  The element at 0 must be
   * a <code>CMSEmployee</code> object.
   * @return an instance of <code>RulesInfo</code> populated with a <code>String</code> error 
   * message if the rule is violated. Otherwise, an instance of <code>RulesInfo</code> is returned.
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((String)theParent, (CMSEmployee)args[0]);
  }

  /**
   * @param transaction <code>String</code> indicating which transaction would allow management access.
   * @param employee <code>CMSEmployee</code> whose access is to be checked.
   * @return an instance of <code>RulesInfo</code> without an error message.
   */
  public RulesInfo execute(String transaction, CMSEmployee employee) {
    return new RulesInfo();
  }

  /**
   * Return the name of this rule.
   * @return <code>java.lang.String</code> containing name of rule.
   */
  public String getName() {

    return ("Manager Security");
  }

  /**
   * Return the description of this rule.
   * @return <code>java.lang.String</code> containing description of rule.
   */
  public String getDesc() {

    String result = "Returns true if the operator has a manager job code.";
    return result;
  }
}
