/*
 * Rule that accepts an SSN string only if it is exactly nine characters long and every character
 * is a digit. A value written with dashes, such as 123-45-6789, is eleven characters and so fails
 * on length.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;

public class EmployeeSSNMustBeValid extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((CMSEmployee)theParent, (String)args[0]);
  }

  private RulesInfo execute(CMSEmployee employee, String ssn) {
    try {
        // Length is checked first, so 12345678 fails without scanning. The value 12345678A passes
        // the length check and fails as soon as the backward scan reaches its last character.
        if (ssn.length() != 9)
          return new RulesInfo("A valid nine digit social security number (xxx-xx-xxxx) is required.");
        char [] chars = ssn.toCharArray();
        // Character.isDigit accepts any Unicode digit, not only ASCII 0 to 9. A null ssn throws,
        // is logged, and the rule passes.
        for (int i=chars.length-1; i >= 0; i--)
            if (!Character.isDigit(chars[i]))
                return new RulesInfo("A valid nine digit social security number (xxx-xx-xxxx) is required.");
      }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Employee must have a valid SSN";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("This rule should check the formatting of");
    buf.append(" the SSN applied to the Employee object ");
    buf.append("for validity and reject those that are not correct.");
    buf.append("  Currently only appects those of nine digits.");
    return buf.toString();
  }
}
