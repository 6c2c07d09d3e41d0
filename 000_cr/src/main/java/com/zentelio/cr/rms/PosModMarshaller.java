/*
 * Copies a PosMod to and from a map with one entry per field, keyed by the String constants below.
 * toValueObject reads every getter into a fresh HashMap, boxing longs as Long and doubles as
 * Double. toBusinessObject first asks the subclass's createBusinessObjectInstance for an object,
 * then fills each field through its doSet method. Both directions use the same keys, so a map made
 * by toValueObject turns back into a record with equal field values. The class is abstract only
 * for the factory method; both conversions are shared by every subclass.
 */
package com.zentelio.cr.rms;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: PosModMarshaller</p>
 *
 * <p>Description: Converts PosMod business objects to and from value objects: maps keyed by the
 * field names below. A number not set in the map is read as 0.</p>
 */
public abstract class PosModMarshaller {

    /**
     * Map keys, each equal to the name of the PosMod field it carries. toValueObject and
     * toBusinessObject must use the same constant for a field; otherwise that value is lost on the
     * way back and a number reads 0.
     */
    public static final String TRAN_TYPE = "tranType";
    public static final String ITEM = "item";
    public static final String ITEM_NUMBER_TYPE = "itemNumberType";
    public static final String FORMAT_ID = "formatId";
    public static final String PREFIX = "prefix";
    public static final String ITEM_LONG_DESC = "itemLongDesc";
    public static final String ITEM_SHORT_DESC = "itemShortDesc";
    public static final String REF_ITEM = "refItem";
    public static final String REF_ITEM_NUMBER_TYPE = "refItemNumberType";
    public static final String REF_FORMAT_ID = "refFormatId";
    public static final String REF_PREFIX = "refPrefix";
    public static final String DEPT = "dept";
    public static final String ITEM_CLASS = "itemClass";
    public static final String SUBCLASS = "subclass";
    public static final String STORE = "store";
    /**
     * Price keys hold Double values; a map built elsewhere must put a Double here, because a
     * Float, BigDecimal or Long fails the cast in toBusinessObject.
     */
    public static final String NEW_PRICE = "newPrice";
    public static final String NEW_SELLING_UOM = "newSellingUom";
    public static final String OLD_PRICE = "oldPrice";
    public static final String OLD_SELLING_UOM = "oldSellingUom";
    /**
     * Date keys hold java.util.Date values or null.
     */
    public static final String START_DATE = "startDate";
    public static final String NEW_MULTI_UNITS = "newMultiUnits";
    public static final String OLD_MULTI_UNITS = "oldMultiUnits";
    public static final String NEW_MULTI_UNIT_RETAIL = "newMultiUnitRetail";
    public static final String NEW_MULTI_SELLING_UOM = "newMultiSellingUom";
    public static final String OLD_MULTI_UNIT_RETAIL = "oldMultiUnitRetail";
    public static final String OLD_MULTI_SELLING_UOM = "oldMultiSellingUom";
    public static final String STATUS = "status";
    public static final String TAXABLE_IND = "taxableInd";
    /**
     * Promotion and the other numeric identifiers are stored under their keys as Long, and must be
     * Long in any map handed to toBusinessObject.
     */
    public static final String PROMOTION = "promotion";
    public static final String MIX_MATCH_NO = "mixMatchNo";
    public static final String MIX_MATCH_TYPE = "mixMatchType";
    public static final String THRESHOLD_NO = "thresholdNo";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String LAUNCH_DATE = "launchDate";
    public static final String QTY_KEY_OPTIONS = "qtyKeyOptions";
    public static final String MANUAL_PRICE_ENTRY = "manualPriceEntry";
    public static final String DEPOSIT_CODE = "depositCode";
    public static final String FOOD_STAMP_IND = "foodStampInd";
    public static final String WIC_IND = "wicInd";
    public static final String PROPORTIONAL_TARE_PCT = "proportionalTarePct";
    public static final String FIXED_TARE_VALUE = "fixedTareValue";
    public static final String FIXED_TARE_UOM = "fixedTareUom";
    public static final String REWARD_ELIGIBLE_IND = "rewardEligibleInd";
    public static final String ELECT_MTK_CLUBS = "electMtkClubs";
    public static final String RETURN_POLICY = "returnPolicy";
    public static final String STOP_SALE_IND = "stopSaleInd";
    public static final String RETURNABLE_IND = "returnableInd";
    public static final String REFUNDABLE_IND = "refundableInd";
    public static final String BACK_ORDER_IND = "backOrderInd";
    public static final String VAT_CODE = "vatCode";
    public static final String VAT_RATE = "vatRate";
    public static final String CLASS_VAT_IND = "classVatInd";
    public static final String CREATE_DATETIME = "createDatetime";
    public static final String LAST_UPDATE_DATETIME = "lastUpdateDatetime";
    /**
     * There are fifty-six keys in all, one for each of the fifty-six PosMod fields, and each
     * conversion uses every one of them.
     */
    public static final String LAST_UPDATE_ID = "lastUpdateId";

    /**
     * Builds a new map on each call, so a caller may change the map's entries without touching the
     * record; the Dates in it are still the record's own objects. A null record throws
     * NullPointerException at the first getter.
     */
    public Map toValueObject(PosMod object) {
        // HashMap accepts null values, so a field left null is still put under its key and the
        // returned map always holds all fifty-six keys.
        Map valueObject = new HashMap();
        // Longs are boxed as Long; toBusinessObject casts the value under the same key back to
        // Long, so the wrapper types on both sides must match.
        valueObject.put(TRAN_TYPE, new Long(object.getTranType()));
        valueObject.put(ITEM, object.getItem());
        valueObject.put(ITEM_NUMBER_TYPE, object.getItemNumberType());
        valueObject.put(FORMAT_ID, object.getFormatId());
        valueObject.put(PREFIX, new Long(object.getPrefix()));
        valueObject.put(ITEM_LONG_DESC, object.getItemLongDesc());
        valueObject.put(ITEM_SHORT_DESC, object.getItemShortDesc());
        valueObject.put(REF_ITEM, object.getRefItem());
        valueObject.put(REF_ITEM_NUMBER_TYPE, object.getRefItemNumberType());
        valueObject.put(REF_FORMAT_ID, object.getRefFormatId());
        valueObject.put(REF_PREFIX, new Long(object.getRefPrefix()));
        valueObject.put(DEPT, new Long(object.getDept()));
        valueObject.put(ITEM_CLASS, new Long(object.getItemClass()));
        valueObject.put(SUBCLASS, new Long(object.getSubclass()));
        valueObject.put(STORE, new Long(object.getStore()));
        // Doubles are boxed as Double, matching the Double cast that reads them back.
        valueObject.put(NEW_PRICE, new Double(object.getNewPrice()));
        valueObject.put(NEW_SELLING_UOM, object.getNewSellingUom());
        valueObject.put(OLD_PRICE, new Double(object.getOldPrice()));
        valueObject.put(OLD_SELLING_UOM, object.getOldSellingUom());
        // The Date goes in as the same object the record holds, not a copy.
        valueObject.put(START_DATE, object.getStartDate());
        valueObject.put(NEW_MULTI_UNITS, new Double(object.getNewMultiUnits()));
        valueObject.put(OLD_MULTI_UNITS, new Double(object.getOldMultiUnits()));
        valueObject.put(NEW_MULTI_UNIT_RETAIL, new Double(object.getNewMultiUnitRetail()));
        valueObject.put(NEW_MULTI_SELLING_UOM, object.getNewMultiSellingUom());
        valueObject.put(OLD_MULTI_UNIT_RETAIL, new Double(object.getOldMultiUnitRetail()));
        valueObject.put(OLD_MULTI_SELLING_UOM, object.getOldMultiSellingUom());
        valueObject.put(STATUS, object.getStatus());
        valueObject.put(TAXABLE_IND, object.getTaxableInd());
        valueObject.put(PROMOTION, new Long(object.getPromotion()));
        valueObject.put(MIX_MATCH_NO, new Long(object.getMixMatchNo()));
        valueObject.put(MIX_MATCH_TYPE, object.getMixMatchType());
        valueObject.put(THRESHOLD_NO, new Long(object.getThresholdNo()));
        valueObject.put(START_TIME, object.getStartTime());
        valueObject.put(END_TIME, object.getEndTime());
        valueObject.put(LAUNCH_DATE, object.getLaunchDate());
        valueObject.put(QTY_KEY_OPTIONS, object.getQtyKeyOptions());
        valueObject.put(MANUAL_PRICE_ENTRY, object.getManualPriceEntry());
        valueObject.put(DEPOSIT_CODE, object.getDepositCode());
        valueObject.put(FOOD_STAMP_IND, object.getFoodStampInd());
        valueObject.put(WIC_IND, object.getWicInd());
        valueObject.put(PROPORTIONAL_TARE_PCT, new Double(object.getProportionalTarePct()));
        valueObject.put(FIXED_TARE_VALUE, new Double(object.getFixedTareValue()));
        valueObject.put(FIXED_TARE_UOM, object.getFixedTareUom());
        valueObject.put(REWARD_ELIGIBLE_IND, object.getRewardEligibleInd());
        valueObject.put(ELECT_MTK_CLUBS, object.getElectMtkClubs());
        valueObject.put(RETURN_POLICY, object.getReturnPolicy());
        valueObject.put(STOP_SALE_IND, object.getStopSaleInd());
        valueObject.put(RETURNABLE_IND, object.getReturnableInd());
        valueObject.put(REFUNDABLE_IND, object.getRefundableInd());
        valueObject.put(BACK_ORDER_IND, object.getBackOrderInd());
        valueObject.put(VAT_CODE, object.getVatCode());
        valueObject.put(VAT_RATE, new Double(object.getVatRate()));
        valueObject.put(CLASS_VAT_IND, object.getClassVatInd());
        valueObject.put(CREATE_DATETIME, object.getCreateDatetime());
        valueObject.put(LAST_UPDATE_DATETIME, object.getLastUpdateDatetime());
        valueObject.put(LAST_UPDATE_ID, object.getLastUpdateId());
        // The map now has an entry for every field, whether its value is null, zero or set.
        return valueObject;
    }

    /**
     * Rebuilds a record from a map, usually one made by toValueObject. Example: a map holding only
     * tranType as Long 10 and item as "123" gives a record with tranType 10, item "123", store 0,
     * newPrice 0.0 and every other text or date field null.
     */
    public PosMod toBusinessObject(Map valueObject) {
        // The factory runs first and receives the whole map, so a subclass can choose the PosMod
        // subtype from its contents. Every doSet call below then overwrites whatever the factory
        // put in those fields.
        PosMod object = createBusinessObjectInstance(valueObject);
        // Each number is cast to its wrapper before the null check. A map holding Integer 10 here
        // instead of Long 10 throws ClassCastException, while a missing key or a null value yields
        // 0.
        Long tranType = (Long) valueObject.get(TRAN_TYPE);
        // The int 0 widens to a long 0, which is also what an unset PosMod field holds.
        object.doSetTranType(tranType == null ? 0 : tranType.longValue());
        // Text fields are cast and set directly, so a missing key leaves null; a value of another
        // type throws ClassCastException.
        object.doSetItem((String) valueObject.get(ITEM));
        object.doSetItemNumberType((String) valueObject.get(ITEM_NUMBER_TYPE));
        object.doSetFormatId((String) valueObject.get(FORMAT_ID));
        Long prefix = (Long) valueObject.get(PREFIX);
        object.doSetPrefix(prefix == null ? 0 : prefix.longValue());
        object.doSetItemLongDesc((String) valueObject.get(ITEM_LONG_DESC));
        object.doSetItemShortDesc((String) valueObject.get(ITEM_SHORT_DESC));
        object.doSetRefItem((String) valueObject.get(REF_ITEM));
        object.doSetRefItemNumberType((String) valueObject.get(REF_ITEM_NUMBER_TYPE));
        object.doSetRefFormatId((String) valueObject.get(REF_FORMAT_ID));
        Long refPrefix = (Long) valueObject.get(REF_PREFIX);
        object.doSetRefPrefix(refPrefix == null ? 0 : refPrefix.longValue());
        Long dept = (Long) valueObject.get(DEPT);
        object.doSetDept(dept == null ? 0 : dept.longValue());
        Long itemClass = (Long) valueObject.get(ITEM_CLASS);
        object.doSetItemClass(itemClass == null ? 0 : itemClass.longValue());
        Long subclass = (Long) valueObject.get(SUBCLASS);
        object.doSetSubclass(subclass == null ? 0 : subclass.longValue());
        Long store = (Long) valueObject.get(STORE);
        object.doSetStore(store == null ? 0 : store.longValue());
        // A missing price gives 0.0. Example: newPrice as Double 4.5 gives 4.5, but the same value
        // stored as a String fails the cast.
        Double newPrice = (Double) valueObject.get(NEW_PRICE);
        object.doSetNewPrice(newPrice == null ? 0 : newPrice.doubleValue());
        object.doSetNewSellingUom((String) valueObject.get(NEW_SELLING_UOM));
        Double oldPrice = (Double) valueObject.get(OLD_PRICE);
        object.doSetOldPrice(oldPrice == null ? 0 : oldPrice.doubleValue());
        object.doSetOldSellingUom((String) valueObject.get(OLD_SELLING_UOM));
        // Dates are set as the same objects the map holds, so the map and the record share them.
        object.doSetStartDate((Date) valueObject.get(START_DATE));
        Double newMultiUnits = (Double) valueObject.get(NEW_MULTI_UNITS);
        object.doSetNewMultiUnits(newMultiUnits == null ? 0 : newMultiUnits.doubleValue());
        Double oldMultiUnits = (Double) valueObject.get(OLD_MULTI_UNITS);
        object.doSetOldMultiUnits(oldMultiUnits == null ? 0 : oldMultiUnits.doubleValue());
        Double newMultiUnitRetail = (Double) valueObject.get(NEW_MULTI_UNIT_RETAIL);
        object.doSetNewMultiUnitRetail(newMultiUnitRetail == null ? 0 : newMultiUnitRetail.doubleValue());
        object.doSetNewMultiSellingUom((String) valueObject.get(NEW_MULTI_SELLING_UOM));
        Double oldMultiUnitRetail = (Double) valueObject.get(OLD_MULTI_UNIT_RETAIL);
        object.doSetOldMultiUnitRetail(oldMultiUnitRetail == null ? 0 : oldMultiUnitRetail.doubleValue());
        object.doSetOldMultiSellingUom((String) valueObject.get(OLD_MULTI_SELLING_UOM));
        object.doSetStatus((String) valueObject.get(STATUS));
        object.doSetTaxableInd((String) valueObject.get(TAXABLE_IND));
        Long promotion = (Long) valueObject.get(PROMOTION);
        object.doSetPromotion(promotion == null ? 0 : promotion.longValue());
        Long mixMatchNo = (Long) valueObject.get(MIX_MATCH_NO);
        object.doSetMixMatchNo(mixMatchNo == null ? 0 : mixMatchNo.longValue());
        object.doSetMixMatchType((String) valueObject.get(MIX_MATCH_TYPE));
        Long thresholdNo = (Long) valueObject.get(THRESHOLD_NO);
        object.doSetThresholdNo(thresholdNo == null ? 0 : thresholdNo.longValue());
        object.doSetStartTime((Date) valueObject.get(START_TIME));
        object.doSetEndTime((Date) valueObject.get(END_TIME));
        object.doSetLaunchDate((Date) valueObject.get(LAUNCH_DATE));
        object.doSetQtyKeyOptions((String) valueObject.get(QTY_KEY_OPTIONS));
        object.doSetManualPriceEntry((String) valueObject.get(MANUAL_PRICE_ENTRY));
        object.doSetDepositCode((String) valueObject.get(DEPOSIT_CODE));
        object.doSetFoodStampInd((String) valueObject.get(FOOD_STAMP_IND));
        object.doSetWicInd((String) valueObject.get(WIC_IND));
        // Tare values follow the same rule as the prices: a Double is read as is, a missing one as
        // 0.0.
        Double proportionalTarePct = (Double) valueObject.get(PROPORTIONAL_TARE_PCT);
        object.doSetProportionalTarePct(proportionalTarePct == null ? 0 : proportionalTarePct.doubleValue());
        Double fixedTareValue = (Double) valueObject.get(FIXED_TARE_VALUE);
        object.doSetFixedTareValue(fixedTareValue == null ? 0 : fixedTareValue.doubleValue());
        object.doSetFixedTareUom((String) valueObject.get(FIXED_TARE_UOM));
        object.doSetRewardEligibleInd((String) valueObject.get(REWARD_ELIGIBLE_IND));
        object.doSetElectMtkClubs((String) valueObject.get(ELECT_MTK_CLUBS));
        object.doSetReturnPolicy((String) valueObject.get(RETURN_POLICY));
        object.doSetStopSaleInd((String) valueObject.get(STOP_SALE_IND));
        object.doSetReturnableInd((String) valueObject.get(RETURNABLE_IND));
        object.doSetRefundableInd((String) valueObject.get(REFUNDABLE_IND));
        object.doSetBackOrderInd((String) valueObject.get(BACK_ORDER_IND));
        object.doSetVatCode((String) valueObject.get(VAT_CODE));
        // A missing VAT rate reads 0.0 while vatCode may still be set, since the two come from
        // separate keys.
        Double vatRate = (Double) valueObject.get(VAT_RATE);
        object.doSetVatRate(vatRate == null ? 0 : vatRate.doubleValue());
        object.doSetClassVatInd((String) valueObject.get(CLASS_VAT_IND));
        object.doSetCreateDatetime((Date) valueObject.get(CREATE_DATETIME));
        object.doSetLastUpdateDatetime((Date) valueObject.get(LAST_UPDATE_DATETIME));
        // The last field is set; a map key not listed above is ignored.
        object.doSetLastUpdateId((String) valueObject.get(LAST_UPDATE_ID));
        // Returns the instance the factory created, now filled in, not a copy of it.
        return object;
    }

    /**
     * Factory hook: the subclass gives the PosMod subtype to fill in.
     */
    protected abstract PosMod createBusinessObjectInstance(Map valueObject);
}
