/*
 * Applies a multiprice-break promotion to a composite transaction. It first checks the promotion's
 * time window, then prices the sale, return and layaway parts one after another. Each part pools
 * the qualifying line item details, filters and sorts them, picks a total sale price from the
 * break list based on how many details there are, and then spreads the resulting markdown over the
 * details in proportion to their retail prices.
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

public class MultipriceBreakPromotionEngine extends CMSPromotionEngine {

    /**
     * One instance is created when the class loads, and getInstance hands out that same object
     * every time.
     */
    private static MultipriceBreakPromotionEngine engine = new MultipriceBreakPromotionEngine();

    public static MultipriceBreakPromotionEngine getInstance() {
       return engine;
    }
   
    
    public void assignPromotionMarkdown(CompositePOSTransaction aCompositePOSTransaction,
                                        IActivatedPromotion anActivatedPromotion) {
        // Make sure it is within the time frame
        CMSPromotion promotion = (CMSPromotion)anActivatedPromotion.getPromotion();
      // When the promotion is outside its time range, none of the three transactions receives a
      // markdown.
      if(this.isOnPromotionTimeRange(promotion) == false) {
            return;
      }
        // Process Sale, Return and Layaway
      apply(aCompositePOSTransaction.getSaleTransaction(), anActivatedPromotion);
      apply(aCompositePOSTransaction.getReturnTransaction(), anActivatedPromotion);
      apply(aCompositePOSTransaction.getLayawayTransaction(), anActivatedPromotion);
    }


    private void apply(POSTransaction posTransaction, IActivatedPromotion activatedPromotion) {
        String[] itemIds = activatedPromotion.getItemIdsArray();
        List detailList = new ArrayList();
        // Find the line items that qualify for this promotion
        for (int i = 0; i < itemIds.length; i++) {
            // Details for every listed item id go into one pool, so different items together can
            // reach a price break.
            POSLineItemGrouping grouping = posTransaction.getLineItemGroupingForItemId(itemIds[i]);
            if (grouping != null) {
                detailList.addAll(grouping.getLineItemDetailsArrayList());
            }
        }
        POSLineItemDetail[] lineItemDetailArray = (POSLineItemDetail[]) detailList.toArray(new POSLineItemDetail[0]);
        // Filtering runs before sorting and counting, so details excluded from the promotion never
        // count toward a break.
        lineItemDetailArray = removeNotAvailableForPromtion(lineItemDetailArray);

      lineItemDetailArray = sortByAmount(lineItemDetailArray);

         MultipriceBreakPromotion promotion = (MultipriceBreakPromotion) activatedPromotion.getPromotion();

      ArmCurrency prices[] = promotion.getPriceBreaks();
      if(prices == null || prices.length == 0) {
         return;
      }

      int numberOfPriceBreaks = prices.length;
      int numberOfDetails = lineItemDetailArray.length;

      // A break list starts at two items, so a single qualifying detail gets no markdown.
      if (numberOfDetails < 2) {
            return;
      }

      // There is one set of prices larger than the number of items and that is the
      // price for the number of items plus one.
      ArmCurrency totalSalePrice = null;
      // Element k of the break list is the price for k+2 items. Beyond the last break, the
      // per-unit price of the last break is scaled up. For example, with breaks [30, 40] (2 for
      // 30, 3 for 40), 5 details give 40 divided by 3, times 5, then rounded, while 2 details give
      // prices[0], which is 30.
      if (numberOfDetails >= numberOfPriceBreaks + 1) {
         totalSalePrice =
                 (prices[numberOfPriceBreaks - 1].divide(numberOfPriceBreaks + 1)).multiply(numberOfDetails).round();
      } else {
         totalSalePrice = prices[numberOfDetails - 2];
      }

      // A CurrencyException is only printed. Any deal ids or markdowns already set on earlier
      // details stay in place.
      try {
        // Apply the promotion individually to the line item details
        applyToLineItemDetail(lineItemDetailArray, totalSalePrice, promotion);
      } catch (CurrencyException ce) {
            System.out.println("CurrencyException: " + ce);
            ce.printStackTrace();
      }
   }

   /**
    * Spreads the gap between the summed retail prices and totalSalePrice over the details, tagging
    * each one with the promotion id.
    */
   private void applyToLineItemDetail(POSLineItemDetail[] lineItemDetailArray, ArmCurrency totalSalePrice, MultipriceBreakPromotion promotion) throws CurrencyException {

      ArmCurrency totalRetailPrice = new ArmCurrency(0.0);
      for (int i = 0; i < lineItemDetailArray.length; i++) {
         totalRetailPrice = totalRetailPrice.add((lineItemDetailArray[i].getLineItem().getItem().getRetailPrice()));
      }

      // When the break price is above the combined retail price, the method returns and nothing is
      // marked down.
      if (totalSalePrice.greaterThan(totalRetailPrice)) {
         return;
      }

      ArmCurrency totalMarkDown = totalRetailPrice.subtract(totalSalePrice);

      ArmCurrency[] markDowns = new ArmCurrency[lineItemDetailArray.length];

      for (int i = 0; i < lineItemDetailArray.length; i++) {
         ArmCurrency retailPrice = lineItemDetailArray[i].getLineItem().getItem().getRetailPrice();
         // Each detail's share is proportional to its retail price. For example, retail prices of
         // 20 and 30 with a sale price of 40 give a total markdown of 10, split into 4 and 6.
         double ratio = retailPrice.doubleValue() / totalRetailPrice.doubleValue();
         markDowns[i] = totalMarkDown.multiply(ratio).round();
         lineItemDetailArray[i].doSetDealId(promotion.getId());
         lineItemDetailArray[i].doSetDealMarkdownAmount(markDowns[i]);
      }

      // Only the last detail is overwritten afterwards, taking the last entry returned by
      // modifyLastEntryToMakeTotalUp, rounded again.
      markDowns = modifyLastEntryToMakeTotalUp(markDowns,totalMarkDown);
      lineItemDetailArray[lineItemDetailArray.length-1].doSetDealMarkdownAmount(markDowns[markDowns.length-1].round());
   }

}
