package com.zentelio.cr.payment;

/**
 * A check drawn on a business account.
 */
public class BusinessCheck extends BankCheck {
    static final long serialVersionUID = 1L;

    public BusinessCheck(String aTypeCode) {
        super(aTypeCode);
    }
}
