package com.zentelio.cr.payment;

/**
 * A paper check. It may need authorization before it is taken.
 */
public class Check extends Payment {
    static final long serialVersionUID = 1L;

    private boolean authRequired;

    public Check(String aTypeCode) {
        super(aTypeCode);
    }

    public boolean isAuthRequired() {
        return authRequired;
    }

    public void setAuthRequired(boolean aValue) {
        this.authRequired = aValue;
    }
}
