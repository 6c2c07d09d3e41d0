/*
 * Converts a return transaction to attribute maps and back, sending groupings, line items and
 * deleted line items to the CMS marshallers for each part. The base ReturnTransactionMarshaller
 * calls these hooks, and createBusinessObjectInstance makes the rebuilt object a
 * CMSReturnTransaction. Every hook creates a new part marshaller for each call, so no state is
 * shared between calls.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.ReturnTransaction;
import com.zentelio.cr.pos.ReturnTransactionMarshaller;

import java.util.ArrayList;
import java.util.Map;

public class CMSReturnTransactionMarshaller extends ReturnTransactionMarshaller {

    public CMSReturnTransactionMarshaller() {
        super();
    }

    /**
     * The composite transaction passed in becomes the parent of the new CMSReturnTransaction, so
     * its createLineItem and createLineItemGrouping factories apply to anything added later.
     */
    protected ReturnTransaction createBusinessObjectInstance(CompositePOSTransaction aComposite) {
        return new CMSReturnTransaction(aComposite);
    }

    /**
     * The output holds one map per grouping, in input order. An empty array gives an empty Map[],
     * and a null array throws NullPointerException when its length is read.
     */
    protected Map[] toLineItemGroupingsValueObject(POSLineItemGrouping[] aLineItemGroupings) {
        ArrayList aLst = new ArrayList();
        CMSReturnLineItemGroupingMarshaller marshaller = new CMSReturnLineItemGroupingMarshaller();

        for (int i = 0; i < aLineItemGroupings.length; i++) {
            // The cast throws ClassCastException for any grouping not made by
            // CMSReturnTransaction.createLineItemGrouping, and then no partial result is returned.
            aLst.add(marshaller.toValueObject((CMSReturnLineItemGrouping) aLineItemGroupings[i]));
        }
        // Passing a presized Map array makes toArray return a real Map[]. For example, three
        // groupings fill a Map[3] in the same order.
        return (Map[]) aLst.toArray(new java.util.Map[aLst.size()]);

    }

    /**
     * Each element must be a CMSReturnLineItem or the cast throws ClassCastException. Because that
     * marshaller's hooks throw UnsupportedOperationException, this conversion succeeds only if
     * toValueObject never reaches one of them.
     */
    protected Map[] toLineItemsValueObject(POSLineItem[] aLineItems) {
        ArrayList aLst = new ArrayList();
        CMSReturnLineItemMarshaller marshaller = new CMSReturnLineItemMarshaller();
        for (int i = 0; i < aLineItems.length; i++) {
            aLst.add(marshaller.toValueObject((CMSReturnLineItem) aLineItems[i]));
        }
        return (Map[]) aLst.toArray(new java.util.Map[aLst.size()]);
    }

    /**
     * Deleted line items are converted exactly like live ones, so both lists share one map shape
     * and can be read back with the same marshaller.
     */
    protected Map[] toDeletedLineItemsValueObject(POSLineItem[] aLineItems) {
        ArrayList aLst = new ArrayList();
        CMSReturnLineItemMarshaller marshaller = new CMSReturnLineItemMarshaller();
        for (int i = 0; i < aLineItems.length; i++) {
            aLst.add(marshaller.toValueObject((CMSReturnLineItem) aLineItems[i]));
        }
        return (Map[]) aLst.toArray(new java.util.Map[aLst.size()]);
    }

    /**
     * A new grouping marshaller rebuilds each grouping from its map. The rebuilt object is
     * whatever CMSReturnLineItemGroupingMarshaller.toBusinessObject returns.
     */
    protected POSLineItemGrouping toLineItemGroupingBusinessObject(Map aMap) {
        CMSReturnLineItemGroupingMarshaller marshaller = new CMSReturnLineItemGroupingMarshaller();
        return marshaller.toBusinessObject(aMap);

    }

    /**
     * Live and deleted line items are both rebuilt through
     * CMSReturnLineItemMarshaller.toBusinessObject, which depends on its
     * createBusinessObjectInstance, and that method throws UnsupportedOperationException.
     */
    protected POSLineItem toLineItemBusinessObject(Map aMap) {
        CMSReturnLineItemMarshaller marshaller = new CMSReturnLineItemMarshaller();
        return marshaller.toBusinessObject(aMap);
    }

    protected POSLineItem toDeletedLineItemBusinessObject(Map aMap) {
        CMSReturnLineItemMarshaller marshaller = new CMSReturnLineItemMarshaller();
        return marshaller.toBusinessObject(aMap);
    }

}
