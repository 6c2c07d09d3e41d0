/*
 * Threshold promotion whose check for whether it is in effect on a composite transaction simply
 * defers to the parent class, adding no behavior of its own.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pricing.ThresholdPromotion;

public class CMSThresholdPromotion extends ThresholdPromotion {

    static final long serialVersionUID = -5812407592754118234L;

    protected boolean inEffectFor(CompositePOSTransaction aCompositePOSTransaction) {
        return super.inEffectFor(aCompositePOSTransaction);
    }

}
