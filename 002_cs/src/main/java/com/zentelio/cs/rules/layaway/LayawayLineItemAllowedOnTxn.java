/*
 * Validates a sale line item for a layaway in two ordered steps: first the item must not be
 * redeemable, then the composite transaction that owns the line item's transaction must have a
 * known customer. The message of the first failing step is returned; if neither step fails, the
 * result is a message-less RulesInfo.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.pos.CMSSaleLineItem;

public class LayawayLineItemAllowedOnTxn extends Rule {

    public LayawayLineItemAllowedOnTxn() {
    }

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        // The parent here is the line item itself rather than a transaction, and theArgs is not
        // read.
        return execute((CMSSaleLineItem) theParent);
    }

    // General method
    private RulesInfo execute(CMSSaleLineItem saleLineItem) {
        try {
            Item addingItem = saleLineItem.getItem();
            if (addingItem.isRedeemable()) {
                return new RulesInfo("Redeemable items are not allowed on layaway transactions.");
            }

            // Check if Customer is valid for the layway lineitem
            CMSCustomer cust = (CMSCustomer) saleLineItem.getTransaction().getCompositeTransaction().getCustomer();

            // The null test guards getTelephone, and a customer with the unknown phone counts the
            // same as no customer.
            if (cust == null || cust.getTelephone().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE)) {
                return new RulesInfo("A layaway transaction must have a valid customer assigned to it.");
            }

        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, e);
        }

        return new RulesInfo();
    }

    /**
     * Returns the name of the rule
     */
    public String getName() {
        return "Layaway Line Item is Allowed";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule should determine whether a Lay");
        buf.append("away Line Item is allowed on a Transaction.");
        return buf.toString();
    }
}
