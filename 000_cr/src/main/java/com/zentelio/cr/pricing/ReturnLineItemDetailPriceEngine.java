package com.zentelio.cr.pricing;

/**
 * Prices the units of return lines.
 */
public class ReturnLineItemDetailPriceEngine extends LineItemDetailPriceEngine {
    static final long serialVersionUID = 1L;
}
