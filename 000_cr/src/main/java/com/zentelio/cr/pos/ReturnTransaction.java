package com.zentelio.cr.pos;

/**
 * The items taken back in a composite transaction; its amounts are paid back to the customer.
 */
public abstract class ReturnTransaction extends POSTransaction {
    static final long serialVersionUID = 1L;

    public ReturnTransaction(CompositePOSTransaction aCompositeTransaction) {
        super(aCompositeTransaction);
    }
}
