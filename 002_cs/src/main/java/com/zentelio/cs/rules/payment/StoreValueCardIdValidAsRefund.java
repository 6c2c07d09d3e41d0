/*
 * Refuses a StoreValueCard as a refund: execute returns a RulesInfo carrying the refusal text for
 * any PaymentTransaction given in args[0].
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class StoreValueCardIdValidAsRefund extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // The parent must be a StoreValueCard and args[0] a PaymentTransaction; both casts run
        // outside the try, so a mismatch throws to the caller.
        return execute((StoreValueCard) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(StoreValueCard storeValueCard, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo("A Store Value Card is not valid as a refund");
        } catch (Exception ex) {
            // Reached only if building the refusal throws; the exception is logged and a RulesInfo
            // with no message is returned.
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
        return "Store value card is valid as refund";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append
                ("This rule determines whether a store value card is a valid refund payment.");
        return buf.toString();
    }
}
