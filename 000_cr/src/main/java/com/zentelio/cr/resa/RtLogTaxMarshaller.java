package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogTaxMarshaller</p>
 *
 * <p>Description: Converts RtLogTax business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogTaxMarshaller {

    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String TAX_CODE = "taxCode";
    public static final String TAX_SIGN = "taxSign";
    public static final String TAX_AMOUNT = "taxAmount";

    public Map toValueObject(RtLogTax object) {
        Map valueObject = new HashMap();
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(TAX_CODE, object.getTaxCode());
        valueObject.put(TAX_SIGN, object.getTaxSign());
        valueObject.put(TAX_AMOUNT, object.getTaxAmount());
        return valueObject;
    }

    public RtLogTax toBusinessObject(Map valueObject) {
        RtLogTax object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetTaxCode((String) valueObject.get(TAX_CODE));
        object.doSetTaxSign((String) valueObject.get(TAX_SIGN));
        object.doSetTaxAmount((Long) valueObject.get(TAX_AMOUNT));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogTax subtype to fill in.
     */
    protected abstract RtLogTax createBusinessObjectInstance();
}
