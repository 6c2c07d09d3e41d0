package com.zentelio.cr.tax;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * Works out the value added tax of a transaction: as paid so far (cash), as if the rest were paid
 * by card (credit), or as on the original purchase. The implementation in use is the one that
 * <code>vat.cfg</code> names under <code>CLIENT_IMPL</code>, unless one is set with
 * {@link #setCurrent}.
 */
public abstract class ValueAddedTaxServices {

    private static ValueAddedTaxServices current;

    public static synchronized ValueAddedTaxServices getCurrent() {
        if (current == null) {
            current = (ValueAddedTaxServices) new ConfigMgr("vat.cfg").getObject("CLIENT_IMPL");
        }
        return current;
    }

    public static synchronized void setCurrent(ValueAddedTaxServices services) {
        current = services;
    }

    public abstract ValueAddedTax getValueAddedTaxForCash(CompositePOSTransaction txn, Store storeFrom, Store storeTo, Date processDate) throws Exception;

    public abstract ValueAddedTax getValueAddedTaxForCredit(CompositePOSTransaction txn, Store storeFrom, Store storeTo, Date processDate) throws Exception;

    public abstract ValueAddedTax getOriginalValueAddedTax(CompositePOSTransaction txn, Store storeFrom, Store storeTo, Date processDate) throws Exception;
}
