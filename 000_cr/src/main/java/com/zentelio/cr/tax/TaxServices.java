package com.zentelio.cr.tax;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * Works out the sales tax of a transaction. The implementation in use (a tax engine, or a client
 * of the server's) is the one that <code>tax.cfg</code> names under <code>CLIENT_IMPL</code>,
 * unless one is set with {@link #setCurrent}.
 */
public abstract class TaxServices {

    private static TaxServices current;

    public static synchronized TaxServices getCurrent() {
        if (current == null) {
            current = (TaxServices) new ConfigMgr("tax.cfg").getObject("CLIENT_IMPL");
        }
        return current;
    }

    public static synchronized void setCurrent(TaxServices services) {
        current = services;
    }

    /**
     * @param txn the transaction to tax
     * @param storeFrom the store the goods leave from
     * @param storeTo the store the sale is taxed at
     * @param processDate the date the transaction is processed on
     */
    public abstract SaleTax getTaxAmounts(CompositePOSTransaction txn, Store storeFrom, Store storeTo, Date processDate) throws Exception;
}
