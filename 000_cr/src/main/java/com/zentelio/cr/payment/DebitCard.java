package com.zentelio.cr.payment;

/**
 * A debit card, paid from the holder's bank account.
 */
public class DebitCard extends CreditCard {
    static final long serialVersionUID = 1L;

    public DebitCard(String aTypeCode) {
        super(aTypeCode);
    }
}
