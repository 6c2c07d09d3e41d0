/*
 * Layaway line item whose two constructors pass straight to the superclass, and whose line item
 * details are always built as CMSLayawayLineItemDetail instances.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.LayawayLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSTransaction;

public class CMSLayawayLineItem extends LayawayLineItem {
    static final long serialVersionUID = 6391720957884488776L;

    public CMSLayawayLineItem(POSTransaction aTransaction, Item anItem, int sequenceNumber) {
        super(aTransaction, anItem, sequenceNumber);
    }

    public CMSLayawayLineItem(POSTransaction aTransaction, Item anItem) {
        super(aTransaction, anItem);
    }

    /**
     * Each call returns a new detail bound to this line item, not a shared one.
     */
    public POSLineItemDetail createLineItemDetail() {
        return new CMSLayawayLineItemDetail(this);
    }
}
