/*
 * Validates a new unit price for a line item against the item's retail price. The public execute
 * casts the parent and the first argument, then delegates to a private overload. The overload
 * tests, in order, for a null price, a negative price and a price above retail. It returns a
 * RulesInfo with the message of the first test that fails, or an empty RulesInfo if all pass.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class AdjustUnitPriceIsValid extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        return execute((POSLineItem)theParent, (ArmCurrency)args[0]);
    }

    private RulesInfo execute(POSLineItem lineItem, ArmCurrency currency) {
        try {
            ArmCurrency retail = lineItem.getItemRetailPrice();
            if (currency == null) {
                return new RulesInfo("Cannot adjust unit price to an empty value.");
            } else if (currency.getDoubleValue()< 0.0) {
                return new RulesInfo("Cannot adjust unit price to a negative value.");
            } else if (currency.greaterThan(retail) ) {
                return new RulesInfo("Cannot adjust the unit price greater than the retail price of the item.");
            }

        } catch(Exception ex) {
            // Exceptions from the retail lookup or the comparison are logged here, and the method
            // then returns an empty RulesInfo.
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
      return "Adjust Unit Price is Valid";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Rule should determine if the specified p");
        buf.append("rice is a valid adjustment to the unit price for the line item.");
        return buf.toString();
    }
}
