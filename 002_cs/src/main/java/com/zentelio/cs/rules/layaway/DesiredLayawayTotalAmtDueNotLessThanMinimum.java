/*
 * Checks a proposed desired total amount due for a layaway transaction against that transaction's
 * minimum deposit amount, and returns a RulesInfo carrying a message only when the proposal is
 * lower.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSLayawayTransaction;

/*
 * Do not allow the desired total amt due on a layaway to be set to less
 * than the minimum
 */
public class DesiredLayawayTotalAmtDueNotLessThanMinimum extends Rule {
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        // The casts and the read of theArgs[0] run outside the try, so a wrong parent type or an
        // empty argument array throws to the caller instead of being logged.
        return execute((CMSLayawayTransaction) theParent, (ArmCurrency) theArgs[0]);
    }

    private RulesInfo execute(CMSLayawayTransaction layTran, ArmCurrency proposedDesiredLayawayTotal) {
        try {
            System.out.println("the min deposit amt: " + layTran.getMinimumDepositAmt().formattedStringValue());
            // Equal amounts are allowed: with a minimum of 50.00, a proposal of 50.00 passes and
            // 49.99 gets the message.
            if (proposedDesiredLayawayTotal.lessThan(layTran.getMinimumDepositAmt())) {
                return new RulesInfo("The deposit amount cannot be set to less than the minimum deposit amount.");
            }
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, e);
        }
        return new RulesInfo();
    }

    public String getName() {
        return "Desired Layaway Total Amt Due Not Less Than Minimum";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Do not allow the desired total amt due o");
        buf.append("n a layaway to be set to less than the minimum");
        return buf.toString();
    }
}
