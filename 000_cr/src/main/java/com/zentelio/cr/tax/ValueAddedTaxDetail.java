package com.zentelio.cr.tax;

import com.zentelio.cr.currency.ArmCurrency;

import java.io.Serializable;

/**
 * The value added tax of one line item detail: the engine that worked it out, the amount and the
 * rate.
 */
public class ValueAddedTaxDetail implements Serializable {

    static final long serialVersionUID = 1L;

    private final String taxTypeKey;
    private final ArmCurrency amount;
    private final double rate;

    public ValueAddedTaxDetail(String taxTypeKey, ArmCurrency amount, double rate) {
        this.taxTypeKey = taxTypeKey;
        this.amount = amount;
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
