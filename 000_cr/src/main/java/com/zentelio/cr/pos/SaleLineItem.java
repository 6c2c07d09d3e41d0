package com.zentelio.cr.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * A line of items sold, which may carry a shipping request.
 */
public abstract class SaleLineItem extends POSLineItem {
    static final long serialVersionUID = 1L;

    private ShippingRequest shippingRequest;

    public SaleLineItem(POSTransaction aTransaction, Item anItem, int aSequenceNumber) {
        super(aTransaction, anItem, aSequenceNumber);
    }

    public SaleLineItem(POSTransaction aTransaction, Item anItem) {
        super(aTransaction, anItem);
    }

    public ShippingRequest getShippingRequest() {
        return shippingRequest;
    }

    public void doSetShippingRequest(ShippingRequest aRequest) {
        this.shippingRequest = aRequest;
    }

    /** Throws when the rules do not let this line be taken back on a return. */
    public void testIsReturnable() throws BusinessRuleException {
        executeRule("testIsReturnable", new Object[0]);
    }
}
