/*
 * TransactionSOS subtype whose only constructor passes the given store straight to its parent.
 */
package com.zentelio.cs.sos;

import com.zentelio.cr.sos.TransactionSOS;
import com.zentelio.cr.store.Store;

public class CMSTransactionSOS extends TransactionSOS {
    public CMSTransactionSOS(Store theStore) {
        super(theStore);
    }
}
