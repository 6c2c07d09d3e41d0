/*
 * Forwards submit and findById to a remote session bean found over JNDI. The constructor reads
 * eod.cfg and connects at once, throwing DowntimeException if the lookup fails. Each call makes up
 * to maxTries attempts. A ConnectException or NoSuchObjectException clears the bean reference so
 * the next attempt looks the bean up again. Any other exception ends the call as a
 * DowntimeException, and using up all attempts does the same.
 */
package com.zentelio.cs.eod;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cs.eod.ejb.transactioneod.CMSTransactionEODSessionBeanHome;
import com.zentelio.cs.eod.ejb.transactioneod.ICMSTransactionEODEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSTransactionEODEJBServices extends CMSTransactionEODServices implements IRemoteServerClient {

    /**
     * Holds eod.cfg, which every lookup reads for REMOTE_NAME.
     */
    private ConfigMgr config = null;
    /**
     * Null means not connected; checkInit looks the bean up again before the next attempt.
     */
    private ICMSTransactionEODEJBServer transactioneodBean = null;
    /**
     * Stays 1 until lookup reads the limit from ejb.cfg.
     */
    private int maxTries = 1;

    public CMSTransactionEODEJBServices() throws DowntimeException {
        config = new ConfigMgr("eod.cfg");
        init();
    }

    /**
     * Any lookup failure is logged and rethrown as a DowntimeException carrying its message.
     */
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSTransactionEODEJBServices Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to the EJB server.",
                "Make sure that the server is started and that the name of the server and bean are correct in the eod.cfg file.",
                2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    /**
     * lookup
     */
    public void lookup() throws Exception {
        // The retry limit and JNDI environment are reread on every lookup, so a reconnect picks up
        // a changed ejb.cfg.
        EJBMgr mgr = new EJBMgr("ejb.cfg");
        maxTries = mgr.getMaxConnectAttempts();
        Properties environment = mgr.getNamingEnvironment();
        InitialContext jndiContext = new InitialContext(environment);
        // The finally closes the naming context whether the lookup, narrow or create succeeds or
        // throws.
        try {
        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        // A remote reference from JNDI must be narrowed, not cast, to the home interface under
        // RMI-IIOP.
        CMSTransactionEODSessionBeanHome home =
            (CMSTransactionEODSessionBeanHome) PortableRemoteObject.narrow(ref, CMSTransactionEODSessionBeanHome.class);
        this.transactioneodBean = home.create();
        } finally {
            jndiContext.close();
        }
    }

    /**
     * isRemoteServerAvailable
     */
    public boolean isRemoteServerAvailable() {
        try {
            // With no bean the call throws, and a bean that is not an ICMSComponent fails the
            // cast; either way the result is false.
            return ((ICMSComponent) this.transactioneodBean).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * submit
     */
    public boolean submit(TransactionEOD EndOfDayTrans) throws Exception {
        // Example: with maxTries 3 and a ConnectException each time, three attempts fail and the
        // DowntimeException below is thrown. A failed reconnect inside checkInit escapes at once,
        // because checkInit sits outside the try.
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.transactioneodBean.submit(EndOfDayTrans);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionEODServices");
    }

    /**
     * findById
     */
    public TransactionEOD findById(String EODTransID) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.transactioneodBean.findById(EODTransID);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionEODServices");
    }

    /**
     * Returns normally only after a connection-loss exception, having cleared the bean so the
     * caller's loop retries.
     */
    private void handleException(Exception ex) throws DowntimeException {
        if ((ex instanceof ConnectException) || (ex instanceof NoSuchObjectException)) {
            transactioneodBean = null;
        } else {
            throw new DowntimeException(ex.getMessage());
        }
    }

    private void checkInit() throws Exception {
        if (this.transactioneodBean == null) {
            init();
        }
    }
}
