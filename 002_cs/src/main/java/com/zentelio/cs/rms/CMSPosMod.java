/*
 * Subclass of PosMod that adds nothing beyond a no-argument constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosMod;

public class CMSPosMod extends PosMod {
    public CMSPosMod() {

    }
}
