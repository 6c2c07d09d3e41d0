package com.zentelio.cr.pos;

/**
 * One unit returned, with the sold unit it takes back when the return is of a known sale.
 */
public class ReturnLineItemDetail extends POSLineItemDetail {
    static final long serialVersionUID = 1L;

    private SaleLineItemDetail saleLineItemDetail;

    public ReturnLineItemDetail(POSLineItem aLineItem) {
        super(aLineItem);
    }

    public SaleLineItemDetail getSaleLineItemDetail() {
        return saleLineItemDetail;
    }

    public void doSetSaleLineItemDetail(SaleLineItemDetail aDetail) {
        this.saleLineItemDetail = aDetail;
    }
}
