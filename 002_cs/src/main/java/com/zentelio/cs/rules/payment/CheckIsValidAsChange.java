/*
 * Refuses a Check as change: whatever the transaction, execute returns a RulesInfo carrying the
 * refusal message.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Check;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class CheckIsValidAsChange extends Rule {
    /**
     * The parent must be a Check and args[0] a PaymentTransaction; both casts run before the try,
     * so a mismatch throws to the caller.
     */
    public RulesInfo execute(Object theParent, Object[] args) {
        return execute((Check) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(Check check, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo("A check is not a valid form of change payment.");
        } catch (Exception ex) {
            // This catch can only log and fall back to a message-free RulesInfo if building the
            // refusal itself throws.
            LoggingServices.getCurrent().logMsg
                    (this.getClass().getName(),
                     "execute",
                     "Rule Failed, see exception.",
                     "N/A",
                     2,
                     ex);
            return new RulesInfo();
        }
    }

    public String getName() {
        return "Check is valid as change payment";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append
                ("This rule should determine if a Check should be allowed as change payment.");
        return buf.toString();
    }
}
