/*
 * Customer attribute record; the protected no-argument constructor passes file line number 0, and
 * the public one passes a given number to the base.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogCustomerAttribute;

/**
 *
 * <p>Title: CMSRtLogCustomerAttribute</p>
 *
 * <p>Description: CMS implementation of RtLogCustomerAttribute</p>
 *
 */
public class CMSRtLogCustomerAttribute extends RtLogCustomerAttribute {

    protected CMSRtLogCustomerAttribute() {
        this(0);
    }

    public CMSRtLogCustomerAttribute(long fileLineNumber) {
        super(fileLineNumber);
    }

}
