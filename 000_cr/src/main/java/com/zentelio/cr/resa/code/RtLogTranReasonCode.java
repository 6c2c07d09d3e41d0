package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogTranReasonCode</p>
 *
 * <p>Description: The RtLog codes for the reason code of a transaction header; getName gives the code written to the file.</p>
 */
public enum RtLogTranReasonCode {
    ACCT("ACCT");

    private final String name;

    private RtLogTranReasonCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
