package com.zentelio.cr.tax;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.Currency;

import java.io.Serializable;

/**
 * The tax of one line item detail: what kind of tax it is (a tax type key such as CANADA_GST, or
 * the engine's name), the amount and the rate it was worked out at.
 */
public class SaleTaxDetail implements Serializable {

    static final long serialVersionUID = 1L;

    private final String taxTypeKey;
    private final ArmCurrency amount;
    private final double rate;

    public SaleTaxDetail(String taxTypeKey, Currency amount, double rate) {
        this.taxTypeKey = taxTypeKey;
        this.amount = amount instanceof ArmCurrency ? (ArmCurrency) amount
                : new ArmCurrency(amount.getCurrencyType(), amount.doubleValue());
        this.rate = rate;
    }

    public String getTaxTypeKey() {
        return taxTypeKey;
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public double getRate() {
        return rate;
    }
}
