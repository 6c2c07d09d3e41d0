package com.zentelio.cr.pos;

/**
 * The items sold in a composite transaction.
 */
public abstract class SaleTransaction extends POSTransaction {
    static final long serialVersionUID = 1L;

    public SaleTransaction(CompositePOSTransaction aCompositeTransaction) {
        super(aCompositeTransaction);
    }
}
