/*
 * Adds a sale line's shipping request to the shared line item conversion, as a nested map under
 * shippingRequest. The subclass makes the empty line and converts the request in both directions.
 */
package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a sale line, with its shipping request, to a map and back.
 */
public abstract class SaleLineItemMarshaller extends POSLineItemMarshaller {

    protected abstract SaleLineItem createBusinessObjectInstance();

    protected abstract ShippingRequest toShippingRequestBusinessObject(Map valueObject);

    protected abstract Map toShippingRequestValueObject(ShippingRequest request);

    protected POSLineItem newLineItem(Map valueObject) {
        return createBusinessObjectInstance();
    }

    public Map toValueObject(POSLineItem aLine) {
        Map vo = super.toValueObject(aLine);
        ShippingRequest request = ((SaleLineItem) aLine).getShippingRequest();
        // The key is written only when a request is present and read only when present, so a line
        // without shipping stays without one after a round trip.
        if (request != null) {
            vo.put("shippingRequest", toShippingRequestValueObject(request));
        }
        return vo;
    }

    public POSLineItem toBusinessObject(Map vo) {
        SaleLineItem line = (SaleLineItem) super.toBusinessObject(vo);
        if (vo.get("shippingRequest") != null) {
            line.doSetShippingRequest(toShippingRequestBusinessObject((Map) vo.get("shippingRequest")));
        }
        return line;
    }
}
