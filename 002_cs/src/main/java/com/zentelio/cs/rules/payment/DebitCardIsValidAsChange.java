/*
 * Refuses a DebitCard as a form of change: execute returns a RulesInfo with the refusal text for
 * any PaymentTransaction passed as args[0].
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.DebitCard;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class DebitCardIsValidAsChange extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // Casting theParent to DebitCard and args[0] to PaymentTransaction happens outside the
        // try, so wrong argument types reach the caller as exceptions.
        return execute((DebitCard) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(DebitCard debitCard, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo("Debit cards are not valid as a form of change payments.");
        } catch (Exception ex) {
            // If constructing the refusal throws, the exception is logged and the caller gets a
            // RulesInfo without a message instead.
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
        return "Debit card valid as change";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Debit card valid as change");
        return buf.toString();
    }
}
