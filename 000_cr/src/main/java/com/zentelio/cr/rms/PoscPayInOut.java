/*
 * Holds one pay in or pay out reason as a mutable bean, and the type field tells the two kinds
 * apart. Setters store values without checks, and the stores it applies to come through
 * PoscConfigObject, whose dump lists these fields by reflection.
 */
package com.zentelio.cr.rms;

import java.util.Date;

/**
 * <p>Title: PoscPayInOut</p>
 *
 * <p>Description: A pay in or pay out reason from the POSC download (TPYIO record), with the stores it applies to.</p>
 */
public class PoscPayInOut extends PoscConfigObject {

    /**
     * A primitive, so it reads 0 until set and cannot be null.
     */
    private long id;
    private String description;
    /**
     * Free text; this class does not restrict the values that mark pay in versus pay out.
     */
    private String type;
    private String profitCenter;
    private String exportCode;
    private String taxChartCode;
    /**
     * Kept as text; nothing here resolves or checks it.
     */
    private String invoiceLink;
    private String displayInd;
    /**
     * Stored as the same Date instance the caller passed.
     */
    private Date effectiveDate;
    private String status;

    public long getId() {
        return id;
    }

    public void doSetId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void doSetDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void doSetType(String type) {
        this.type = type;
    }

    public String getProfitCenter() {
        return profitCenter;
    }

    public void doSetProfitCenter(String profitCenter) {
        this.profitCenter = profitCenter;
    }

    public String getExportCode() {
        return exportCode;
    }

    public void doSetExportCode(String exportCode) {
        this.exportCode = exportCode;
    }

    public String getTaxChartCode() {
        return taxChartCode;
    }

    public void doSetTaxChartCode(String taxChartCode) {
        this.taxChartCode = taxChartCode;
    }

    public String getInvoiceLink() {
        return invoiceLink;
    }

    public void doSetInvoiceLink(String invoiceLink) {
        this.invoiceLink = invoiceLink;
    }

    public String getDisplayInd() {
        return displayInd;
    }

    public void doSetDisplayInd(String displayInd) {
        this.displayInd = displayInd;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void doSetEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }
}
