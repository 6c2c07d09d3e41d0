package com.zentelio.cr.pos;

/**
 * One unit sold. It remembers whether it has since been returned.
 */
public class SaleLineItemDetail extends POSLineItemDetail {
    static final long serialVersionUID = 1L;

    private boolean returned;

    public SaleLineItemDetail(POSLineItem aLineItem) {
        super(aLineItem);
    }

    public boolean isReturned() {
        return returned;
    }

    public void doSetReturned(boolean isReturned) {
        this.returned = isReturned;
    }
}
