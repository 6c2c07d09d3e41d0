package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogReturnReasonCode</p>
 *
 * <p>Description: The RtLog codes for the reason code of a returned item; getName gives the code written to the file.</p>
 */
public enum RtLogReturnReasonCode {
    EXCHANGE("EXCH"),
    DAMAGED("DAMAGE"),
    POOR_QUALITY("POORQ"),
    DEFECTIVE("DEFECT");

    private final String name;

    private RtLogReturnReasonCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
