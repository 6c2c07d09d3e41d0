/*
 * Holds the values of one IDISC item discount record: discount type, quantity with a separate
 * sign, and unit discount amount. Each is set and read through plain accessors.
 */
package com.zentelio.cr.resa;

/**
 * <p>Title: RtLogDiscount</p>
 *
 * <p>Description: The RtLog item discount record (IDISC).</p>
 */
public class RtLogDiscount extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "IDISC";

    private String discountType;
    /**
     * The sign is kept apart from quantity as a string; quantity itself carries no sign rule here.
     */
    private String quantitySign;
    /**
     * Boxed Long, so null means the value was never set.
     */
    private Long quantity;
    /**
     * Plain Long with no currency type; nothing here applies a scale.
     */
    private Long unitDiscountAmount;

    public RtLogDiscount(long fileLineNumber) {
        super(fileLineNumber);
    }

    public String getDiscountType() {
        return discountType;
    }

    public void doSetDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getQuantitySign() {
        return quantitySign;
    }

    public void doSetQuantitySign(String quantitySign) {
        this.quantitySign = quantitySign;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void doSetQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Long getUnitDiscountAmount() {
        return unitDiscountAmount;
    }

    public void doSetUnitDiscountAmount(Long unitDiscountAmount) {
        this.unitDiscountAmount = unitDiscountAmount;
    }
}
