package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;

import java.io.Serializable;

/**
 * One amount taken off the price of a line item detail, with the reason it was taken
 * (a markdown, a promotion deal, a discount).
 */
public class Reduction implements Serializable {
    static final long serialVersionUID = 1L;

    private ArmCurrency amount;
    private String reason;

    public Reduction(ArmCurrency anAmount, String aReason) {
        this.amount = anAmount;
        this.reason = aReason;
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public String getReason() {
        return reason;
    }

    public String toString() {
        return reason + ":" + amount;
    }
}
