/*
 * Holds the fields of one TTEND line, each as a nullable value written by its doSet method and
 * read by its getter. RtLogTenderMarshaller copies every field to and from a map under a matching
 * key. The line number and a record count of one come from RtLogRecord, and RtLogTransaction adds
 * one record per tender to its own count.
 */
package com.zentelio.cr.resa;

import java.util.Date;

/**
 * <p>Title: RtLogTender</p>
 *
 * <p>Description: The RtLog transaction tender record (TTEND).</p>
 */
public class RtLogTender extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "TTEND";

    /**
     * Every field below is null until its doSet method runs. Wrapper types keep an unset amount or
     * id distinct from zero.
     */
    private String tenderTypeGroup;
    private Long tenderTypeId;
    private String tenderSign;
    private Long tenderAmount;
    /**
     * Held as a Long. The marshaller casts the map value to Long, so a String stored under that
     * key throws ClassCastException.
     */
    private Long creditCardNumber;
    private String creditCardAuthorizationNumber;
    private String creditCardAuthorizationSource;
    private String creditCardCardHolderVerification;
    /**
     * The setter keeps the Date reference it is given. Since Date is mutable, a later change by
     * the caller shows through here.
     */
    private Date creditCardExpirationDate;
    private String creditCardEntryMode;
    private String creditCardTerminalId;
    private String voucherNumber;

    /**
     * RtLogRecord stores the line number. A marshaller may later replace it through
     * doSetFileLineNumber.
     */
    public RtLogTender(long fileLineNumber) {
        super(fileLineNumber);
    }

    public String getTenderTypeGroup() {
        return tenderTypeGroup;
    }

    public void doSetTenderTypeGroup(String tenderTypeGroup) {
        this.tenderTypeGroup = tenderTypeGroup;
    }

    public Long getTenderTypeId() {
        return tenderTypeId;
    }

    public void doSetTenderTypeId(Long tenderTypeId) {
        this.tenderTypeId = tenderTypeId;
    }

    public String getTenderSign() {
        return tenderSign;
    }

    public void doSetTenderSign(String tenderSign) {
        this.tenderSign = tenderSign;
    }

    public Long getTenderAmount() {
        return tenderAmount;
    }

    public void doSetTenderAmount(Long tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public Long getCreditCardNumber() {
        return creditCardNumber;
    }

    public void doSetCreditCardNumber(Long creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getCreditCardAuthorizationNumber() {
        return creditCardAuthorizationNumber;
    }

    public void doSetCreditCardAuthorizationNumber(String creditCardAuthorizationNumber) {
        this.creditCardAuthorizationNumber = creditCardAuthorizationNumber;
    }

    public String getCreditCardAuthorizationSource() {
        return creditCardAuthorizationSource;
    }

    public void doSetCreditCardAuthorizationSource(String creditCardAuthorizationSource) {
        this.creditCardAuthorizationSource = creditCardAuthorizationSource;
    }

    public String getCreditCardCardHolderVerification() {
        return creditCardCardHolderVerification;
    }

    public void doSetCreditCardCardHolderVerification(String creditCardCardHolderVerification) {
        this.creditCardCardHolderVerification = creditCardCardHolderVerification;
    }

    public Date getCreditCardExpirationDate() {
        return creditCardExpirationDate;
    }

    public void doSetCreditCardExpirationDate(Date creditCardExpirationDate) {
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    public String getCreditCardEntryMode() {
        return creditCardEntryMode;
    }

    public void doSetCreditCardEntryMode(String creditCardEntryMode) {
        this.creditCardEntryMode = creditCardEntryMode;
    }

    public String getCreditCardTerminalId() {
        return creditCardTerminalId;
    }

    public void doSetCreditCardTerminalId(String creditCardTerminalId) {
        this.creditCardTerminalId = creditCardTerminalId;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void doSetVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }
}
