/*
 * Rule run with a CMSCompositePOSTransaction as parent. It passes the whole args array through
 * unchanged and returns a RulesInfo without a message, also after a caught exception.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class EmployeeCheckAsPayment extends Rule {
    public EmployeeCheckAsPayment() {
    }

    public RulesInfo execute(Object theParent, Object[] args) {
        // Unlike the single-payment rules, args is forwarded as is, so an empty array does not
        // fail here; only a parent that is not a CMSCompositePOSTransaction throws, and it does so
        // before the try.
        return this.execute((CMSCompositePOSTransaction) theParent, args);
    }

    /**
     * Accepts an employee check as payment for the transaction.
     */
    public RulesInfo execute(CMSCompositePOSTransaction transactionPos, Object[] args) {
        try {
            return new RulesInfo();
        } catch (Exception ex) {
            // The logged exception does not change the outcome: the caller gets the same
            // message-free RulesInfo.
            LoggingServices.getCurrent().logMsg
                    (this.getClass().getName(),
                     "execute",
                     "Rule Failed, see exception.",
                     "N/A",
                     2,
                     ex);
            //errored, acceptable
            return new RulesInfo();
        }
    }

    public String getName() {
        return "Employee Check as Payment";
    }

    /**
     * Returns a simple description for this rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Is an employee check a valid option to pay this transaction?");
        return buf.toString();
    }
}
