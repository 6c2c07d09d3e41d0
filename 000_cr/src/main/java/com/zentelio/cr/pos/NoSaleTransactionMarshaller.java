package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Writes a no-sale's values into a map and reads them back; subclasses make the no-sale.
 */
public abstract class NoSaleTransactionMarshaller {

    protected abstract NoSaleTransaction createBusinessObjectInstance(Map valueObject);

    public Map toValueObject(Map vo, NoSaleTransaction aTxn) {
        PaymentTransactionMarshaller.toValueObject(vo, aTxn);
        vo.put("comment", aTxn.getComment());
        return vo;
    }

    public NoSaleTransaction toBusinessObject(Map vo, NoSaleTransaction aTxn) {
        PaymentTransactionMarshaller.toBusinessObject(vo, aTxn);
        aTxn.doSetComment((String) vo.get("comment"));
        return aTxn;
    }
}
