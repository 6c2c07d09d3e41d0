package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogDiscountType</p>
 *
 * <p>Description: The RtLog codes for the type of an item discount; getName gives the code written to the file.</p>
 */
public enum RtLogDiscountType {
    CUST("CUST");

    private final String name;

    private RtLogDiscountType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
