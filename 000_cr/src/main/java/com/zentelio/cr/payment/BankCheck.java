/*
 * Holds the data of a bank check tender: whether the check and the ID were scanned, the
 * identification shown, the MICR data together with separate bank, transit, account and check
 * numbers, and the values of the host's authorization reply. It only stores values; each getter
 * returns what its setter last stored, with no checks or parsing. BusinessCheck and EmployeeCheck
 * extend it and inherit every field, while whether authorization is needed at all comes from
 * Check.
 */
package com.zentelio.cr.payment;

import java.util.Date;

/**
 * A personal check drawn on a bank: the MICR line, the identification shown, and the
 * authorization the check host gave for it.
 */
public class BankCheck extends Check {
    /**
     * Fixed, so the serialized form does not depend on an id the compiler computes from the class
     * shape.
     */
    static final long serialVersionUID = 1L;

    /**
     * Both scan flags start false until a setter records a scan.
     */
    private boolean isCheckScannedIn;
    private boolean isIDScannedIn;
    private Date approvalDate;
    /**
     * These four fields start as empty strings, so a check with nothing entered reads "" rather
     * than null; every other string field starts as null.
     */
    private String driversLicenseNumber = "";
    private String stateIdCode = "";
    private String accountNumber;
    private String actionDate;
    private String bankNumber;
    /**
     * The raw MICR data; nothing here keeps it in step with bankNumber, transitNumber,
     * accountNumber or checkNumber.
     */
    private String checkMICRdata = "";
    private String checkNumber = "";
    private String messageIdentifier;
    private String messageType;
    /**
     * The resp fields hold the host's reply as plain strings, each stored exactly as given.
     */
    private String respAuthorizationCode;
    private String respAuthorizationResponseCode;
    private String respHostActionCode;
    private String respId;
    private String respStatusCode;
    private String tenderType;
    private String transitNumber;
    private String manualOverride;

    public BankCheck(String aTypeCode) {
        super(aTypeCode);
    }

    public boolean getIsCheckScannedIn() {
        return isCheckScannedIn;
    }

    public void setIsCheckScannedIn(boolean aValue) {
        this.isCheckScannedIn = aValue;
    }

    public boolean getIsIDScannedIn() {
        return isIDScannedIn;
    }

    public void setIsIDScannedIn(boolean aValue) {
        this.isIDScannedIn = aValue;
    }

    public Date getApprovalDate() {
        return approvalDate;
    }

    /**
     * The Date is stored, not copied, so a caller that later changes that Date also changes this
     * check's approval date.
     */
    public void setApprovalDate(Date aValue) {
        this.approvalDate = aValue;
    }

    public String getDriversLicenseNumber() {
        return driversLicenseNumber;
    }

    /**
     * A null passed here replaces the empty default, so callers may still see null.
     */
    public void setDriversLicenseNumber(String aValue) {
        this.driversLicenseNumber = aValue;
    }

    public String getStateIdCode() {
        return stateIdCode;
    }

    public void setStateIdCode(String aValue) {
        this.stateIdCode = aValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String aValue) {
        this.accountNumber = aValue;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String aValue) {
        this.actionDate = aValue;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String aValue) {
        this.bankNumber = aValue;
    }

    public String getCheckMICRdata() {
        return checkMICRdata;
    }

    public void setCheckMICRdata(String aValue) {
        this.checkMICRdata = aValue;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String aValue) {
        this.checkNumber = aValue;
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

    public String getRespStatusCode() {
        return respStatusCode;
    }

    public void setRespStatusCode(String aValue) {
        this.respStatusCode = aValue;
    }

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String aValue) {
        this.tenderType = aValue;
    }

    public String getTransitNumber() {
        return transitNumber;
    }

    public void setTransitNumber(String aValue) {
        this.transitNumber = aValue;
    }

    public String getManualOverride() {
        return manualOverride;
    }

    /**
     * The override is kept as a string, not a flag, and is stored as given.
     */
    public void setManualOverride(String aValue) {
        this.manualOverride = aValue;
    }
}
