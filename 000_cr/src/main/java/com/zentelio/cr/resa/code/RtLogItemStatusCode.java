package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogItemStatusCode</p>
 *
 * <p>Description: The RtLog codes for the status of an item: S sold, R returned, O other; getName gives the code written to the file.</p>
 */
public enum RtLogItemStatusCode {
    S("S"),
    R("R"),
    O("O");

    private final String name;

    private RtLogItemStatusCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
