/*
 * A return transaction whose factory methods build the CMS line item and grouping types.
 * CMSReturnTransactionMarshaller creates it through its constructor and later casts the line items
 * and groupings it holds to those CMS types.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.ReturnTransaction;
import com.zentelio.cr.rules.IRuleEngine;

/**
 * <p>Title: CMSReturnTransaction</p>
 * <p>Description: Custom Return Transaction for CMS</p>
 */

public class CMSReturnTransaction
        extends ReturnTransaction implements IRuleEngine {
    static final long serialVersionUID = 6563278136718664642L;

    public CMSReturnTransaction(CompositePOSTransaction aCompositeTransaction) {
        super(aCompositeTransaction);
    }

    /**
     * Description: creates a CMSReturnLineItem instance
     */
    public POSLineItem createLineItem(Item anItem) {
        // The new line item is bound to this transaction. The CMSReturnLineItem type is what lets
        // the marshaller's cast to CMSReturnLineItem succeed.
        return new CMSReturnLineItem(this, anItem);
    }

    public POSLineItemGrouping createLineItemGrouping(POSLineItem anLineItem) {
        // The grouping is built around the given line item, so its type matches the marshaller's
        // cast to CMSReturnLineItemGrouping.
        return new CMSReturnLineItemGrouping(anLineItem);
    }
}
