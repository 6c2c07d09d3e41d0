package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogTaxCode</p>
 *
 * <p>Description: The RtLog codes for the code of a tax record; getName gives the code written to the file.</p>
 */
public enum RtLogTaxCode {
    CITY("CITY"),
    STATE("STATE");

    private final String name;

    private RtLogTaxCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
