/*
 * Refuses a MoneyOrder as change: for any PaymentTransaction passed in args[0], execute returns a
 * RulesInfo carrying the refusal message.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.MoneyOrder;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class MoneyOrderIsValidAsChange extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // theParent must be a MoneyOrder and args must hold at least one element; the casts sit
        // outside the try, so a violation throws to the caller.
        return execute((MoneyOrder) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(MoneyOrder moneyOrder, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo("Money Orders are not valid as a form of change payments.");
        } catch (Exception ex) {
            // A failure while building the refusal is logged and turned into a RulesInfo with no
            // message.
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
        return "Money Order is valid as change payment";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append
                ("This rule should determine if a Money Order is allowed as a change payment.");
        return buf.toString();
    }
}
