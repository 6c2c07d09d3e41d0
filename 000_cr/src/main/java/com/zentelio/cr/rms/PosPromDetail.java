/*
 * Holds one promotion detail as a mutable bean. Each field has a getter and a doSet setter that
 * stores the given value with no checks, null included. PosPromDetailMarshaller fills it from a
 * value map and reads it back, and PosPromDetailXmlServices converts single objects and arrays of
 * them to and from XML. Numbers use wrapper types, so a field is null until set, although the
 * marshaller stores 0 for a number missing from its map.
 */
package com.zentelio.cr.rms;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: PosPromDetail</p>
 *
 * <p>Description: A promotion detail of the RMS download (a row of POS_PROM_DETAIL): the promotion, store, times and buy/get amounts.</p>
 */
public class PosPromDetail implements Serializable {

    /**
     * Promotion and store are the keys of the row. After toBusinessObject they hold 0, not null,
     * when the map had no value.
     */
    private Long promotion;
    private Long store;
    /**
     * Kept as free text; nothing here limits its values.
     */
    private String promTranType;
    /**
     * The setters and getters pass the same Date instance through, so changing a returned Date
     * changes this object. Nothing here requires startTime to come before endTime.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Null until set, or 0 when filled by the marshaller from a map without this key.
     */
    private Long mixMatchNo;
    private Long thresholdNo;
    private String applyTo;
    private String buyType;
    /**
     * Amounts are Double, so they carry binary floating point rounding; for example, 0.1 is not
     * stored exactly.
     */
    private Double buyAmt;
    private String getType;
    private Double getAmt;
    /**
     * Free text, like the type fields, with no check on its values.
     */
    private String sellingUom;
    private Double thresholdAmt;
    private Double discountAmt;
    private String discountType;

    public Long getPromotion() {
        return promotion;
    }

    /**
     * Setters carry a doSet prefix instead of set; the marshaller calls each one exactly once in
     * toBusinessObject.
     */
    public void doSetPromotion(Long promotion) {
        this.promotion = promotion;
    }

    public Long getStore() {
        return store;
    }

    public void doSetStore(Long store) {
        this.store = store;
    }

    public String getPromTranType() {
        return promTranType;
    }

    public void doSetPromTranType(String promTranType) {
        this.promTranType = promTranType;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void doSetStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void doSetEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Long getMixMatchNo() {
        return mixMatchNo;
    }

    public void doSetMixMatchNo(Long mixMatchNo) {
        this.mixMatchNo = mixMatchNo;
    }

    public Long getThresholdNo() {
        return thresholdNo;
    }

    public void doSetThresholdNo(Long thresholdNo) {
        this.thresholdNo = thresholdNo;
    }

    public String getApplyTo() {
        return applyTo;
    }

    public void doSetApplyTo(String applyTo) {
        this.applyTo = applyTo;
    }

    public String getBuyType() {
        return buyType;
    }

    public void doSetBuyType(String buyType) {
        this.buyType = buyType;
    }

    public Double getBuyAmt() {
        return buyAmt;
    }

    public void doSetBuyAmt(Double buyAmt) {
        this.buyAmt = buyAmt;
    }

    public String getGetType() {
        return getType;
    }

    public void doSetGetType(String getType) {
        this.getType = getType;
    }

    public Double getGetAmt() {
        return getAmt;
    }

    public void doSetGetAmt(Double getAmt) {
        this.getAmt = getAmt;
    }

    public String getSellingUom() {
        return sellingUom;
    }

    public void doSetSellingUom(String sellingUom) {
        this.sellingUom = sellingUom;
    }

    public Double getThresholdAmt() {
        return thresholdAmt;
    }

    public void doSetThresholdAmt(Double thresholdAmt) {
        this.thresholdAmt = thresholdAmt;
    }

    public Double getDiscountAmt() {
        return discountAmt;
    }

    public void doSetDiscountAmt(Double discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void doSetDiscountType(String discountType) {
        this.discountType = discountType;
    }
}
