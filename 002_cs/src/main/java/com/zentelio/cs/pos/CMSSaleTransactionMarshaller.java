/*
 * Converts a sale transaction to attribute maps and back, with one CMS part marshaller per call
 * for groupings, line items and deleted line items. The base SaleTransactionMarshaller calls these
 * hooks, and createBusinessObjectInstance makes the rebuilt object a CMSSaleTransaction.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.SaleTransaction;
import com.zentelio.cr.pos.SaleTransactionMarshaller;

import java.util.ArrayList;
import java.util.Map;

public class CMSSaleTransactionMarshaller extends SaleTransactionMarshaller {

    public CMSSaleTransactionMarshaller() {
        super();
    }

    /**
     * The composite transaction becomes the parent of the new CMSSaleTransaction.
     */
    protected SaleTransaction createBusinessObjectInstance(CompositePOSTransaction aComposite) {
        return new CMSSaleTransaction(aComposite);
    }

    protected Map[] toLineItemGroupingsValueObject(POSLineItemGrouping[] aLineItemGroupings) {
        ArrayList aLst = new ArrayList();
        CMSSaleLineItemGroupingMarshaller marshaller = new CMSSaleLineItemGroupingMarshaller();

        for (int i = 0; i < aLineItemGroupings.length; i++) {
            // A grouping not made by CMSSaleTransaction.createLineItemGrouping throws
            // ClassCastException and stops the whole conversion. A null array throws
            // NullPointerException at length, and an empty array gives Map[0].
            aLst.add(marshaller.toValueObject((CMSSaleLineItemGrouping) aLineItemGroupings[i]));
        }
        return (Map[]) aLst.toArray(new java.util.Map[aLst.size()]);

    }

    /**
     * One map per line item, in order. Each item is cast to CMSSaleLineItem, so foreign line item
     * types throw ClassCastException.
     */
    protected Map[] toLineItemsValueObject(POSLineItem[] aLineItems) {
        ArrayList aLst = new ArrayList();
        CMSSaleLineItemMarshaller marshaller = new CMSSaleLineItemMarshaller();
        for (int i = 0; i < aLineItems.length; i++) {
            aLst.add(marshaller.toValueObject((CMSSaleLineItem) aLineItems[i]));
        }
        return (Map[]) aLst.toArray(new java.util.Map[aLst.size()]);
    }

    /**
     * Deleted line items use the same marshaller and cast as live ones, so both lists come out in
     * the same map shape.
     */
    protected Map[] toDeletedLineItemsValueObject(POSLineItem[] aLineItems) {
        ArrayList aLst = new ArrayList();
        CMSSaleLineItemMarshaller marshaller = new CMSSaleLineItemMarshaller();
        for (int i = 0; i < aLineItems.length; i++) {
            aLst.add(marshaller.toValueObject((CMSSaleLineItem) aLineItems[i]));
        }
        return (Map[]) aLst.toArray(new java.util.Map[aLst.size()]);
    }

    protected POSLineItemGrouping toLineItemGroupingBusinessObject(Map aMap) {
        CMSSaleLineItemGroupingMarshaller marshaller = new CMSSaleLineItemGroupingMarshaller();
        return marshaller.toBusinessObject(aMap);

    }

    /**
     * Live and deleted line items are rebuilt the same way, through
     * CMSSaleLineItemMarshaller.toBusinessObject.
     */
    protected POSLineItem toLineItemBusinessObject(Map aMap) {
        CMSSaleLineItemMarshaller marshaller = new CMSSaleLineItemMarshaller();
        return marshaller.toBusinessObject(aMap);
    }

    protected POSLineItem toDeletedLineItemBusinessObject(Map aMap) {
        CMSSaleLineItemMarshaller marshaller = new CMSSaleLineItemMarshaller();
        return marshaller.toBusinessObject(aMap);
    }

}
