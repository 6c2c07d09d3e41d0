package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTax;

/**
 *
 * <p>Title: CMSRtLogTax</p>
 *
 * <p>Description: CMS implementation of RtLogTax</p>
 *
 */
public class CMSRtLogTax extends RtLogTax {

    /**
     * The no-argument form uses file line number 0.
     */
    protected CMSRtLogTax() {
        this(0);
    }

    public CMSRtLogTax(long fileLineNumber) {
        super(fileLineNumber);
    }

}
