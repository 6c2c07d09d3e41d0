package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogTranType</p>
 *
 * <p>Description: The RtLog codes for the transaction type of a transaction header; getName gives the code written to the file.</p>
 */
public enum RtLogTranType {
    SALE("SALE"),
    RETURN("RETURN"),
    EEXCH("EEXCH"),
    PVOID("PVOID"),
    NOSALE("NOSALE"),
    PAIDIN("PAIDIN"),
    PAIDOU("PAIDOU"),
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    DCLOSE("DCLOSE"),
    TOTAL("TOTAL");

    private final String name;

    private RtLogTranType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
