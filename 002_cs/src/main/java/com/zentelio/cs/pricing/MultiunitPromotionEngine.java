/*
 * Applies a multiunit promotion to a composite transaction. After the time-window check, it
 * processes the sale, return and layaway parts in turn. Within each part, qualifying details from
 * all of the promotion's item ids are pooled, filtered and sorted, then split into consecutive
 * groups of the quantity-break size. Each full group gets a total promotion price, and that price
 * is converted into per-detail markdowns whose sum equals the group's total markdown.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pricing.IActivatedPromotion;

import java.util.ArrayList;
import java.util.List;

public class MultiunitPromotionEngine extends CMSPromotionEngine {

    /**
     * Created once when the class loads; getInstance always returns this object.
     */
    private static MultiunitPromotionEngine engine = new MultiunitPromotionEngine();

    public static MultiunitPromotionEngine getInstance() {
        return engine;
    }

    public void assignPromotionMarkdown(CompositePOSTransaction compositePOSTransaction,
                                        IActivatedPromotion activatedPromotion) {
        // Make sure it is within the time frame
        CMSPromotion promotion = (CMSPromotion) activatedPromotion.getPromotion();
        // Outside the time range, nothing is changed on any of the three transactions.
        if (this.isOnPromotionTimeRange(promotion) == false) {
            return;
        }
        // Process Sale, Return and Layaway
        apply(compositePOSTransaction.getSaleTransaction(), activatedPromotion);
        apply(compositePOSTransaction.getReturnTransaction(), activatedPromotion);
        apply(compositePOSTransaction.getLayawayTransaction(), activatedPromotion);
    }


    private void apply(POSTransaction posTransaction, IActivatedPromotion activatedPromotion) {
        String[] itemIds = activatedPromotion.getItemIdsArray();
        List detailList = new ArrayList();
        // Find the line items that qualify for this promotion
        for (int i = 0; i < itemIds.length; i++) {
            POSLineItemGrouping grouping = posTransaction.getLineItemGroupingForItemId(itemIds[i]);
            if (grouping != null) {
                detailList.addAll(grouping.getLineItemDetailsArrayList());
            }
        }

        POSLineItemDetail[] lineItemDetailArray = (POSLineItemDetail[]) detailList.toArray(new POSLineItemDetail[0]);
        // Filtering comes before grouping, so excluded details neither fill a group nor receive a
        // deal id.
        lineItemDetailArray = removeNotAvailableForPromtion(lineItemDetailArray);

        lineItemDetailArray = sortByAmount(lineItemDetailArray);

        MultiunitPromotion promotion = (MultiunitPromotion) activatedPromotion.getPromotion();
        int quanityBreak = promotion.getQuantityBreak();

        // A non-positive quantity break would never advance through the items
        for (int beginIndex = 0; quanityBreak > 0 && beginIndex + quanityBreak <= lineItemDetailArray.length; beginIndex += quanityBreak) {
            // The try sits inside the loop, so a CurrencyException in one group is printed and the
            // next group is still processed.
            try {
                // Apply the promotion individually to the line item details
                applyToLineItemDetail(lineItemDetailArray, beginIndex, promotion);
            } catch (CurrencyException ce) {
                System.out.println("CurrencyException: " + ce);
                ce.printStackTrace();
            }
        }
    }


    /**
     * Requires beginIndex plus the quantity break to be within the array, which the caller's loop
     * guarantees. The discounted group price is split in proportion to retail price, and each
     * markdown is that detail's retail price minus its share.
     */
    private void applyToLineItemDetail(POSLineItemDetail[] lineItemDetailArray, int beginIndex, MultiunitPromotion promotion) throws CurrencyException {
        int quanityBreak = promotion.getQuantityBreak();

        ArmCurrency totalRetail = new ArmCurrency(0.0);
        for (int i = beginIndex; i < (beginIndex + quanityBreak); i++) {
            totalRetail = totalRetail.add((lineItemDetailArray[i].getLineItem().getItem().getRetailPrice()));
        }
        ArmCurrency totalDiscountPrice = calculateTotalPromotionPrice(promotion, totalRetail);
        ArmCurrency actualTotalMarkDown = totalRetail.subtract(totalDiscountPrice);

        ArmCurrency currentTotalMarkDown = new ArmCurrency(0.0);
        for (int i = beginIndex; i < (beginIndex + quanityBreak); i++) {
            ArmCurrency retailPrice = lineItemDetailArray[i].getLineItem().getItem().getRetailPrice();
            double retailDoubleValue = retailPrice.doubleValue();
            double totalRetailDoubleValue = totalRetail.doubleValue();
            double ratio = retailDoubleValue / totalRetailDoubleValue;
            // For example, retail prices of 20 and 30 with a group price of 40 give shares of 16
            // and 24, which mean markdowns of 4 and 6.
            ArmCurrency discount = (totalDiscountPrice.multiply(ratio)).round();
            ArmCurrency markDown = retailPrice.subtract(discount);
            lineItemDetailArray[i].doSetDealId(promotion.getId());
            // The first detail of the group is tagged with the deal id but skipped here, because
            // its markdown is set afterwards as the remainder.
            if (i != beginIndex) {
                lineItemDetailArray[i].doSetDealMarkdownAmount(markDown);
                currentTotalMarkDown = currentTotalMarkDown.add(markDown);
            }
        }

        //The first item in a multiunit offer ends up with the correct markdown
        //This protects against the algorithm introducing a penny through rounding
        lineItemDetailArray[beginIndex].doSetDealMarkdownAmount((actualTotalMarkDown.subtract(currentTotalMarkDown)).round());
    }


    /**
     * Returns the price the whole group should cost. Fixed prices are capped at retail, price-off
     * amounts are floored at zero, and a percentage outside the open range 0 to 1 leaves full
     * retail. A method that matches no branch returns zero, which makes the markdown equal to full
     * retail.
     */
    private ArmCurrency calculateTotalPromotionPrice(MultiunitPromotion promotion, ArmCurrency totalRetailPrice) throws CurrencyException {
        if (promotion.isReductionByFixedTotalPrice()) {
            return capAtRetail(promotion.getReductionAmount(), totalRetailPrice);
        } else if (promotion.isReductionByFixedUnitPrice()) {
            // The unit price is multiplied by the break size. For example, 10 each for 3 items
            // gives 30, capped at the group's retail total.
            return capAtRetail(promotion.getReductionAmount().multiply(promotion.getQuantityBreak()), totalRetailPrice);
        } else if (promotion.isReductionByTotalPriceOff()) {
            ArmCurrency totalAmountOff = promotion.getReductionAmount();
            // For example, 15 off a 50 retail total gives 35. When the amount off equals or
            // exceeds the retail total, the price is zero.
            if (totalRetailPrice.greaterThan(totalAmountOff)) {
                return totalRetailPrice.subtract(promotion.getReductionAmount());
            } else {
                return new ArmCurrency(0.00);
            }
        } else if (promotion.isReductionByUnitPriceOff()) {
            ArmCurrency totalAmountOff = promotion.getReductionAmount().multiply(promotion.getQuantityBreak());
            if (totalRetailPrice.greaterThan(totalAmountOff)) {
                return totalRetailPrice.subtract(totalAmountOff);
            } else {
                return new ArmCurrency(0.00);
            }
        } else if (promotion.isReductionByPercentageOff()) {
            double percentOff = promotion.getReductionPercent();
            if ((percentOff > 0.0) && (percentOff < 1.0)) {
                // For example, 0.25 off an 80 retail total gives 60.
                return totalRetailPrice.multiply(1 - percentOff);
            } else {
                return totalRetailPrice;
            }
        }
        return new ArmCurrency(0.00);
    }

    /**
     * Keeps a fixed promotion price from exceeding retail, which would otherwise produce a
     * negative markdown.
     */
    private ArmCurrency capAtRetail(ArmCurrency price, ArmCurrency totalRetailPrice) throws CurrencyException {
        if (price.greaterThan(totalRetailPrice)) {
            return totalRetailPrice;
        }
        return price;
    }

}
