/*
 * Refuses a StoreValueCard as change: execute returns a RulesInfo with the refusal message
 * regardless of the PaymentTransaction passed as args[0].
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class StoreValueCardIsValidAsChange extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // Casts to StoreValueCard and PaymentTransaction happen before the try, so wrong types or
        // an empty args array throw to the caller.
        return execute((StoreValueCard) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(StoreValueCard storeValueCard, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo("A Store Value Card is not a valid form of change payment.");
        } catch (Exception ex) {
            // If constructing the refusal throws, the failure is logged and the caller gets a
            // RulesInfo without a message.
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
        return "Store value card is valid as change payment";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append
                ("This rule determines whether a store value card is valid as a change payment.");
        return buf.toString();
    }
}
