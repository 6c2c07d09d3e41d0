/*
 * Holds one tender type's settings as plain properties: an id and description, a group, an
 * effective date and currency, two optional amounts, a run of indicator flags kept as text, and a
 * few type and code fields. Every setter is a doSet method that stores the value as given, with no
 * check, conversion or change flag. Every getter returns the stored value unchanged.
 */
package com.zentelio.cr.rms;

import java.util.Date;

/**
 * <p>Title: PoscTenderType</p>
 *
 * <p>Description: A tender type from the POSC download (TTTYP record), with the stores it applies to.</p>
 */
public class PoscTenderType extends PoscConfigObject {

    /**
     * Kept as text, so the id is never parsed or padded; it is null until doSetId is called.
     */
    private String id;
    private String description;
    private String group;
    /**
     * The getter and doSetEffectiveDate pass this Date object itself, not a copy, so changing the
     * returned or the given Date later also changes this tender type's date.
     */
    private Date effectiveDate;
    /**
     * The currency code is stored as given; nothing here ties it to presetAmount or
     * authorizeMinimum or converts them.
     */
    private String currencyCode;
    /**
     * Both amounts are Long rather than long, so an amount that was never set stays null and can
     * be told apart from a zero amount.
     */
    private Long presetAmount;
    private Long authorizeMinimum;
    /**
     * Each field ending in Ind holds a flag as text. The setters take any string, null included,
     * so what counts as yes or no is left to the code that reads these fields.
     */
    private String openDrawerInd;
    private String exactChangeInd;
    private String accumulateCashInd;
    private String nextDollarInd;
    private String depositInBankInd;
    private String depositOverrideInd;
    private String automaticDepositInd;
    private String payInDepositInd;
    private String askForInvoiceInd;
    private String imprintInd;
    private String imprintTenderType;
    private String showInBreakdownInd;
    private String displayInd;
    /**
     * The spelling stands as it is in the field, the getter and the setter alike, so any code that
     * reaches this value by name must use that spelling.
     */
    private String discrepencyDisplayType;
    private String processorType;
    private String exportCode;
    private String profitCenter;
    private String phoneAuthorizationType;
    /**
     * Like every field here, it has no starting value and stays null until doSetStatus is called.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void doSetId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void doSetDescription(String description) {
        this.description = description;
    }

    public String getGroup() {
        return group;
    }

    public void doSetGroup(String group) {
        this.group = group;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void doSetEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void doSetCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Long getPresetAmount() {
        return presetAmount;
    }

    /**
     * Null is accepted and stored, which makes the amount unset again.
     */
    public void doSetPresetAmount(Long presetAmount) {
        this.presetAmount = presetAmount;
    }

    public Long getAuthorizeMinimum() {
        return authorizeMinimum;
    }

    public void doSetAuthorizeMinimum(Long authorizeMinimum) {
        this.authorizeMinimum = authorizeMinimum;
    }

    public String getOpenDrawerInd() {
        return openDrawerInd;
    }

    /**
     * Like every doSet method here, this only assigns the field; it neither marks the object
     * changed nor checks the other flags.
     */
    public void doSetOpenDrawerInd(String openDrawerInd) {
        this.openDrawerInd = openDrawerInd;
    }

    public String getExactChangeInd() {
        return exactChangeInd;
    }

    public void doSetExactChangeInd(String exactChangeInd) {
        this.exactChangeInd = exactChangeInd;
    }

    public String getAccumulateCashInd() {
        return accumulateCashInd;
    }

    public void doSetAccumulateCashInd(String accumulateCashInd) {
        this.accumulateCashInd = accumulateCashInd;
    }

    public String getNextDollarInd() {
        return nextDollarInd;
    }

    public void doSetNextDollarInd(String nextDollarInd) {
        this.nextDollarInd = nextDollarInd;
    }

    public String getDepositInBankInd() {
        return depositInBankInd;
    }

    public void doSetDepositInBankInd(String depositInBankInd) {
        this.depositInBankInd = depositInBankInd;
    }

    public String getDepositOverrideInd() {
        return depositOverrideInd;
    }

    public void doSetDepositOverrideInd(String depositOverrideInd) {
        this.depositOverrideInd = depositOverrideInd;
    }

    public String getAutomaticDepositInd() {
        return automaticDepositInd;
    }

    public void doSetAutomaticDepositInd(String automaticDepositInd) {
        this.automaticDepositInd = automaticDepositInd;
    }

    public String getPayInDepositInd() {
        return payInDepositInd;
    }

    public void doSetPayInDepositInd(String payInDepositInd) {
        this.payInDepositInd = payInDepositInd;
    }

    public String getAskForInvoiceInd() {
        return askForInvoiceInd;
    }

    public void doSetAskForInvoiceInd(String askForInvoiceInd) {
        this.askForInvoiceInd = askForInvoiceInd;
    }

    public String getImprintInd() {
        return imprintInd;
    }

    public void doSetImprintInd(String imprintInd) {
        this.imprintInd = imprintInd;
    }

    public String getImprintTenderType() {
        return imprintTenderType;
    }

    public void doSetImprintTenderType(String imprintTenderType) {
        this.imprintTenderType = imprintTenderType;
    }

    public String getShowInBreakdownInd() {
        return showInBreakdownInd;
    }

    public void doSetShowInBreakdownInd(String showInBreakdownInd) {
        this.showInBreakdownInd = showInBreakdownInd;
    }

    public String getDisplayInd() {
        return displayInd;
    }

    public void doSetDisplayInd(String displayInd) {
        this.displayInd = displayInd;
    }

    public String getDiscrepencyDisplayType() {
        return discrepencyDisplayType;
    }

    public void doSetDiscrepencyDisplayType(String discrepencyDisplayType) {
        this.discrepencyDisplayType = discrepencyDisplayType;
    }

    public String getProcessorType() {
        return processorType;
    }

    public void doSetProcessorType(String processorType) {
        this.processorType = processorType;
    }

    public String getExportCode() {
        return exportCode;
    }

    public void doSetExportCode(String exportCode) {
        this.exportCode = exportCode;
    }

    public String getProfitCenter() {
        return profitCenter;
    }

    public void doSetProfitCenter(String profitCenter) {
        this.profitCenter = profitCenter;
    }

    public String getPhoneAuthorizationType() {
        return phoneAuthorizationType;
    }

    public void doSetPhoneAuthorizationType(String phoneAuthorizationType) {
        this.phoneAuthorizationType = phoneAuthorizationType;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }
}
