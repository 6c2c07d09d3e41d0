package com.zentelio.cr.pos;

/**
 * The return lines of one item.
 */
public class ReturnLineItemGrouping extends POSLineItemGrouping {
    static final long serialVersionUID = 1L;

    public ReturnLineItemGrouping(POSLineItem aLineItem) {
        super(aLineItem);
    }
}
