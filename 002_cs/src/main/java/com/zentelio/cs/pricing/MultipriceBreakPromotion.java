/*
 * Promotion that prices a group of items from a list of price breaks. It is always created with
 * the fixed-unit-price method, and its engine reads the breaks list.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pricing.IPromotionEngine;

public class MultipriceBreakPromotion extends CMSPromotion {

   public MultipriceBreakPromotion(String id) {
      super(id);
      this.methodOfReduction = "FIXED_UNIT_PRICE";
   }

   /**
    * Stays null until doSetPriceBreaks is called; the engine skips the promotion when the list is
    * null or empty.
    */
   private ArmCurrency[] priceBreaks = null;

   public ArmCurrency[] getPriceBreaks() {
      return this.priceBreaks;
   }

   public void doSetPriceBreaks(ArmCurrency[] priceBreaks) {
      this.priceBreaks = priceBreaks;
   }


    public IPromotionEngine getPromotionEngine() {
        return (IPromotionEngine)MultipriceBreakPromotionEngine.getInstance();
    }
}
