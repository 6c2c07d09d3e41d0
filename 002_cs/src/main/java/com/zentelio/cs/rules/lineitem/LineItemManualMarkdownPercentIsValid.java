/*
 * Checks a manual markdown percentage given as a fraction of one. Values above 1.0 (over 100%) and
 * below 0.0 are refused, each with its own message. Both bounds are inclusive, so 0.0 and 1.0
 * pass.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class LineItemManualMarkdownPercentIsValid extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // args[0] must be a Double or null. An Integer or Float there throws ClassCastException
        // before the try.
        return execute((POSLineItem)theParent, (Double)args[0]);
    }

    private RulesInfo execute(POSLineItem lineItem, Double percent) {
        try {
            // Worked through: 0.25 passes both tests, 1.5 takes this branch and -0.1 takes the
            // next. A NaN passes both, because every comparison with NaN is false.
            if (percent.doubleValue() > 1.0) {
                return new RulesInfo("A line item can not be marked down greater than 100%.");
            } else if (percent.doubleValue() < 0.0) {
                return new RulesInfo("A line item can not be marked down less than 0%.");
            }
        } catch(Exception ex) {
            // A null percent throws on doubleValue() and lands here, after which the method
            // returns an empty RulesInfo.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                                                "execute",
                                                "Rule Failed, see exception.",
                                                "N/A",
                                                2,
                                                ex);
        }
        return new RulesInfo();
    }


    public String getName() {
      return "Markdown percent is valid";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Rule should determine if a markdown percent is allowable on a line item.");
        return buf.toString();
    }
}
