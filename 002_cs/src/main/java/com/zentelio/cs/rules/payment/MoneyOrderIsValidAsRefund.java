/*
 * Refuses a MoneyOrder as a refund form: execute always returns a RulesInfo with the refusal text,
 * and nothing here catches exceptions.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.payment.MoneyOrder;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class MoneyOrderIsValidAsRefund extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // A parent that is not a MoneyOrder, or an args array without a PaymentTransaction at
        // index 0, throws straight to the caller.
        return execute((MoneyOrder) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(MoneyOrder moneyOrder, PaymentTransaction paymentTransaction) {
        return new RulesInfo("Money order is not valid as refund.");
    }

    public String getName() {
        return "Money Order is valid as refund";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("");
        return buf.toString();
    }
}
