package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;

import java.util.Map;

/**
 * Writes a buy-back's values into a map and reads them back (the redeemable goes by its id
 * alone and is not read back); subclasses make the buy-back.
 */
public abstract class RedeemableBuyBackTransactionMarshaller {

    protected abstract RedeemableBuyBackTransaction createBusinessObjectInstance(Map valueObject);

    public Map toValueObject(Map vo, RedeemableBuyBackTransaction aTxn) {
        PaymentTransactionMarshaller.toValueObject(vo, aTxn);
        vo.put("amount", aTxn.getAmount());
        vo.put("redeemableId", aTxn.getRedeemable() == null ? null : aTxn.getRedeemable().getId());
        return vo;
    }

    public RedeemableBuyBackTransaction toBusinessObject(Map vo, RedeemableBuyBackTransaction aTxn) {
        PaymentTransactionMarshaller.toBusinessObject(vo, aTxn);
        aTxn.doSetAmount((ArmCurrency) vo.get("amount"));
        return aTxn;
    }
}
