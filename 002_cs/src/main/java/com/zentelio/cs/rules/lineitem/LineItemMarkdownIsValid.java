/*
 * Decides whether a line item may be marked down. Only a return line item flagged as a
 * miscellaneous return passes. Every other parent, including sale line items, non-miscellaneous
 * returns and null, gets the same message.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSReturnLineItem;

public class LineItemMarkdownIsValid extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        try {
            // Only miscellaneous returns may be marked down
            if (theParent instanceof CMSReturnLineItem && ((CMSReturnLineItem)theParent).isMiscReturn()) {
                return new RulesInfo();
            }
            // Reached for any parent that is not a miscellaneous CMSReturnLineItem. The args array
            // is never read.
            return new RulesInfo("A line item of type return or layaway can not be marked down.");
        } catch(Exception ex) {
            // Only an exception from isMiscReturn() can reach here. In that case the markdown is
            // let through with an empty RulesInfo.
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
      return "Line item markdown is valid";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule should determine whether a Lin");
        buf.append("e Item should be allowed to be marked down.");
        return buf.toString();
    }

}
