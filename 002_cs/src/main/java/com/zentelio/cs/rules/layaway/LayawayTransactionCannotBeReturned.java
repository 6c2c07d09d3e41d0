package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Description:  Layaways cannot be returned through a Layaway return transaction<br>
 *
 */
public class LayawayTransactionCannotBeReturned extends Rule {

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        return execute((CMSCompositePOSTransaction) theParent);
    }

    // General method
    private RulesInfo execute(CMSCompositePOSTransaction txn) {
        try {
            // Only an exact, case-sensitive match on "LAWI" is blocked. Every other type passes,
            // and so does an exception.
            if (txn.getTransactionType().equals("LAWI")) {
                return new RulesInfo("Layaway can only be returned through the Layaway Return to Stock screen.");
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
        return "Layaway Transaction Cannot Be Returned";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule fires when an attempt is made to return a layaway transaction");
        return buf.toString();
    }
}
