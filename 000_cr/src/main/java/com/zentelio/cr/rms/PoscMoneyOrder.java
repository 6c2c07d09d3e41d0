/*
 * Holds one money order definition as a mutable bean. Setters store values without checks, and the
 * stores it applies to are kept by PoscConfigObject through addStore and getStores. dump lists
 * these fields by reflection and then each store.
 */
package com.zentelio.cr.rms;

import java.util.Date;

/**
 * <p>Title: PoscMoneyOrder</p>
 *
 * <p>Description: A money order from the POSC download (TMORD record), with the stores it applies to.</p>
 */
public class PoscMoneyOrder extends PoscConfigObject {

    /**
     * A primitive, so it reads 0 until set and cannot be null, unlike the Long fields below, which
     * stay null.
     */
    private long id;
    private String description;
    private String currencyCode;
    /**
     * The fee and both limits are whole numbers held as Long; nothing here checks that the fee or
     * face value stays under maxSaleAmount.
     */
    private Long fee;
    private Long maxFaceValue;
    private Long maxSaleAmount;
    private String taxClass;
    /**
     * The indicators are free text with no fixed set of values in this class.
     */
    private String cashOnlyInd;
    private String serialInputInd;
    /**
     * A Long, so an unset pack size reads as null, not 0.
     */
    private Long packSize;
    private String refundFeeInd;
    /**
     * The expiration and effective dates are separate Date references that are passed through
     * without copying, and nothing here orders them.
     */
    private Date expirationDate;
    private Date effectiveDate;
    private String status;

    public long getId() {
        return id;
    }

    /**
     * Takes a primitive, so passing a null Long throws NullPointerException on unboxing.
     */
    public void doSetId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void doSetDescription(String description) {
        this.description = description;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void doSetCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Long getFee() {
        return fee;
    }

    public void doSetFee(Long fee) {
        this.fee = fee;
    }

    public Long getMaxFaceValue() {
        return maxFaceValue;
    }

    public void doSetMaxFaceValue(Long maxFaceValue) {
        this.maxFaceValue = maxFaceValue;
    }

    public Long getMaxSaleAmount() {
        return maxSaleAmount;
    }

    public void doSetMaxSaleAmount(Long maxSaleAmount) {
        this.maxSaleAmount = maxSaleAmount;
    }

    public String getTaxClass() {
        return taxClass;
    }

    public void doSetTaxClass(String taxClass) {
        this.taxClass = taxClass;
    }

    public String getCashOnlyInd() {
        return cashOnlyInd;
    }

    public void doSetCashOnlyInd(String cashOnlyInd) {
        this.cashOnlyInd = cashOnlyInd;
    }

    public String getSerialInputInd() {
        return serialInputInd;
    }

    public void doSetSerialInputInd(String serialInputInd) {
        this.serialInputInd = serialInputInd;
    }

    public Long getPackSize() {
        return packSize;
    }

    public void doSetPackSize(Long packSize) {
        this.packSize = packSize;
    }

    public String getRefundFeeInd() {
        return refundFeeInd;
    }

    public void doSetRefundFeeInd(String refundFeeInd) {
        this.refundFeeInd = refundFeeInd;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void doSetExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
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
