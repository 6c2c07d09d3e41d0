package com.zentelio.cr.resa;

/**
 * <p>Title: RtLogTax</p>
 *
 * <p>Description: The RtLog transaction tax record (TTAX).</p>
 */
public class RtLogTax extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "TTAX";

    private String taxCode;
    private String taxSign;
    private Long taxAmount;

    public RtLogTax(long fileLineNumber) {
        super(fileLineNumber);
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void doSetTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxSign() {
        return taxSign;
    }

    public void doSetTaxSign(String taxSign) {
        this.taxSign = taxSign;
    }

    public Long getTaxAmount() {
        return taxAmount;
    }

    public void doSetTaxAmount(Long taxAmount) {
        this.taxAmount = taxAmount;
    }
}
