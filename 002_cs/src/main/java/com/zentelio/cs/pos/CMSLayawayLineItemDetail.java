/*
 * Layaway line item detail with no behavior of its own; CMSLayawayLineItem.createLineItemDetail
 * builds one per call and passes itself as the line item.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.LayawayLineItemDetail;
import com.zentelio.cr.pos.POSLineItem;

public class CMSLayawayLineItemDetail extends LayawayLineItemDetail {
    static final long serialVersionUID = 528958568174520995L;

    /**
     * Constructor <code> CMSLayawayLineItemDetail(POSLineItem lineItem) </code>
     *
     * @param lineItem POSLineItem
     */
    public CMSLayawayLineItemDetail(POSLineItem lineItem) {
        super(lineItem);
    }
}
