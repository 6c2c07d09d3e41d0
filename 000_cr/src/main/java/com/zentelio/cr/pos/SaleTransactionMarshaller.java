/*
 * Adds the sale part's line item groupings to the shared POS transaction conversion, as an array
 * of maps under lineItemGroupings. toBusinessObject adds no keys of its own and only casts the
 * superclass result to SaleTransaction. The subclass creates the instance tied to the given
 * composite and converts the groupings.
 */
package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Converts the sale part of a composite transaction, with its groupings, to a map and back.
 */
public abstract class SaleTransactionMarshaller extends POSTransactionMarshaller {

    protected abstract SaleTransaction createBusinessObjectInstance(CompositePOSTransaction aComposite);

    protected abstract Map[] toLineItemGroupingsValueObject(POSLineItemGrouping[] groupings);

    protected POSTransaction newTransaction(CompositePOSTransaction aComposite) {
        return createBusinessObjectInstance(aComposite);
    }

    public Map toValueObject(POSTransaction aTxn) {
        Map vo = super.toValueObject(aTxn);
        vo.put("lineItemGroupings", toLineItemGroupingsValueObject(aTxn.getLineItemGroupingsArray()));
        return vo;
    }

    public SaleTransaction toBusinessObject(Map vo, CompositePOSTransaction aComposite) {
        return (SaleTransaction) super.toBusinessObject(vo, aComposite);
    }
}
