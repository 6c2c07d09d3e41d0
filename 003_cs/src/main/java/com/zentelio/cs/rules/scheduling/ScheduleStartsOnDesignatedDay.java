package com.zentelio.cs.rules.scheduling;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.scheduling.Schedule;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * <p>Title: ScheduleStartsOnDesignatedDay</p>
 *
 * <p>Description: Makes sure the schedule begins on a Monday.</p>
 */
public class ScheduleStartsOnDesignatedDay extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((Schedule) theParent, (Date) args[0], (Date) args[1]);
  }

  private RulesInfo execute(Schedule schedule, Date startDate, Date endDate) {
    try {
      // if the schedule does not start on a monday, return a failed rules info object
      Calendar begCal = Calendar.getInstance();
      begCal.setTime(startDate);
      if (begCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
        // fire failed rules info
        return new RulesInfo("This implementation has a rule that the schedule must begin on a Monday.");
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    // rule passed, return blank RulesInfo
    return new RulesInfo();
  }

  public String getName() {
    return "Schedule Starts On Designated Day";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("The schedule must start on the day of the week the installation specifies.");
    return buf.toString();
  }

}
