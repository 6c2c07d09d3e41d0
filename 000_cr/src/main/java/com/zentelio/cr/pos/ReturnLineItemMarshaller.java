/*
 * Adds the return fields to the shared line item conversion: reasonId and comments as plain
 * values, and the sold line taken back as a nested map under saleLineItem. The superclass gets the
 * line from newLineItem, which here ignores the map and asks the subclass for an empty instance.
 */
package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts a return line, with its reason and the sold line it takes back, to a map and back.
 */
public abstract class ReturnLineItemMarshaller extends POSLineItemMarshaller {

    protected abstract ReturnLineItem createBusinessObjectInstance();

    protected abstract Map toSaleLineItemValueObject(SaleLineItem anOriginalSaleLineItem);

    protected abstract SaleLineItem toSaleLineItemBusinessObject(Map valueObject);

    protected POSLineItem newLineItem(Map valueObject) {
        return createBusinessObjectInstance();
    }

    public Map toValueObject(POSLineItem aLine) {
        Map vo = super.toValueObject(aLine);
        ReturnLineItem line = (ReturnLineItem) aLine;
        vo.put("reasonId", line.getReasonId());
        vo.put("comments", line.getComments());
        // A miscellaneous return has no sold line, so the key is absent and the rebuilt line is
        // still a miscellaneous return.
        if (line.getSaleLineItem() != null) {
            vo.put("saleLineItem", toSaleLineItemValueObject(line.getSaleLineItem()));
        }
        return vo;
    }

    public POSLineItem toBusinessObject(Map vo) {
        ReturnLineItem line = (ReturnLineItem) super.toBusinessObject(vo);
        line.doSetReasonId((String) vo.get("reasonId"));
        line.doSetComments((String) vo.get("comments"));
        if (vo.get("saleLineItem") != null) {
            line.doSetSaleLineItem(toSaleLineItemBusinessObject((Map) vo.get("saleLineItem")));
        }
        return line;
    }
}
