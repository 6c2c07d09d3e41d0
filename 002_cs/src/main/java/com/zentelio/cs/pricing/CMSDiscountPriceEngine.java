/*
 * CMS discount price engine that inherits all behavior from DiscountPriceEngine unchanged.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.pricing.DiscountPriceEngine;

public class CMSDiscountPriceEngine extends DiscountPriceEngine {

    public CMSDiscountPriceEngine(Discount aDiscount) {
        super(aDiscount);
    }
}
