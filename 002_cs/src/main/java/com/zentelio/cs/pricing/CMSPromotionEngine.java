package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pricing.IPromotionEngine;
import com.zentelio.cr.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * What the promotion engines share: whether a promotion runs today, which units may still take a
 * deal, the order units are dealt in, and making rounded markdown shares add up.
 */
public abstract class CMSPromotionEngine implements IPromotionEngine {

    /** Whether today lies within the promotion's begin and end dates (either may be open). */
    protected boolean isOnPromotionTimeRange(CMSPromotion aPromotion) {
        Date now = new Date();
        return (aPromotion.getBeginDate() == null || !now.before(aPromotion.getBeginDate()))
                && (aPromotion.getEndDate() == null || !now.after(DateUtil.getEndOfDay(aPromotion.getEndDate())));
    }

    /**
     * Leaves out the units that cannot take this deal: those already in another deal and those
     * sold at a unit price keyed in by hand.
     */
    protected POSLineItemDetail[] removeNotAvailableForPromtion(POSLineItemDetail[] details) {
        List available = new ArrayList();
        for (int i = 0; i < details.length; i++) {
            if (details[i].getDealId() == null && !details[i].getLineItem().isManualUnitPrice()) {
                available.add(details[i]);
            }
        }
        return (POSLineItemDetail[]) available.toArray(new POSLineItemDetail[available.size()]);
    }

    /** The units from the highest retail price to the lowest. */
    protected POSLineItemDetail[] sortByAmount(POSLineItemDetail[] details) {
        POSLineItemDetail[] sorted = details.clone();
        Arrays.sort(sorted, new Comparator() {
            public int compare(Object a, Object b) {
                return Double.compare(retail((POSLineItemDetail) b), retail((POSLineItemDetail) a));
            }
        });
        return sorted;
    }

    private static double retail(POSLineItemDetail aDetail) {
        ArmCurrency price = aDetail.getLineItem().getItem().getRetailPrice();
        return price == null ? 0.0 : price.doubleValue();
    }

    /**
     * Changes the last markdown so that the markdowns add up to the total, taking up what rounding
     * each share lost.
     */
    protected ArmCurrency[] modifyLastEntryToMakeTotalUp(ArmCurrency[] markDowns, ArmCurrency total) throws CurrencyException {
        if (markDowns.length == 0) {
            return markDowns;
        }
        ArmCurrency others = total.subtract(total);
        for (int i = 0; i < markDowns.length - 1; i++) {
            others = others.add(markDowns[i]);
        }
        markDowns[markDowns.length - 1] = total.subtract(others);
        return markDowns;
    }
}
