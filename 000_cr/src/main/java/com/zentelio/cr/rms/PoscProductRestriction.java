/*
 * Holds one product restriction as a mutable bean, with the stores it applies to kept by
 * PoscConfigObject. Setters store values without checks. The restriction fields cover an amount, a
 * minimum age, a date, time bounds, a day, a quantity limit and a tender group, and which of them
 * apply is not decided in this class.
 */
package com.zentelio.cr.rms;

import java.util.Date;

/**
 * <p>Title: PoscProductRestriction</p>
 *
 * <p>Description: A product restriction from the POSC download (TPRES record), with the stores it applies to.</p>
 */
public class PoscProductRestriction extends PoscConfigObject {

    /**
     * A primitive, so it reads 0 until set and cannot be null, unlike the Long fields, which start
     * null.
     */
    private long id;
    private String description;
    private String type;
    private Date effectiveDate;
    private String currencyCode;
    /**
     * A whole number held as Long, kept beside currencyCode. The pair is not validated here.
     */
    private Long amount;
    /**
     * A Long, so an unset minimum age is null rather than 0.
     */
    private Long ageMinimum;
    /**
     * A Date stored by reference, while the time bounds below are plain text in whatever format
     * the caller supplies.
     */
    private Date singleDate;
    private String beforeTime;
    private String afterTime;
    /**
     * Free text; no day numbering or naming is enforced here.
     */
    private String dayOfWeek;
    /**
     * A single Long whose meaning, quantity or amount, is not fixed by this class.
     */
    private Long maxQtyAmt;
    /**
     * Kept as text; nothing here links it to tender type records.
     */
    private String tenderTypeGroup;
    private String status;

    public long getId() {
        return id;
    }

    public void doSetId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void doSetDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void doSetType(String type) {
        this.type = type;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void doSetEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void doSetCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Long getAmount() {
        return amount;
    }

    public void doSetAmount(Long amount) {
        this.amount = amount;
    }

    public Long getAgeMinimum() {
        return ageMinimum;
    }

    public void doSetAgeMinimum(Long ageMinimum) {
        this.ageMinimum = ageMinimum;
    }

    public Date getSingleDate() {
        return singleDate;
    }

    public void doSetSingleDate(Date singleDate) {
        this.singleDate = singleDate;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public void doSetBeforeTime(String beforeTime) {
        this.beforeTime = beforeTime;
    }

    public String getAfterTime() {
        return afterTime;
    }

    public void doSetAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void doSetDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Long getMaxQtyAmt() {
        return maxQtyAmt;
    }

    public void doSetMaxQtyAmt(Long maxQtyAmt) {
        this.maxQtyAmt = maxQtyAmt;
    }

    public String getTenderTypeGroup() {
        return tenderTypeGroup;
    }

    public void doSetTenderTypeGroup(String tenderTypeGroup) {
        this.tenderTypeGroup = tenderTypeGroup;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }
}
