/*
 * Adds no behaviour to POSLineItem: both constructors pass straight to it, which prices the line
 * and joins it to a non-null transaction.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.item.Item;

/**
 * A line of items put on layaway.
 */
public abstract class LayawayLineItem extends POSLineItem {
    static final long serialVersionUID = 1L;

    public LayawayLineItem(POSTransaction aTransaction, Item anItem, int aSequenceNumber) {
        super(aTransaction, anItem, aSequenceNumber);
    }

    public LayawayLineItem(POSTransaction aTransaction, Item anItem) {
        super(aTransaction, anItem);
    }
}
