/*
 * Adds a layaway transaction's deposit terms and its layaway record to the map the point-of-sale
 * transaction marshaller builds, and sets them back when rebuilding. Subclass hooks convert the
 * layaway record.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.layaway.Layaway;

import java.util.Map;

/**
 * Converts the layaway part of a composite transaction, with its deposit terms and layaway, to a
 * map and back.
 */
public abstract class LayawayTransactionMarshaller extends POSTransactionMarshaller {

    protected abstract LayawayTransaction createBusinessObjectInstance(CompositePOSTransaction aComposite);

    protected abstract Layaway toLayawayBusinessObject(Map valueObject);

    protected abstract Map toLayawayValueObject(Layaway layaway);

    protected POSTransaction newTransaction(CompositePOSTransaction aComposite) {
        return createBusinessObjectInstance(aComposite);
    }

    public Map toValueObject(POSTransaction aTxn) {
        Map vo = super.toValueObject(aTxn);
        LayawayTransaction txn = (LayawayTransaction) aTxn;
        try {
            // Stores the effective deposit, so an unset deposit is saved as the computed minimum
            // and comes back as a set amount: a 500.00 layaway at the default 0.20 stores 100.00.
            vo.put("desiredTotalAmountDue", txn.getDesiredTotalAmountDue());
        } catch (com.zentelio.cr.currency.CurrencyException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
        // Likewise stores 0.20 when no percent was set.
        vo.put("depositPercent", txn.getDepositPercent());
        vo.put("paymentFrequency", txn.getPaymentFrequency());
        vo.put("restockingFeePercent", txn.getRestockingPercent());
        // A null flag is written as false, since isRestockingFree reads null as false.
        vo.put("restockingFree", Boolean.valueOf(txn.isRestockingFree()));
        if (txn.getLayaway() != null) {
            vo.put("layaway", toLayawayValueObject(txn.getLayaway()));
        }
        return vo;
    }

    public LayawayTransaction toBusinessObject(Map vo, CompositePOSTransaction aComposite) {
        LayawayTransaction txn = (LayawayTransaction) super.toBusinessObject(vo, aComposite);
        // A missing key sets null; for the deposit and percent, that brings back their getters'
        // defaults.
        txn.doSetDesiredTotalAmountDue((ArmCurrency) vo.get("desiredTotalAmountDue"));
        txn.doSetDepositPercent((Double) vo.get("depositPercent"));
        txn.doSetPaymentFrequency((Integer) vo.get("paymentFrequency"));
        txn.doSetRestockingFeePercent((Double) vo.get("restockingFeePercent"));
        txn.doSetRestockingFree((Boolean) vo.get("restockingFree"));
        if (vo.get("layaway") != null) {
            txn.doSetLayaway(toLayawayBusinessObject((Map) vo.get("layaway")));
        }
        return txn;
    }
}
