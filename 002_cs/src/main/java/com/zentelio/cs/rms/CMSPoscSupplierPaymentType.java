/*
 * Extends PoscSupplierPaymentType; it adds no fields or behaviour beyond an empty no-argument
 * constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscSupplierPaymentType;

/**
 * <p>Title: CMSPoscSupplierPaymentType</p>
 * <p>Description: CMSPoscSupplierPaymentType</p>
 */

public class CMSPoscSupplierPaymentType extends PoscSupplierPaymentType {

    public CMSPoscSupplierPaymentType() {
    }
}
