/*
 * Records a session-end transaction. Its store and register setters run a named rule before
 * storing, and post hands the transaction to the current transaction poster.
 */
package com.zentelio.cr.eos;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;
import com.zentelio.cr.txnposter.TxnPosterServices;

/**
 * The end of a cashier's session at a register; it is posted through the transaction poster.
 */
public class TransactionEOS extends CommonTransaction {
    static final long serialVersionUID = 1L;

    public TransactionEOS(Store aStore) {
        super(aStore);
    }

    public void setStore(Store aStore) throws BusinessRuleException {
        // doSetStore runs only if the rule named "setStore" returns normally.
        executeRule("setStore", aStore);
        doSetStore(aStore);
    }

    public void setRegisterId(String aRegisterId) throws BusinessRuleException {
        executeRule("setRegisterId", aRegisterId);
        doSetRegisterId(aRegisterId);
    }

    public boolean post() throws Exception {
        // Returns whatever the poster reports; an exception from the poster passes to the caller.
        return TxnPosterServices.getCurrent().post(this);
    }
}
