package com.zentelio.cr.payment;

/**
 * A request that head office pay the customer by check; its id follows the request.
 */
public class CheckRequest extends Payment {
    static final long serialVersionUID = 1L;

    private String id;

    public CheckRequest(String aTypeCode) {
        super(aTypeCode);
    }

    public String getId() {
        return id;
    }

    public void setId(String aValue) {
        this.id = aValue;
    }
}
