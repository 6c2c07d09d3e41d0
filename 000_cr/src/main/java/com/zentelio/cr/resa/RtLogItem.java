/*
 * Holds the fields of one TITEM line together with the discount records that follow it, in the
 * order they were added. Each field is written through its doSet method and read back through its
 * getter, and RtLogItemMarshaller copies every one of them to and from a map. The item's record
 * count is one plus its number of discounts, and RtLogTransaction adds that count for each of its
 * items when it counts its records.
 */
package com.zentelio.cr.resa;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: RtLogItem</p>
 *
 * <p>Description: The RtLog transaction item record; its discount records follow it (TITEM).</p>
 */
public class RtLogItem extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "TITEM";

    /**
     * Every field below starts null and stays null until its doSet method runs. Wrapper types such
     * as Integer and Long let an unset value stay distinct from zero.
     */
    private String itemStatus;
    private String itemType;
    private String itemNumberType;
    private String item;
    private String voucher;
    /**
     * Department is the only Integer field. RtLogItemMarshaller casts the map value to Integer, so
     * a Long stored under that key throws ClassCastException.
     */
    private Integer department;
    private String quantitySign;
    private Long quantity;
    private Long unitRetail;
    private String overrideReason;
    private Long originalUnitRetail;
    private String taxableIndicator;
    private String returnReasonCode;
    private String salesPerson;
    private String itemSwipedInd;
    /**
     * Starts empty and is never reassigned, so getDiscounts and the record count work before any
     * discount is added. Only doAddDiscount changes it.
     */
    private List discounts = new ArrayList();

    /**
     * RtLogRecord stores the line number. A marshaller may later replace it through
     * doSetFileLineNumber.
     */
    public RtLogItem(long fileLineNumber) {
        super(fileLineNumber);
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void doSetItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemType() {
        return itemType;
    }

    public void doSetItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemNumberType() {
        return itemNumberType;
    }

    public void doSetItemNumberType(String itemNumberType) {
        this.itemNumberType = itemNumberType;
    }

    public String getItem() {
        return item;
    }

    public void doSetItem(String item) {
        this.item = item;
    }

    public String getVoucher() {
        return voucher;
    }

    public void doSetVoucher(String voucher) {
        this.voucher = voucher;
    }

    public Integer getDepartment() {
        return department;
    }

    public void doSetDepartment(Integer department) {
        this.department = department;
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

    public Long getUnitRetail() {
        return unitRetail;
    }

    public void doSetUnitRetail(Long unitRetail) {
        this.unitRetail = unitRetail;
    }

    public String getOverrideReason() {
        return overrideReason;
    }

    public void doSetOverrideReason(String overrideReason) {
        this.overrideReason = overrideReason;
    }

    public Long getOriginalUnitRetail() {
        return originalUnitRetail;
    }

    public void doSetOriginalUnitRetail(Long originalUnitRetail) {
        this.originalUnitRetail = originalUnitRetail;
    }

    public String getTaxableIndicator() {
        return taxableIndicator;
    }

    public void doSetTaxableIndicator(String taxableIndicator) {
        this.taxableIndicator = taxableIndicator;
    }

    public String getReturnReasonCode() {
        return returnReasonCode;
    }

    public void doSetReturnReasonCode(String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public void doSetSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public String getItemSwipedInd() {
        return itemSwipedInd;
    }

    public void doSetItemSwipedInd(String itemSwipedInd) {
        this.itemSwipedInd = itemSwipedInd;
    }

    /**
     * Copies the list into a new array sized to match. Callers cannot grow the list through the
     * array, but they share the discount objects. With no discounts it returns a zero-length array
     * rather than null.
     */
    public RtLogDiscount[] getDiscounts() {
        return (RtLogDiscount[]) discounts.toArray(new RtLogDiscount[discounts.size()]);
    }

    /**
     * Appends without any check. A null or a repeated discount is kept, and it is counted by
     * getContainedRtLogElementCount.
     */
    public void doAddDiscount(RtLogDiscount discount) {
        discounts.add(discount);
    }

    /**
     * This record and each Discount record that follows it.
     */
    public long getContainedRtLogElementCount() {
        // For example, an item holding three discounts counts 1 + 3 = 4, and an item with none
        // counts 1.
        return 1 + discounts.size();
    }
}
