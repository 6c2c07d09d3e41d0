package com.zentelio.cr.pos;

/**
 * The layaway lines of one item.
 */
public class LayawayLineItemGrouping extends POSLineItemGrouping {
    static final long serialVersionUID = 1L;

    public LayawayLineItemGrouping(POSLineItem aLineItem) {
        super(aLineItem);
    }
}
