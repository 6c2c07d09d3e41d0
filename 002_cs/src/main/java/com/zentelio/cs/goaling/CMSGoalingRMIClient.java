/*
 * Client side of goaling services that forwards store goal reads and submissions to a remote RMI
 * server found through a naming lookup. The constructor reads goal.cfg, installs an RMI security
 * manager if none is set, and does the first lookup; a failure there throws DowntimeException.
 * Both calls share the one server reference: a ConnectException clears it so the next loop pass
 * looks the server up again, up to the retry count read from network.cfg. Any other failure is
 * rethrown as a DowntimeException carrying only the message.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

public class CMSGoalingRMIClient extends CMSGoalingServices
        implements IRemoteServerClient {

    private ConfigMgr config;
    private ICMSGoalingRMIServer cmsgoalingServer;
    private int maxTries;

    public CMSGoalingRMIClient()
            throws DowntimeException {
        config = null;
        cmsgoalingServer = null;
        // Starts at one try; lookup() overwrites it with the retry count from network.cfg.
        maxTries = 1;
        config = new ConfigMgr("goal.cfg");
        if (System.getSecurityManager() == null)
            System.setSecurityManager(new RMISecurityManager());
        init();
    }

    private void init()
            throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSGoalingRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "init()", "Cannot establish connection to RMI server.",
                    "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.", 2,
                    e);
            // Only the message is kept, so callers see a DowntimeException for any lookup failure,
            // configuration errors included.
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup()
            throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        maxTries = mgr.getRetryAttempts();
        // The name is the master node, then REMOTE_NAME from goal.cfg, then the query suffix,
        // joined with no separators added.
        String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
        cmsgoalingServer = (ICMSGoalingRMIServer) NamingService.lookup(connect);
    }

    public boolean isRemoteServerAvailable() {
        try {
            // A null reference or any remote error reports the server as unavailable instead of
            // throwing.
            return ((ICMSComponent) cmsgoalingServer).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    public StoreGoal getStoreGoal(Store store, Employee theOperator)
            throws Exception {
        int tries;
        // Only connection failures are retried; the server is looked up again on each retry.
        for (tries = 0; tries < maxTries; ) {
            // A failed lookup throws DowntimeException out of init(), which ends the loop at once
            // with tries left unused.
            if (cmsgoalingServer == null)
                init();
            try {
                // The casts need CMSStore and CMSEmployee arguments; any other type gives a
                // ClassCastException, which the generic catch turns into a DowntimeException.
                return cmsgoalingServer.getStoreGoal((CMSStore) store, (CMSEmployee) theOperator);
            } catch (ConnectException ce) {
                cmsgoalingServer = null;
                tries++;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        // Reached when maxTries is zero or below, or every try hit a ConnectException; with
        // maxTries 3, three ConnectExceptions in a row end here.
        throw new DowntimeException("Unable to establish connection to CMSGoalingServices");
    }

    public boolean submit(StoreGoal storeGoal)
            throws Exception {
        int tries;
        for (tries = 0; tries < maxTries; ) {
            if (cmsgoalingServer == null)
                init();
            try {
                // Same retry scheme as getStoreGoal; a StoreGoal that is not a CMSStoreGoal fails
                // the cast and becomes a DowntimeException.
                return cmsgoalingServer.submit((CMSStoreGoal) storeGoal);
            } catch (ConnectException ce) {
                cmsgoalingServer = null;
                tries++;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSGoalingServices");
    }
}
