package com.zentelio.cs.sos;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.sos.TransactionSOS;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

/**
 * Submits TransactionSOS to an RMI server found through NamingService. After a ConnectException
 * the reference is dropped and looked up again.
 */
public class CMSTransactionSOSRMIClient extends CMSTransactionSOSServices implements IRemoteServerClient {
    /**
     * Configuration manager
     */
    private ConfigMgr config = null;
    /**
     * Transaction SOS remote object
     */
    private ICMSTransactionSOSRMIServer cmstransactionsosServer = null;
    /**
     * Number of retries
     */
    private int maxTries = 1;

    public CMSTransactionSOSRMIClient() throws DowntimeException {
        config = new ConfigMgr("sos.cfg");
        // An existing security manager is kept. RMISecurityManager is installed only when none is
        // set, and before the first lookup.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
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
            System.out.println("CMSTransactionSOSRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(
                    this.getClass().getName(), "init()",
                    "Cannot establish connection to RMI server.",
                    "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
                    2, e);
            // Any lookup failure is logged and then surfaces as DowntimeException.
            throw new DowntimeException(e.getMessage());
        }
    }

    /**
     * Lookup the remote object
     *
     * @exception Exception
     */
    public void lookup() throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        // The retry count is read before the lookup, so it is updated even if the lookup fails.
        maxTries = mgr.getRetryAttempts();
        // The three parts are joined with no separator, so any delimiters must already be in the
        // configured values.
        String connect = (mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery());
        cmstransactionsosServer = (ICMSTransactionSOSRMIServer) NamingService.lookup(connect);
    }

    /**
     * Check if the remote server is available
     *
     * @return boolean if the remote server is available
     */
    public boolean isRemoteServerAvailable() {
        try {
            // Any failure yields false, including a null reference after a dropped connection.
            return ((ICMSComponent) cmstransactionsosServer).isAvailable();
        } catch (Exception ex) {
            // do nothing; return false
        }
        return false;
    }

    /**
     * Submit the TransactionSOS to core server.
     *
     * @param aTransactionSOS TransactionSOS to submit
     * @return boolean if the transaction is posted
     * @throws Exception
     */
    @Override
    public boolean submit(TransactionSOS aTransactionSOS) throws Exception {
        // If maxTries is zero or less, DowntimeException is thrown without trying.
        for (int x = 0; x < maxTries; x++) {
            if (cmstransactionsosServer == null) {
                // A failed lookup throws DowntimeException straight out of the loop.
                init();
            }
            try {
                return cmstransactionsosServer.submit(aTransactionSOS);
            } catch (ConnectException ce) {
                // Only ConnectException is retried here. NoSuchObjectException and every other
                // exception end the call as DowntimeException.
                cmstransactionsosServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        // could not establish connection in maxTries
        throw new DowntimeException("Unable to establish connection to CMSTransactionSOSServices");
    }
}
