/*
 * Applies one activated item threshold promotion to a composite transaction. When the date range
 * holds, the sale, return and layaway parts are each checked separately: the code gathers the
 * promoted items' units, drops the unavailable ones, and tests the unit count and retail total
 * against the triggers. In a part that qualifies, each unit gets the promotion id as its deal and
 * gets its rounded markdown. A CurrencyException is logged, not thrown.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pricing.IActivatedPromotion;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies item threshold promotions: once the units of the promoted items in a part of the
 * transaction reach the trigger quantity and their retail prices the trigger amount, every one of
 * those units is reduced (to a fixed price, by an amount, or by a percent).
 */
public class ItemThresholdPromotionEngine extends CMSPromotionEngine {

    /**
     * One shared instance serves every call, since the engine keeps no state.
     */
    private static ItemThresholdPromotionEngine engine = new ItemThresholdPromotionEngine();

    public static ItemThresholdPromotionEngine getInstance() {
        return engine;
    }

    public void assignPromotionMarkdown(CompositePOSTransaction aComposite, IActivatedPromotion anActivatedPromotion) {
        CMSPromotion promotion = (CMSPromotion) anActivatedPromotion.getPromotion();
        if (!isOnPromotionTimeRange(promotion)) {
            return;
        }
        try {
            // Each part must reach the triggers by itself, so units in a sale and a return never
            // combine. A currency error in an earlier part skips the later ones.
            apply(aComposite.getSaleTransaction(), anActivatedPromotion);
            apply(aComposite.getReturnTransaction(), anActivatedPromotion);
            apply(aComposite.getLayawayTransaction(), anActivatedPromotion);
        } catch (CurrencyException ex) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "assignPromotionMarkdown", "Cannot apply " + promotion.getId(),
                    "See exception", LoggingServices.ERROR, ex);
        }
    }

    private void apply(POSTransaction aTxn, IActivatedPromotion anActivatedPromotion) throws CurrencyException {
        String[] itemIds = anActivatedPromotion.getItemIdsArray();
        List detailList = new ArrayList();
        for (int i = 0; i < itemIds.length; i++) {
            POSLineItemGrouping grouping = aTxn.getLineItemGroupingForItemId(itemIds[i]);
            if (grouping != null) {
                detailList.addAll(grouping.getLineItemDetailsArrayList());
            }
        }
        POSLineItemDetail[] details = removeNotAvailableForPromtion(
                (POSLineItemDetail[]) detailList.toArray(new POSLineItemDetail[detailList.size()]));
        ItemThresholdPromotion promotion = (ItemThresholdPromotion) anActivatedPromotion.getPromotion();
        // The trigger quantity counts units, not line items: with a trigger of 3 and two units
        // left after filtering, nothing happens.
        if (details.length == 0 || details.length < promotion.getTriggerQuantity()) {
            return;
        }
        // multiply(0.0) gives a zero in the retail prices' currency to start the sum.
        ArmCurrency totalRetail = details[0].getLineItem().getItem().getRetailPrice().multiply(0.0);
        for (int i = 0; i < details.length; i++) {
            totalRetail = totalRetail.add(details[i].getLineItem().getItem().getRetailPrice());
        }
        // Reaching the trigger amount exactly qualifies: three units at 10 against a trigger of 30
        // pass.
        if (totalRetail.lessThan(promotion.getTriggerAmount())) {
            return;
        }
        for (int i = 0; i < details.length; i++) {
            ArmCurrency retail = details[i].getLineItem().getItem().getRetailPrice();
            ArmCurrency markDown = getMarkDown(retail, promotion);
            // A unit whose markdown comes to zero gets no deal id, so another deal may still take
            // it.
            if (markDown.doubleValue() > 0.0) {
                details[i].doSetDealId(promotion.getId());
                details[i].doSetDealMarkdownAmount(markDown.round());
            }
        }
    }

    /**
     * On a retail of 10: fixed unit price 7 gives 3, and 12 gives 0. Unit price off 4 gives 4, and
     * 15 is capped at 10. Percent 0.25 gives 2.5, while 0, or 1 and above, gives 0. Total-price
     * methods give 0.
     */
    private ArmCurrency getMarkDown(ArmCurrency aRetail, ItemThresholdPromotion aPromotion) throws CurrencyException {
        ArmCurrency none = aRetail.multiply(0.0);
        if (aPromotion.isReductionByFixedUnitPrice()) {
            return aRetail.greaterThan(aPromotion.getReductionAmount()) ? aRetail.subtract(aPromotion.getReductionAmount()) : none;
        } else if (aPromotion.isReductionByUnitPriceOff()) {
            return aPromotion.getReductionAmount().greaterThan(aRetail) ? aRetail : aPromotion.getReductionAmount();
        } else if (aPromotion.isReductionByPercentageOff()) {
            double percent = aPromotion.getReductionPercent();
            return percent > 0.0 && percent < 1.0 ? aRetail.multiply(percent) : none;
        }
        return none;
    }
}
