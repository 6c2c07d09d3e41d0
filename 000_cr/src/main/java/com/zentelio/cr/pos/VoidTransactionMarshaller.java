/*
 * Maps a void transaction to a map of values and back, on top of the payment transaction fields.
 * The subclass supplies the concrete void instance.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.store.Store;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a void to a map (with the id of the transaction it voids) and back.
 */
public abstract class VoidTransactionMarshaller {

    protected abstract VoidTransaction createBusinessObjectInstance(Map valueObject, Store store);

    public Map toValueObject(VoidTransaction aVoid) {
        Map vo = PaymentTransactionMarshaller.toValueObject(new HashMap(), aVoid);
        vo.put("reason", aVoid.getReason());
        vo.put("voidedAmount", aVoid.getVoidedAmount());
        // Only the original transaction's id goes into the map, or null when no original is set.
        vo.put("originalTransactionId", aVoid.getOriginalTransaction() == null ? null : aVoid.getOriginalTransaction().getId());
        return vo;
    }

    public VoidTransaction toBusinessObject(Map vo, Store aStore) {
        VoidTransaction txn = createBusinessObjectInstance(vo, aStore);
        // The instance must exist before the payment fields can be copied onto it. Reason and
        // voided amount then go in through doSet methods, which skip the rule check that setReason
        // runs.
        PaymentTransactionMarshaller.toBusinessObject(vo, txn);
        txn.doSetReason((String) vo.get("reason"));
        txn.doSetVoidedAmount((ArmCurrency) vo.get("voidedAmount"));
        return txn;
    }
}
