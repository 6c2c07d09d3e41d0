package com.zentelio.cr.payment;

/**
 * A store credit issued to the customer in place of a refund.
 */
public class DueBillIssue extends DueBill {
    static final long serialVersionUID = 1L;

    public DueBillIssue(String aTypeCode) {
        super(aTypeCode);
    }
}
