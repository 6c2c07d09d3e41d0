/*
 * Tax marshaller that builds CMSRtLogTax instances, which start at file line number 0, when
 * reading value objects.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTax;
import com.zentelio.cr.resa.RtLogTaxMarshaller;

/**
 *
 * <p>Title: CMSRtLogTaxMarshaller</p>
 *
 * <p>Description: CMS implementation of RtLogTaxMarshaller</p>
 *
 */
public class CMSRtLogTaxMarshaller extends RtLogTaxMarshaller {

    public CMSRtLogTaxMarshaller() {
    }

    protected RtLogTax createBusinessObjectInstance() {
        return new CMSRtLogTax();
    }

}
