package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogTranSubType</p>
 *
 * <p>Description: The RtLog codes for the sub-transaction type of a transaction header; getName gives the code written to the file.</p>
 */
public enum RtLogTranSubType {
    EXCH("EXCH"),
    EV("EV"),
    MV("MV");

    private final String name;

    private RtLogTranSubType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
