package com.zentelio.cr.pos;

import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;

/**
 * A point-of-sale transaction: the common transaction data (id, store, operator, dates, register)
 * plus whether it has been voided. Void rules and the digital receipt see every POS transaction
 * through this type.
 */
public abstract class Transaction extends CommonTransaction {
    static final long serialVersionUID = 1L;

    protected Transaction(String anId, Store aStore) {
        super(aStore);
        doSetId(anId);
    }

    /**
     * A transaction is voided once a void transaction has been attached to it.
     */
    public boolean isVoided() {
        return getVoidTransaction() != null;
    }
}
