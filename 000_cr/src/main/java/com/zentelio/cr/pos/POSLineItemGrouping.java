package com.zentelio.cr.pos;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.item.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of one transaction that carry the same item. Promotions work on the units of a
 * grouping together.
 */
public abstract class POSLineItemGrouping extends BusinessObject {
    static final long serialVersionUID = 1L;

    private Item item;
    private List lineItems = new ArrayList();

    public POSLineItemGrouping(POSLineItem aLineItem) {
        if (aLineItem != null) {
            this.item = aLineItem.getItem();
            lineItems.add(aLineItem);
        }
    }

    public Item getItem() {
        return item;
    }

    public void doSetItem(Item anItem) {
        this.item = anItem;
    }

    public void doAddLineItem(POSLineItem aLineItem) {
        if (!lineItems.contains(aLineItem)) {
            lineItems.add(aLineItem);
        }
    }

    public void doRemoveLineItem(POSLineItem aLineItem) {
        lineItems.remove(aLineItem);
    }

    public POSLineItem[] getLineItemsArray() {
        return (POSLineItem[]) lineItems.toArray(new POSLineItem[lineItems.size()]);
    }

    /** The number of units on the grouping's lines. */
    public int getTotalQuantity() {
        return getLineItemDetailsArrayList().size();
    }

    /** The units of every line in the grouping, line by line. */
    public ArrayList getLineItemDetailsArrayList() {
        ArrayList details = new ArrayList();
        for (int i = 0; i < lineItems.size(); i++) {
            POSLineItemDetail[] lineDetails = ((POSLineItem) lineItems.get(i)).getLineItemDetailsArray();
            for (int j = 0; j < lineDetails.length; j++) {
                details.add(lineDetails[j]);
            }
        }
        return details;
    }
}
