/*
 * Refuses a modified tax amount on a sale line item detail when it exceeds the detail's net
 * amount. The public execute casts the parent and the first argument. The private overload then
 * makes a single strict comparison.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSSaleLineItemDetail;

public class TaxAmountCannotBeModifiedMoreThanSaleSellingPrice extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // The parent must be a CMSSaleLineItemDetail and args[0] an ArmCurrency or null, or a
        // ClassCastException is thrown before the try.
        return execute((CMSSaleLineItemDetail)theParent,(ArmCurrency)args[0]);
    }

    private RulesInfo execute(CMSSaleLineItemDetail saleDetail, ArmCurrency currency) {
        try {
            // Equal values pass: with a net amount of 12.50, a tax of 12.50 is accepted and 12.51
            // is refused. A tax of zero passes whenever the net amount is positive.
            if (saleDetail.getNetAmount().lessThan(currency)) {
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
      return "Tax Amount Cannot Be Modified More Than Sale Selling Price";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("The tax amount should not be more than the selling price of the item");
        return buf.toString();
    }
}
