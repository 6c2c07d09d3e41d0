package com.zentelio.cr.resa;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogHeaderMarshaller</p>
 *
 * <p>Description: Converts RtLogHeader business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogHeaderMarshaller {

    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String FILE_CREATE_DATE = "fileCreateDate";
    public static final String BUSINESS_DATE = "businessDate";
    public static final String LOCATION_NUMBER = "locationNumber";

    public Map toValueObject(RtLogHeader object) {
        Map valueObject = new HashMap();
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(FILE_CREATE_DATE, object.getFileCreateDate());
        valueObject.put(BUSINESS_DATE, object.getBusinessDate());
        valueObject.put(LOCATION_NUMBER, object.getLocationNumber());
        return valueObject;
    }

    public RtLogHeader toBusinessObject(Map valueObject) {
        RtLogHeader object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetFileCreateDate((Date) valueObject.get(FILE_CREATE_DATE));
        object.doSetBusinessDate((Date) valueObject.get(BUSINESS_DATE));
        object.doSetLocationNumber((String) valueObject.get(LOCATION_NUMBER));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogHeader subtype to fill in.
     */
    protected abstract RtLogHeader createBusinessObjectInstance();
}
