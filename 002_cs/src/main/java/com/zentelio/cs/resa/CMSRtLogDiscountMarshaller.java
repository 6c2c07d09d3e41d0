/*
 * Discount marshaller whose only change is to build CMSRtLogDiscount instances, with file line
 * number 0, when reading value objects.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogDiscount;
import com.zentelio.cr.resa.RtLogDiscountMarshaller;

/**
 *
 * <p>Title: CMSRtLogDiscountMarshaller</p>
 *
 * <p>Description: CMS implementation of RtLogDiscountMarshaller</p>
 *
 */
public class CMSRtLogDiscountMarshaller extends RtLogDiscountMarshaller {

    public CMSRtLogDiscountMarshaller() {
    }

    protected RtLogDiscount createBusinessObjectInstance() {
        return new CMSRtLogDiscount();
    }

}
