package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTrailer;

/**
 *
 * <p>Title: CMSRtLogTrailer</p>
 *
 * <p>Description: CMS Implementation of RtLogTrailer</p>
 *
 */
public class CMSRtLogTrailer extends RtLogTrailer {

    /**
     * The no-argument form uses file line number 0, and it is called by the trailer marshaller.
     */
    protected CMSRtLogTrailer() {
        this(0);
    }

    public CMSRtLogTrailer(long fileLineNumber) {
        super(fileLineNumber);
    }

}
