/*
 * Sale-side price engine whose only change is its discount factory: each discount passed in gets
 * its own new CMSDiscountPriceEngine.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.pricing.DiscountPriceEngine;
import com.zentelio.cr.pricing.SaleLineItemDetailPriceEngine;

/**
 *
 * The implementation of SaleLineItemDetailPriceEngine.
 *
 */
public class CMSSaleLineItemDetailPriceEngine extends SaleLineItemDetailPriceEngine {
  private static final long serialVersionUID = 1286522392941093345L;

  public CMSSaleLineItemDetailPriceEngine() {
  }

    public DiscountPriceEngine createDiscountPriceEngine(Discount aDiscount) {
    return new CMSDiscountPriceEngine(aDiscount);
  }
}
