package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.eod.TransactionEODServices;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's end of day component: serves the end of day services of this node (the
 * ones eod.cfg names) to the CMSTransactionEODRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSTransactionEODRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTransactionEODRMIServerImpl extends UnicastRemoteObject implements ICMSTransactionEODRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "eod.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of eod.cfg)
     */
    public CMSTransactionEODRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public boolean submit(TransactionEOD theTransactionEOD) throws RemoteException {
        checkAvailable();
        try {
            return TransactionEODServices.getCurrent().submit(theTransactionEOD);
        } catch (Exception e) {
            throw failed("submit", e);
        }
    }

    public CMSTransactionEOD findById(String transactionEODId) throws RemoteException {
        checkAvailable();
        try {
            return (CMSTransactionEOD) TransactionEODServices.getCurrent().findById(transactionEODId);
        } catch (Exception e) {
            throw failed("findById", e);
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
