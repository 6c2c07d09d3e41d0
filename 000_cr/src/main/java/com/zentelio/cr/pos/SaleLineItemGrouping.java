package com.zentelio.cr.pos;

/**
 * The sale lines of one item.
 */
public class SaleLineItemGrouping extends POSLineItemGrouping {
    static final long serialVersionUID = 1L;

    public SaleLineItemGrouping(POSLineItem aLineItem) {
        super(aLineItem);
    }
}
