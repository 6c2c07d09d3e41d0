/*
 * Promotion that discounts items in groups of a fixed size, called the quantity break. Its setters
 * choose one of five reduction methods, which its engine reads back when pricing each group.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pricing.IPromotionEngine;

public class MultiunitPromotion extends CMSPromotion {

   public MultiunitPromotion(String id) {
      super(id);
   }

   /**
    * Package-private and zero by default; while it stays zero or below, the engine applies no
    * groups at all.
    */
   int quantityBreak = 0;

   public int getQuantityBreak() {
      return this.quantityBreak;
   }

   public void doSetQuantityBreak(int quantityBreak) {
      this.quantityBreak = quantityBreak;
   }

   public void doSetReductionByFixedUnitPrice(ArmCurrency amount) {
      // Like every reduction setter here, this records a method tag together with its value,
      // replacing whatever method was set before.
      this.methodOfReduction = "FIXED_UNIT_PRICE";
      this.reductionAmount = amount;
   }
   public void doSetReductionByFixedTotalPrice(ArmCurrency amount) {
      this.methodOfReduction = "FIXED_TOTAL_PRICE";
      this.reductionAmount = amount;
   }
   public void doSetReductionByUnitPriceOff(ArmCurrency amount) {
      this.methodOfReduction = "UNIT_PRICE_OFF";
      this.reductionAmount = amount;
   }
   public void doSetReductionByTotalPriceOff(ArmCurrency amount) {
      this.methodOfReduction = "TOTAL_PRICE_OFF";
      this.reductionAmount = amount;
   }
   public void doSetReductionByPercentageOff(double percent) {
      // The engine applies the percentage only when it is strictly between 0 and 1, so 0.25 means
      // a quarter off.
      this.methodOfReduction = "PERCENTAGE_OFF";
      this.reductionPercent = percent;
   }


    public IPromotionEngine getPromotionEngine() {
        // Returns the engine supplied by MultiunitPromotionEngine.getInstance, the same object for
        // every multiunit promotion.
        return (IPromotionEngine)MultiunitPromotionEngine.getInstance();
    }
}
