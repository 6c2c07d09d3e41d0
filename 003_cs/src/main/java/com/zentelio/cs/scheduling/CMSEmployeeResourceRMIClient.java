/*
 * Forwards employee resource requests to a remote server reached through RMI. The constructor
 * reads emp_resource.cfg, installs an RMI security manager if none is set, and looks up the remote
 * object, failing with DowntimeException if the lookup fails. Each service method retries up to
 * the configured number of attempts. A ConnectException drops the remote reference so the next
 * attempt looks it up again, while any other failure ends the call at once as a DowntimeException.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

public class CMSEmployeeResourceRMIClient extends CMSEmployeeResourceServices implements IRemoteServerClient {

    private ConfigMgr config = null;

    private ICMSEmployeeResourceRMIServer cmsemployeeresourceServer = null;
    /**
     * Attempt count per call, replaced by the network configuration's retry attempts on each
     * lookup; with 0 or less the service methods throw without trying.
     */
    private int maxTries = 1;
    
    public CMSEmployeeResourceRMIClient() throws DowntimeException {
        this.config = new ConfigMgr("emp_resource.cfg");
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        init();
    }

    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSEmployeeResourceRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(
            this.getClass().getName(),
            "init()",
            "Cannot establish connection to RMI server.",
            "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
            2,
            e);
            // Only the message of the lookup failure is kept in the DowntimeException.
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup() throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        maxTries = mgr.getRetryAttempts();
        // The lookup name joins the master node, this service's REMOTE_NAME and the network query
        // string with no separator added.
        String connect = mgr.getRMIMasterNode() + this.config.getString("REMOTE_NAME") + mgr.getQuery();
        this.cmsemployeeresourceServer = (ICMSEmployeeResourceRMIServer) NamingService.lookup(connect);
    }

    public boolean isRemoteServerAvailable() {
        try {
            // A null reference or any failure of the remote call counts as unavailable.
            return ((ICMSComponent) this.cmsemployeeresourceServer).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

	/** 
	 * Given an employee id, return the employee resource.
	 */
    public EmployeeResource findById(String empId) throws Exception {
        int x = 0;
        while (x < maxTries) {
            // Looks the server up again after a dropped connection; if that lookup fails, its
            // DowntimeException ends the call with no further attempts.
            if (this.cmsemployeeresourceServer == null)
                init();
            try {
                return this.cmsemployeeresourceServer.findById(empId);
            } catch (ConnectException ce) {
                this.cmsemployeeresourceServer = null;
                // Example with 3 retry attempts: three ConnectExceptions in a row exhaust the
                // loop, and the final DowntimeException is thrown.
                x += 1;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSEmployeeResourceServices");
    }

	/** 
	 * Return all of the employee resources associated with a store.
	 */
    public EmployeeResource[] findByStore(Store store) throws Exception {
        int x = 0;
        while (x < maxTries) {
            if (this.cmsemployeeresourceServer == null)
                init();
            try {
                // The cast to CMSStore is inside the try, so a store of another type surfaces as a
                // DowntimeException rather than a ClassCastException.
                return this.cmsemployeeresourceServer.findByStore((CMSStore) store);
            } catch (ConnectException ce) {
                this.cmsemployeeresourceServer = null;
                x += 1;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSEmployeeResourceServices");
    }

	/** 
	 * Submit the employeeResource to the remote server for storage.
	 */
    public void submitEmployeeResource(EmployeeResource employeeResource) throws Exception {
        int x = 0;
        while (x < maxTries) {
            if (this.cmsemployeeresourceServer == null)
                init();
            try {
                // As in findByStore, an argument that is not a CMSEmployeeResource fails the cast
                // inside the try and becomes a DowntimeException.
                this.cmsemployeeresourceServer.submitEmployeeResource((CMSEmployeeResource) employeeResource);
                return;
            } catch (ConnectException ce) {
                this.cmsemployeeresourceServer = null;
                x += 1;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSEmployeeResourceServices");
    }
}
