/*
 * Return-side price engine whose only change is its discount factory: createDiscountPriceEngine
 * wraps each given discount in a new CMSDiscountPriceEngine.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.pricing.DiscountPriceEngine;
import com.zentelio.cr.pricing.ReturnLineItemDetailPriceEngine;

/**
 *
 * The implementation of ReturnLineItemDetailPriceEngine.
 *
 */
public class CMSReturnLineItemDetailPriceEngine extends ReturnLineItemDetailPriceEngine {
  private static final long serialVersionUID = 8963033714451901684L;

  public CMSReturnLineItemDetailPriceEngine() {
  }


  /**
   * A fresh engine is built on every call; nothing is cached or shared.
   */
  public DiscountPriceEngine createDiscountPriceEngine(Discount aDiscount) {
    return new CMSDiscountPriceEngine(aDiscount);

  }

 }
