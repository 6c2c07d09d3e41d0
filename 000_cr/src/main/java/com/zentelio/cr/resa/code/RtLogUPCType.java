package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogUPCType</p>
 *
 * <p>Description: The RtLog codes for the number type of an item number; getName gives the code written to the file.</p>
 */
public enum RtLogUPCType {
    PLU("PLU");

    private final String name;

    private RtLogUPCType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
