/*
 * Transaction header record; the no-argument constructor uses file line number 0.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTransactionHeader;

public class CMSRtLogTransactionHeader extends RtLogTransactionHeader {

    protected CMSRtLogTransactionHeader() {
        this(0);
    }

    public CMSRtLogTransactionHeader(long fileLineNumber) {
        super(fileLineNumber);
    }

}
