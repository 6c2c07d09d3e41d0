package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogDiscountMarshaller</p>
 *
 * <p>Description: Converts RtLogDiscount business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogDiscountMarshaller {

    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String DISCOUNT_TYPE = "discountType";
    public static final String QUANTITY_SIGN = "quantitySign";
    public static final String QUANTITY = "quantity";
    public static final String UNIT_DISCOUNT_AMOUNT = "unitDiscountAmount";

    public Map toValueObject(RtLogDiscount object) {
        Map valueObject = new HashMap();
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(DISCOUNT_TYPE, object.getDiscountType());
        valueObject.put(QUANTITY_SIGN, object.getQuantitySign());
        valueObject.put(QUANTITY, object.getQuantity());
        valueObject.put(UNIT_DISCOUNT_AMOUNT, object.getUnitDiscountAmount());
        return valueObject;
    }

    public RtLogDiscount toBusinessObject(Map valueObject) {
        RtLogDiscount object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetDiscountType((String) valueObject.get(DISCOUNT_TYPE));
        object.doSetQuantitySign((String) valueObject.get(QUANTITY_SIGN));
        object.doSetQuantity((Long) valueObject.get(QUANTITY));
        object.doSetUnitDiscountAmount((Long) valueObject.get(UNIT_DISCOUNT_AMOUNT));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogDiscount subtype to fill in.
     */
    protected abstract RtLogDiscount createBusinessObjectInstance();
}
