package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTender;

/**
 *
 * <p>Title: CMSRtLogTender</p>
 *
 * <p>Description: CMS Implementation of RtLogTender</p>
 *
 */
public class CMSRtLogTender extends RtLogTender {

    /**
     * The no-argument form uses file line number 0, and it is called by the tender marshaller.
     */
    protected CMSRtLogTender() {
        this(0);
    }

    public CMSRtLogTender(long fileLineNumber) {
        super(fileLineNumber);
    }

}
