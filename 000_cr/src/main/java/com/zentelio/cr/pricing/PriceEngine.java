package com.zentelio.cr.pricing;

import com.zentelio.cr.pos.CompositePOSTransaction;

import java.io.Serializable;

/**
 * Prices every unit of a composite transaction.
 */
public abstract class PriceEngine implements Serializable {
    static final long serialVersionUID = 1L;

    /** Sets the net amount of every unit of the transaction. */
    public abstract void calculate(CompositePOSTransaction aCompositeTransaction) throws Exception;
}
