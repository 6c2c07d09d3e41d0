package com.zentelio.cs.pos;

import com.zentelio.cr.pos.CompositePOSTransaction;

import java.io.Serializable;

/**
 * The store's view of a composite transaction (sale, return, layaway) for its screens and
 * receipts; its amounts are the composite's.
 */
public class CMSCompositePOSTransactionAppModel extends CMSPaymentTransactionAppModel implements Serializable {
    static final long serialVersionUID = 1L;

    /** The blueprint of a sale, return or layaway receipt. */
    public static final String COMPOSITE_BLUEPRINT = "CMSCompositePOSTransaction";

    public CMSCompositePOSTransactionAppModel(CompositePOSTransaction aTransaction) {
        super(aTransaction);
    }

    public CompositePOSTransaction getCompositePOSTransaction() {
        return (CompositePOSTransaction) getPaymentTransaction();
    }

    protected String getReceiptBlueprint() {
        return COMPOSITE_BLUEPRINT;
    }
}
