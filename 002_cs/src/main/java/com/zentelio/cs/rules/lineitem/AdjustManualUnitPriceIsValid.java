/*
 * Checks a proposed manual unit price for a line item. It returns a RulesInfo carrying a message
 * when the price is refused, and an empty RulesInfo otherwise. The public execute casts its inputs
 * and hands them to a private overload. That overload tests for a null price, then a negative
 * price, then the line item's extended reduction amount, and stops at the first test that fails.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class AdjustManualUnitPriceIsValid extends Rule {

    /**
     * Don't allow adjustment of unit price to an empty or negative value, or to
     * no more than the combined reduction amount of the line item.
     */
    public RulesInfo execute(Object theParent, Object[] args) {
        // Throws ClassCastException outside the try if the parent is not a POSLineItem or args[0]
        // is not an ArmCurrency. An empty args array throws ArrayIndexOutOfBoundsException.
        return execute((POSLineItem)theParent, (ArmCurrency)args[0]);
    }

    private RulesInfo execute(POSLineItem lineItem, ArmCurrency currency) {
        try {
            // Read before any test runs. If this call throws, the catch below logs it and none of
            // the three tests is applied.
            ArmCurrency discount = lineItem.getExtendedReductionAmount();
            if (currency == null) {
                return new RulesInfo("Cannot adjust unit price to an empty value.");
            } else if (currency.getDoubleValue()< 0.0) {
                return new RulesInfo("Cannot adjust unit price to a negative value.");
            }  else if (discount.greaterThanOrEqualTo(currency) ) {
                return new RulesInfo("Cannot adjust the unit price to be less than the combined reduction amount.");
            }
        } catch(Exception ex) {
            // Exceptions from the reduction lookup or the comparison are logged here and
            // swallowed, so the method falls through to an empty RulesInfo.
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
      return "Adjust Manual Unit Price is Valid";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("");
        return buf.toString();
    }
}
