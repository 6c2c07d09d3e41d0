/*
 * Rejects a composite POS transaction that has no customer, or whose customer's telephone equals
 * CMSCustomer.UNKNOWN_CUSTOMER_PHONE, by returning a RulesInfo with a message; otherwise it
 * returns a message-less RulesInfo.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class LayawayCustomerIsValid extends Rule {

    // Implementation of IRule method
    public RulesInfo execute(Object parent, Object[] args) {
        // The first argument must be an Item for the cast to succeed, although the check below
        // reads only the transaction's customer.
        return execute((CMSCompositePOSTransaction) parent, (Item) args[0]);
    }

    // General method
    private RulesInfo execute(CMSCompositePOSTransaction txn, Item item) {
        try {
            CMSCustomer cust = (CMSCustomer) txn.getCustomer();
            // The null test comes first and the || short-circuits, so getTelephone is never called
            // on a missing customer.
            if (cust == null || cust.getTelephone().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE)) {
                return new RulesInfo("A layaway transaction must have a valid customer assigned to it.");
            }
        } catch (Exception e) {
            // Exceptions are logged, and the method falls through to the same message-less result
            // as a passing check.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, e);
        }

        return new RulesInfo();
    }

    /**
     * Returns the name of the rule
     */
    public String getName() {
        return "Layaway Txn has a Valid Customer";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule will check to make sure that t");
        buf.append("he Composite Transaction has a valid cus");
        buf.append("tomer before trying to add any layaway line items to it.");
        return buf.toString();
    }
}
