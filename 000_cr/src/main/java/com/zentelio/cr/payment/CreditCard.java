/*
 * Holds the data of a card tender: the account number, holder and card company names, expiration
 * date, track data, the captured signature and the values of the card host's authorization reply.
 * It stores values only: each setter keeps what it is given with no checks, and each getter hands
 * it back, so a new card reads false for authRequired and null for every other field. DebitCard,
 * Amex and Discover extend it and inherit every field. Since the class extends Payment, its
 * authRequired is its own and separate from the one in Check.
 */
package com.zentelio.cr.payment;

import java.util.Date;

/**
 * A credit card tender: the card, and the authorization the card host gave for it.
 */
public class CreditCard extends Payment {
    /**
     * Fixed, so the serialized form does not depend on an id the compiler computes from the class
     * shape.
     */
    static final long serialVersionUID = 1L;

    private String accountNumber;
    /**
     * Both dates are held by reference: the setters keep the Date passed in, not a copy.
     */
    private Date approvalDate;
    private Date expirationDate;
    private String creditCardCompanyName;
    private String creditCardHolderName;
    private String messageIdentifier;
    private String messageType;
    /**
     * The resp fields carry the host's reply as plain strings, each stored as given.
     */
    private String respAddressVerification;
    private String respAuthorizationCode;
    private String respAuthorizationResponseCode;
    private String respAuthorizationSource;
    private String respHostActionCode;
    private String respId;
    private String respPaymentServiceIndicator;
    private String respPOSEntryMode;
    private String respStatusCode;
    private String respTransactionIdentifier;
    private String respValidationCode;
    private String tenderType;
    /**
     * Track data and track number are separate strings; nothing here checks that they agree.
     */
    private String trackData;
    private String trackNumber;
    private boolean authRequired;
    private String manualOverride;
    /**
     * Null until setDigitalSignature is called.
     */
    private DigitalSignature digitalSignature;

    public CreditCard(String aTypeCode) {
        super(aTypeCode);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Stored as given; no length or check digit test is made here.
     */
    public void setAccountNumber(String aValue) {
        this.accountNumber = aValue;
    }

    public Date getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(Date aValue) {
        this.approvalDate = aValue;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * Stored as given, so passing null clears the expiration date.
     */
    public void setExpirationDate(Date aValue) {
        this.expirationDate = aValue;
    }

    public String getCreditCardCompanyName() {
        return creditCardCompanyName;
    }

    public void setCreditCardCompanyName(String aValue) {
        this.creditCardCompanyName = aValue;
    }

    public String getCreditCardHolderName() {
        return creditCardHolderName;
    }

    public void setCreditCardHolderName(String aValue) {
        this.creditCardHolderName = aValue;
    }

    public String getMessageIdentifier() {
        return messageIdentifier;
    }

    public void setMessageIdentifier(String aValue) {
        this.messageIdentifier = aValue;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String aValue) {
        this.messageType = aValue;
    }

    public String getRespAddressVerification() {
        return respAddressVerification;
    }

    public void setRespAddressVerification(String aValue) {
        this.respAddressVerification = aValue;
    }

    public String getRespAuthorizationCode() {
        return respAuthorizationCode;
    }

    public void setRespAuthorizationCode(String aValue) {
        this.respAuthorizationCode = aValue;
    }

    public String getRespAuthorizationResponseCode() {
        return respAuthorizationResponseCode;
    }

    public void setRespAuthorizationResponseCode(String aValue) {
        this.respAuthorizationResponseCode = aValue;
    }

    public String getRespAuthorizationSource() {
        return respAuthorizationSource;
    }

    public void setRespAuthorizationSource(String aValue) {
        this.respAuthorizationSource = aValue;
    }

    public String getRespHostActionCode() {
        return respHostActionCode;
    }

    public void setRespHostActionCode(String aValue) {
        this.respHostActionCode = aValue;
    }

    public String getRespId() {
        return respId;
    }

    public void setRespId(String aValue) {
        this.respId = aValue;
    }

    public String getRespPaymentServiceIndicator() {
        return respPaymentServiceIndicator;
    }

    public void setRespPaymentServiceIndicator(String aValue) {
        this.respPaymentServiceIndicator = aValue;
    }

    public String getRespPOSEntryMode() {
        return respPOSEntryMode;
    }

    public void setRespPOSEntryMode(String aValue) {
        this.respPOSEntryMode = aValue;
    }

    public String getRespStatusCode() {
        return respStatusCode;
    }

    public void setRespStatusCode(String aValue) {
        this.respStatusCode = aValue;
    }

    public String getRespTransactionIdentifier() {
        return respTransactionIdentifier;
    }

    public void setRespTransactionIdentifier(String aValue) {
        this.respTransactionIdentifier = aValue;
    }

    public String getRespValidationCode() {
        return respValidationCode;
    }

    public void setRespValidationCode(String aValue) {
        this.respValidationCode = aValue;
    }

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String aValue) {
        this.tenderType = aValue;
    }

    public String getTrackData() {
        return trackData;
    }

    public void setTrackData(String aValue) {
        this.trackData = aValue;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String aValue) {
        this.trackNumber = aValue;
    }

    /**
     * True only after setAuthRequired(true), since a new card starts false.
     */
    public boolean isAuthRequired() {
        return authRequired;
    }

    public void setAuthRequired(boolean aValue) {
        this.authRequired = aValue;
    }

    public String getManualOverride() {
        return manualOverride;
    }

    public void setManualOverride(String aValue) {
        this.manualOverride = aValue;
    }

    public DigitalSignature getDigitalSignature() {
        return digitalSignature;
    }

    /**
     * Stored without calling isBad(), so a signature of 3 points is kept as it is; isBad() on it
     * returns true, because 3 is below MINIMUM_POINTS of 10.
     */
    public void setDigitalSignature(DigitalSignature aValue) {
        this.digitalSignature = aValue;
    }
}
