package com.zentelio.cs.goaling;

import com.zentelio.cr.goaling.GoalingServices;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's goaling component: serves the goaling services of this node (the
 * ones goal.cfg names) to the CMSGoalingRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSGoalingRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSGoalingRMIServerImpl extends UnicastRemoteObject implements ICMSGoalingRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "goal.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of goal.cfg)
     */
    public CMSGoalingRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public CMSStoreGoal getStoreGoal(CMSStore store, CMSEmployee theOperator) throws RemoteException {
        checkAvailable();
        try {
            return (CMSStoreGoal) GoalingServices.getCurrent().getStoreGoal(store, theOperator);
        } catch (Exception e) {
            throw failed("getStoreGoal", e);
        }
    }

    public boolean submit(CMSStoreGoal storeGoal) throws RemoteException {
        checkAvailable();
        try {
            return GoalingServices.getCurrent().submit(storeGoal);
        } catch (Exception e) {
            throw failed("submit", e);
        }
    }

    private void checkAvailable() throws RemoteException {
        if (!available) {
            throw new RemoteException(name + " is out of service");
        }
    }

    private RemoteException failed(String method, Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), method, "Exception", "See Exception", 2, e);
        return new RemoteException(e.getMessage(), e);
    }

    public boolean ping() {
        return true;
    }

    public String getName() {
        return name;
    }

    public String getUID() {
        return name + "@" + startTime.getTime();
    }

    public String getConfigFile() {
        return CONFIG_FILE;
    }

    public String getLogFileName() {
        return LoggingServices.getCurrent().getLogFile().getPath();
    }

    /**
     * Errors go to the same log as the other messages.
     */
    public String getErrorFileName() {
        return getLogFileName();
    }

    /**
     * Standard output is not kept in a file.
     */
    public String getOutFileName() {
        return null;
    }

    public ComponentVitals getVitals() {
        return new ComponentVitals(name, available, startTime);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
