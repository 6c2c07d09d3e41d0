/*
 * Translates between a PosPromDetail and a plain Map keyed by the sixteen string constants.
 * toValueObject copies every getter into a new HashMap, nulls included. toBusinessObject asks the
 * subclass for an instance through createBusinessObjectInstance, then sets every field from the
 * map, casting each value to the field's type. A missing or null number becomes Long 0 or Double
 * 0.0, while missing strings and dates stay null, so a round trip turns null numbers into 0.
 */
package com.zentelio.cr.rms;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: PosPromDetailMarshaller</p>
 *
 * <p>Description: Converts PosPromDetail business objects to and from value objects: maps keyed by the
 * field names below. A number not set in the map is read as 0.</p>
 */
public abstract class PosPromDetailMarshaller {

    /**
     * These keys are used in both directions; a map entry under any other key is ignored by
     * toBusinessObject.
     */
    public static final String PROMOTION = "promotion";
    public static final String STORE = "store";
    public static final String PROM_TRAN_TYPE = "promTranType";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String MIX_MATCH_NO = "mixMatchNo";
    public static final String THRESHOLD_NO = "thresholdNo";
    public static final String APPLY_TO = "applyTo";
    public static final String BUY_TYPE = "buyType";
    public static final String BUY_AMT = "buyAmt";
    public static final String GET_TYPE = "getType";
    public static final String GET_AMT = "getAmt";
    public static final String SELLING_UOM = "sellingUom";
    public static final String THRESHOLD_AMT = "thresholdAmt";
    public static final String DISCOUNT_AMT = "discountAmt";
    public static final String DISCOUNT_TYPE = "discountType";

    /**
     * Puts all sixteen keys even when the value is null, so containsKey is true for each constant.
     * A null argument throws NullPointerException at the first getter.
     */
    public Map toValueObject(PosPromDetail object) {
        Map valueObject = new HashMap();
        valueObject.put(PROMOTION, object.getPromotion());
        valueObject.put(STORE, object.getStore());
        valueObject.put(PROM_TRAN_TYPE, object.getPromTranType());
        valueObject.put(START_TIME, object.getStartTime());
        valueObject.put(END_TIME, object.getEndTime());
        valueObject.put(MIX_MATCH_NO, object.getMixMatchNo());
        valueObject.put(THRESHOLD_NO, object.getThresholdNo());
        valueObject.put(APPLY_TO, object.getApplyTo());
        valueObject.put(BUY_TYPE, object.getBuyType());
        valueObject.put(BUY_AMT, object.getBuyAmt());
        valueObject.put(GET_TYPE, object.getGetType());
        valueObject.put(GET_AMT, object.getGetAmt());
        valueObject.put(SELLING_UOM, object.getSellingUom());
        valueObject.put(THRESHOLD_AMT, object.getThresholdAmt());
        valueObject.put(DISCOUNT_AMT, object.getDiscountAmt());
        valueObject.put(DISCOUNT_TYPE, object.getDiscountType());
        return valueObject;
    }

    /**
     * The factory sees the whole map before any field is set. Each value must already have the
     * field's type: an Integer under promotion, or a String under startTime, throws
     * ClassCastException. For example, a map holding only promotion = Long 7 gives promotion 7,
     * store 0, buyAmt 0.0, and null for every string and date.
     */
    public PosPromDetail toBusinessObject(Map valueObject) {
        PosPromDetail object = createBusinessObjectInstance(valueObject);
        object.doSetPromotion(longOrZero(valueObject.get(PROMOTION)));
        object.doSetStore(longOrZero(valueObject.get(STORE)));
        object.doSetPromTranType((String) valueObject.get(PROM_TRAN_TYPE));
        object.doSetStartTime((Date) valueObject.get(START_TIME));
        object.doSetEndTime((Date) valueObject.get(END_TIME));
        object.doSetMixMatchNo(longOrZero(valueObject.get(MIX_MATCH_NO)));
        object.doSetThresholdNo(longOrZero(valueObject.get(THRESHOLD_NO)));
        object.doSetApplyTo((String) valueObject.get(APPLY_TO));
        object.doSetBuyType((String) valueObject.get(BUY_TYPE));
        object.doSetBuyAmt(doubleOrZero(valueObject.get(BUY_AMT)));
        object.doSetGetType((String) valueObject.get(GET_TYPE));
        object.doSetGetAmt(doubleOrZero(valueObject.get(GET_AMT)));
        object.doSetSellingUom((String) valueObject.get(SELLING_UOM));
        object.doSetThresholdAmt(doubleOrZero(valueObject.get(THRESHOLD_AMT)));
        object.doSetDiscountAmt(doubleOrZero(valueObject.get(DISCOUNT_AMT)));
        object.doSetDiscountType((String) valueObject.get(DISCOUNT_TYPE));
        return object;
    }

    /**
     * Factory hook: the subclass gives the PosPromDetail subtype to fill in.
     */
    protected abstract PosPromDetail createBusinessObjectInstance(Map valueObject);

    /**
     * Null becomes Long 0; any other value is cast to Long and throws ClassCastException if it is
     * not one.
     */
    private static Long longOrZero(Object value) {
        return value == null ? Long.valueOf(0L) : (Long) value;
    }

    /**
     * Null becomes Double 0.0; a non-null value that is not a Double, such as a Long, throws
     * ClassCastException.
     */
    private static Double doubleOrZero(Object value) {
        return value == null ? Double.valueOf(0.0d) : (Double) value;
    }
}
