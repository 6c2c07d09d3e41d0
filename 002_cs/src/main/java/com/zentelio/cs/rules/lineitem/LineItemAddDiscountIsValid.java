/*
 * Refuses adding a discount to a line item. The public execute returns the same message RulesInfo
 * on every call, without reading the parent or the arguments.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSReturnLineItem;

public class LineItemAddDiscountIsValid extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // No cast or lookup happens here, so neither a null parent nor an empty args array can
        // throw. The result is the same whatever discount or line item is offered, including sale
        // line items.
        return new RulesInfo("A discount can not be applied to a return line item.");
    }

    private RulesInfo execute(CMSReturnLineItem returnLineItem, Discount discount) {
        try {
            return new RulesInfo();
        } catch(Exception ex) {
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
      return "Line item add discount is valid";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule should determine whether a dis");
        buf.append("count should be allowed to be added to a line item.");
        return buf.toString();
    }
}
