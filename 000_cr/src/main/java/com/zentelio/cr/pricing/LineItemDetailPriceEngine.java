package com.zentelio.cr.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.Reduction;

import java.io.Serializable;
import java.util.Map;

/**
 * Prices one unit: from its unit price it takes, in turn, the manual markdown, the promotion deal
 * markdown, the line's discounts and the transaction's discounts, records each as a reduction and
 * sets what is left as the unit's net amount.
 */
public abstract class LineItemDetailPriceEngine implements Serializable {
    static final long serialVersionUID = 1L;

    public static final String MARKDOWN_REASON = "MARKDOWN";
    public static final String DEAL_REASON = "DEAL";

    public DiscountPriceEngine createDiscountPriceEngine(Discount aDiscount) {
        return new DiscountPriceEngine(aDiscount);
    }

    /**
     * @param aDetail the unit to price
     * @param aTransactionDiscounts the discounts on the whole transaction
     * @param aShares for each amount discount, the part of its amount that falls on this unit
     */
    public void calculate(POSLineItemDetail aDetail, Discount[] aTransactionDiscounts, Map aShares)
            throws CurrencyException {
        POSLineItem line = aDetail.getLineItem();
        ArmCurrency retail = line.getItemRetailPrice();
        ArmCurrency price = line.getUnitPrice();
        aDetail.doClearReductions();

        ArmCurrency markdown = line.getManualMarkdownAmount();
        if (markdown != null && markdown.doubleValue() != 0.0) {
            price = reduce(aDetail, price, markdown,
                    line.getManualMarkdownReason() == null ? MARKDOWN_REASON : line.getManualMarkdownReason());
        }
        ArmCurrency deal = aDetail.getDealMarkdownAmount();
        if (deal != null && deal.doubleValue() != 0.0) {
            price = reduce(aDetail, price, deal, DEAL_REASON + " " + aDetail.getDealId());
        }
        Discount[] lineDiscounts = line.getDiscountsArray();
        for (int i = 0; i < lineDiscounts.length; i++) {
            price = applyDiscount(aDetail, price, retail, lineDiscounts[i], share(aShares, lineDiscounts[i]));
        }
        for (int i = 0; aTransactionDiscounts != null && i < aTransactionDiscounts.length; i++) {
            price = applyDiscount(aDetail, price, retail, aTransactionDiscounts[i], share(aShares, aTransactionDiscounts[i]));
        }
        aDetail.doSetNetAmount(price);
    }

    private ArmCurrency applyDiscount(POSLineItemDetail aDetail, ArmCurrency aPrice, ArmCurrency aRetail,
                                      Discount aDiscount, ArmCurrency aShare) throws CurrencyException {
        ArmCurrency amount = createDiscountPriceEngine(aDiscount).getReductionAmount(aPrice, aRetail, aShare);
        if (amount.doubleValue() == 0.0) {
            return aPrice;
        }
        return reduce(aDetail, aPrice, amount, aDiscount.getReason() == null ? aDiscount.getType() : aDiscount.getReason());
    }

    private ArmCurrency reduce(POSLineItemDetail aDetail, ArmCurrency aPrice, ArmCurrency anAmount, String aReason)
            throws CurrencyException {
        if (anAmount.greaterThan(aPrice)) {
            anAmount = aPrice;
        }
        aDetail.doAddReduction(new Reduction(anAmount, aReason));
        return aPrice.subtract(anAmount);
    }

    private ArmCurrency share(Map aShares, Discount aDiscount) {
        return aShares == null ? null : (ArmCurrency) aShares.get(aDiscount);
    }
}
