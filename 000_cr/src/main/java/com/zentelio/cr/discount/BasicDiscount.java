package com.zentelio.cr.discount;

/**
 * A discount given by the store: a markdown reason, a coupon, a corporate or advertised offer.
 */
public class BasicDiscount extends Discount {
    static final long serialVersionUID = 1L;
}
