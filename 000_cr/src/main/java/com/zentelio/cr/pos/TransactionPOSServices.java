/*
 * Defines storing and searching of payment transactions. Whole transactions are returned by id and
 * by customer, headers are returned for the history searches, and store summaries are returned for
 * a day or a range. Both static methods are synchronized on the class, so concurrent first calls
 * build only one instance. setCurrent(null) makes the next getCurrent build a fresh instance from
 * the configuration.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.txnposter.PaymentSummary;
import com.zentelio.cr.txnposter.SalesSummary;
import com.zentelio.cr.txnposter.TxnTypeSummary;

import java.util.Date;

/**
 * Stores payment transactions and finds them again, whole or as headers, by the ways the
 * transaction history screens search.
 * The implementation in use is named by the SERVICES entry of pos.cfg and made on the first call
 * to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class TransactionPOSServices {
    /**
     * Shared by all callers of getCurrent. It is null until built, and again after
     * setCurrent(null).
     */
    private static TransactionPOSServices current = null;

    public static synchronized TransactionPOSServices getCurrent() {
        if (current == null) {
            String className = null;
            try {
                // The name is trimmed before loading, so spaces around it in pos.cfg do not
                // matter. If getString returns null, trim throws and the failure goes to the catch
                // like any other.
                className = new ConfigMgr("pos.cfg").getString("SERVICES");
                // The named class needs an accessible no-argument constructor and must extend
                // TransactionPOSServices, otherwise the reflective call or the cast throws.
                current = (TransactionPOSServices) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                // The log names the class that was read, which is null if reading pos.cfg itself
                // failed. The checked failure is then rethrown as an unchecked
                // IllegalStateException.
                LoggingServices.getCurrent().logMsg("com.zentelio.cr.pos.TransactionPOSServices", "getCurrent()",
                        "Cannot create the services named " + className + ".",
                        "Make sure SERVICES in pos.cfg names a services class.", LoggingServices.ERROR, e);
                // current is still null here, so the next call tries the configuration again.
                throw new IllegalStateException("No TransactionPOSServices: " + e);
            }
        }
        return current;
    }

    /**
     * Installs any implementation, including null, with no check.
     */
    public static synchronized void setCurrent(TransactionPOSServices services) {
        current = services;
    }

    public abstract boolean submit(PaymentTransaction paymentTransaction) throws Exception;

    public abstract PaymentTransaction findById(String id) throws Exception;

    public abstract PaymentTransaction[] findByCustomerId(String customerId) throws Exception;

    public abstract TransactionHeader[] findByCustomerIdHeader(String customerId) throws Exception;

    public abstract TransactionHeader[] findByDate(String storeId, Date beginDate, Date endDate) throws Exception;

    public abstract TransactionHeader[] findByExactAmount(String storeId, Date beginDate, Date endDate, ArmCurrency amount) throws Exception;

    public abstract TransactionHeader[] findByPaymentType(String storeId, Date beginDate, Date endDate, String paymentType) throws Exception;

    public abstract TransactionHeader[] findByCreditPaymentType(String storeId, Date beginDate, Date endDate, String[] payments) throws Exception;

    public abstract TransactionHeader[] findByDiscountType(String storeId, Date beginDate, Date endDate, String discountType) throws Exception;

    public abstract TransactionHeader[] findByTransactionType(String storeId, Date beginDate, Date endDate, String transactionType) throws Exception;

    public abstract TransactionHeader[] findByConsultantID(String storeId, Date beginDate, Date endDate, String consultantID) throws Exception;

    public abstract TransactionHeader[] findByOperatorID(String storeId, Date beginDate, Date endDate, String operatorID) throws Exception;

    public abstract TransactionHeader[] findByShippingRequested(String storeId, Date beginDate, Date endDate) throws Exception;

    public abstract TransactionHeader[] findByAdHocQueryConstraints(AdHocQueryConstraints constraints) throws Exception;

    public abstract PaymentSummary[] getStorePaymentSummary(String storeId, Date date) throws Exception;

    public abstract TxnTypeSummary[] getStoreTxnTypeSummary(String storeId, Date date) throws Exception;

    /**
     * Same summary as the two-argument form, narrowed to one operator.
     */
    public abstract TxnTypeSummary[] getStoreTxnTypeSummary(String storeId, Date date, String operatorId) throws Exception;

    public abstract SalesSummary[] getStoreSalesSummary(String storeId, Date fromDate) throws Exception;

    public abstract SalesSummary[] getStoreSalesSummary(String storeId, Date fromDate, Date toDate) throws Exception;
}
