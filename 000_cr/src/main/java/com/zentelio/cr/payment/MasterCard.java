/*
 * A CreditCard subclass adding nothing; it passes the type code up.
 */
package com.zentelio.cr.payment;

/**
 * A MasterCard card.
 */
public class MasterCard extends CreditCard {
    static final long serialVersionUID = 1L;

    public MasterCard(String aTypeCode) {
        super(aTypeCode);
    }
}
