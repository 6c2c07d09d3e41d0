package com.zentelio.cr.pricing;

/**
 * Prices the units of layaway lines.
 */
public class LayawayLineItemDetailPriceEngine extends LineItemDetailPriceEngine {
    static final long serialVersionUID = 1L;
}
