/*
 * Copies each field of an RtLogTransactionHeader into a HashMap under a fixed string key, and
 * back, so a header can travel as a plain map between RtLogTransactionMarshaller and
 * RtLogFileTransform. toValueObject reads every getter, including the line number kept by
 * RtLogRecord. toBusinessObject gets an empty instance from the subclass through
 * createBusinessObjectInstance, then calls each doSet method. The key strings must equal the THEAD
 * field keys in RtLogFileTransform's layout, since the parser stores values and the writer reads
 * them under those names.
 */
package com.zentelio.cr.resa;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogTransactionHeaderMarshaller</p>
 *
 * <p>Description: Converts RtLogTransactionHeader business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogTransactionHeaderMarshaller {

    /**
     * Reuses RtLogRecord's key so every record map keeps its line number under the same name that
     * RtLogFileTransform writes.
     */
    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    /**
     * Each key equals a THEAD field key in RtLogFileTransform; if one changes alone, that field
     * comes back null after parsing and is written blank.
     */
    public static final String REGISTER = "register";
    public static final String TRANSACTION_DATE = "transactionDate";
    public static final String TRANSACTION_NUMBER = "transactionNumber";
    public static final String CASHIER = "cashier";
    public static final String SALES_PERSON = "salesPerson";
    public static final String TRANSACTION_TYPE = "transactionType";
    public static final String SUB_TRANSACTION_TYPE = "subTransactionType";
    public static final String ORIGINAL_TRANSACTION_NUMBER = "originalTransactionNumber";
    public static final String ORIGINAL_REGISTER_NUMBER = "originalRegisterNumber";
    public static final String REASON_CODE = "reasonCode";
    public static final String REFERENCE_NUMBER1 = "referenceNumber1";
    public static final String VALUE_SIGN = "valueSign";
    public static final String VALUE = "value";

    /**
     * Every key is put even when its value is null, so the map always holds all fourteen entries.
     */
    public Map toValueObject(RtLogTransactionHeader object) {
        Map valueObject = new HashMap();
        // The primitive line number is boxed because a map holds only objects.
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(REGISTER, object.getRegister());
        valueObject.put(TRANSACTION_DATE, object.getTransactionDate());
        valueObject.put(TRANSACTION_NUMBER, object.getTransactionNumber());
        valueObject.put(CASHIER, object.getCashier());
        valueObject.put(SALES_PERSON, object.getSalesPerson());
        valueObject.put(TRANSACTION_TYPE, object.getTransactionType());
        valueObject.put(SUB_TRANSACTION_TYPE, object.getSubTransactionType());
        valueObject.put(ORIGINAL_TRANSACTION_NUMBER, object.getOriginalTransactionNumber());
        valueObject.put(ORIGINAL_REGISTER_NUMBER, object.getOriginalRegisterNumber());
        valueObject.put(REASON_CODE, object.getReasonCode());
        valueObject.put(REFERENCE_NUMBER1, object.getReferenceNumber1());
        valueObject.put(VALUE_SIGN, object.getValueSign());
        valueObject.put(VALUE, object.getValue());
        return valueObject;
    }

    /**
     * A missing key sets that field to null, and a value of the wrong type throws
     * ClassCastException, for example a transaction number held as an Integer instead of a Long.
     */
    public RtLogTransactionHeader toBusinessObject(Map valueObject) {
        RtLogTransactionHeader object = createBusinessObjectInstance();
        // The line number is copied only when present; otherwise the instance keeps the one its
        // factory gave it.
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetRegister((String) valueObject.get(REGISTER));
        object.doSetTransactionDate((Date) valueObject.get(TRANSACTION_DATE));
        object.doSetTransactionNumber((Long) valueObject.get(TRANSACTION_NUMBER));
        object.doSetCashier((String) valueObject.get(CASHIER));
        object.doSetSalesPerson((String) valueObject.get(SALES_PERSON));
        object.doSetTransactionType((String) valueObject.get(TRANSACTION_TYPE));
        // A missing key here sets null and so replaces the blank default of the header.
        object.doSetSubTransactionType((String) valueObject.get(SUB_TRANSACTION_TYPE));
        object.doSetOriginalTransactionNumber((String) valueObject.get(ORIGINAL_TRANSACTION_NUMBER));
        object.doSetOriginalRegisterNumber((String) valueObject.get(ORIGINAL_REGISTER_NUMBER));
        object.doSetReasonCode((String) valueObject.get(REASON_CODE));
        object.doSetReferenceNumber1((String) valueObject.get(REFERENCE_NUMBER1));
        object.doSetValueSign((String) valueObject.get(VALUE_SIGN));
        object.doSetValue((Long) valueObject.get(VALUE));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogTransactionHeader subtype to fill in.
     */
    protected abstract RtLogTransactionHeader createBusinessObjectInstance();
}
