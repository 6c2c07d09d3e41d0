package com.zentelio.cr.pos;

import java.util.Map;

/**
 * Writes a buy-back's values into a map; subclasses make the buy-back read back.
 */
public abstract class RedeemableBuyBackTransactionMarshaller {

    protected abstract RedeemableBuyBackTransaction createBusinessObjectInstance(Map valueObject);

    public Map toValueObject(Map vo, RedeemableBuyBackTransaction aTxn) {
        PaymentTransactionMarshaller.toValueObject(vo, aTxn);
        vo.put("amount", aTxn.getAmount());
        vo.put("redeemableId", aTxn.getRedeemable() == null ? null : aTxn.getRedeemable().getId());
        return vo;
    }
}
