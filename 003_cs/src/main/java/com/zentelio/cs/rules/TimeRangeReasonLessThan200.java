/*
 * Rule that rejects a time range's text field when it is longer than 200 characters; the time
 * range itself is cast but not examined.
 */
package com.zentelio.cs.rules;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.scheduling.TimeRange;

public class TimeRangeReasonLessThan200 extends Rule {
	
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute( (TimeRange)theParent, (String)args[0] );
  }

  private RulesInfo execute(TimeRange timeRange, String field) {
    try {
      // Exactly 200 characters passes and 201 fails. A null field throws inside the try, is
      // logged, and the rule then passes with an empty RulesInfo.
      if (field.length() > 200)
          return new RulesInfo("This field is limited to 200 characters.");
    } catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }
    return new RulesInfo();

  }

  public String getName() {
    return "Time Range Reason Less Than 200";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("field length < 200\t");
    return buf.toString();
  }
}
