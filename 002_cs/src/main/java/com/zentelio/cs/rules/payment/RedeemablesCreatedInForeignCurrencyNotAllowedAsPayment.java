/*
 * Blocks redeemable payments whose remaining balance is held in a currency type other than the
 * base currency type. The transaction is the parent and the Payment is args[0]. Payments that are
 * not Redeemable, balances in the matching currency type and any caught exception all yield a
 * RulesInfo without a message.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class RedeemablesCreatedInForeignCurrencyNotAllowedAsPayment extends Rule {
	
    public RedeemablesCreatedInForeignCurrencyNotAllowedAsPayment() {
        super();
    }

    public RulesInfo execute(Object theParent, Object[] args) {
        // Casts run before the try, so a parent that is not a CMSCompositePOSTransaction or a
        // missing args[0] throws to the caller.
        return execute((CMSCompositePOSTransaction) theParent, (Payment) args[0]);
    }

    private RulesInfo execute(CMSCompositePOSTransaction cmsCompositePOSTransaction, Payment payment) {
        try {
            if (payment instanceof Redeemable) {
                // The currency types are compared with equals, so a balance in the base type
                // passes and any other type is refused. If the balance or its type is null, the
                // exception is caught and logged, and the payment passes.
                if (!((Redeemable) payment).getRemainingBalance().getCurrencyType().equals(ArmCurrency.getBaseCurrencyType()))
					return new RulesInfo("Redeemable payments that are in a different currency type from this store are not allowed.");
            }
            return new RulesInfo();
        } catch (Exception ex) {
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
        return "Redeemables created in foreign currency type not allowed as payment";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        // The three appends form one sentence, with the breaks falling inside words.
        buf.append
                ("This rule will prevent a Redeemable obje");
        buf.append
                ("ct from being applied as Payment to a Co");
        buf.append
                ("mpositePOSTransaction when it was created in a foreign currency type.");
        return buf.toString();
    }
}
