package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogCustomerIdType</p>
 *
 * <p>Description: The RtLog codes for the type of a customer id; getName gives the code written to the file.</p>
 */
public enum RtLogCustomerIdType {
    ERR("ERR");

    private final String name;

    private RtLogCustomerIdType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
