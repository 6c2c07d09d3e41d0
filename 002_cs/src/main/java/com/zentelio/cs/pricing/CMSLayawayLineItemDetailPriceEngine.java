/*
 * Layaway line item pricing that substitutes CMSDiscountPriceEngine whenever a discount engine is
 * created for a discount.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.pricing.DiscountPriceEngine;
import com.zentelio.cr.pricing.LayawayLineItemDetailPriceEngine;

public class CMSLayawayLineItemDetailPriceEngine extends LayawayLineItemDetailPriceEngine {

    private static final long serialVersionUID = 1834997741619312112L;

    public CMSLayawayLineItemDetailPriceEngine() {

    }

    /**
     * Each call builds a new engine; none is cached or shared.
     */
    public DiscountPriceEngine createDiscountPriceEngine(Discount aDiscount) {
        return new CMSDiscountPriceEngine(aDiscount);
    }
}
