/*
 * Void transaction for a store whose post hands it to the current CMS transaction service and
 * returns that service's submit result.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.store.Store;

public class CMSVoidTransaction extends VoidTransaction {
    public CMSVoidTransaction(Store aStore) {
        super(aStore);
    }

    public boolean post() throws Exception {
        return CMSTransactionPOSServices.getCurrent().submit(this);
    }
}
