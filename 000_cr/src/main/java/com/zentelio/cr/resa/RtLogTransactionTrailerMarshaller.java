package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogTransactionTrailerMarshaller</p>
 *
 * <p>Description: Converts RtLogTransactionTrailer business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogTransactionTrailerMarshaller {

    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String TRANSACTION_RECORD_COUNTER = "transactionRecordCounter";

    public Map toValueObject(RtLogTransactionTrailer object) {
        Map valueObject = new HashMap();
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(TRANSACTION_RECORD_COUNTER, object.getTransactionRecordCounter());
        return valueObject;
    }

    public RtLogTransactionTrailer toBusinessObject(Map valueObject) {
        RtLogTransactionTrailer object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetTransactionRecordCounter((Long) valueObject.get(TRANSACTION_RECORD_COUNTER));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogTransactionTrailer subtype to fill in.
     */
    protected abstract RtLogTransactionTrailer createBusinessObjectInstance();
}
