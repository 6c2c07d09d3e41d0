/*
 * Transaction header marshaller that builds CMSRtLogTransactionHeader instances when reading value
 * objects.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTransactionHeader;
import com.zentelio.cr.resa.RtLogTransactionHeaderMarshaller;

/**
 *
 * <p>Title: CMSRtLogTransactionHeaderMarshaller</p>
 *
 * <p>Description: CMS implementation of RtLogTransactionHeaderMarshaller</p>
 *
 */
public class CMSRtLogTransactionHeaderMarshaller extends RtLogTransactionHeaderMarshaller {

    public CMSRtLogTransactionHeaderMarshaller() {
    }

    protected RtLogTransactionHeader createBusinessObjectInstance() {
        // Built through the protected constructor, so its file line number is 0.
        return new CMSRtLogTransactionHeader();
    }

}
