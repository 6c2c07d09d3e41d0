package com.zentelio.cr.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.discount.Discount;

import java.io.Serializable;

/**
 * Works out what one discount takes off a unit. A percent discount takes its percent of the
 * unit's price after markdowns when it is in addition to markdown, else of its retail price. An
 * amount discount takes the unit's share of the amount. Nothing takes a unit below zero.
 */
public class DiscountPriceEngine implements Serializable {
    static final long serialVersionUID = 1L;

    private Discount discount;

    public DiscountPriceEngine(Discount aDiscount) {
        this.discount = aDiscount;
    }

    public Discount getDiscount() {
        return discount;
    }

    /**
     * @param aCurrentPrice the unit's price after the reductions taken so far
     * @param aRetailPrice the unit's retail price
     * @param aShare the part of an amount discount that falls on this unit; null for the whole
     *               amount
     */
    public ArmCurrency getReductionAmount(ArmCurrency aCurrentPrice, ArmCurrency aRetailPrice, ArmCurrency aShare)
            throws CurrencyException {
        ArmCurrency reduction;
        if (discount.isDiscountPercent()) {
            ArmCurrency base = discount.isInAdditionToMarkdown() ? aCurrentPrice : aRetailPrice;
            reduction = base.multiply(discount.getPercent()).round();
        } else {
            ArmCurrency amount = aShare != null ? aShare : discount.getAmount();
            reduction = amount == null ? aCurrentPrice.multiply(0.0) : amount;
        }
        if (reduction.greaterThan(aCurrentPrice)) {
            reduction = aCurrentPrice;
        }
        return reduction;
    }
}
