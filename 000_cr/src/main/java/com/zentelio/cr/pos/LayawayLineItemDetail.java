package com.zentelio.cr.pos;

/**
 * One unit put on layaway.
 */
public class LayawayLineItemDetail extends POSLineItemDetail {
    static final long serialVersionUID = 1L;

    public LayawayLineItemDetail(POSLineItem aLineItem) {
        super(aLineItem);
    }
}
