/*
 * A Check subclass that adds no state; its constructor passes the type code up.
 */
package com.zentelio.cr.payment;

/**
 * A traveller's check.
 */
public class TravellersCheck extends Check {
    static final long serialVersionUID = 1L;

    public TravellersCheck(String aTypeCode) {
        super(aTypeCode);
    }
}
