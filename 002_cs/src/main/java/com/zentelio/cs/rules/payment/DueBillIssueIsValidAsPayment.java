/*
 * Refuses a DueBillIssue offered as a payment from the customer: execute returns a RulesInfo
 * carrying the store-credit refusal message for any transaction.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.DueBillIssue;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class DueBillIssueIsValidAsPayment extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // The parent is cast to DueBillIssue and args[0] to PaymentTransaction before the try, so
        // type mismatches or an empty args array throw to the caller.
        return execute((DueBillIssue) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(DueBillIssue dueBillIssue, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo("Cannot issue a store credit as a form of payment from the customer.");
        } catch (Exception ex) {
            // Only a failure while building the refusal reaches this catch, which logs it and
            // returns a RulesInfo with no message.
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
        return "Store Credit Issue is valid as payment";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        // The two appended pieces join into one sentence, reading "issuing" across the break.
        buf.append
                ("This rule should determine whether issue");
        buf.append
                ("ing a Store Credit is valid form of payment.");
        return buf.toString();
    }
}
