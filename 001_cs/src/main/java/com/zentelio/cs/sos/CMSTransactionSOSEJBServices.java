package com.zentelio.cs.sos;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.sos.TransactionSOS;
import com.zentelio.cs.sos.ejb.transactionsos.CMSTransactionSOSSessionBeanHome;
import com.zentelio.cs.sos.ejb.transactionsos.ICMSTransactionSOSEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Submits TransactionSOS through an EJB session bean found by JNDI. After a connection failure the
 * bean is dropped and looked up again.
 */
public class CMSTransactionSOSEJBServices extends CMSTransactionSOSServices implements IRemoteServerClient {
    /**
     * Configuration manager
     */
    private ConfigMgr config = null;
    /**
     * Transaction SOS session bean
     */
    private ICMSTransactionSOSEJBServer transactionsosBean = null;
    /**
     * Number of retries
     */
    private int maxTries = 1;

    /**
     * config must be set before init(), because lookup() reads REMOTE_NAME from it.
     */
    public CMSTransactionSOSEJBServices() throws DowntimeException {
        config = new ConfigMgr("sos.cfg");
        init();
    }

    /**
     * Initialize the remote object.
     *
     * @exception com.zentelio.cr.appmgr.DowntimeException
     */
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSTransactionSOSEJBServices Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(
                    this.getClass().getName(), "init()",
                    "Cannot establish connection to the EJB server.",
                    "Make sure that the server is started and that the name of the server and bean are correct in the sos.cfg file.",
                    2, e);
            // Any lookup failure is logged and then surfaces as DowntimeException.
            throw new DowntimeException(e.getMessage()); // serious problem
        }
    }

    /**
     * Lookup the remote object
     *
     * @exception Exception
     */
    public void lookup() throws Exception {
        EJBMgr mgr = new EJBMgr("ejb.cfg");
        // maxTries is read first, so it is updated even when the JNDI lookup below fails.
        maxTries = mgr.getMaxConnectAttempts();
        // create an environment
        Properties environment = mgr.getNamingEnvironment();
        InitialContext jndiContext = new InitialContext(environment);
        try {
            // get a reference to the EJB
            String ejbName = config.getString("REMOTE_NAME");
            Object ref = jndiContext.lookup(ejbName);
            // narrow is used instead of a plain cast so the home reference also works over RMI-IIOP.
            CMSTransactionSOSSessionBeanHome home = (CMSTransactionSOSSessionBeanHome) PortableRemoteObject
                    .narrow(ref, CMSTransactionSOSSessionBeanHome.class);
            transactionsosBean = home.create();
        } finally {
            jndiContext.close();
        }
    }

    /**
     * Check if the remote server is available
     *
     * @return boolean of the remote server is available
     */
    public boolean isRemoteServerAvailable() {
        try {
            // Any failure yields false, including a null bean after a dropped connection.
            return ((ICMSComponent) transactionsosBean).isAvailable();
        } catch (Exception ex) {
            // do nothing; return false;
        }
        return false;
    }

    /**
     * Submit the TransactionSOS to core server.
     *
     * @param aTransactionSOS TransactionSOS to submit
     * @throws java.lang.Exception
     * @return boolean if the transaction is posted
     */
    @Override
    public boolean submit(TransactionSOS aTransactionSOS) throws Exception {
        // If maxTries is zero or less, no attempt is made and DowntimeException is thrown at once.
        for (int x = 0; x < maxTries; x++) {
            // A failed re-lookup throws DowntimeException straight out of the loop rather than
            // using up a retry.
            checkInit();
            try {
                return transactionsosBean.submit(aTransactionSOS);
            } catch (Exception ex) {
                handleException(ex); // if not a connect problem, handleException throws DowntimeException, otherwise continues to next iteration
            }
        }
        // could not establish connection in maxTries attempts
        throw new DowntimeException("Unable to establish connection to CMSTransactionSOSServices");
    }

    private void checkInit() throws Exception {
        // if needed, reestablish connection to server
        if (transactionsosBean == null) {
            init();
        }
    }

    private void handleException(Exception ex) throws DowntimeException {
        // Only these two exceptions mean the bean reference went stale. Clearing it makes the next
        // iteration look the bean up again.
        if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
            // connect problem; indicate everything's not ok and try again
            transactionsosBean = null;
        } else {
            // serious problem
            throw new DowntimeException(ex.getMessage());
        }
    }
}
