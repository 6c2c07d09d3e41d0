/*
 * Holds one coupon definition as a mutable bean. Setters store values without checks, and the
 * stores the coupon applies to are kept by PoscConfigObject through addStore and getStores. dump
 * lists these fields by reflection along with each store.
 */
package com.zentelio.cr.rms;

import java.util.Date;

/**
 * <p>Title: PoscCoupon</p>
 *
 * <p>Description: A coupon from the POSC download (TCOUP record), with the stores it applies to.</p>
 */
public class PoscCoupon extends PoscConfigObject {

    /**
     * A primitive, so the id reads 0 until set and cannot be null, while the other numeric fields
     * are Long and start null.
     */
    private long id;
    private String description;
    private String currencyCode;
    /**
     * Both amounts are whole numbers, so a fractional value cannot be held. percentInd, a String,
     * is kept beside amount but is not checked against it here.
     */
    private Long maxDiscountAmt;
    private Long amount;
    private String percentInd;
    private String profitCenter;
    private String taxClass;
    private String exportCode;
    /**
     * The effective and expiration dates are independent fields; nothing here relates them or
     * copies the Date objects.
     */
    private Date effectiveDate;
    private Date expirationDate;
    /**
     * The prompted and display indicators are free text with no fixed set of values in this class.
     */
    private String promptedInd;
    private String displayInd;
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

    public Long getMaxDiscountAmt() {
        return maxDiscountAmt;
    }

    public void doSetMaxDiscountAmt(Long maxDiscountAmt) {
        this.maxDiscountAmt = maxDiscountAmt;
    }

    public Long getAmount() {
        return amount;
    }

    public void doSetAmount(Long amount) {
        this.amount = amount;
    }

    public String getPercentInd() {
        return percentInd;
    }

    public void doSetPercentInd(String percentInd) {
        this.percentInd = percentInd;
    }

    public String getProfitCenter() {
        return profitCenter;
    }

    public void doSetProfitCenter(String profitCenter) {
        this.profitCenter = profitCenter;
    }

    public String getTaxClass() {
        return taxClass;
    }

    public void doSetTaxClass(String taxClass) {
        this.taxClass = taxClass;
    }

    public String getExportCode() {
        return exportCode;
    }

    public void doSetExportCode(String exportCode) {
        this.exportCode = exportCode;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void doSetEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void doSetExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getPromptedInd() {
        return promptedInd;
    }

    public void doSetPromptedInd(String promptedInd) {
        this.promptedInd = promptedInd;
    }

    public String getDisplayInd() {
        return displayInd;
    }

    public void doSetDisplayInd(String displayInd) {
        this.displayInd = displayInd;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }
}
