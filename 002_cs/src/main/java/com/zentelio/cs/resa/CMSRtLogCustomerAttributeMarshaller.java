/*
 * Converts customer attributes between business and value objects with the inherited marshalling,
 * and supplies CMSRtLogCustomerAttribute as the instance to build.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogCustomerAttribute;
import com.zentelio.cr.resa.RtLogCustomerAttributeMarshaller;

/**
 *
 * <p>Title: CMSRtLogCustomerAttributeMarshaller</p>
 *
 * <p>Description: CMS implementation of RtLogCustomerAttributeMarshaller</p>
 *
 */
public class CMSRtLogCustomerAttributeMarshaller extends RtLogCustomerAttributeMarshaller {

    public CMSRtLogCustomerAttributeMarshaller() {
    }

    protected RtLogCustomerAttribute createBusinessObjectInstance() {
        // Built through the protected constructor, so its file line number is 0.
        return new CMSRtLogCustomerAttribute();
    }


}
