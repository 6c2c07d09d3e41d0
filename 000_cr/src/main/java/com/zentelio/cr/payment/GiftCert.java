package com.zentelio.cr.payment;

/**
 * A gift certificate: its control number, and whether it must be franked when taken.
 */
public class GiftCert extends Certificate {
    static final long serialVersionUID = 1L;

    private String controlNum;
    private boolean frankingRequired;

    public GiftCert(String aTypeCode) {
        super(aTypeCode);
    }

    public String getControlNum() {
        return controlNum;
    }

    public void setControlNum(String aNumber) {
        this.controlNum = aNumber;
    }

    public boolean isFrankingRequired() {
        return frankingRequired;
    }

    public void setFrankingRequired(boolean isRequired) {
        this.frankingRequired = isRequired;
    }
}
