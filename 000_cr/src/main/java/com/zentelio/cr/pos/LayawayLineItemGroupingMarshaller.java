package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a grouping of layaway lines to a map and back.
 */
public abstract class LayawayLineItemGroupingMarshaller extends POSLineItemGroupingMarshaller {

    protected abstract LayawayLineItemGrouping createBusinessObjectInstance(Map valueObject);

    protected POSLineItemGrouping newGrouping(Map valueObject) {
        return createBusinessObjectInstance(valueObject);
    }
}
