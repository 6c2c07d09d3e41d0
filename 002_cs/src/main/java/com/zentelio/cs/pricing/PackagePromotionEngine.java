/*
 * Applies package promotions to a composite transaction. For each of the sale, return and layaway
 * parts, it gathers the line item details of the promotion's items and groups them by promotion
 * component. It then repeatedly picks the combination, one detail per component, with the largest
 * total markdown. Each picked combination gets the deal id and per-detail markdowns, and its
 * details are removed from every group so they cannot join another package. The grouped lists are
 * the working state shared by these steps, and the loop ends once some group is empty or no
 * combination is feasible.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pricing.IActivatedPromotion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PackagePromotionEngine extends CMSPromotionEngine {

    /**
     * Single instance, created eagerly and returned by getInstance. This class declares no other
     * fields, so all working state lives in locals of each call.
     */
    private static PackagePromotionEngine engine = new PackagePromotionEngine();

    public static PackagePromotionEngine getInstance() {
        return engine;
    }

    public void assignPromotionMarkdown(CompositePOSTransaction transaction, IActivatedPromotion anActivatedPromotion) {

        CMSPromotion promotion = ((CMSPromotion)anActivatedPromotion.getPromotion());
        // make sure it is inside the promotion time frame
        if (isOnPromotionTimeRange(promotion) == false) return;

        // Each transaction part is processed on its own, so a package is only ever formed from
        // details within one of sale, return or layaway.
        apply(transaction.getSaleTransaction(), anActivatedPromotion);
        apply(transaction.getReturnTransaction(), anActivatedPromotion);
        apply(transaction.getLayawayTransaction(), anActivatedPromotion);
     }

     /**
      * Runs the greedy package selection for one transaction part. Details are gathered for each
      * listed item id, and ids with no grouping in this part are skipped. The details are then
      * filtered and sorted before grouping.
      */
     private void apply(POSTransaction posTransaction, IActivatedPromotion activatedPromotion) {

        String[] itemIds = activatedPromotion.getItemIdsArray();
        List detailList = new ArrayList();

        for (int i = 0; i < itemIds.length; i ++) {

           POSLineItemGrouping grouping = posTransaction.getLineItemGroupingForItemId(itemIds[i]);

           if (grouping == null) continue;

           detailList.addAll(grouping.getLineItemDetailsArrayList());
        }

        POSLineItemDetail[] lineItemDetailArray = (POSLineItemDetail[]) detailList.toArray(new POSLineItemDetail[0]);

        lineItemDetailArray = removeNotAvailableForPromtion(lineItemDetailArray);
        // Order matters here. Among combinations with equal markdown the earliest one wins, and
        // combination indexes follow list order, so this sort decides which details win ties.
        lineItemDetailArray = sortByAmount(lineItemDetailArray);

        PackagePromotion promotion = (PackagePromotion)activatedPromotion.getPromotion();
            //group items to components
        List[] group = groupIntoComponents(lineItemDetailArray, promotion);
        int[] combo = null;

        try {
            // The loop terminates because every pass that finds a combination removes its chosen
            // details from all groups. Groups therefore only shrink until one is empty or nothing
            // is feasible. Each pass enumerates all combinations of what is left.
            while (true) {
                combo = getGreatMarkDownPriceIndexes(group, promotion);
                if (combo == null) break;
                apply(group, promotion, combo);
            }
        }
        catch (CurrencyException ce) {
            // A currency failure stops the loop for this part only. Markdowns already set on
            // earlier combinations stay in place, and the exception is printed rather than passed
            // on.
            System.out.println("CurrencyException: "+ce);
            ce.printStackTrace();
        }
     }

    /**
     * Applies the package markdown to the details picked by the given combination
     * and removes those details from all groups.
     */
    private void apply(List[] group, PackagePromotion promotion, int[] combo) throws CurrencyException {

        POSLineItemDetail[] details = new POSLineItemDetail[group.length];
        for (int i = 0; i < details.length; i++) {
            details[i] = (POSLineItemDetail)group[i].get(combo[i]);
        }
        Item[] items = new Item[details.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = details[i].getLineItem().getItem();
        }
        // Markdowns are computed again from item retail prices rather than reused from the search.
        // The same rules apply as in getTotalMarkDownForOnePromotion.
        ArmCurrency[] markdowns = getMarkDowns(items, promotion);
        // A combination whose rounded markdowns sum to zero gets no deal, but its details are still removed.
        if (ArmCurrency.sum(markdowns).round().doubleValue() != 0) {
            for (int i = 0; i < details.length; i++) {
                details[i].doSetDealId(promotion.getId());
                details[i].doSetDealMarkdownAmount(markdowns[i].round());
            }
        }
        // Removing from every group matters because one detail can sit in several component
        // groups. For example, a detail listed under components 1 and 2 must leave both lists once
        // it is used.
        for (int i = 0; i < group.length; i++) {
            for (int j = 0; j < group.length; j++) {
                group[i].remove(details[j]);
            }
        }
    }

    /**
     * Returns the indexes, one per component group, of the feasible combination
     * giving the largest total markdown, or null if there is none.
     * @param group: line item details grouped by promotion component.
     * @param promotion: the package promotion containing the components and prices.
     */
    private int[] getGreatMarkDownPriceIndexes(List[] group, PackagePromotion promotion) throws CurrencyException {

        List combinations = getAllCombinations(group);

        double maxMarkDown = 0.0d;
        int[] maxCombo = null;

        for (int i = 0; i < combinations.size(); i++) {
            //now find the feasible and largest markdown combination...
            int[] combination = (int[])combinations.get(i);
            ArmCurrency markDown = getTotalMarkDownForOnePromotion(group, promotion, combination);
            if (markDown == null) continue;

            // The first feasible combination is taken even if its total is zero or negative. Later
            // ones replace it only when strictly larger, so ties keep the earlier combination.
            if (maxCombo == null) {
                maxCombo = combination;
                maxMarkDown = markDown.doubleValue();
            }
            else if (markDown.doubleValue() > maxMarkDown){
                maxCombo = combination;
                maxMarkDown = markDown.doubleValue();
            }
        }

        return maxCombo;
    }

    /**
     * Returns the summed markdown for one index combination. It returns null when the combination
     * picks the same detail for two components, which the caller skips as not feasible.
     */
    private ArmCurrency getTotalMarkDownForOnePromotion(List[] group, PackagePromotion promotion, int[] combination) throws CurrencyException{

        // means the same item being used twice or more
        if (!isCombinationFeasible(group, combination)) return null;

        Item[] items = new Item[group.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = ((POSLineItemDetail)group[i].get(combination[i])).getLineItem().getItem();
        }
        ArmCurrency[] markdowns = getMarkDowns(items, promotion);
        return ArmCurrency.sum(markdowns);
    }

  /**
   * Computes one markdown per item, in component order, according to the promotion's reduction
   * type. Item i is priced against component i's amount or percent. A null or empty item array
   * yields an empty result.
   */
  private ArmCurrency[] getMarkDowns(Item[] items, PackagePromotion promotion) throws CurrencyException {


    if (items == null || items.length == 0) return new ArmCurrency[0];

    ArmCurrency[] markDowns = new ArmCurrency[items.length];
    ArmCurrency[] retailPrices = new ArmCurrency[items.length];

    for (int i = 0; i < retailPrices.length; i++) {
      retailPrices[i] = items[i].getRetailPrice();
    }
    if (promotion.isReductionByFixedUnitPrice()) {

      ArmCurrency[] promotionPrices = promotion.getComponentReductionAmounts();
      for (int i = 0; i < markDowns.length; i++) {
        // Fixed unit price: the markdown is retail minus the component's price, rounded, or zero
        // when retail is below that price. For example, retail 50 at component price 35 gives 15,
        // and retail 30 gives 0.
        if (retailPrices[i].lessThan(promotionPrices[i]))
          markDowns[i] = new ArmCurrency(0.0d);
        else
          markDowns[i] = retailPrices[i].subtract(promotionPrices[i]).round();
      }
    }
    else if (promotion.isReductionByFixedTotalPrice()) {

      // Fixed total price: markdown is total retail minus the package price, floored at zero, split
      // by each item's share of retail, e.g. retail 60 and 40 at price 80 gives 12 and 8.
      ArmCurrency totalRetailPrice = ArmCurrency.sum(retailPrices);
      ArmCurrency totalMarkDown = totalRetailPrice.subtract(promotion.getReductionAmount());
      if (totalMarkDown.doubleValue() < 0)
        totalMarkDown = new ArmCurrency(0.0d);
      double totalRetailPriceInDouble = totalRetailPrice.doubleValue();
      for (int i = 0; i < markDowns.length; i++) {
        double ratio = retailPrices[i].doubleValue() / totalRetailPriceInDouble;
        markDowns[i] = totalMarkDown.multiply(ratio).round();
      }
      markDowns = modifyLastEntryToMakeTotalUp(markDowns, totalMarkDown);
    }
    else if (promotion.isReductionByUnitPriceOff()) {
      // Unit price off uses the configured per-component amounts directly, whatever the item's
      // retail price.
      markDowns = promotion.getComponentReductionAmounts();
    }
    else if (promotion.isReductionByTotalPriceOff()) {
      // Total price off splits the fixed reduction by each item's share of total retail; for
      // example, 10 off retail 60 and 40 gives 6 and 4. The rounded parts are then passed to
      // modifyLastEntryToMakeTotalUp together with the full reduction.
      ArmCurrency totalMarkDown = promotion.getReductionAmount();
      double totalRetailPrice = ArmCurrency.sum(retailPrices).doubleValue();
      for (int i = 0; i < markDowns.length; i++) {
        double ratio = retailPrices[i].doubleValue() / totalRetailPrice;
        markDowns[i] = totalMarkDown.multiply(ratio).round();
      }
      markDowns = modifyLastEntryToMakeTotalUp(markDowns, totalMarkDown);
    }
    else if (promotion.isReductionByPercentageOff()){
      double[] reductionPercents = promotion.getComponentReductionPercents();
      for (int i = 0; i < markDowns.length; i++) {
        // Percentage off multiplies each retail price by its component's configured value and
        // rounds the result.
        markDowns[i] = retailPrices[i].multiply(reductionPercents[i]).round();
      }
    }
    return markDowns;
  }

  /**
   * A combination is feasible only when its picked details are all distinct under equals.
   * Otherwise a detail that sits in several groups could count for two components at once.
   */
  private boolean isCombinationFeasible(List[] group, int[] combination){
    Set set = new HashSet();
    for(int i = 0; i < group.length; i++){
      set.add(group[i].get(combination[i]));
    }
    return set.size() == group.length;
  }

  /**
   * Builds one list per component. A detail whose item belongs to several components of this
   * promotion is added to each of those lists, in input order.
   */
  private static List[] groupIntoComponents(POSLineItemDetail[] lineItemDetailArray, PackagePromotion promotion) {

    List[] listGroup = new List[promotion.getNumberOfComponents()];

    for (int i = 0; i < listGroup.length; i++) {
      listGroup[i] = new ArrayList();
    }
    for (int i = 0; i < lineItemDetailArray.length; i++) {

    // promotion component numbers are 1-based
    int[] components = lineItemDetailArray[i].getLineItem().getItem().getPromotionComponents(promotion.getId());
      for (int j = 0; j < components.length; j++) {
        // Component numbers past the promotion's component count are skipped. For example, with 2
        // components, number 3 maps to index 2 and is dropped.
        if(components[j] - 1 < listGroup.length)
          listGroup[components[j] - 1].add(lineItemDetailArray[i]);
      }
    }
    return listGroup;
  }

  /**
   * Enumerates every index tuple that takes one position from each group, returned as int arrays;
   * the count is the product of the group sizes. Any empty group, or no groups at all, yields an
   * empty list, since no package can then be formed.
   */
  protected static List getAllCombinations(List[] groups)  {

    List result = new ArrayList();
    List[] combos = new List[0];

    for (int i = 0; i < groups.length; i++) {

      int numberOfElements = groups[i].size();

      if(numberOfElements == 0) return new ArrayList();
      combos = getCombinations(combos, numberOfElements);
    }

    for (int i = 0; i < combos.length; i++) {
      int[] intArray = new int[combos[i].size()];
      for(int j = 0; j < intArray.length; j++)
        intArray[j] = ((Integer)combos[i].get(j)).intValue();
        result.add(intArray);
    }
    return result;
  }

  /**
   * Extends every existing index combination by each index of the next group.
   * @param combos the combinations built so far
   * @param numberOfElements the size of the next group
   */
  protected static List[] getCombinations(List[] combos, int numberOfElements) {
    List[] returnList = null;
    if (combos.length == 0) {
      // first group: one combination per element
      returnList = new List[numberOfElements];
      for (int i = 0; i < numberOfElements; i++) {
        returnList[i] = new ArrayList();
        returnList[i].add(new Integer(i));
      }
    }
    else {
      // Each new index is paired with every existing combination, and earlier positions vary
      // fastest. For example, group sizes 2 then 3 give [0,0],[1,0],[0,1],[1,1],[0,2],[1,2].
      returnList = new List[combos.length * numberOfElements];
      int index = -1;
      for (int i = 0; i < numberOfElements; i++) {
        for (int j = 0; j < combos.length; j++) {
          index++;
          returnList[index] = new ArrayList();
          returnList[index].addAll(combos[j]);
          returnList[index].add(new Integer(i));
        }
      }
    }
    return returnList;
  }
}
