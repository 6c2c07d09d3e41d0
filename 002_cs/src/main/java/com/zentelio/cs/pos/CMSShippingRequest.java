/*
 * A shipping request bound to a composite transaction, created by CMSShippingRequestMarshaller.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.ShippingRequest;

public class CMSShippingRequest extends ShippingRequest {

    // Constructors
    public CMSShippingRequest(CompositePOSTransaction aCompositePOSTranaction) {

        super(aCompositePOSTranaction);
    }

}
