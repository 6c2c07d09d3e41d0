/*
 * Computes the layaway balance that would remain after a proposed deposit. It refuses any deposit
 * that leaves more than zero but no more than 1.00 owing, so the remaining balance must be zero or
 * less, or above 1.00.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

/**
 * Description:  Layaway Proposed Deposit Cannot Be Within One Dollar Of Total Amount Due.<br>
 *
 */
public class ProposedDepositCannotBeWithinOneDollarOfTotalAmountDue extends
        Rule {

    public ProposedDepositCannotBeWithinOneDollarOfTotalAmountDue() {
        super();
    }

    public RulesInfo execute(Object theParent, Object[] theArgs) {
        return execute((LayawayTransaction) theParent,
                (ArmCurrency) theArgs[0]);
    }

    // General method
    private RulesInfo execute(LayawayTransaction txn, ArmCurrency depositAmount) {
        try {
            // The remainder is the original total amount due minus the deposit; it is not clamped,
            // so an overpayment gives a negative value that passes this rule.
            ArmCurrency remainingBal = txn.getOriginalTotalAmountDue().subtract(
                    depositAmount);
            // Both ends are tested: with 100.00 due, deposits of 99.50 and 99.00 leave 0.50 and
            // 1.00 and are refused, while 100.00 leaves 0.00 and 98.99 leaves 1.01, and both of
            // those pass.
            if (remainingBal.greaterThan(new ArmCurrency(0.0))
                    && remainingBal.lessThanOrEqualTo(new ArmCurrency(1.0))) {
                return new RulesInfo("The remaining layaway balance must be greater than $1.00.");
            }
        } catch (Exception e) {
            LoggingServices
                    .getCurrent()
                    .logMsg(this.getClass().getName(), "execute",
                            "Rule Failed, see exception.", "N/A",
                            2, e);
        }

        return new RulesInfo();
    }

    public String getName() {
        return "ProposedDepositCannotBeWithinOneDollarOfTotalAmountDue";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("The Proposed Deposit Cannot Be Within One Dollar Of Total Amount Due.");
        return buf.toString();
    }
}
