package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a grouping of sale lines to a map and back.
 */
public abstract class SaleLineItemGroupingMarshaller extends POSLineItemGroupingMarshaller {

    protected abstract SaleLineItemGrouping createBusinessObjectInstance();

    protected POSLineItemGrouping newGrouping(Map valueObject) {
        return createBusinessObjectInstance();
    }
}
