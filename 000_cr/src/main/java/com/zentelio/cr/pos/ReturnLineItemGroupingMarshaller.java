package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a grouping of return lines to a map and back.
 */
public abstract class ReturnLineItemGroupingMarshaller extends POSLineItemGroupingMarshaller {

    protected abstract ReturnLineItemGrouping createBusinessObjectInstance(Map valueObject);

    protected POSLineItemGrouping newGrouping(Map valueObject) {
        return createBusinessObjectInstance(valueObject);
    }
}
