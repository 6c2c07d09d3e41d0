package com.zentelio.cr.resa;

/**
 * <p>Title: RtLogCustomerAttribute</p>
 *
 * <p>Description: The RtLog customer attribute record (CATT).</p>
 */
public class RtLogCustomerAttribute extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "CATT";

    private String attributeType;
    private String attributeValue;

    public RtLogCustomerAttribute(long fileLineNumber) {
        super(fileLineNumber);
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void doSetAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void doSetAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
