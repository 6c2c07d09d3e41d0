/*
 * Holds the fields of one transaction header line of an RtLog file as a mutable record. Values go
 * in through the doSet methods and come out through the getters, and
 * RtLogTransactionHeaderMarshaller copies them to and from a map keyed by field name. The file
 * line number is handed to RtLogRecord by the constructor. All fields start null except
 * subTransactionType, which starts blank.
 */
package com.zentelio.cr.resa;

import java.util.Date;

/**
 * <p>Title: RtLogTransactionHeader</p>
 *
 * <p>Description: The RtLog transaction header record (THEAD).</p>
 */
public class RtLogTransactionHeader extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "THEAD";

    /**
     * Written by RtLogFileTransform as five characters of text; a longer value makes formatRecord
     * throw instead of truncating.
     */
    private String register;
    /**
     * Written to the second as yyyyMMddHHmmss, so any milliseconds are lost on a trip through the
     * file.
     */
    private Date transactionDate;
    /**
     * Written as a ten digit, zero padded number; formatRecord writes its absolute value.
     */
    private Long transactionNumber;
    private String cashier;
    private String salesPerson;
    private String transactionType;
    /** Blank until set, as an unfilled field is in the file. */
    private String subTransactionType = "";
    /**
     * Kept as text, not a number: ten characters in the file, blank padded, not zero padded.
     */
    private String originalTransactionNumber;
    /**
     * Kept as text of five characters in the file.
     */
    private String originalRegisterNumber;
    private String reasonCode;
    /**
     * Thirty characters of text in the file.
     */
    private String referenceNumber1;
    /**
     * One character written just before value, because the file stores value without a sign.
     */
    private String valueSign;
    /**
     * Twenty digit amount field; the file writes Math.abs of it, so a negative amount survives
     * only through valueSign.
     */
    private Long value;

    /**
     * The line number is kept by RtLogRecord; the marshaller may overwrite it with
     * doSetFileLineNumber after creating the instance.
     */
    public RtLogTransactionHeader(long fileLineNumber) {
        super(fileLineNumber);
    }

    public String getRegister() {
        return register;
    }

    public void doSetRegister(String register) {
        this.register = register;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void doSetTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Long getTransactionNumber() {
        return transactionNumber;
    }

    public void doSetTransactionNumber(Long transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getCashier() {
        return cashier;
    }

    public void doSetCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public void doSetSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void doSetTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getSubTransactionType() {
        return subTransactionType;
    }

    /**
     * Accepts null, which replaces the blank default; a header parsed from a file always gets a
     * string here, empty when the field is blank.
     */
    public void doSetSubTransactionType(String subTransactionType) {
        this.subTransactionType = subTransactionType;
    }

    public String getOriginalTransactionNumber() {
        return originalTransactionNumber;
    }

    public void doSetOriginalTransactionNumber(String originalTransactionNumber) {
        this.originalTransactionNumber = originalTransactionNumber;
    }

    public String getOriginalRegisterNumber() {
        return originalRegisterNumber;
    }

    public void doSetOriginalRegisterNumber(String originalRegisterNumber) {
        this.originalRegisterNumber = originalRegisterNumber;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void doSetReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReferenceNumber1() {
        return referenceNumber1;
    }

    public void doSetReferenceNumber1(String referenceNumber1) {
        this.referenceNumber1 = referenceNumber1;
    }

    public String getValueSign() {
        return valueSign;
    }

    public void doSetValueSign(String valueSign) {
        this.valueSign = valueSign;
    }

    public Long getValue() {
        return value;
    }

    public void doSetValue(Long value) {
        this.value = value;
    }
}
