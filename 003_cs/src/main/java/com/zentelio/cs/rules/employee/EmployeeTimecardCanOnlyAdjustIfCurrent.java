/*
 * Rule that refuses to adjust an employee timecard whose week-ending date falls before today. Both
 * dates are rendered through a date pattern read from the resource bundle and then compared as
 * strings.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EmployeeTimecardCanOnlyAdjustIfCurrent extends Rule {


  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((EmployeeTimecard)theParent);
  }

  private RulesInfo execute(EmployeeTimecard timecard) {
    try {
      // timecard can be adjusted if it is not out of date.
      SimpleDateFormat df = new SimpleDateFormat(ResourceManager.getResourceBundle().getString("yyyyMMdd"));
      // A null week-ending date passes, and so does a date equal to today, because only a negative
      // comparison fails. A missing resource key throws, is logged, and the rule passes.
      if (timecard.getWeekEndingDate() != null && df.format(timecard.getWeekEndingDate()).compareTo(df.format(new Date())) < 0)
        return new RulesInfo("Timecard cannot be adjusted because it is not current.");
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Employee Timecard Can Only Adjust If Current";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Can only adjust employee timecard if it is current");
    return buf.toString();
  }
}
