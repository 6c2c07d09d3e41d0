/*
 * Customer record for RtLog data; the no-argument constructor uses file line number 0.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogCustomer;

public class CMSRtLogCustomer extends RtLogCustomer {

    protected CMSRtLogCustomer() {
        this(0);
    }

    public CMSRtLogCustomer(long fileLineNumber) {
        super(fileLineNumber);
    }

}
