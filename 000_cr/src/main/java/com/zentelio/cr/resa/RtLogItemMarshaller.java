/*
 * Flattens an RtLogItem into a HashMap keyed by the constants below, and builds an item back from
 * such a map. Discounts are handed to two abstract hooks, so the subclass decides how each
 * discount becomes a map and back again. When building, the subclass instance is created first.
 * Its line number is set only when the map has one, then the scalar fields are set, and then the
 * discounts are appended in array order.
 */
package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogItemMarshaller</p>
 *
 * <p>Description: Converts RtLogItem business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogItemMarshaller {

    /**
     * Reuses the key from RtLogRecord, so every record marshaller stores the line number under the
     * same name.
     */
    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String ITEM_STATUS = "itemStatus";
    public static final String ITEM_TYPE = "itemType";
    public static final String ITEM_NUMBER_TYPE = "itemNumberType";
    public static final String ITEM = "item";
    public static final String VOUCHER = "voucher";
    public static final String DEPARTMENT = "department";
    public static final String QUANTITY_SIGN = "quantitySign";
    public static final String QUANTITY = "quantity";
    public static final String UNIT_RETAIL = "unitRetail";
    public static final String OVERRIDE_REASON = "overrideReason";
    public static final String ORIGINAL_UNIT_RETAIL = "originalUnitRetail";
    public static final String TAXABLE_INDICATOR = "taxableIndicator";
    public static final String RETURN_REASON_CODE = "returnReasonCode";
    public static final String SALES_PERSON = "salesPerson";
    public static final String ITEM_SWIPED_IND = "itemSwipedInd";
    /**
     * This key holds an array of maps, one per discount, not a single map.
     */
    public static final String DISCOUNTS = "discounts";

    /**
     * Every key is put even when its value is null, so the returned map always has all 17 keys.
     */
    public Map toValueObject(RtLogItem object) {
        Map valueObject = new HashMap();
        // The primitive line number is boxed as a Long, which matches the cast in
        // toBusinessObject.
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(ITEM_STATUS, object.getItemStatus());
        valueObject.put(ITEM_TYPE, object.getItemType());
        valueObject.put(ITEM_NUMBER_TYPE, object.getItemNumberType());
        valueObject.put(ITEM, object.getItem());
        valueObject.put(VOUCHER, object.getVoucher());
        valueObject.put(DEPARTMENT, object.getDepartment());
        valueObject.put(QUANTITY_SIGN, object.getQuantitySign());
        valueObject.put(QUANTITY, object.getQuantity());
        valueObject.put(UNIT_RETAIL, object.getUnitRetail());
        valueObject.put(OVERRIDE_REASON, object.getOverrideReason());
        valueObject.put(ORIGINAL_UNIT_RETAIL, object.getOriginalUnitRetail());
        valueObject.put(TAXABLE_INDICATOR, object.getTaxableIndicator());
        valueObject.put(RETURN_REASON_CODE, object.getReturnReasonCode());
        valueObject.put(SALES_PERSON, object.getSalesPerson());
        valueObject.put(ITEM_SWIPED_IND, object.getItemSwipedInd());
        // getDiscounts always returns an array, possibly empty, so the hook never receives null
        // from here.
        valueObject.put(DISCOUNTS, toDiscountValueObjects(object.getDiscounts()));
        return valueObject;
    }

    /**
     * A missing key leaves the matching field null. A value of the wrong type throws
     * ClassCastException at its cast.
     */
    public RtLogItem toBusinessObject(Map valueObject) {
        RtLogItem object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        // When the key is absent, the line number stays whatever the subclass instance was
        // constructed with.
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetItemStatus((String) valueObject.get(ITEM_STATUS));
        object.doSetItemType((String) valueObject.get(ITEM_TYPE));
        object.doSetItemNumberType((String) valueObject.get(ITEM_NUMBER_TYPE));
        object.doSetItem((String) valueObject.get(ITEM));
        object.doSetVoucher((String) valueObject.get(VOUCHER));
        object.doSetDepartment((Integer) valueObject.get(DEPARTMENT));
        object.doSetQuantitySign((String) valueObject.get(QUANTITY_SIGN));
        object.doSetQuantity((Long) valueObject.get(QUANTITY));
        object.doSetUnitRetail((Long) valueObject.get(UNIT_RETAIL));
        object.doSetOverrideReason((String) valueObject.get(OVERRIDE_REASON));
        object.doSetOriginalUnitRetail((Long) valueObject.get(ORIGINAL_UNIT_RETAIL));
        object.doSetTaxableIndicator((String) valueObject.get(TAXABLE_INDICATOR));
        object.doSetReturnReasonCode((String) valueObject.get(RETURN_REASON_CODE));
        object.doSetSalesPerson((String) valueObject.get(SALES_PERSON));
        object.doSetItemSwipedInd((String) valueObject.get(ITEM_SWIPED_IND));
        // Must be an array of Map. A null array or a missing key adds no discounts, because the
        // loop tests for null before reading its length.
        Map[] discounts = (Map[]) valueObject.get(DISCOUNTS);
        // For example, an array of two maps makes two doAddDiscount calls in array order, and the
        // item then counts 3 records.
        for (int i = 0; discounts != null && i < discounts.length; i++) {
            object.doAddDiscount(toDiscountBusinessObject(discounts[i]));
        }
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogItem subtype to fill in.
     */
    protected abstract RtLogItem createBusinessObjectInstance();

    /**
     * Hooks the subclass implements to turn discounts into maps and back.
     */
    protected abstract Map[] toDiscountValueObjects(RtLogDiscount[] array);

    protected abstract RtLogDiscount toDiscountBusinessObject(Map valueObject);
}
