/*
 * Refuses a DueBill as a refund form when its runtime class name ends in DueBill, and otherwise
 * returns a RulesInfo without a message; no exception is caught here.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class DueBillIsValidAsRefund extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        return execute((DueBill) theParent, (PaymentTransaction) args[0]);
    }

    /**
     * getClass().getName() gives the fully qualified name, so a subclass named StoreDueBill is
     * refused too, while one named DueBillExt passes; a null dueBill throws to the caller.
     */
    private RulesInfo execute(DueBill dueBill, PaymentTransaction paymentTransaction) {
        // only classes whose name ends in "DueBill" are refused as refund
        if (dueBill.getClass().getName().endsWith("DueBill")) {
            return new RulesInfo("Due bill is not a valid form of refund.");
        }
        return new RulesInfo();
    }

    public String getName() {
        return "Due Bill is valid as refund";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("");
        return buf.toString();
    }
}
