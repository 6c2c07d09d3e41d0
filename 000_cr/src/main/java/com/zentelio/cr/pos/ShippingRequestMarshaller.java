/*
 * Converts a shipping request to a map holding giftMessage, specialInstructions and, when there
 * are any, its lines as an array of maps under lineItems. toBusinessObject rebuilds the request
 * and its lines in the same order. The subclass makes the request instance from the map and
 * converts each line.
 */
package com.zentelio.cr.pos;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a shipping request, with the lines it ships, to a map and back.
 */
public abstract class ShippingRequestMarshaller {

    protected abstract ShippingRequest createBusinessObjectInstance(Map valueObject);

    protected abstract SaleLineItem toLineItemBusinessObject(Map valueObject);

    protected abstract Map[] toLineItemsValueObject(POSLineItem[] lineItems);

    public Map toValueObject(ShippingRequest aRequest) {
        Map vo = new HashMap();
        vo.put("giftMessage", aRequest.getGiftMessage());
        vo.put("specialInstructions", aRequest.getSpecialInstructions());
        if (aRequest.getLineItemsArray().length > 0) {
            vo.put("lineItems", toLineItemsValueObject(aRequest.getLineItemsArray()));
        }
        return vo;
    }

    public ShippingRequest toBusinessObject(Map vo) {
        ShippingRequest request = createBusinessObjectInstance(vo);
        request.doSetGiftMessage((String) vo.get("giftMessage"));
        request.doSetSpecialInstructions((String) vo.get("specialInstructions"));
        Map[] lines = (Map[]) vo.get("lineItems");
        // An absent lineItems key gives a request with no lines. Each rebuilt line is linked back
        // to the request by doAddLineItem.
        for (int i = 0; lines != null && i < lines.length; i++) {
            request.doAddLineItem(toLineItemBusinessObject(lines[i]));
        }
        return request;
    }
}
