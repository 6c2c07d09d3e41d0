/*
 * Maps each kind of payment transaction to this store's app model of it, through one shared
 * instance. Each create method wraps the given transaction in a new model. The plain and composite
 * sale models take only the transaction, while the two layaway models also keep the application
 * manager.
 */
package com.zentelio.cs.swing;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.IAppModelFactory;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.PaymentTransactionAppModel;
import com.zentelio.cs.layaway.CMSLayawayPaymentTransactionAppModel;
import com.zentelio.cs.layaway.CMSLayawayRTSTransactionAppModel;
import com.zentelio.cs.pos.CMSCompositePOSTransactionAppModel;
import com.zentelio.cs.pos.CMSPaymentTransactionAppModel;

/**
 * Builds the store's app model of each kind of payment transaction.
 */
public class CMSAppModelFactory implements IAppModelFactory {
    /**
     * Built when the class loads, so getInstance never returns null and every caller shares this
     * one factory.
     */
    private static CMSAppModelFactory instance = new CMSAppModelFactory();

    public static CMSAppModelFactory getInstance() {
        return instance;
    }

    /**
     * The application manager is not passed on here, nor for composite sales.
     */
    public PaymentTransactionAppModel createPaymentTransactionAppModel(PaymentTransaction aTransaction, IApplicationManager theAppMgr) {
        return new CMSPaymentTransactionAppModel(aTransaction);
    }

    public PaymentTransactionAppModel createCompositePOSTransactionAppModel(CompositePOSTransaction aTransaction, IApplicationManager theAppMgr) {
        return new CMSCompositePOSTransactionAppModel(aTransaction);
    }

    public PaymentTransactionAppModel createLayawayPaymentTransactionAppModel(LayawayPaymentTransaction aTransaction, IApplicationManager theAppMgr) {
        return new CMSLayawayPaymentTransactionAppModel(aTransaction, theAppMgr);
    }

    public PaymentTransactionAppModel createLayawayRTSTransactionAppModel(LayawayRTSTransaction aTransaction, IApplicationManager theAppMgr) {
        return new CMSLayawayRTSTransactionAppModel(aTransaction, theAppMgr);
    }
}
