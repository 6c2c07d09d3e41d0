package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.LayawayLineItem;
import com.zentelio.cr.pos.LayawayLineItemGrouping;
import com.zentelio.cr.pos.LayawayLineItemGroupingMarshaller;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cs.item.CMSItemMarshaller;

import java.util.ArrayList;
import java.util.Map;

public class CMSLayawayLineItemGroupingMarshaller extends LayawayLineItemGroupingMarshaller {
    /**
     * The method creates a LayawayLineItemGrouping from the map passed in and returns it.
     * @param      valueObject 
     * @return    LayawayLineItemGrouping
     */
    protected LayawayLineItemGrouping createBusinessObjectInstance(Map valueObject) {
        // The map is not read here, and the grouping is created with a null line item.
        return new CMSLayawayLineItemGrouping(null);
    }

    /**
     * The method creates a Map from the Item passed in and returns it.
     * @param item Item
     * @return Map
     */
    protected Map toItemValueObject(Item item) {

        CMSItemMarshaller marshaller = new CMSItemMarshaller();
        return marshaller.toValueObject(item);
    }

    /**
     * The method creates an array of Map from the array of POSLineItem object passed in and
     * returns it.
     * @param lineItems POSLineItem[] 
     * @return  Map[] 
     */
    protected Map[] toLineItemsValueObject(POSLineItem[] lineItems) {
        ArrayList list = new ArrayList();
        CMSLayawayLineItemMarshaller marshaller = new CMSLayawayLineItemMarshaller();
        for (int i = 0; i < lineItems.length; i++) {
            // Every element must be a LayawayLineItem; any other POSLineItem subtype throws
            // ClassCastException. A null array throws NullPointerException. One marshaller serves
            // all elements.
            list.add(marshaller.toValueObject((LayawayLineItem)lineItems[i]));
        }
        return (Map[])list.toArray(new Map[list.size()]);
    }

    /**
     * The method creates an Item object from the Map passed in and returns it.
     * @param      valueObject 
     * @return Item
     */
    protected Item toItemBusinessObject(Map valueObject) {
        CMSItemMarshaller marshaller = new CMSItemMarshaller();
        return marshaller.toBusinessObject(valueObject);

    }

    /**
     * The method creates a POSLineItem from the map passed in and returns it.
     * @param      valueObject 
     * @return    POSLineItem
     */
    protected POSLineItem toLineItemBusinessObject(Map valueObject) {
        CMSLayawayLineItemMarshaller marshaller = new CMSLayawayLineItemMarshaller();
        // Line items come back through CMSLayawayLineItemMarshaller, whose toItemBusinessObject
        // throws UnsupportedOperationException.
        return marshaller.toBusinessObject(valueObject);
    }


}
