package com.zentelio.cs.tax;

import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cr.tax.ValueAddedTaxServices;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's value added tax component: serves the value added tax services of this node (the
 * ones vat.cfg names) to the CMSValueAddedTaxRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSValueAddedTaxRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSValueAddedTaxRMIServerImpl extends UnicastRemoteObject implements ICMSValueAddedTaxRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "vat.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of vat.cfg)
     */
    public CMSValueAddedTaxRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public ValueAddedTax getValueAddedTaxForCash(CMSCompositePOSTransaction theTransaction, CMSStore fromStore, CMSStore toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return ValueAddedTaxServices.getCurrent().getValueAddedTaxForCash(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getValueAddedTaxForCash", e);
        }
    }

    public ValueAddedTax getValueAddedTaxForCredit(CMSCompositePOSTransaction theTransaction, CMSStore fromStore, CMSStore toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return ValueAddedTaxServices.getCurrent().getValueAddedTaxForCredit(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getValueAddedTaxForCredit", e);
        }
    }

    public ValueAddedTax getOriginalValueAddedTax(CMSCompositePOSTransaction theTransaction, CMSStore fromStore, CMSStore toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return ValueAddedTaxServices.getCurrent().getOriginalValueAddedTax(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getOriginalValueAddedTax", e);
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
