/*
 * Discount record for RtLog data; the no-argument constructor uses file line number 0.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogDiscount;

public class CMSRtLogDiscount extends RtLogDiscount {

    protected CMSRtLogDiscount() {
        this(0);
    }

    public CMSRtLogDiscount(long fileLineNumber) {
        super(fileLineNumber);
    }

}
