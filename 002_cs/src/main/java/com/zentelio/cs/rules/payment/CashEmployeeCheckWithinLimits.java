/*
 * Payment rule that checks a Payment against a CMSCompositePOSTransaction and answers with a
 * RulesInfo. Every path through execute returns a RulesInfo built without a message, including the
 * path taken after a caught exception.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.EmployeeCheck;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class CashEmployeeCheckWithinLimits extends Rule {

    public CashEmployeeCheckWithinLimits() {
    }

    /**
     * The Object-based entry point casts the parent and args[0] before the try block, so a wrong
     * type or an empty args array throws to the caller rather than being logged.
     */
    public RulesInfo execute(Object theParent, Object[] args) {
        return execute((CMSCompositePOSTransaction) theParent, (com.zentelio.cr.payment.Payment) args[0]);
    }

    /**
     * Accepts the payment; no limit is currently checked for employee checks.
     */
    public RulesInfo execute(CMSCompositePOSTransaction transactionPos, com.zentelio.cr.payment.Payment payment) {
        try {
            if (!(payment instanceof EmployeeCheck)) {
                return new RulesInfo();
            }
            return new RulesInfo();
        } catch (Exception ex) {
            // Any exception is logged under this class name with method name execute, and the
            // caller still gets a message-free RulesInfo.
            LoggingServices.getCurrent().logMsg(
                    this.getClass().getName(),
                    "execute",
                    "Rule Failed, see exception.",
                    "N/A",
                    2,
                    ex);
            return new RulesInfo();
        }
    }

    public String getName() {
        return "Cash Employee Check Within Limits";
    }

    public String getDesc() {
        String result = "Returns true if the employee check amount is within acceptable limits.";
        return result;
    }
}
