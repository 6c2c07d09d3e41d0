/*
 * Holds one item maintenance record as plain fields, each read by a get method and written by a
 * doSet method that stores the value as given, with no check or conversion. Numbers are
 * primitives, so an unset one reads 0 or 0.0, while text and dates read null until set. Every
 * field is a primitive, a String or a Date, so the record can be serialized whole.
 * PosModMarshaller copies these fields one for one to and from a map whose keys are the same names
 * as the fields.
 */
package com.zentelio.cr.rms;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: PosMod</p>
 *
 * <p>Description: An item maintenance record of the RMS download (a row of POS_MODS): the item, its prices and indicators, and the tran type that says which change it carries.</p>
 */
public class PosMod implements Serializable {

    /**
     * Kept as a plain long; nothing here checks it against a set of known tran types, so whatever
     * value a caller passes is the value the record reports.
     */
    private long tranType;
    private String item;
    private String itemNumberType;
    private String formatId;
    /**
     * A primitive long: a record built by PosModMarshaller from a map without this key, or with a
     * null value under it, holds 0 here. A stored 0 therefore can't be told apart from a missing
     * value.
     */
    private long prefix;
    private String itemLongDesc;
    private String itemShortDesc;
    private String refItem;
    private String refItemNumberType;
    private String refFormatId;
    private long refPrefix;
    /**
     * Department, class, subclass and store numbers are separate longs; no rule here ties a
     * subclass to its class or a class to its department, so any combination is kept.
     */
    private long dept;
    private long itemClass;
    private long subclass;
    private long store;
    /**
     * Prices are plain doubles, not ArmCurrency amounts, and carry no currency of their own. A
     * price missing from a map becomes 0.0 when PosModMarshaller builds the record.
     */
    private double newPrice;
    private String newSellingUom;
    private double oldPrice;
    private String oldSellingUom;
    /**
     * Date fields keep the very object a caller passes in, and the getter hands back that same
     * object. Changing that Date afterwards therefore changes the record as well.
     */
    private Date startDate;
    private double newMultiUnits;
    private double oldMultiUnits;
    private double newMultiUnitRetail;
    private String newMultiSellingUom;
    private double oldMultiUnitRetail;
    private String oldMultiSellingUom;
    /**
     * Status and the indicator fields below are kept as raw text. Where such a field holds Y or N,
     * DataUtility.isPositive reads only "Y", in any case and after trimming, as true; any other
     * text reads false and null stays null.
     */
    private String status;
    private String taxableInd;
    /**
     * Promotion, mix and match and threshold numbers are primitive longs, so an absent value shows
     * as 0 rather than null.
     */
    private long promotion;
    private long mixMatchNo;
    private String mixMatchType;
    private long thresholdNo;
    /**
     * The start and end times are Dates separate from startDate; nothing here ties them together
     * or checks that the end comes after the start.
     */
    private Date startTime;
    private Date endTime;
    private Date launchDate;
    private String qtyKeyOptions;
    private String manualPriceEntry;
    private String depositCode;
    private String foodStampInd;
    private String wicInd;
    /**
     * Tare values default to 0.0; the unit of the fixed tare is held as separate text in
     * fixedTareUom, and nothing checks that the two agree.
     */
    private double proportionalTarePct;
    private double fixedTareValue;
    private String fixedTareUom;
    private String rewardEligibleInd;
    private String electMtkClubs;
    private String returnPolicy;
    private String stopSaleInd;
    private String returnableInd;
    private String refundableInd;
    private String backOrderInd;
    private String vatCode;
    /**
     * The VAT rate is a plain double next to its text code; the record does not look up one from
     * the other, so both must be set.
     */
    private double vatRate;
    private String classVatInd;
    /**
     * Audit fields for the row, kept like the other Dates and Strings: nothing here fills in a
     * timestamp or user, so a caller must set them.
     */
    private Date createDatetime;
    private Date lastUpdateDatetime;
    private String lastUpdateId;

    /**
     * Getters return the field as stored: primitives as values, Strings and Dates as the same
     * reference the setter received.
     */
    public long getTranType() {
        return tranType;
    }

    /**
     * Every setter carries the doSet prefix and simply replaces the field, so calling one twice
     * keeps only the last value.
     */
    public void doSetTranType(long tranType) {
        this.tranType = tranType;
    }

    public String getItem() {
        return item;
    }

    public void doSetItem(String item) {
        this.item = item;
    }

    public String getItemNumberType() {
        return itemNumberType;
    }

    public void doSetItemNumberType(String itemNumberType) {
        this.itemNumberType = itemNumberType;
    }

    public String getFormatId() {
        return formatId;
    }

    public void doSetFormatId(String formatId) {
        this.formatId = formatId;
    }

    public long getPrefix() {
        return prefix;
    }

    public void doSetPrefix(long prefix) {
        this.prefix = prefix;
    }

    public String getItemLongDesc() {
        return itemLongDesc;
    }

    public void doSetItemLongDesc(String itemLongDesc) {
        this.itemLongDesc = itemLongDesc;
    }

    public String getItemShortDesc() {
        return itemShortDesc;
    }

    public void doSetItemShortDesc(String itemShortDesc) {
        this.itemShortDesc = itemShortDesc;
    }

    public String getRefItem() {
        return refItem;
    }

    public void doSetRefItem(String refItem) {
        this.refItem = refItem;
    }

    public String getRefItemNumberType() {
        return refItemNumberType;
    }

    public void doSetRefItemNumberType(String refItemNumberType) {
        this.refItemNumberType = refItemNumberType;
    }

    public String getRefFormatId() {
        return refFormatId;
    }

    public void doSetRefFormatId(String refFormatId) {
        this.refFormatId = refFormatId;
    }

    public long getRefPrefix() {
        return refPrefix;
    }

    public void doSetRefPrefix(long refPrefix) {
        this.refPrefix = refPrefix;
    }

    public long getDept() {
        return dept;
    }

    public void doSetDept(long dept) {
        this.dept = dept;
    }

    public long getItemClass() {
        return itemClass;
    }

    public void doSetItemClass(long itemClass) {
        this.itemClass = itemClass;
    }

    public long getSubclass() {
        return subclass;
    }

    public void doSetSubclass(long subclass) {
        this.subclass = subclass;
    }

    public long getStore() {
        return store;
    }

    public void doSetStore(long store) {
        this.store = store;
    }

    /**
     * Returns the stored double; 0.0 may mean a price of zero or a price never set.
     */
    public double getNewPrice() {
        return newPrice;
    }

    /**
     * Takes any double, negative ones included, and applies no rounding.
     */
    public void doSetNewPrice(double newPrice) {
        this.newPrice = newPrice;
    }

    public String getNewSellingUom() {
        return newSellingUom;
    }

    public void doSetNewSellingUom(String newSellingUom) {
        this.newSellingUom = newSellingUom;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void doSetOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getOldSellingUom() {
        return oldSellingUom;
    }

    public void doSetOldSellingUom(String oldSellingUom) {
        this.oldSellingUom = oldSellingUom;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Null is accepted and leaves the record with no start date.
     */
    public void doSetStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public double getNewMultiUnits() {
        return newMultiUnits;
    }

    public void doSetNewMultiUnits(double newMultiUnits) {
        this.newMultiUnits = newMultiUnits;
    }

    public double getOldMultiUnits() {
        return oldMultiUnits;
    }

    public void doSetOldMultiUnits(double oldMultiUnits) {
        this.oldMultiUnits = oldMultiUnits;
    }

    public double getNewMultiUnitRetail() {
        return newMultiUnitRetail;
    }

    public void doSetNewMultiUnitRetail(double newMultiUnitRetail) {
        this.newMultiUnitRetail = newMultiUnitRetail;
    }

    public String getNewMultiSellingUom() {
        return newMultiSellingUom;
    }

    public void doSetNewMultiSellingUom(String newMultiSellingUom) {
        this.newMultiSellingUom = newMultiSellingUom;
    }

    public double getOldMultiUnitRetail() {
        return oldMultiUnitRetail;
    }

    public void doSetOldMultiUnitRetail(double oldMultiUnitRetail) {
        this.oldMultiUnitRetail = oldMultiUnitRetail;
    }

    public String getOldMultiSellingUom() {
        return oldMultiSellingUom;
    }

    public void doSetOldMultiSellingUom(String oldMultiSellingUom) {
        this.oldMultiSellingUom = oldMultiSellingUom;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the indicator text exactly as set, untrimmed and in its original case.
     */
    public String getTaxableInd() {
        return taxableInd;
    }

    public void doSetTaxableInd(String taxableInd) {
        this.taxableInd = taxableInd;
    }

    public long getPromotion() {
        return promotion;
    }

    public void doSetPromotion(long promotion) {
        this.promotion = promotion;
    }

    public long getMixMatchNo() {
        return mixMatchNo;
    }

    public void doSetMixMatchNo(long mixMatchNo) {
        this.mixMatchNo = mixMatchNo;
    }

    public String getMixMatchType() {
        return mixMatchType;
    }

    public void doSetMixMatchType(String mixMatchType) {
        this.mixMatchType = mixMatchType;
    }

    public long getThresholdNo() {
        return thresholdNo;
    }

    public void doSetThresholdNo(long thresholdNo) {
        this.thresholdNo = thresholdNo;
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

    public Date getLaunchDate() {
        return launchDate;
    }

    public void doSetLaunchDate(Date launchDate) {
        this.launchDate = launchDate;
    }

    public String getQtyKeyOptions() {
        return qtyKeyOptions;
    }

    public void doSetQtyKeyOptions(String qtyKeyOptions) {
        this.qtyKeyOptions = qtyKeyOptions;
    }

    public String getManualPriceEntry() {
        return manualPriceEntry;
    }

    public void doSetManualPriceEntry(String manualPriceEntry) {
        this.manualPriceEntry = manualPriceEntry;
    }

    public String getDepositCode() {
        return depositCode;
    }

    public void doSetDepositCode(String depositCode) {
        this.depositCode = depositCode;
    }

    public String getFoodStampInd() {
        return foodStampInd;
    }

    public void doSetFoodStampInd(String foodStampInd) {
        this.foodStampInd = foodStampInd;
    }

    public String getWicInd() {
        return wicInd;
    }

    public void doSetWicInd(String wicInd) {
        this.wicInd = wicInd;
    }

    /**
     * A primitive double, so an unset percentage reads 0.0 rather than null.
     */
    public double getProportionalTarePct() {
        return proportionalTarePct;
    }

    public void doSetProportionalTarePct(double proportionalTarePct) {
        this.proportionalTarePct = proportionalTarePct;
    }

    public double getFixedTareValue() {
        return fixedTareValue;
    }

    public void doSetFixedTareValue(double fixedTareValue) {
        this.fixedTareValue = fixedTareValue;
    }

    public String getFixedTareUom() {
        return fixedTareUom;
    }

    public void doSetFixedTareUom(String fixedTareUom) {
        this.fixedTareUom = fixedTareUom;
    }

    public String getRewardEligibleInd() {
        return rewardEligibleInd;
    }

    public void doSetRewardEligibleInd(String rewardEligibleInd) {
        this.rewardEligibleInd = rewardEligibleInd;
    }

    public String getElectMtkClubs() {
        return electMtkClubs;
    }

    public void doSetElectMtkClubs(String electMtkClubs) {
        this.electMtkClubs = electMtkClubs;
    }

    public String getReturnPolicy() {
        return returnPolicy;
    }

    public void doSetReturnPolicy(String returnPolicy) {
        this.returnPolicy = returnPolicy;
    }

    public String getStopSaleInd() {
        return stopSaleInd;
    }

    public void doSetStopSaleInd(String stopSaleInd) {
        this.stopSaleInd = stopSaleInd;
    }

    public String getReturnableInd() {
        return returnableInd;
    }

    public void doSetReturnableInd(String returnableInd) {
        this.returnableInd = returnableInd;
    }

    public String getRefundableInd() {
        return refundableInd;
    }

    public void doSetRefundableInd(String refundableInd) {
        this.refundableInd = refundableInd;
    }

    public String getBackOrderInd() {
        return backOrderInd;
    }

    public void doSetBackOrderInd(String backOrderInd) {
        this.backOrderInd = backOrderInd;
    }

    public String getVatCode() {
        return vatCode;
    }

    public void doSetVatCode(String vatCode) {
        this.vatCode = vatCode;
    }

    public double getVatRate() {
        return vatRate;
    }

    public void doSetVatRate(double vatRate) {
        this.vatRate = vatRate;
    }

    public String getClassVatInd() {
        return classVatInd;
    }

    public void doSetClassVatInd(String classVatInd) {
        this.classVatInd = classVatInd;
    }

    public Date getCreateDatetime() {
        return createDatetime;
    }

    public void doSetCreateDatetime(Date createDatetime) {
        this.createDatetime = createDatetime;
    }

    public Date getLastUpdateDatetime() {
        return lastUpdateDatetime;
    }

    public void doSetLastUpdateDatetime(Date lastUpdateDatetime) {
        this.lastUpdateDatetime = lastUpdateDatetime;
    }

    /**
     * The last getter and setter pair; PosModMarshaller writes this field under LAST_UPDATE_ID and
     * reads it back with a String cast.
     */
    public String getLastUpdateId() {
        return lastUpdateId;
    }

    public void doSetLastUpdateId(String lastUpdateId) {
        this.lastUpdateId = lastUpdateId;
    }
}
