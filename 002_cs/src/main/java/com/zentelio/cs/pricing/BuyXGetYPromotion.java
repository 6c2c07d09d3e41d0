/*
 * Buy-X-get-Y promotion that records how item Y is reduced and hands pricing to the shared
 * BuyXGetYPromotionEngine singleton.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pricing.IPromotionEngine;

public class BuyXGetYPromotion extends CMSPromotion {

    public BuyXGetYPromotion(String anId) {
        super(anId);
    }

    /**
     * The engine marks Y down by retail minus this amount, so Y sells at it; e.g. retail 30,
     * amount 10 gives markdown 20, or zero when retail is lower.
     */
    public void doSetReductionByFixedUnitPrice(ArmCurrency anAmount) {
        this.methodOfReduction = "FIXED_UNIT_PRICE";
        this.reductionAmount = anAmount;
    }

    public void doSetReductionByUnitPriceOff(ArmCurrency anAmount) {
        this.methodOfReduction = "UNIT_PRICE_OFF";
        this.reductionAmount = anAmount;
    }

    public void doSetReductionByPercentageOff(double aPercent) {
        this.methodOfReduction = "PERCENTAGE_OFF";
        this.reductionPercent = aPercent;
    }

    public IPromotionEngine getPromotionEngine() {
        return BuyXGetYPromotionEngine.getInstance();
    }
}
