/*
 * Forwards submit and findById to a remote EOD server that NamingService finds at an address built
 * from network.cfg and eod.cfg. The constructor installs an RMISecurityManager if none is set,
 * then connects. Each call makes up to the retry count that network.cfg gives. A ConnectException
 * clears the server reference and retries, while any other exception becomes a DowntimeException
 * at once.
 */
package com.zentelio.cs.eod;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

/**
 * <p>Title: CMSTransactionEODRMIClient</p>
 *
 */
public class CMSTransactionEODRMIClient extends CMSTransactionEODServices implements IRemoteServerClient {

    private ConfigMgr config = null;
    /**
     * Null means not connected; the next attempt calls init first.
     */
    private ICMSTransactionEODRMIServer cmstransactioneodServer = null;
    /**
     * Stays 1 until lookup reads the retry count.
     */
    private int maxTries = 1;

    public CMSTransactionEODRMIClient() throws DowntimeException {
        this.config = new ConfigMgr("eod.cfg");
        // A security manager that is already installed is kept.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        init();
    }

    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSTransactionEODRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to RMI server.",
                "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
                2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup() throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        this.maxTries = mgr.getRetryAttempts();
        // The master node, REMOTE_NAME and query are joined with no separators, so each value must
        // carry its own delimiters.
        StringBuilder connect =
            new StringBuilder().append(mgr.getRMIMasterNode()).append(config.getString("REMOTE_NAME")).append(mgr.getQuery());
        this.cmstransactioneodServer = (ICMSTransactionEODRMIServer) NamingService.lookup(connect.toString());
    }

    public boolean isRemoteServerAvailable() {
        try {
            return ((ICMSComponent) this.cmstransactioneodServer).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean submit(TransactionEOD EndOfDayTrans) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            // If reconnecting fails, init's DowntimeException escapes at once, because it is
            // outside the try.
            if (this.cmstransactioneodServer == null) {
                init();
            }
            try {
                return this.cmstransactioneodServer.submit(EndOfDayTrans);
            } catch (ConnectException ce) {
                cmstransactioneodServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        // Reached once every attempt has hit a ConnectException, or at once if the retry count is
        // zero.
        throw new DowntimeException("Unable to establish connection to CMSTransactionEODServices");
    }

    public TransactionEOD findById(String EODTransID) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (this.cmstransactioneodServer == null) {
                init();
            }
            try {
                return this.cmstransactioneodServer.findById(EODTransID);
            } catch (ConnectException ce) {
                cmstransactioneodServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransactionEODServices");
    }
}
