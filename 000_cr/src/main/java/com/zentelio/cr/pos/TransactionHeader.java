/*
 * Holds the summary values as plain fields. Only the id comes from the constructor, and it has no
 * setter. Every other value starts as null, except consultantId, which starts as an empty string.
 * Each is filled through its doSet method, which just stores the value with no rule check. The
 * header does no arithmetic, so amounts are kept exactly as given and a missing amount stays null.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;

import java.util.Date;

/**
 * The summary of a payment transaction that the transaction history lists: who, when, what kind
 * and how much, without its lines and tenders.
 */
public class TransactionHeader extends BusinessObject {
    static final long serialVersionUID = 1L;

    /**
     * Fixed at construction, with no setter, so a header's id cannot change.
     */
    private String id;
    private String consultantFirstName;
    /** "" for a transaction with no consultant (a buy-back, a layaway payment) */
    private String consultantId = "";
    private String consultantLastName;
    private String customerId;
    /**
     * Null until doSetMarkdownAmount is called. It is not derived from the retail or total
     * amounts.
     */
    private ArmCurrency markdownAmount;
    private Date processDate;
    private ArmCurrency retailAmount;
    private String storeId;
    private Date submitDate;
    private String theOperatorId;
    /**
     * Stored as given and not computed from the retail and markdown amounts.
     */
    private ArmCurrency totalAmountDue;
    /**
     * Free text that the header does not check against any list of types.
     */
    private String transactionType;

    public TransactionHeader(String anId) {
        this.id = anId;
    }

    public String getId() {
        return id;
    }

    public String getConsultantFirstName() {
        return consultantFirstName;
    }

    public void doSetConsultantFirstName(String aValue) {
        this.consultantFirstName = aValue;
    }

    public String getConsultantId() {
        return consultantId;
    }

    /**
     * Accepts null, which replaces the empty-string default, so a filled header may have a null
     * consultant id.
     */
    public void doSetConsultantId(String aValue) {
        this.consultantId = aValue;
    }

    public String getConsultantLastName() {
        return consultantLastName;
    }

    public void doSetConsultantLastName(String aValue) {
        this.consultantLastName = aValue;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void doSetCustomerId(String aValue) {
        this.customerId = aValue;
    }

    public ArmCurrency getMarkdownAmount() {
        return markdownAmount;
    }

    public void doSetMarkdownAmount(ArmCurrency aValue) {
        this.markdownAmount = aValue;
    }

    public Date getProcessDate() {
        return processDate;
    }

    public void doSetProcessDate(Date aValue) {
        this.processDate = aValue;
    }

    public ArmCurrency getRetailAmount() {
        return retailAmount;
    }

    public void doSetRetailAmount(ArmCurrency aValue) {
        this.retailAmount = aValue;
    }

    public String getStoreId() {
        return storeId;
    }

    public void doSetStoreId(String aValue) {
        this.storeId = aValue;
    }

    public Date getSubmitDate() {
        return submitDate;
    }

    public void doSetSubmitDate(Date aValue) {
        this.submitDate = aValue;
    }

    public String getTheOperatorId() {
        return theOperatorId;
    }

    public void doSetTheOperatorId(String aValue) {
        this.theOperatorId = aValue;
    }

    public ArmCurrency getTotalAmountDue() {
        return totalAmountDue;
    }

    public void doSetTotalAmountDue(ArmCurrency aValue) {
        this.totalAmountDue = aValue;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void doSetTransactionType(String aValue) {
        this.transactionType = aValue;
    }
}
