package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemGrouping;

/**
 * Layaway transaction whose line items and groupings are always the CMS layaway types.
 */
public class CMSLayawayTransaction extends LayawayTransaction {
    static final long serialVersionUID = -5249503690535446481L;

    /**
     * Constructor <code>CMSLayawayTransaction(CompositePOSTransaction aCompositeTransaction) </code>
     *
     * @param aCompositeTransaction CompositePOSTransaction
     */
    public CMSLayawayTransaction(CompositePOSTransaction aCompositeTransaction) {
        super(aCompositeTransaction);
    }

    /**
     * Returns a new instance of CMSLayawayLineItem.
     * @return A new Layaway line item.
     */
    public POSLineItem createLineItem(Item item) {
        // Every new line item is tied to this transaction and built with the two-argument
        // constructor, so no sequence number is given.
        return new CMSLayawayLineItem(this, item);
    }

    /**
     * Returns a new Grouping object for the passed lineItem
     * @param lineItem POSLineItem
     */
    public POSLineItemGrouping createLineItemGrouping(POSLineItem lineItem) {
        return new CMSLayawayLineItemGrouping(lineItem);
    }
}
