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

public class BuyXGetYPromotionEngine extends CMSPromotionEngine {

    /**
     * Single shared instance. The engine keeps no per-transaction fields, so every promotion and
     * transaction uses it.
     */
    private static BuyXGetYPromotionEngine engine = new BuyXGetYPromotionEngine();

    public static BuyXGetYPromotionEngine getInstance() {
        return engine;
    }

    public void assignPromotionMarkdown(CompositePOSTransaction aCompositeTransaction, IActivatedPromotion activatedPromotion) {

        CMSPromotion promotion = (CMSPromotion) activatedPromotion.getPromotion();
        // Outside the promotion's time range no markdown is assigned to any of the three
        // transactions.
        if (!isOnPromotionTimeRange(promotion)) return;

        //sale
        apply(aCompositeTransaction.getSaleTransaction(), activatedPromotion);

        //return
        apply(aCompositeTransaction.getReturnTransaction(), activatedPromotion);

        //layaway
        apply(aCompositeTransaction.getLayawayTransaction(), activatedPromotion);

        return;
    }


    private void apply(POSTransaction posTransaction, IActivatedPromotion activatedPromotion) {

        //retrieve all eligible items in cart
        String[] itemIds = activatedPromotion.getItemIdsArray();
        List detailList = new ArrayList();
        for (int i = 0; i < itemIds.length; i++) {
            POSLineItemGrouping grouping = posTransaction.getLineItemGroupingForItemId(itemIds[i]);
            if (grouping != null)
                detailList.addAll(grouping.getLineItemDetailsArrayList());
        }
        POSLineItemDetail[] lineItemDetailArray = (POSLineItemDetail[]) detailList.toArray(new POSLineItemDetail[0]);

        //remove item marked as "no promotion applicable"
        lineItemDetailArray = removeNotAvailableForPromtion(lineItemDetailArray);

        //sort array by amount
        lineItemDetailArray = sortByAmount(lineItemDetailArray);

        BuyXGetYPromotion promotion = ((BuyXGetYPromotion) activatedPromotion.getPromotion());

        //group items into component bucket with specified type.
        List[] group = groupIntoComponents(lineItemDetailArray, promotion);

        int[] combo = null;
        try {
            //while loop try to apply promotion as many times as possible
            while (true) {
                //retrieve the mark down item set if the promotion can be applied
                combo = getGreatMarkDownPriceSetIndex(group, promotion);
                if (combo == null)
                    break;
                //apply promotion to the item set; stop when even the best set yields no mark down
                if (!apply(group, promotion, combo))
                    break;
            }
        } catch (CurrencyException ce) {
            // A currency error stops further passes. Markdowns already assigned in this
            // transaction stay in place.
            System.out.println("CurrencyException: " + ce);
            ce.printStackTrace();
        }
    }


    //apply a mark down to an item set and return whether a mark down was applied
    private boolean apply(List[] group, BuyXGetYPromotion promotion, int[] combo) throws CurrencyException {
        POSLineItemDetail[] details = new POSLineItemDetail[group.length];
        for (int i = 0; i < details.length; i++) {
            details[i] = (POSLineItemDetail) group[i].get(combo[i]);
        }

        // The markdown depends only on Y's retail price. X is tagged with the deal at a zero
        // markdown.
        ArmCurrency markdownForY = getMarkDownForY(details[1].getLineItem().getItem(), promotion);
        // A rounded zero means even the best pair saves nothing, so the caller stops.
        if (markdownForY.round().doubleValue() == 0)
            return false;

        //apply to X with $0
        details[0].doSetDealId(promotion.getId());
        details[0].doSetDealMarkdownAmount(new ArmCurrency(0));

        //apply to Y
        details[1].doSetDealId(promotion.getId());
        details[1].doSetDealMarkdownAmount(markdownForY.round());

        //remove the item from the item set and the candidates
        for (int i = 0; i < group.length; i++) {
            for (int j = 0; j < group.length; j++) {
                group[i].remove(details[j]);
            }
        }
        return true;
    }

    //check theoretically every possible combination and return the the combination with the greatest mark down 
    private int[] getGreatMarkDownPriceSetIndex(List[] group, BuyXGetYPromotion promotion) throws CurrencyException {

        //generate all combinations
        List combinations = getAllCombinations(group);

        //find a combination with greatest promotion price
        double maxMarkDown = 0;
        // The first feasible pair is kept even at zero markdown. On a tie the earlier combination
        // wins.
        int[] maxCombo = null;

        //for every combination
        for (int i = 0; i < combinations.size(); i++) {
            int[] combination = (int[]) combinations.get(i);
            //check feasibility and get mark down
            ArmCurrency markDown = getMarkDownForOnePromotion(group, promotion, combination);
            //if feasible
            if (markDown != null) {
                //compare to max markdown
                if (maxCombo == null) {
                    maxCombo = combination;
                    maxMarkDown = markDown.doubleValue();
                } else if (markDown.doubleValue() > maxMarkDown) {
                    maxCombo = combination;
                    maxMarkDown = markDown.doubleValue();
                }
            }
        }

        // Null when either list is empty or every pair would use the same detail twice.
        return maxCombo;
    }

    //check if the combination is feasible if feasible, then calculate and return markdown amount
    private ArmCurrency getMarkDownForOnePromotion(List[] group, BuyXGetYPromotion promotion, int[] combination) throws CurrencyException {

        // A pair that uses one detail as both X and Y is rejected.
        if (!isCombinationFeasible(group, combination))
            return null;

        Item itemY = ((POSLineItemDetail) group[1].get(combination[1])).getLineItem().getItem();

        return getMarkDownForY(itemY, promotion);
    }

    //calculate mark down price
    private ArmCurrency getMarkDownForY(Item itemY, BuyXGetYPromotion promotion) throws CurrencyException {

        ArmCurrency retailPriceOfY = itemY.getRetailPrice();

        // Fixed unit price: markdown is retail minus the fixed price, floored at zero. Retail
        // 50.00 with fixed 30.00 gives 20.00.
        if (promotion.isReductionByFixedUnitPrice()) {
            if (retailPriceOfY.lessThan(promotion.getReductionAmount())) {
                return new ArmCurrency(0);
            } else {
                return retailPriceOfY.subtract(promotion.getReductionAmount());
            }
        } else if (promotion.isReductionByUnitPriceOff()) {
            // Amount off is capped at retail: 25.00 off a 20.00 item gives 20.00.
            if (promotion.getReductionAmount().greaterThan(retailPriceOfY))
                return retailPriceOfY;
            else
                return promotion.getReductionAmount();
        } else if (promotion.isReductionByPercentageOff()) {
            // The percent is used as a direct multiplier: 0.25 on 80.00 gives 20.00.
            return retailPriceOfY.multiply(promotion.getReductionPercent());
        }
        // With no reduction method set, the markdown is zero and nothing is applied.
        return new ArmCurrency(0);
    }

    //check if ther is duplicate item in the same item set.
    private boolean isCombinationFeasible(List[] group, int[] combination) {
        // Details are compared by equals. The set is smaller than the group count only when a
        // detail repeats.
        Set set = new HashSet();
        for (int i = 0; i < group.length; i++) {
            set.add(group[i].get(combination[i]));
        }
        return set.size() == group.length;
    }

    //group items into components. such as X and Y
    private static List[] groupIntoComponents(POSLineItemDetail[] lineItemDetailArray, BuyXGetYPromotion promotion) {

        List[] listGroup = new List[2];
        for (int i = 0; i < listGroup.length; i++) {
            listGroup[i] = new ArrayList();
        }

        //classify items based on their promotion components.
        for (int i = 0; i < lineItemDetailArray.length; i++) {
            // One detail can be added to several lists if its item lists several components.
            int[] components = lineItemDetailArray[i].getLineItem().getItem().getPromotionComponents(promotion.getId());
            for (int j = 0; j < components.length; j++) {
                // Component numbers are 1-based and must be at least 1: 1 means X, 2 means Y.
                // Larger values are ignored.
                if (components[j] - 1 < listGroup.length) {
                    listGroup[components[j] - 1].add(lineItemDetailArray[i]);
                }
            }
        }

        return listGroup;
    }

    //---------------------------
    //next two functions are to help generate all combinations from a list of list
    //---------------------------
    protected static List getAllCombinations(List[] groups) {
        List result = new ArrayList();

        List[] combos = new List[0];
        for (int i = 0; i < groups.length; i++) {
            int numberOfElements = groups[i].size();
            if (numberOfElements == 0) return new ArrayList();
            combos = getCombinations(combos, numberOfElements);
        }

        for (int i = 0; i < combos.length; i++) {
            int[] intArray = new int[combos[i].size()];
            for (int j = 0; j < intArray.length; j++) {
                intArray[j] = ((Integer) combos[i].get(j)).intValue();
            }
            result.add(intArray);
        }
        return result;
    }

    /**
     * Appends each new index to every existing prefix, with the new index varying slowest.
     * Prefixes [0],[1] and 3 elements give [0,0],[1,0],[0,1],[1,1],[0,2],[1,2].
     */
    protected static List[] getCombinations(List[] combos, int numberOfElements) {
        List[] returnList = null;

        if (combos.length == 0) {
            returnList = new List[numberOfElements]; // number of integer arrays
            for (int i = 0; i < numberOfElements; i++) {
                returnList[i] = new ArrayList(); // integer array
                returnList[i].add(new Integer(i));
            }
        } else {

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
