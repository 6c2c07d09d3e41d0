package com.zentelio.cr.payment;

/**
 * A redeemable issued on paper.
 */
public abstract class Certificate extends Redeemable {
    static final long serialVersionUID = 1L;

    public Certificate(String aTypeCode) {
        super(aTypeCode);
    }
}
