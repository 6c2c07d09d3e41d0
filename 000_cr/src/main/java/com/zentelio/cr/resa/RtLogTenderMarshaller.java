/*
 * Flattens an RtLogTender into a HashMap keyed by the constants below, and builds a tender back
 * from such a map. To build, it creates the subclass instance, sets the line number only when the
 * map has one, and then sets each field from its key. The two directions use the same keys, so a
 * map produced by toValueObject rebuilds an equal set of field values.
 */
package com.zentelio.cr.resa;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogTenderMarshaller</p>
 *
 * <p>Description: Converts RtLogTender business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogTenderMarshaller {

    /**
     * Reuses the key from RtLogRecord, so every record marshaller stores the line number under the
     * same name.
     */
    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String TENDER_TYPE_GROUP = "tenderTypeGroup";
    public static final String TENDER_TYPE_ID = "tenderTypeId";
    public static final String TENDER_SIGN = "tenderSign";
    public static final String TENDER_AMOUNT = "tenderAmount";
    public static final String CREDIT_CARD_NUMBER = "creditCardNumber";
    public static final String CREDIT_CARD_AUTHORIZATION_NUMBER = "creditCardAuthorizationNumber";
    public static final String CREDIT_CARD_AUTHORIZATION_SOURCE = "creditCardAuthorizationSource";
    public static final String CREDIT_CARD_CARD_HOLDER_VERIFICATION = "creditCardCardHolderVerification";
    public static final String CREDIT_CARD_EXPIRATION_DATE = "creditCardExpirationDate";
    public static final String CREDIT_CARD_ENTRY_MODE = "creditCardEntryMode";
    public static final String CREDIT_CARD_TERMINAL_ID = "creditCardTerminalId";
    public static final String VOUCHER_NUMBER = "voucherNumber";

    /**
     * Every key is put even when its value is null, so the returned map always has all 13 keys.
     */
    public Map toValueObject(RtLogTender object) {
        Map valueObject = new HashMap();
        // The primitive line number is boxed as a Long, which matches the cast in
        // toBusinessObject.
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(TENDER_TYPE_GROUP, object.getTenderTypeGroup());
        valueObject.put(TENDER_TYPE_ID, object.getTenderTypeId());
        valueObject.put(TENDER_SIGN, object.getTenderSign());
        valueObject.put(TENDER_AMOUNT, object.getTenderAmount());
        valueObject.put(CREDIT_CARD_NUMBER, object.getCreditCardNumber());
        valueObject.put(CREDIT_CARD_AUTHORIZATION_NUMBER, object.getCreditCardAuthorizationNumber());
        valueObject.put(CREDIT_CARD_AUTHORIZATION_SOURCE, object.getCreditCardAuthorizationSource());
        valueObject.put(CREDIT_CARD_CARD_HOLDER_VERIFICATION, object.getCreditCardCardHolderVerification());
        valueObject.put(CREDIT_CARD_EXPIRATION_DATE, object.getCreditCardExpirationDate());
        valueObject.put(CREDIT_CARD_ENTRY_MODE, object.getCreditCardEntryMode());
        valueObject.put(CREDIT_CARD_TERMINAL_ID, object.getCreditCardTerminalId());
        valueObject.put(VOUCHER_NUMBER, object.getVoucherNumber());
        return valueObject;
    }

    /**
     * A missing key leaves the matching field null. A value of the wrong type throws
     * ClassCastException at its cast.
     */
    public RtLogTender toBusinessObject(Map valueObject) {
        RtLogTender object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        // When the key is absent, the line number stays whatever the subclass instance was
        // constructed with.
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        object.doSetTenderTypeGroup((String) valueObject.get(TENDER_TYPE_GROUP));
        // The type id, amount and card number must be Long values. An Integer under any of these
        // keys fails its cast.
        object.doSetTenderTypeId((Long) valueObject.get(TENDER_TYPE_ID));
        object.doSetTenderSign((String) valueObject.get(TENDER_SIGN));
        object.doSetTenderAmount((Long) valueObject.get(TENDER_AMOUNT));
        object.doSetCreditCardNumber((Long) valueObject.get(CREDIT_CARD_NUMBER));
        object.doSetCreditCardAuthorizationNumber((String) valueObject.get(CREDIT_CARD_AUTHORIZATION_NUMBER));
        object.doSetCreditCardAuthorizationSource((String) valueObject.get(CREDIT_CARD_AUTHORIZATION_SOURCE));
        object.doSetCreditCardCardHolderVerification((String) valueObject.get(CREDIT_CARD_CARD_HOLDER_VERIFICATION));
        // Must be a java.util.Date or null. A date held as a String here fails the cast.
        object.doSetCreditCardExpirationDate((Date) valueObject.get(CREDIT_CARD_EXPIRATION_DATE));
        object.doSetCreditCardEntryMode((String) valueObject.get(CREDIT_CARD_ENTRY_MODE));
        object.doSetCreditCardTerminalId((String) valueObject.get(CREDIT_CARD_TERMINAL_ID));
        object.doSetVoucherNumber((String) valueObject.get(VOUCHER_NUMBER));
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogTender subtype to fill in.
     */
    protected abstract RtLogTender createBusinessObjectInstance();
}
