/*
 * Adds a sold unit's returned flag to the shared line item detail conversion, stored as a Boolean
 * under returned. The subclass supplies the empty instance.
 */
package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a sold unit, with whether it was returned, to a map and back.
 */
public abstract class SaleLineItemDetailMarshaller extends POSLineItemDetailMarshaller {

    protected abstract SaleLineItemDetail createBusinessObjectInstance();

    protected POSLineItemDetail newLineItemDetail(Map valueObject) {
        return createBusinessObjectInstance();
    }

    public Map toValueObject(POSLineItemDetail aDetail) {
        Map vo = super.toValueObject(aDetail);
        vo.put("returned", Boolean.valueOf(((SaleLineItemDetail) aDetail).isReturned()));
        return vo;
    }

    public POSLineItemDetail toBusinessObject(Map vo) {
        SaleLineItemDetail detail = (SaleLineItemDetail) super.toBusinessObject(vo);
        // A missing or non-Boolean value reads as false, meaning not returned.
        detail.doSetReturned(Boolean.TRUE.equals(vo.get("returned")));
        return detail;
    }
}
