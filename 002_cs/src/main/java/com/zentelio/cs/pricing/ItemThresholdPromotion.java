/*
 * Promotion that holds a trigger quantity, a trigger amount and a chosen reduction method, and
 * hands pricing off to the item-threshold engine. Callers configure it through the doSet methods;
 * each reduction setter records both the method name and its value, so the last reduction setter
 * called decides how the discount is computed.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pricing.IPromotionEngine;

public class ItemThresholdPromotion extends CMSPromotion {
   public ItemThresholdPromotion(String id) {
      super(id);
   }


   //State of Item Threshold Promotion
   private int triggerQuantity = 0;
   /**
    * Starts at zero, like the trigger quantity, until doSetTriggerAmount replaces it.
    */
   private ArmCurrency triggerAmount = new ArmCurrency(0.00);

   //Getters for this promotion
   public int getTriggerQuantity() {
      return this.triggerQuantity;
   }
   public ArmCurrency getTriggerAmount() {
      return this.triggerAmount;
   }

   //Setters for this promotion
   public void doSetTriggerQuantity(int triggerQuantity) {
      this.triggerQuantity = triggerQuantity;
   }
   public void doSetTriggerAmount(ArmCurrency triggerAmount) {
      this.triggerAmount = triggerAmount;
   }

   //Reduction setters
   public void doSetReductionByFixedUnitPrice(ArmCurrency amount) {
      // Stores the method as a plain string tag, which the engine reads back together with
      // reductionAmount.
      this.methodOfReduction = "FIXED_UNIT_PRICE";
      this.reductionAmount = amount;
   }
   public void doSetReductionByUnitPriceOff(ArmCurrency amount) {
      this.methodOfReduction = "UNIT_PRICE_OFF";
      this.reductionAmount = amount;
   }
   public void doSetReductionByPercentageOff(double percent) {
      // Sets only reductionPercent, so any reductionAmount from an earlier setter stays on the
      // object.
      this.methodOfReduction = "PERCENTAGE_OFF";
      this.reductionPercent = percent;
   }


   public IPromotionEngine getPromotionEngine(){
       // Returns whatever ItemThresholdPromotionEngine.getInstance supplies, rather than creating
       // a new engine per promotion.
       return ItemThresholdPromotionEngine.getInstance();
   }



}
