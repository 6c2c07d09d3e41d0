package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogCustomerAttributeMarshaller</p>
 *
 * <p>Description: Converts RtLogCustomerAttribute business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogCustomerAttributeMarshaller {

    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String ATTRIBUTE_TYPE = "attributeType";
    public static final String ATTRIBUTE_VALUE = "attributeValue";

    public Map toValueObject(RtLogCustomerAttribute object) {
        Map valueObject = new HashMap();
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(ATTRIBUTE_TYPE, object.getAttributeType());
        valueObject.put(ATTRIBUTE_VALUE, object.getAttributeValue());
        return valueObject;
    }

    public RtLogCustomerAttribute toBusinessObject(Map valueObject) {
        RtLogCustomerAttribute object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetAttributeType((String) valueObject.get(ATTRIBUTE_TYPE));
        object.doSetAttributeValue((String) valueObject.get(ATTRIBUTE_VALUE));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogCustomerAttribute subtype to fill in.
     */
    protected abstract RtLogCustomerAttribute createBusinessObjectInstance();
}
