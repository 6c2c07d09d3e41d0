package com.zentelio.cs.layaway;

import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayServices;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's layaway component: serves the layaway services of this node (the
 * ones layaway.cfg names) to the CMSLayawayRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSLayawayRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSLayawayRMIServerImpl extends UnicastRemoteObject implements ICMSLayawayRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "layaway.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of layaway.cfg)
     */
    public CMSLayawayRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public CMSLayaway[] findByCustomerId(String inCustomerId) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findByCustomerId(inCustomerId));
        } catch (Exception e) {
            throw failed("findByCustomerId", e);
        }
    }

    public CMSLayaway[] findCurrentByStoreId(String inStoreId) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findCurrentByStoreId(inStoreId));
        } catch (Exception e) {
            throw failed("findCurrentByStoreId", e);
        }
    }

    public CMSLayaway[] findOverDueByStoreId(String inStoreId, String inIntervalId) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findOverDueByStoreId(inStoreId, inIntervalId));
        } catch (Exception e) {
            throw failed("findOverDueByStoreId", e);
        }
    }

    public CMSLayaway[] findOverDueByStoreId(String inStoreId, String inIntervalId, Date referenceDate) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findOverDueByStoreId(inStoreId, inIntervalId, referenceDate));
        } catch (Exception e) {
            throw failed("findOverDueByStoreId", e);
        }
    }

    public CMSLayaway findById(String inLayawayId) throws RemoteException {
        checkAvailable();
        try {
            return (CMSLayaway) LayawayServices.getCurrent().findById(inLayawayId);
        } catch (Exception e) {
            throw failed("findById", e);
        }
    }

    private static CMSLayaway[] toCMS(Layaway[] layaways) {
        if (layaways == null) {
            return null;
        }
        CMSLayaway[] result = new CMSLayaway[layaways.length];
        System.arraycopy(layaways, 0, result, 0, layaways.length);
        return result;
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
