package com.zentelio.cs.resa;

import com.zentelio.cr.pos.RedeemableBuyBackTransaction;
import com.zentelio.cr.resa.RtLogTransaction;

/**
 * The static map is the entry point, and the class holds no state.
 */
public class CMSRedeemableBuyBackToRtLogTransaction {


    public CMSRedeemableBuyBackToRtLogTransaction () {
    }

    public static RtLogTransaction[] map(RedeemableBuyBackTransaction theTransaction) { return null;  }
}
