/*
 * Abstract layer over TxnPosterServices that adds only a no-argument constructor.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.txnposter.TxnPosterServices;

public abstract class CMSTxnPosterServices extends TxnPosterServices {

    public CMSTxnPosterServices() {
    }

}
