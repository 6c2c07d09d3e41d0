/*
 * Decides whether a transaction may be voided by looking up a layaway stored under the same id as
 * the transaction. A layaway with more than one recorded payment amount blocks the void, while a
 * missing layaway or a single payment leaves it allowed.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.layaway.CMSLayawayHelper;

public class LayawayTransactionIsVoidable extends Rule {

    /**
     * Constructor
     */
    public LayawayTransactionIsVoidable() {
    }

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        return execute((Transaction) theParent);
    }

    // General method
    private RulesInfo execute(Transaction txn) {
        try {
            // The lookup passes repositoryManager, which this class does not declare, together
            // with the transaction's id used as the layaway id.
            CMSLayaway layaway = CMSLayawayHelper.findById(repositoryManager, txn.getId());
            if (layaway != null) {
                // Example: one payment amount gives a size of 1 and passes, while a second payment
                // makes the size 2 and returns the message.
                if (layaway.getPaymentAmounts().size() > 1) {
                    return new RulesInfo("This transaction has a layaway with at least one payment made " + "and it can not be voided.");
                }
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
        return "Layaway Transaction is Voidable";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        return "Rule should determine whether a transaction with a layaway is voidable.";
    }
}
