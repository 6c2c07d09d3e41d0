/*
 * Tender marshaller that builds CMSRtLogTender instances, which start at file line number 0, when
 * reading value objects.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTender;
import com.zentelio.cr.resa.RtLogTenderMarshaller;

/**
 *
 * <p>Title: CMSRtLogTenderMarshaller</p>
 *
 * <p>Description: CMS Implementation of RtLogTenderMarshaller</p>
 *
 */
public class CMSRtLogTenderMarshaller extends RtLogTenderMarshaller {

    public CMSRtLogTenderMarshaller() {
    }

    protected RtLogTender createBusinessObjectInstance() {
        return new CMSRtLogTender();
    }

}
