package com.zentelio.cs.tax;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cr.tax.TaxServices;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's tax component: serves the tax services of this node (the
 * ones tax.cfg names) to the tax clients of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSTaxRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTaxRMIServerImpl extends UnicastRemoteObject implements ICMSTaxRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "tax.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of tax.cfg)
     */
    public CMSTaxRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public SaleTax getTaxAmounts(CompositePOSTransaction theTransaction, Store fromStore, Store toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return TaxServices.getCurrent().getTaxAmounts(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getTaxAmounts", e);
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
