/*
 * Promotion for a package of components. Per-component setters take an array and derive the
 * component count from its length, while whole-package setters take a single amount and an
 * explicit count. Its pricing is done by the engine returned from PackagePromotionEngine.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pricing.IPromotionEngine;

public class PackagePromotion extends CMSPromotion {

   public PackagePromotion(String id) {
      super(id);
   }

   // Package
   private int numberOfComponents = 0;
   /**
    * Both per-component arrays stay null until an array setter is called.
    */
   private double[] componentReductionPercents = null;
   private ArmCurrency[] componentReductionAmounts = null;

   /**
    * Reading amounts.length means a null array throws NullPointerException before the count is
    * set.
    */
   public void doSetReductionByFixedUnitPrice(ArmCurrency[] amounts) {
      this.methodOfReduction = "FIXED_UNIT_PRICE";
      this.componentReductionAmounts = amounts;
      this.numberOfComponents = amounts.length;
   }

   /**
    * Leaves both component arrays as they were, so values from an earlier per-component setter
    * remain on the object.
    */
   public void doSetReductionByFixedTotalPrice(ArmCurrency amount, int numberOfComponents) {
      this.methodOfReduction = "FIXED_TOTAL_PRICE";
      this.reductionAmount = amount;
      this.numberOfComponents = numberOfComponents;
   }

   public void doSetReductionByUnitPriceOff(ArmCurrency[] amounts) {
      this.methodOfReduction = "UNIT_PRICE_OFF";
      this.componentReductionAmounts = amounts;
      this.numberOfComponents = amounts.length;;
   }
   public void doSetReductionByTotalPriceOff(ArmCurrency amount, int numberOfComponents) {
      this.methodOfReduction = "TOTAL_PRICE_OFF";
      this.reductionAmount = amount;
      this.numberOfComponents = numberOfComponents;
   }
   /**
    * Percentages are stored per component, and the count comes from the array length.
    */
   public void doSetReductionByPercentageOff(double[] percents) {
      this.methodOfReduction = "PERCENTAGE_OFF";
      this.componentReductionPercents = percents;
      this.numberOfComponents = percents.length;
   }

   public int getNumberOfComponents() {
      return this.numberOfComponents;
   }
   public double[] getComponentReductionPercents() {
      return this.componentReductionPercents;
   }
   public ArmCurrency[] getComponentReductionAmounts() {
      return this.componentReductionAmounts;
   }

    public IPromotionEngine getPromotionEngine() {
        // Returns the object supplied by PackagePromotionEngine.getInstance rather than building a
        // new engine.
        return (IPromotionEngine)PackagePromotionEngine.getInstance();
    }
}
