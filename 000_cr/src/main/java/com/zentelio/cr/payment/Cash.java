package com.zentelio.cr.payment;

/**
 * Cash taken or given back.
 */
public class Cash extends Payment {
    static final long serialVersionUID = 1L;

    public Cash(String aTypeCode) {
        super(aTypeCode);
    }
}
