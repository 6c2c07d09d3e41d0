/*
 * Holds one supplier payment type as plain properties: each value is read through a getter and
 * written through a doSet setter, which stores it as given with no check, conversion or change
 * flag.
 */
package com.zentelio.cr.rms;

import java.util.Date;

/**
 * <p>Title: PoscSupplierPaymentType</p>
 *
 * <p>Description: A supplier payment type from the POSC download (TSPAY record), with the stores it applies to.</p>
 */
public class PoscSupplierPaymentType extends PoscConfigObject {

    /**
     * A Long, so the supplier stays null until it is set, unlike the primitive
     * supplierPaymentTypeId below, which reads 0 until doSetSupplierPaymentTypeId is called.
     */
    private Long supplier;
    private String payType;
    private long supplierPaymentTypeId;
    private Date effectiveDate;
    private String status;

    public Long getSupplier() {
        return supplier;
    }

    public void doSetSupplier(Long supplier) {
        this.supplier = supplier;
    }

    public String getPayType() {
        return payType;
    }

    public void doSetPayType(String payType) {
        this.payType = payType;
    }

    public long getSupplierPaymentTypeId() {
        return supplierPaymentTypeId;
    }

    public void doSetSupplierPaymentTypeId(long supplierPaymentTypeId) {
        this.supplierPaymentTypeId = supplierPaymentTypeId;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void doSetEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }
}
