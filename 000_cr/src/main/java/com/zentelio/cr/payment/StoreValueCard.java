package com.zentelio.cr.payment;

/**
 * A stored value card: a plastic card holding a balance, with its control number.
 */
public class StoreValueCard extends Redeemable {
    static final long serialVersionUID = 1L;

    private String controlNum;

    public StoreValueCard(String aTypeCode) {
        super(aTypeCode);
    }

    public String getControlNum() {
        return controlNum;
    }

    public void setControlNum(String aNumber) {
        this.controlNum = aNumber;
    }
}
