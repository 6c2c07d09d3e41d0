package com.zentelio.cr.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.layaway.LayawayRTSTransaction;

/**
 * Builds the app model (the view the screens and receipts use) of each kind of payment
 * transaction.
 */
public interface IAppModelFactory {
    PaymentTransactionAppModel createPaymentTransactionAppModel(PaymentTransaction aTransaction, IApplicationManager theAppMgr);

    PaymentTransactionAppModel createCompositePOSTransactionAppModel(CompositePOSTransaction aTransaction, IApplicationManager theAppMgr);

    PaymentTransactionAppModel createLayawayPaymentTransactionAppModel(LayawayPaymentTransaction aTransaction, IApplicationManager theAppMgr);

    PaymentTransactionAppModel createLayawayRTSTransactionAppModel(LayawayRTSTransaction aTransaction, IApplicationManager theAppMgr);
}
