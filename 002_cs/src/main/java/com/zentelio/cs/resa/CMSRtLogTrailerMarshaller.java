/*
 * Trailer marshaller that builds CMSRtLogTrailer instances, which start at file line number 0,
 * when reading value objects.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTrailer;
import com.zentelio.cr.resa.RtLogTrailerMarshaller;

/**
 *
 * <p>Title: CMSRtLogTrailerMarshaller</p>
 *
 * <p>Description: CMS Implementation of RtLogTrailerMarshaller</p>
 *
 */
public class CMSRtLogTrailerMarshaller extends RtLogTrailerMarshaller {

    public CMSRtLogTrailerMarshaller() {
    }

    protected RtLogTrailer createBusinessObjectInstance() {
        return new CMSRtLogTrailer();
    }

}
