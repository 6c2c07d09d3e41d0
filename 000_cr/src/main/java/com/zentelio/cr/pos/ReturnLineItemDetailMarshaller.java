/*
 * Extends the line item detail conversion for a returned unit. The superclass handles the shared
 * fields and calls newLineItemDetail to get the instance. This class adds the sold unit as a
 * nested map under saleLineItemDetail. Subclasses supply the instance and convert the sold unit in
 * both directions.
 */
package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a returned unit, with the sold unit it takes back, to a map and back.
 */
public abstract class ReturnLineItemDetailMarshaller extends POSLineItemDetailMarshaller {

    protected abstract ReturnLineItemDetail createBusinessObjectInstance(Map valueObject);

    protected abstract Map toSaleLineItemDetailValueObject(SaleLineItemDetail saleLineItemDetail);

    protected abstract SaleLineItemDetail toSaleLineItemDetailBusinessObject(Map valueObject);

    protected POSLineItemDetail newLineItemDetail(Map valueObject) {
        return createBusinessObjectInstance(valueObject);
    }

    public Map toValueObject(POSLineItemDetail aDetail) {
        Map vo = super.toValueObject(aDetail);
        SaleLineItemDetail sold = ((ReturnLineItemDetail) aDetail).getSaleLineItemDetail();
        // The key is left out when the return has no known sold unit, and toBusinessObject then
        // leaves the link unset.
        if (sold != null) {
            vo.put("saleLineItemDetail", toSaleLineItemDetailValueObject(sold));
        }
        return vo;
    }

    public POSLineItemDetail toBusinessObject(Map vo) {
        ReturnLineItemDetail detail = (ReturnLineItemDetail) super.toBusinessObject(vo);
        if (vo.get("saleLineItemDetail") != null) {
            detail.doSetSaleLineItemDetail(toSaleLineItemDetailBusinessObject((Map) vo.get("saleLineItemDetail")));
        }
        return detail;
    }
}
