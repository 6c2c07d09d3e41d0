package com.zentelio.cr.pricing;

/**
 * Prices the units of sale lines.
 */
public class SaleLineItemDetailPriceEngine extends LineItemDetailPriceEngine {
    static final long serialVersionUID = 1L;
}
