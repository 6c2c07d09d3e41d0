package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.eod.TransactionEODServices;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;

public class CMSTransactionEOD extends TransactionEOD implements IRuleEngine {
    static final long serialVersionUID = 5936470872752606879L;

    public CMSTransactionEOD(Store store) {
        super(store);
    }

    /**
     * This returns the current service's submit result unchanged. It does not post anything by
     * itself.
     */
    public boolean post() throws Exception {
        return TransactionEODServices.getCurrent().submit(this);
    }
}
