/*
 * Subclass of PoscCoupon whose only member is an empty no-argument constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscCoupon;

/**
 * <p>Title: Clienteling-M</p>
 * <p>Description: CMSPoscCoupon</p>
 */

public class CMSPoscCoupon extends PoscCoupon {

    public CMSPoscCoupon() {
    }
}
