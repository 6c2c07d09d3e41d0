package com.zentelio.cr.payment;

/**
 * A debit card, paid from the holder's bank account.
 */
public class DebitCard extends CreditCard {
    static final long serialVersionUID = 1L;

    private String personalIdentityNumber;

    public DebitCard(String aTypeCode) {
        super(aTypeCode);
    }

    /** The PIN block the PIN pad read for the card. */
    public String getPersonalIdentityNumber() {
        return personalIdentityNumber;
    }

    public void setPersonalIdentityNumber(String aPinBlock) {
        this.personalIdentityNumber = aPinBlock;
    }
}
