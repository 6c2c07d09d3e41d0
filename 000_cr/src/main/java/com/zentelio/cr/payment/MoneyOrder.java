/*
 * A Check subclass adding no state; it passes the type code up.
 */
package com.zentelio.cr.payment;

/**
 * A money order.
 */
public class MoneyOrder extends Check {
    static final long serialVersionUID = 1L;

    public MoneyOrder(String aTypeCode) {
        super(aTypeCode);
    }
}
