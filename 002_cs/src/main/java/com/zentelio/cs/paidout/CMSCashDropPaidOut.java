package com.zentelio.cs.paidout;

import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;

/**
 * A cash drop: cash taken out of the drawer to the safe during the day.
 */
public class CMSCashDropPaidOut extends PaidOutTransaction implements IRuleEngine {
    static final long serialVersionUID = 1L;

    public CMSCashDropPaidOut(Store aStore) {
        super("cash drop", aStore);
    }

    public boolean post() throws Exception {
        return TransactionPOSServices.getCurrent().submit(this);
    }
}
