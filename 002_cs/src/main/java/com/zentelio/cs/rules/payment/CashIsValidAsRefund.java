/*
 * Decides whether cash may be handed back on a refund. The Cash payment is the parent and the
 * PaymentTransaction is args[0]. A composite transaction whose amount due is below the fixed
 * negative limit gets a refusal message; anything else, including a caught exception, gets a
 * RulesInfo without a message.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class CashIsValidAsRefund extends Rule {
    /**
     * Casts happen outside the try block, so a parent that is not Cash or an args[0] that is not a
     * PaymentTransaction throws to the caller.
     */
    public RulesInfo execute(Object theParent, Object[] args) {
        return execute((Cash) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(Cash cash, PaymentTransaction paymentTransaction) {
        try {
            if (paymentTransaction instanceof CompositePOSTransaction) {
                CompositePOSTransaction txn = (CompositePOSTransaction) paymentTransaction;
                // A refund shows as a negative amount due. For example, -60.00 is less than -50.00
                // and is refused, while exactly -50.00 or -20.00 passes, as does any positive
                // total.
                if (txn.getCompositeTotalAmountDue().lessThan(new ArmCurrency(-50.00))) {
                    return new RulesInfo("Cash cannot be given for refunds greater than $50.00.");
                }
            }
            return new RulesInfo();
        } catch (Exception ex) {
            // A failure while reading the total is logged, and the cash refund is then let through
            // without a message.
            LoggingServices.getCurrent().logMsg
                    (this.getClass().getName(),
                     "execute",
                     "Rule Failed, see exception.",
                     "N/A",
                     2,
                     ex);
            //just an exception, acceptable
            return new RulesInfo();            
        }
    }

    public String getName() {
        return "Cash is valid as refund payment.";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule should determine whether cash should be given for a refund amount.");
        return buf.toString();
    }
}
