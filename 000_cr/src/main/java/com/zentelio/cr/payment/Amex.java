package com.zentelio.cr.payment;

/**
 * An American Express card; it carries the card identification (CID) number.
 */
public class Amex extends CreditCard {
    static final long serialVersionUID = 1L;

    private String cidNumber;

    public Amex(String aTypeCode) {
        super(aTypeCode);
    }

    public String getCidNumber() {
        return cidNumber;
    }

    public void setCidNumber(String aValue) {
        this.cidNumber = aValue;
    }
}
