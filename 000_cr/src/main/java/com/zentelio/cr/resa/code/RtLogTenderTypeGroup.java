package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogTenderTypeGroup</p>
 *
 * <p>Description: The RtLog codes for the group of a tender; getName gives the code written to the file.</p>
 */
public enum RtLogTenderTypeGroup {
    CASH("CASH"),
    CCARD("CCARD"),
    DCARD("DCARD"),
    CHECK("CHECK"),
    MORDER("MORDER"),
    COUPON("COUPON"),
    VOUCH("VOUCH"),
    ERR("ERR");

    private final String name;

    private RtLogTenderTypeGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
