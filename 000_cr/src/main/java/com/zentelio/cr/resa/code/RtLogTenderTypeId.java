package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogTenderTypeId</p>
 *
 * <p>Description: The RtLog tender type ids. Each id sits under its tender type group: 1000s
 * cash, 2000s checks, 3000s credit and debit cards, 4000s vouchers, 5000s coupons, 6000s money
 * orders. getLowLevelTypeId gives the id written to the file.</p>
 */
public enum RtLogTenderTypeId {
    CASH(1000),
    PERSONAL_CHECK(2000),
    TRAVELERS_CHECK(2010),
    VISA(3000),
    MASTERCARD(3010),
    AMERICAN_EXPRESS(3020),
    DISCOVER(3030),
    DEBIT_CARD(3100),
    GIFT_CERTIFICATE(4000),
    CREDIT_VOUCHER(4010),
    MANUFACTURER_COUPON(5000),
    MONEY_ORDER(6000);

    private final long lowLevelTypeId;

    private RtLogTenderTypeId(long lowLevelTypeId) {
        this.lowLevelTypeId = lowLevelTypeId;
    }

    public Long getLowLevelTypeId() {
        return new Long(lowLevelTypeId);
    }
}
