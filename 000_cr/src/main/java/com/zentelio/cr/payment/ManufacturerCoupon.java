package com.zentelio.cr.payment;

/**
 * A manufacturer's coupon taken as a tender.
 */
public class ManufacturerCoupon extends Payment {
    static final long serialVersionUID = 1L;

    public ManufacturerCoupon(String aTypeCode) {
        super(aTypeCode);
    }
}
