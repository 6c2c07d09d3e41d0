/*
 * A CreditCard subclass adding nothing; it passes the type code up.
 */
package com.zentelio.cr.payment;

/**
 * A Visa card.
 */
public class Visa extends CreditCard {
    static final long serialVersionUID = 1L;

    public Visa(String aTypeCode) {
        super(aTypeCode);
    }
}
