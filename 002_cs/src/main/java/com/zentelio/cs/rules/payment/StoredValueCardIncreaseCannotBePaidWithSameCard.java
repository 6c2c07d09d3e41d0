/*
 * Refuses a StoreValueCard payment when the same card is already the target of a sale line on the
 * transaction. The card's control number is compared with the gift certificate id on each detail
 * of every sale line whose item has redeemable type "SA", and the first match returns the refusal.
 * Other payment types, a null control number or no match give a RulesInfo without a message, as
 * does any caught exception.
 */
package com.zentelio.cs.rules.payment;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class StoredValueCardIncreaseCannotBePaidWithSameCard extends Rule {
    public RulesInfo execute(Object theParent, Object[] args) {
        // The transaction is the parent and the Payment is args[0]; the casts run outside the try,
        // so mismatches throw to the caller.
        return execute((CMSCompositePOSTransaction) theParent, (Payment) args[0]);
    }

    private RulesInfo execute(CMSCompositePOSTransaction cmsCompositePOSTransaction, Payment payment) {
        try {
            if (payment instanceof StoreValueCard) {
                //get the stored value card id
                String svcId = ((StoreValueCard) payment).getControlNum();
                //iterate over the line items
                POSLineItem[] lines = cmsCompositePOSTransaction.getSaleLineItemsArray();
                POSLineItem line = null;
                Item item = null;
                POSLineItemDetail[] details;
                // Lines are scanned in array order, and the return on the first match ends both
                // loops, so no later line is examined.
                for (int i = 0; i < lines.length; i++) {
                    line = lines[i];
                    item = line.getItem();
                    //check if the line item is for a stored value card
                    if ("SA".equals(item.getRedeemableType())) {
                        //iterate over the details
                        details = line.getLineItemDetailsArray();
                        for (int j = 0; j < details.length; j++) {
                            // A null control number never matches, so such a card passes. For
                            // example, card X paid against a transaction whose "SA" line has a
                            // detail with gift certificate id X is refused, while the same id on a
                            // line of another redeemable type is ignored.
                            if (svcId != null && svcId.equals(details[j].getGiftCertificateId())) {
                                //found a line item where this card is applied on the transaction
                                return new RulesInfo("You cannot pay for an increase to a store value card with the same card.");
                            }
                        }
                    }
                }
            }
            return new RulesInfo();
        } catch (Exception ex) {
            // A null item or details array raises an exception above; it is logged here, and the
            // payment then passes.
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
        return "Stored Value Card increase cannot be paid with same card";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append
                ("This rule should prevent a Payment objec");
        buf.append
                ("t of class StoredValueCard from being ap");
        buf.append
                ("plied to a transaction with a line item ");
        buf.append
                ("that is for increasing the amount of the same card.");
        return buf.toString();
    }
}
