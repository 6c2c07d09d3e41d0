package com.zentelio.cr.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayLineItemDetail;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.ReturnLineItemDetail;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Prices a composite transaction with the promotions its items take part in. Each pass clears the
 * deals of the last one, activates every promotion named by an item on the transaction, lets each
 * promotion's engine set the deal markdowns of the units, and then prices every unit with the
 * sale, return or layaway detail price engine (markdown, deal, line and transaction discounts).
 * An amount discount is spread over the units it covers in proportion to their prices.
 */
public abstract class PromotionBasedPriceEngine extends PriceEngine {
    static final long serialVersionUID = 1L;

    private CompositePOSTransaction compositeTransaction;
    private LineItemDetailPriceEngine saleLineItemDetailPriceEngine;
    private LineItemDetailPriceEngine returnLineItemDetailPriceEngine;
    private LineItemDetailPriceEngine layawayLineItemDetailPriceEngine;

    public PromotionBasedPriceEngine(CompositePOSTransaction aCompositeTransaction) {
        this.compositeTransaction = aCompositeTransaction;
        assignLineItemDetailPriceEngines();
    }

    /** Sets the sale, return and layaway detail price engines. */
    protected abstract void assignLineItemDetailPriceEngines();

    /** The promotion with the id, null when there is none. */
    protected abstract IPromotion getPromotionById(String anId);

    protected abstract IActivatedPromotion createActivationPromotion(IPromotion aPromotion);

    public CompositePOSTransaction getCompositeTransaction() {
        return compositeTransaction;
    }

    public void setSaleLineItemDetailPriceEngine(SaleLineItemDetailPriceEngine anEngine) {
        this.saleLineItemDetailPriceEngine = anEngine;
    }

    public void setReturnLineItemDetailPriceEngine(ReturnLineItemDetailPriceEngine anEngine) {
        this.returnLineItemDetailPriceEngine = anEngine;
    }

    public void setLayawayLineItemDetailPriceEngine(LayawayLineItemDetailPriceEngine anEngine) {
        this.layawayLineItemDetailPriceEngine = anEngine;
    }

    public void calculate(CompositePOSTransaction aComposite) throws Exception {
        POSLineItemDetail[] details = aComposite.getLineItemDetailsArray();
        for (int i = 0; i < details.length; i++) {
            details[i].clearDeal();
        }
        Iterator activated = activatePromotions(aComposite).values().iterator();
        while (activated.hasNext()) {
            IActivatedPromotion promotion = (IActivatedPromotion) activated.next();
            IPromotionEngine engine = promotion.getPromotion().getPromotionEngine();
            if (engine != null) {
                engine.assignPromotionMarkdown(aComposite, promotion);
            }
        }
        Discount[] transactionDiscounts = aComposite.getDiscountsArray();
        Map shares = computeShares(aComposite, details, transactionDiscounts);
        for (int i = 0; i < details.length; i++) {
            Map detailShares = (Map) shares.get(details[i]);
            // Transaction discounts fall on what is sold, not on returns or layaways.
            Discount[] onDetail = details[i] instanceof ReturnLineItemDetail
                    || details[i] instanceof LayawayLineItemDetail ? null : transactionDiscounts;
            engineFor(details[i]).calculate(details[i], onDetail, detailShares);
        }
    }

    /** One activated promotion per promotion id named by an item on the transaction. */
    private Map activatePromotions(CompositePOSTransaction aComposite) {
        Map activated = new LinkedHashMap();
        POSLineItem[] lines = aComposite.getLineItemsArray();
        for (int i = 0; i < lines.length; i++) {
            Item item = lines[i].getItem();
            Iterator ids = item == null ? null : item.getPromotionIds();
            while (ids != null && ids.hasNext()) {
                String id = (String) ids.next();
                IActivatedPromotion promotion = (IActivatedPromotion) activated.get(id);
                if (promotion == null) {
                    IPromotion found = getPromotionById(id);
                    if (found == null) {
                        continue;
                    }
                    promotion = createActivationPromotion(found);
                    activated.put(id, promotion);
                }
                promotion.addItemId(item.getId());
            }
        }
        return activated;
    }

    /**
     * For each unit, the part of each amount discount it takes: its unit price over the sum of the
     * unit prices the discount covers.
     */
    private Map computeShares(CompositePOSTransaction aComposite, POSLineItemDetail[] details,
                              Discount[] transactionDiscounts) throws CurrencyException {
        Map shares = new IdentityHashMap();
        for (int i = 0; i < details.length; i++) {
            shares.put(details[i], new HashMap());
        }
        POSLineItem[] lines = aComposite.getLineItemsArray();
        for (int i = 0; i < lines.length; i++) {
            Discount[] discounts = lines[i].getDiscountsArray();
            for (int j = 0; j < discounts.length; j++) {
                spread(shares, lines[i].getLineItemDetailsArray(), discounts[j]);
            }
        }
        POSLineItemDetail[] saleDetails = aComposite.getSaleTransaction().getLineItemDetailsArray();
        for (int j = 0; j < transactionDiscounts.length; j++) {
            spread(shares, saleDetails, transactionDiscounts[j]);
        }
        return shares;
    }

    private void spread(Map shares, POSLineItemDetail[] details, Discount aDiscount) throws CurrencyException {
        if (aDiscount.isDiscountPercent() || aDiscount.getAmount() == null || details.length == 0) {
            return;
        }
        double total = 0.0;
        for (int i = 0; i < details.length; i++) {
            total += unitPrice(details[i]);
        }
        ArmCurrency left = aDiscount.getAmount();
        for (int i = 0; i < details.length; i++) {
            // The last unit takes what rounding left over, so the shares add up to the amount.
            ArmCurrency share = i == details.length - 1 ? left
                    : aDiscount.getAmount().multiply(total == 0.0 ? 1.0 / details.length : unitPrice(details[i]) / total).round();
            left = left.subtract(share);
            ((Map) shares.get(details[i])).put(aDiscount, share);
        }
    }

    private double unitPrice(POSLineItemDetail aDetail) {
        ArmCurrency price = aDetail.getLineItem().getUnitPrice();
        return price == null ? 0.0 : price.doubleValue();
    }

    private LineItemDetailPriceEngine engineFor(POSLineItemDetail aDetail) {
        if (aDetail instanceof ReturnLineItemDetail) {
            return returnLineItemDetailPriceEngine;
        } else if (aDetail instanceof LayawayLineItemDetail) {
            return layawayLineItemDetailPriceEngine;
        }
        return saleLineItemDetailPriceEngine;
    }
}
