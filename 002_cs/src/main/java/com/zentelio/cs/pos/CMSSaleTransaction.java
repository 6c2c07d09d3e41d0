/*
 * A sale transaction whose factory methods build CMSSaleLineItem and CMSSaleLineItemGrouping.
 * CMSSaleTransactionMarshaller creates it and later casts its line items and groupings to exactly
 * those types.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.SaleTransaction;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSSaleTransaction
        extends SaleTransaction implements IRuleEngine {
    static final long serialVersionUID = -8717792333015608496L;

    public CMSSaleTransaction(CompositePOSTransaction aCompositeTransaction) {
        super(aCompositeTransaction);
    }

    /**
     * Description: creates a CMSSaleLineItem instance
     */
    public POSLineItem createLineItem(Item anItem) {
        // The two-argument CMSSaleLineItem constructor is used, so the sequence number is left to
        // SaleLineItem.
        return new CMSSaleLineItem(this, anItem);
    }

    public POSLineItemGrouping createLineItemGrouping(POSLineItem anLineItem) {
        // The grouping's type matches the cast to CMSSaleLineItemGrouping in
        // CMSSaleTransactionMarshaller.toLineItemGroupingsValueObject.
        return new CMSSaleLineItemGrouping(anLineItem);
    }
}
