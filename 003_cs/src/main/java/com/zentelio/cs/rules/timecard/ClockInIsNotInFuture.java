package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.timecard.TransactionTimecardIn;

import java.util.Date;

public class ClockInIsNotInFuture extends Rule {

  /**
   * The method in the rule to run.  This is just a stub for dispatching
   * calls to the appropriate overloaded private method.
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((TransactionTimecardIn) theParent, (Date) args[0]);
  }

  /**
   * Rule for Clock Ins: the clock in time may not be in the future
   * @param timecard TransactionTimecardIn
   * @param clockInTime Date
   * @return RulesInfo
   */
  private RulesInfo execute(TransactionTimecardIn timecard, Date clockInTime) {
    try {
      if (clockInTime.after(new Date()))
        return new RulesInfo("The clock in time may not be in the future");
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.",
                                          "N/A", 2, ex);
      return new RulesInfo();
    }
    return new RulesInfo();
  }

  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "Clock In Is Not In Future";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Clock In may not be for a future time");
    return buf.toString();
  }

}
