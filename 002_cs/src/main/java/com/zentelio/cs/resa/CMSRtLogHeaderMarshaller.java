/*
 * Header marshaller that builds CMSRtLogHeader instances, which start at file line number 0, when
 * reading value objects.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogHeader;
import com.zentelio.cr.resa.RtLogHeaderMarshaller;

/**
 *
 * <p>Title: CMSRtLogHeaderMarshaller</p>
 *
 * <p>Description: CMS Implementation of RtLogHeaderMarshaller</p>
 *
 */
public class CMSRtLogHeaderMarshaller extends RtLogHeaderMarshaller {

    public CMSRtLogHeaderMarshaller() {
    }

    protected RtLogHeader createBusinessObjectInstance() {
        return new CMSRtLogHeader();
    }
}
