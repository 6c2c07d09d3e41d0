/*
 * Checks a manual markdown amount for a line item. A negative amount is refused first. Otherwise
 * the amount is compared with an ArmCurrency rebuilt from the item's retail price, and a larger
 * amount is refused with both values formatted into the message.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class LineItemManualMarkdownAmountIsValid extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // The parent must be a POSLineItem and args[0] an ArmCurrency or null, or a
        // ClassCastException is thrown before the try.
        return execute((POSLineItem)theParent, (ArmCurrency)args[0]);
    }

    private RulesInfo execute(POSLineItem lineItem, ArmCurrency currency) {
        try {
            // A null amount throws a NullPointerException here. The catch logs it, and the method
            // then returns an empty RulesInfo.
            if (currency.getDoubleValue()< 0.0) {
                return new RulesInfo("Cannot increase the price of an item beyond its unit price.");
            } else {
                // Built from the retail price's double value, so the limit is the item's retail
                // price regardless of any reductions already on the line.
                ArmCurrency currentNet= new ArmCurrency(lineItem.getItemRetailPrice().doubleValue());
                // A markdown equal to retail passes. With a retail price of 30.00, a markdown of
                // 30.00 passes and 30.01 fails, and the message shows both values in the
                // currency's own formatting.
                if (currency.greaterThan(currentNet)) {
                    return new RulesInfo("The requested markdown amount is greater than net amount.  (" + currency.formattedStringValue() + ") > (" + currentNet.formattedStringValue() + ")");
                }

            }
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
      return "Markdown amount is valid";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Rule should determine if a markdown amount is allowable on a line item.");
        return buf.toString();
    }
}
