/*
 * Forwards point-of-sale transaction lookups, submissions and store summary requests to a remote
 * session bean found through JNDI, and retries when the connection drops. The constructor loads
 * pos.cfg and then runs init, which looks up the bean and stores its stub. Each query and submit
 * method makes up to maxTries passes: checkInit reconnects if the stub is null, the call is
 * forwarded, and handleException decides whether to retry. A ConnectException or
 * NoSuchObjectException clears the stub so the next pass looks it up again, while any other
 * exception ends the call with a DowntimeException. The stub and maxTries are shared by all these
 * methods and are both set by lookup.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.pos.AdHocQueryConstraints;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.txnposter.PaymentSummary;
import com.zentelio.cr.txnposter.SalesSummary;
import com.zentelio.cr.txnposter.TxnTypeSummary;
import com.zentelio.cs.pos.ejb.transactionpos.CMSTransactionPOSSessionBeanHome;
import com.zentelio.cs.pos.ejb.transactionpos.ICMSTransactionPOSEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * EJB implementation of CMSTransactionPOSServices.
 *
 */

public class CMSTransactionPOSEJBServices extends CMSTransactionPOSServices implements IRemoteServerClient {

    /**
     * Holds the pos.cfg settings; lookup reads REMOTE_NAME from it, so it must be set before the
     * first lookup.
     */
    private ConfigMgr config = null;
    /**
     * Remote stub used by every forwarding method. Null means there is no usable connection,
     * either before the first successful lookup or after handleException drops a broken stub, and
     * checkInit treats null as the signal to reconnect.
     */
    private ICMSTransactionPOSEJBServer transactionposBean = null;
    /**
     * Number of passes each forwarding method makes. It starts at 1 and is replaced by lookup with
     * the value from ejb.cfg; if that value is 0 or less the loops never run and each method
     * throws DowntimeException without calling the bean.
     */
    private int maxTries = 1;

  //--------------------------------------------------------------------------
    // constructors and initialization
    //--------------------------------------------------------------------------
    /**
     * Constructor - initializes the EJB server
     */
    public CMSTransactionPOSEJBServices() throws DowntimeException {
	// Loaded before init because lookup needs REMOTE_NAME from this file.
	config = new ConfigMgr("pos.cfg");
        init();
    }

    /**
     * Runs lookup and logs any failure at level 2 with the original exception, then rethrows it as
     * a DowntimeException. Called both from the constructor and from checkInit.
     */
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSTransactionPOSEJBServices Lookup: Complete");
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()",
                                                "Cannot establish connection to the EJB server.",
                                                "Make sure that the server is started and that the name of the server and bean are correct in the pos.cfg file.",
                                                2, ex);
            // Only the message of the original exception is carried forward; its type and stack
            // trace appear only in the log entry above.
            throw new DowntimeException(ex.getMessage());

        }
    }

    /**
     * Looks up the EJB server
     */
    public void lookup() throws Exception {
        // ejb.cfg is read again on every lookup, so maxTries reflects the file as it was at the
        // latest successful or partial lookup.
        EJBMgr mgr = new EJBMgr("ejb.cfg");
        this.maxTries = mgr.getMaxConnectAttempts();
        Properties environment = mgr.getNamingEnvironment();
        // Closed in the finally block, so the context is released even when the lookup, narrow or
        // create step throws.
        InitialContext jndiContext = new InitialContext(environment);
        try {
        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        CMSTransactionPOSSessionBeanHome home =
            (CMSTransactionPOSSessionBeanHome)PortableRemoteObject.narrow(ref,
                  CMSTransactionPOSSessionBeanHome.class);
        // The field is assigned only after every step has succeeded, so a failed lookup leaves the
        // stub unchanged, which is null when reached through checkInit.
        transactionposBean = home.create();
        } finally {
            jndiContext.close();
        }
    }

    /**
     * With no stub, calling isAvailable on null throws a NullPointerException, and any failure
     * (including a stub that does not implement ICMSComponent) is reported as false rather than
     * thrown.
     */
    public boolean isRemoteServerAvailable() {
        try {
            return ((ICMSComponent)transactionposBean).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    // Imports from CMSTransactionPOSServices........................................
    public boolean submit(PaymentTransaction paymentTransaction) throws Exception {
        // Example with maxTries 3: if passes one and two hit a ConnectException and pass three
        // succeeds, the result of pass three is returned; if all three hit connection errors, the
        // loop ends and the DowntimeException below is thrown.
        for (int x = 0; x < this.maxTries; x++) {
            // Runs before every pass. It does nothing while a stub is held, and after a dropped
            // connection it reconnects. A failed reconnect throws from init and leaves the loop at
            // once, without using the remaining passes.
            this.checkInit();
            try {
                return transactionposBean.submit(paymentTransaction);
            } catch (Exception ex) {
                // Returns normally only for connection-type failures, which lets the loop try
                // again; for anything else it throws and the method ends here.
                this.handleException(ex);
            }
        }
        // Reached only when every pass ended with a connection failure that cleared the stub.
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public PaymentTransaction findById(String id) throws Exception {
        // Same retry pattern as submit; the id is passed to the bean unchanged.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findById(id);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }
    public PaymentTransaction[] findByCustomerId(String customerId) throws Exception {
       // Same retry pattern; on success the bean's array is returned as is.
       for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByCustomerId(customerId);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByCustomerIdHeader(String customerId) throws Exception {
        // Same retry pattern, returning headers rather than full transactions for the customer.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByCustomerIdHeader(customerId);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByDate(String storeId, java.util.Date beginDate, java.util.Date endDate) throws Exception {
        // Store and date range are forwarded unchanged; no check is made here on their order or on
        // null values.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByDate(storeId, beginDate, endDate);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByExactAmount(String storeId, java.util.Date beginDate,
                                                 java.util.Date endDate,
                                                 ArmCurrency amount) throws Exception {
        // Same retry pattern, with the amount passed through to the bean as an ArmCurrency.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByExactAmount(storeId, beginDate, endDate, amount);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByPaymentType(String storeId, java.util.Date beginDate,
                                                 java.util.Date endDate, String paymentType) throws Exception {
        // Same retry pattern, filtering by a single payment type string.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByPaymentType(storeId, beginDate, endDate, paymentType);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    /**
    * This method finds transaction headers by credit card payment type.
    * @param storeId
    * @param beginDate
    * @param endDate
    * @param aPayments
    * @throws Exception
    * @return TransactionHeader[]
    */
    public TransactionHeader[] findByCreditPaymentType(String storeId, java.util.Date beginDate,
               java.util.Date endDate, String[] aPayments) throws Exception {
        // The whole array of payment types goes out in one remote call, so a connection failure
        // retries the complete request.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByCreditPaymentType(storeId, beginDate, endDate, aPayments);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByDiscountType(String storeId, java.util.Date beginDate,
                                                  java.util.Date endDate, String discountType) throws Exception {
        // Same retry pattern, filtering by discount type.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByDiscountType(storeId, beginDate, endDate, discountType);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByTransactionType(String storeId, java.util.Date beginDate,
                                                     java.util.Date endDate, String transactionType) throws Exception {
        // Same retry pattern, filtering by transaction type.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByTransactionType(storeId, beginDate, endDate, transactionType);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByConsultantID(String storeId, java.util.Date beginDate,
                                                  java.util.Date endDate, String consultantID) throws Exception {
        // Same retry pattern, filtering by consultant id.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByConsultantID(storeId, beginDate, endDate, consultantID);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByOperatorID(String storeId, java.util.Date beginDate,
                                                java.util.Date endDate, String operatorID) throws Exception {
        // Same retry pattern, filtering by operator id.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByOperatorID(storeId, beginDate, endDate, operatorID);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    /**
     * This method finds TransactionHeader for transaction(s) where Sale line item(s)
     * have Requested Delivery Date within range specified by from and to dates
     *
     * @param storeId
     * @param aBeginDate
     * @param anEndDate
     * @throws Exception
     * @return TransactionHeader[]
     */
    public TransactionHeader[] findByShippingRequested(String storeId, java.util.Date aBeginDate, java.util.Date anEndDate) throws Exception {
        // Same retry pattern; the date range is forwarded unchanged as the requested delivery
        // window.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByShippingRequested(storeId, aBeginDate, anEndDate);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TransactionHeader[] findByAdHocQueryConstraints(AdHocQueryConstraints adHocQueryConstraints) throws Exception {
        // All filter values travel inside the one constraints object, and the bean applies them.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.findByAdHocQueryConstraints(adHocQueryConstraints);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public PaymentSummary[] getStorePaymentSummary(String storeID, java.util.Date date) throws Exception {
        // Same retry pattern, returning payment summaries for one store and date.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.getStorePaymentSummary(storeID, date);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TxnTypeSummary[] getStoreTxnTypeSummary(String storeID, java.util.Date date) throws Exception {
        // Same retry pattern, returning transaction type summaries for the whole store.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.getStoreTxnTypeSummary(storeID, date);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public TxnTypeSummary[] getStoreTxnTypeSummary(String storeID, java.util.Date date, String operatorId) throws Exception {
        // Overload that also passes an operator id to narrow the summary.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.getStoreTxnTypeSummary(storeID, date, operatorId);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public SalesSummary[] getStoreSalesSummary(String storeID,java.util.Date fromDate) throws Exception {
        // Same retry pattern, forwarding only a start date.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.getStoreSalesSummary(storeID, fromDate);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    public SalesSummary[] getStoreSalesSummary(String storeID,java.util.Date fromDate,java.util.Date toDate) throws Exception {
        // Overload that forwards both ends of the date range.
        for (int x = 0; x < this.maxTries; x++) {
            this.checkInit();
            try {
                return transactionposBean.getStoreSalesSummary(storeID, fromDate, toDate);
            } catch (Exception ex) {
                this.handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionPOSServices");
    }

    /**
     * Reconnects lazily, so a stub cleared by handleException is replaced at the start of the next
     * pass instead of straight away.
     */
    private void checkInit() throws Exception {
        if (transactionposBean == null) {
            init();
        }
    }

    /**
     * Sorts failures from a remote call into ones worth retrying and ones that end the request.
     */
    private void handleException(Exception ex) throws DowntimeException {
        // A ConnectException means the server could not be reached, and a NoSuchObjectException
        // means the remote object no longer exists there. Both can be recovered from with a fresh
        // lookup, so only the stub is discarded.
        if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
            transactionposBean = null;
        } else {
            // Any other exception, including one raised by the bean's own logic, becomes a
            // DowntimeException carrying only its message, which stops the retry loop.
            throw new DowntimeException(ex.getMessage());
        }
    }

}
