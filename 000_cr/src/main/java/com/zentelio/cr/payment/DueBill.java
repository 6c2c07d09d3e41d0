package com.zentelio.cr.payment;

/**
 * A store credit (credit memo) taken as a tender.
 */
public class DueBill extends Redeemable {
    static final long serialVersionUID = 1L;

    public DueBill(String aTypeCode) {
        super(aTypeCode);
    }
}
