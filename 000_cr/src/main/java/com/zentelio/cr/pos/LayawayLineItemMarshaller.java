package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a layaway line to a map and back.
 */
public abstract class LayawayLineItemMarshaller extends POSLineItemMarshaller {

    protected abstract LayawayLineItem createBusinessObjectInstance(Map valueObject);

    protected POSLineItem newLineItem(Map valueObject) {
        return createBusinessObjectInstance(valueObject);
    }
}
