/*
 * Overrides the conversion hooks of the base layaway transaction marshaller so that a layaway
 * transaction is turned into Map value objects and back using the CMS layaway marshallers.
 * Outgoing arrays are converted one element at a time, keeping their order, with a new line-item
 * or grouping marshaller for each call. Incoming Maps are passed straight to the matching
 * marshaller's toBusinessObject. No state is kept between calls.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cr.pos.LayawayTransactionMarshaller;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemGrouping;

import java.util.ArrayList;
import java.util.Map;

/**
 * This class is responsible for transferring <code>CMSLayawayTransaction</code> business object to
 * a value object before sending to the server.
 * Also, it is responsible for transforming value object to business object after receiving
 * the value object from the server.
 */
public class CMSLayawayTransactionMarshaller extends LayawayTransactionMarshaller {

    /**
     * Rebuilt transactions are CMSLayawayTransaction objects wrapping the given composite, so
     * later casts to the CMS type hold.
     */
    protected LayawayTransaction createBusinessObjectInstance(CompositePOSTransaction composite) {
        return new CMSLayawayTransaction(composite);
    }

    protected Map[]toLineItemGroupingsValueObject(POSLineItemGrouping[] lineItemGroupings) {
        ArrayList lineItemGroupingObjects = new ArrayList();
        CMSLayawayLineItemGroupingMarshaller marshaller = new CMSLayawayLineItemGroupingMarshaller();
        // Every element must be a CMSLayawayLineItemGrouping, or the cast throws
        // ClassCastException and no array is returned.
        for (int i = 0; i < lineItemGroupings.length; i++)
            lineItemGroupingObjects.add(marshaller.toValueObject((CMSLayawayLineItemGrouping)lineItemGroupings[i]));
        // The array is sized to the list, so an empty input gives an empty Map array and three
        // groupings give three Maps in the same order.
        return (Map[])lineItemGroupingObjects.toArray(new Map[lineItemGroupingObjects.size()]);
    }

    protected Map[] toLineItemsValueObject(POSLineItem[] lineItems)  {
        ArrayList lineItemObjects = new ArrayList();
        CMSLayawayLineItemMarshaller marshaller = new CMSLayawayLineItemMarshaller();
        // Every line item must be a CMSLayawayLineItem, or the cast throws ClassCastException.
        for (int i = 0; i < lineItems.length; i++)
            lineItemObjects.add(marshaller.toValueObject((CMSLayawayLineItem)lineItems[i]));
        return (Map[])lineItemObjects.toArray(new Map[lineItemObjects.size()]);
    }

    protected Map[] toDeletedLineItemsValueObject(POSLineItem[] deletedLineItems)  {
        ArrayList lineItemObjects = new ArrayList();
        // Deleted line items use the same marshaller as live ones, so both produce Maps of the
        // same shape.
        CMSLayawayLineItemMarshaller marshaller = new CMSLayawayLineItemMarshaller();
        for (int i = 0; i < deletedLineItems.length; i++)
            lineItemObjects.add(marshaller.toValueObject((CMSLayawayLineItem)deletedLineItems[i]));
        return (Map[])lineItemObjects.toArray(new Map[lineItemObjects.size()]);
    }

    protected POSLineItemGrouping toLineItemGroupingBusinessObject(Map valueObject)  {
        CMSLayawayLineItemGroupingMarshaller marshaller = new CMSLayawayLineItemGroupingMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    protected POSLineItem toLineItemBusinessObject(Map valueObject) {
        CMSLayawayLineItemMarshaller marshaller = new CMSLayawayLineItemMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    protected POSLineItem toDeletedLineItemBusinessObject(Map valueObject) {
        CMSLayawayLineItemMarshaller marshaller = new CMSLayawayLineItemMarshaller();
        // Deleted entries are rebuilt exactly like live line items, so the caller decides which
        // list they belong to.
        return marshaller.toBusinessObject(valueObject);
    }

    protected Layaway toLayawayBusinessObject(Map valueObject) {
        // The layaway itself is converted by CMSLayawayMarshaller in both directions, keeping the
        // two conversions paired.
        CMSLayawayMarshaller marshaller = new CMSLayawayMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    protected Map toLayawayValueObject(Layaway layaway) {
        CMSLayawayMarshaller marshaller = new CMSLayawayMarshaller();
        return marshaller.toValueObject(layaway);
    }

}
