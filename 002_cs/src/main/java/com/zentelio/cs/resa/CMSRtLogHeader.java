package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogHeader;

/**
 *
 * <p>Title: CMSRtLogHeader</p>
 *
 * <p>Description: CMS Implementation of RtLogHeader</p>
 *
 */
public class CMSRtLogHeader extends RtLogHeader {

    /**
     * The no-argument form uses file line number 0.
     */
    protected CMSRtLogHeader() {
        this(0);
    }

    public CMSRtLogHeader(long fileLineNumber) {
        super(fileLineNumber);
    }
}
