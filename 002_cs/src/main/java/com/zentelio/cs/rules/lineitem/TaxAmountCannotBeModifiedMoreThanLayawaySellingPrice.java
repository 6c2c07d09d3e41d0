/*
 * Refuses a modified tax amount on a layaway line item detail when it exceeds the detail's net
 * amount. The public execute casts the parent and the first argument. The private overload then
 * makes a single strict comparison.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSLayawayLineItemDetail;

public class TaxAmountCannotBeModifiedMoreThanLayawaySellingPrice extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // The parent must be a CMSLayawayLineItemDetail and args[0] an ArmCurrency or null, or a
        // ClassCastException is thrown before the try.
        return execute((CMSLayawayLineItemDetail)theParent,(ArmCurrency)args[0]);
    }

    private RulesInfo execute(CMSLayawayLineItemDetail layawayDetail, ArmCurrency currency) {
        try {
            // Equal values pass: with a net amount of 40.00, a tax of 40.00 is accepted and 40.01
            // is refused. Negative tax amounts are not tested separately, so they pass whenever
            // they are below the net amount.
            if (layawayDetail.getNetAmount().lessThan(currency)) {
                return new RulesInfo("The modified tax amount cannot be greater than the selling price.");
            }
        } catch(Exception ex) {
            // A failed net amount lookup or comparison is logged, and the method returns an empty
            // RulesInfo.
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
      return "Tax Amount Cannot Be Modified More Than Layaway Selling Price";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("The tax amount cannot be more than the line item selling price");
        return buf.toString();
    }
}
