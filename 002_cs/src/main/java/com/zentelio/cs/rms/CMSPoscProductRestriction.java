/*
 * Extends PoscProductRestriction with no added fields or behaviour, only an empty no-argument
 * constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscProductRestriction;

/**
 * <p>Title: CMSPoscProductRestriction</p>
 * <p>Description: CMSPoscProductRestriction</p>
 */

public class CMSPoscProductRestriction extends PoscProductRestriction {

    public CMSPoscProductRestriction() {
    }
}
