package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;

public class EmployeeIsNotTerminated extends Rule {

  /**
   * verify that the employee has not been terminated
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute(theParent, (CMSEmployee)args[0]);
  }

  /**
   * verify that the employee has not been terminated
   * @param theParent Object
   * @param emp CMSEmployee
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, CMSEmployee emp) {
    String msg = "Employee is not valid.  He/she has been terminated.";
    try {
      // if theDate is null, then, the employee has not terminated.
      if(null != emp.getTerminationDate()) {
        return new RulesInfo(msg);
      }
    }
    catch(Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "execute", "Rule Failed, see exception.", "N/A",
          2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Employee Is Not Terminated";
  }

  public String getDesc() {
    String result = "Returns true if the employee has no termination date in his employee record.";
    return result;
  }

}
