/*
 * Turns one part of a composite transaction into a map of its current and deleted lines, and
 * rebuilds that part inside a given composite.
 */
package com.zentelio.cr.pos;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts the sale, return or layaway part of a composite transaction to a map of its lines
 * (and deleted lines) and back.
 */
public abstract class POSTransactionMarshaller {

    /** Makes the part to fill from the map, within its composite. */
    protected abstract POSTransaction newTransaction(CompositePOSTransaction aComposite);

    protected abstract Map[] toLineItemsValueObject(POSLineItem[] lineItems);

    protected abstract Map[] toDeletedLineItemsValueObject(POSLineItem[] deletedLineItems);

    protected abstract POSLineItem toLineItemBusinessObject(Map valueObject);

    protected abstract POSLineItem toDeletedLineItemBusinessObject(Map valueObject);

    public Map toValueObject(POSTransaction aTxn) {
        Map vo = new HashMap();
        vo.put("lineItems", toLineItemsValueObject(aTxn.getLineItemsArray()));
        // The current lines are always written, even when there are none, but the deleted lines
        // are written only when there are any.
        if (aTxn.getDeletedLineItemsArray().length > 0) {
            vo.put("deletedLineItems", toDeletedLineItemsValueObject(aTxn.getDeletedLineItemsArray()));
        }
        return vo;
    }

    public POSTransaction toBusinessObject(Map vo, CompositePOSTransaction aComposite) {
        POSTransaction txn = newTransaction(aComposite);
        Map[] lines = (Map[]) vo.get("lineItems");
        for (int i = 0; lines != null && i < lines.length; i++) {
            POSLineItem line = toLineItemBusinessObject(lines[i]);
            // Each rebuilt line is pointed at the new part before doAddLineItem files it under its
            // item's grouping.
            line.doSetTransaction(txn);
            txn.doAddLineItem(line);
        }
        Map[] deleted = (Map[]) vo.get("deletedLineItems");
        for (int i = 0; deleted != null && i < deleted.length; i++) {
            // Deleted lines go through doAddDeletedLineItem, so they join neither the current
            // lines nor any grouping and stay out of the totals.
            POSLineItem line = toDeletedLineItemBusinessObject(deleted[i]);
            line.doSetTransaction(txn);
            txn.doAddDeletedLineItem(line);
        }
        return txn;
    }
}
