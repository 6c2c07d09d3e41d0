/*
 * Rule that fails when the single value passed in args is the empty string. The message lists four
 * fields, while each call checks one value.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;

public class NewEmployeeRequiredInformation extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    return execute( (CMSEmployee)theParent, (String)args[0] );
  }

  private RulesInfo execute(CMSEmployee employee, String value) {
    try {
      // Only the exact empty string fails, so a value made of spaces passes. A null value throws
      // inside the try, is logged, and the rule then passes. The employee object is cast but never
      // read.
      if (value.equals("")) 
        return new RulesInfo("Information is required for the following fields: " + 
                             "Last Name, First Name, User Name and Store ID.");
    } catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "New Employee info required on first and last name";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("This rule will require that information ");
    buf.append("be inputted into certain employee fields");
    buf.append(" by not allowing empty string.  The fiel");
    buf.append("ds will be Last Name, First Name, User Name and Store ID.");
    buf.append("  Note that this rule will not actually check the Store attribute.");
    return buf.toString();
  }
}
