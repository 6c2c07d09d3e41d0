/*
 * Turns a grouping of one item's lines into a map and back; subclasses make the grouping and
 * convert its item and each of its lines.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.item.Item;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a grouping (the lines of one item) to a map and back.
 */
public abstract class POSLineItemGroupingMarshaller {

    /** Makes the grouping to fill from the map. */
    protected abstract POSLineItemGrouping newGrouping(Map valueObject);

    protected abstract Map toItemValueObject(Item item);

    protected abstract Map[] toLineItemsValueObject(POSLineItem[] lineItems);

    protected abstract Item toItemBusinessObject(Map valueObject);

    protected abstract POSLineItem toLineItemBusinessObject(Map valueObject);

    public Map toValueObject(POSLineItemGrouping aGrouping) {
        Map vo = new HashMap();
        if (aGrouping.getItem() != null) {
            vo.put("item", toItemValueObject(aGrouping.getItem()));
        }
        vo.put("lineItems", toLineItemsValueObject(aGrouping.getLineItemsArray()));
        return vo;
    }

    /**
     * newGrouping gets the whole map. The item is set only when the map has one. Each line is
     * added through doAddLineItem, which skips a line the grouping already holds, so a line the
     * new grouping started with is not added twice.
     */
    public POSLineItemGrouping toBusinessObject(Map vo) {
        POSLineItemGrouping grouping = newGrouping(vo);
        if (vo.get("item") != null) {
            grouping.doSetItem(toItemBusinessObject((Map) vo.get("item")));
        }
        Map[] lines = (Map[]) vo.get("lineItems");
        for (int i = 0; lines != null && i < lines.length; i++) {
            grouping.doAddLineItem(toLineItemBusinessObject(lines[i]));
        }
        return grouping;
    }
}
