/*
 * Layaway line item grouping with no behavior of its own;
 * CMSLayawayTransaction.createLineItemGrouping builds one for the line item passed in.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.LayawayLineItemGrouping;
import com.zentelio.cr.pos.POSLineItem;

public class CMSLayawayLineItemGrouping extends LayawayLineItemGrouping {
    static final long serialVersionUID = -4298577046974307361L;

    /**
     * Constructor <code>CMSLayawayLineItemGrouping(POSLineItem lineItem)</code>
     * @param lineItem <code>POSLineItem</code>
     */
    public CMSLayawayLineItemGrouping(POSLineItem lineItem) {
        // lineItem can be null, as when CMSLayawayLineItemGroupingMarshaller creates an instance
        // from a map.
        super(lineItem);
    }
}
