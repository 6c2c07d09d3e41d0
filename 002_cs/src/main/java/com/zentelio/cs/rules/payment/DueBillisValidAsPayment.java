/*
 * Rule for a DueBill offered as payment. execute returns a RulesInfo with no message for any
 * PaymentTransaction, which is the same result the catch falls back to.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class DueBillisValidAsPayment extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // The DueBill and PaymentTransaction casts sit outside the try, so a wrong parent type or
        // a missing args[0] throws to the caller.
        return execute((DueBill) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(DueBill dueBill, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo();
        } catch (Exception ex) {
            // Logs under this class name with method name execute before returning the
            // message-free result.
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
        return "Store credit valid as payment";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append
                ("Determines whether a store credit is allowed as a payment on this transaction.");
        return buf.toString();
    }
}
