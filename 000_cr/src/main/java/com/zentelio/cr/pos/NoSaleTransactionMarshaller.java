package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Writes a no-sale's values into a map; subclasses make the no-sale read back.
 */
public abstract class NoSaleTransactionMarshaller {

    protected abstract NoSaleTransaction createBusinessObjectInstance(Map valueObject);

    public Map toValueObject(Map vo, NoSaleTransaction aTxn) {
        PaymentTransactionMarshaller.toValueObject(vo, aTxn);
        vo.put("comment", aTxn.getComment());
        return vo;
    }
}
