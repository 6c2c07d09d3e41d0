/*
 * Looks up roles through a remote RMI server, found by NamingService under an address built from
 * network.cfg and the REMOTE_NAME entry in role.cfg. The constructor installs an RMI security
 * manager if none is set, then looks the server up once; a failure is logged and becomes a
 * DowntimeException. Each lookup method retries up to maxTries times. A ConnectException clears
 * the server reference so the next pass looks it up again, while any other exception ends the call
 * at once.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.scheduling.Role;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

public class CMSRoleRMIClient extends CMSRoleServices implements
        IRemoteServerClient {
    private ConfigMgr config = null;
    private ICMSRoleRMIServer cmsroleServer = null;
    private int maxTries = 1;

    public CMSRoleRMIClient() throws DowntimeException {
        super();
        config = new ConfigMgr("role.cfg");
        // The security manager is installed only when none exists, so an existing one is kept. The
        // setting applies to the whole process.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        init();
    }

    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSRoleRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices
                    .getCurrent()
                    .logMsg(
                            this.getClass().getName(),
                            "init()",
                            "Cannot establish connection to RMI server.",
                            "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
                            2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup() throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        // Replaces the starting value of 1 with the network.cfg retry count on each lookup. If
        // that count is zero or less, the lookup methods throw DowntimeException without calling
        // the server.
        maxTries = mgr.getRetryAttempts();
        // The master node, remote name and query are joined with no separator, so any separators
        // must already be in those values.
        String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME")
                + mgr.getQuery();
        cmsroleServer = (ICMSRoleRMIServer) NamingService.lookup(connect);
    }

    /**
     * @return boolean
     */
    public boolean isRemoteServerAvailable() {
        try {
            return ((ICMSComponent) cmsroleServer).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * findById
     * 
     * @param id
     *          String
     * @return Role
     */
    public Role findById(String id) throws Exception {
        // With maxTries 2, a ConnectException on both passes ends in the DowntimeException below.
        // If the re-lookup in init fails, it throws its own DowntimeException and stops the
        // retries.
        int x = 0;
        while (x < maxTries) {
            if (cmsroleServer == null)
                init();
            try {
                return cmsroleServer.findById(id);
            } catch (ConnectException ce) {
                cmsroleServer = null;
                x++;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSRoleServices");
    }

    /**
     * findAllRoles
     * 
     * @return Role[]
     */
    public Role[] findAllRoles() throws Exception {
        // Same retry rules as findById. Only ConnectException is retried; any other exception
        // becomes a DowntimeException carrying just its message.
        int x = 0;
        while (x < maxTries) {
            if (cmsroleServer == null)
                init();
            try {
                return cmsroleServer.findAllRoles();
            } catch (ConnectException ce) {
                cmsroleServer = null;
                x++;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSRoleServices");
    }
}
