/*
 * Adds nothing to CreditCard; every field and method is inherited.
 */
package com.zentelio.cr.payment;

/**
 * A Discover card.
 */
public class Discover extends CreditCard {
    static final long serialVersionUID = 1L;

    public Discover(String aTypeCode) {
        super(aTypeCode);
    }
}
