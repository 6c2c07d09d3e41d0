/*
 * Refuses a GiftCert as a change payment: execute returns a RulesInfo with the refusal text
 * whatever PaymentTransaction is in args[0].
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class GiftCertIsValidAsChange extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // Both casts run before the try, so a parent that is not a GiftCert or an args[0] that is
        // not a PaymentTransaction throws to the caller.
        return execute((GiftCert) theParent, (PaymentTransaction) args[0]);
    }

    private RulesInfo execute(GiftCert giftCert, PaymentTransaction paymentTransaction) {
        try {
            return new RulesInfo("A Gift Certificate is not a valid form of change payment.");
        } catch (Exception ex) {
            // If building the refusal throws, the exception is logged and a RulesInfo without a
            // message comes back instead.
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
        return "Gift Certificate is valid as change payment";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        // The split text joins into "gift certificate" across the two appends.
        buf.append
                ("This rule should determine whether a gif");
        buf.append
                ("t certificate is valid as a change payment.");
        return buf.toString();
    }
}
