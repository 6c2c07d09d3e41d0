/*
 * Compares a proposed layaway deposit with the layaway transaction's original net amount. It
 * returns a RulesInfo carrying a message when the deposit reaches or exceeds that amount, and a
 * message-less RulesInfo otherwise.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSLayawayTransaction;

/**
 * Description:  Layaway deposits cannot be greater than the transaction's net amount<br>
 *
 */
public class LayawayDepositIsNotGreaterThanAmountDue extends Rule {

    public LayawayDepositIsNotGreaterThanAmountDue() {
    }

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        return execute((CMSLayawayTransaction) theParent, (ArmCurrency) theArgs[0]);
    }

    // General method
    public RulesInfo execute(CMSLayawayTransaction txnPOS, ArmCurrency depositAmount) {
        try {
            // Equality is rejected too: with an original net amount of 200.00, a deposit of 200.00
            // gets the message and 199.99 passes.
            if (depositAmount.greaterThanOrEqualTo(txnPOS.getOriginalNetAmount())) {
                return new RulesInfo("The deposit cannot be greater than or equal to the amount of the transaction.");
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
        return "Layaway Deposit Is Not Greater Than Amount Due";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        String result = "Returns true if the layaway deposit is not greater than the amount due.";
        return result;
    }
}
