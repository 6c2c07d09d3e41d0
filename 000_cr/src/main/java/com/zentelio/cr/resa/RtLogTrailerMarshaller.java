package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogTrailerMarshaller</p>
 *
 * <p>Description: Converts RtLogTrailer business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogTrailerMarshaller {

    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String FILE_RECORD_COUNTER = "fileRecordCounter";

    public Map toValueObject(RtLogTrailer object) {
        Map valueObject = new HashMap();
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(FILE_RECORD_COUNTER, object.getFileRecordCounter());
        return valueObject;
    }

    public RtLogTrailer toBusinessObject(Map valueObject) {
        RtLogTrailer object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetFileRecordCounter((Long) valueObject.get(FILE_RECORD_COUNTER));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogTrailer subtype to fill in.
     */
    protected abstract RtLogTrailer createBusinessObjectInstance();
}
