/*
 * Enforces a minimum layaway deposit of 20% of the composite transaction's net amount. The limit
 * is computed on each call and rounded, and it is also written into the rejection message along
 * with its percentage.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Description:  Layaway deposits cannot be less than 20% of transaction net amount<br>
 *
 */
public class LayawayDepositIsNotLessThanMinimumAllowed extends Rule {

    public LayawayDepositIsNotLessThanMinimumAllowed() {
    }

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        return execute((CMSCompositePOSTransaction) theParent, (ArmCurrency) theArgs[0]);
    }

    // General method
    public RulesInfo execute(CMSCompositePOSTransaction txnPOS, ArmCurrency depositAmount) {
        try {
            // The fraction is held locally and used twice, for the limit and for the percentage
            // shown in the message, so changing it here keeps both in step.
            double minPct = 0.20;
            ArmCurrency minLimit = txnPOS.getCompositeNetAmount();
            // Example: a composite net amount of 150.00 times 0.20 gives a limit of 30.00, so a
            // deposit of 29.99 is refused and 30.00 passes.
            minLimit = minLimit.multiply(minPct).round();
            if (depositAmount.lessThan(minLimit)) {

                StringBuffer msgBuf = new StringBuffer();

                msgBuf.append("The deposit cannot be less than");
                msgBuf.append(" ");
                msgBuf.append(minLimit.formattedStringValue());
                msgBuf.append(" ");
                msgBuf.append("(");
                // Math.round turns 100 times the fraction into the whole number 20, so the text
                // ends with "(20%)." rather than a decimal value.
                msgBuf.append(Math.round(100 * minPct));
                msgBuf.append("%).");

                return new RulesInfo(msgBuf.toString());
            }
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, e);
        }

        return new RulesInfo();
    }

    /**
     * Returns the name of the rule
     */
    public String getName() {
        return "Layaway Deposit Not Less Than Minimum Allowed";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        String result = "Returns true if the layaway deposit is not less than the minimum percentage of the amount due.";
        return result;
    }
}
