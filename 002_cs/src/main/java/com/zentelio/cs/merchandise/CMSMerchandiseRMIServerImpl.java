package com.zentelio.cs.merchandise;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.merchandise.MerchandiseServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.rules.RulesInfo;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's merchandise component: serves the merchandise services of this node (the
 * ones merchandise.cfg names) to the CMSMerchandiseRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSMerchandiseRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSMerchandiseRMIServerImpl extends UnicastRemoteObject implements ICMSMerchandiseRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "merchandise.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of merchandise.cfg)
     */
    public CMSMerchandiseRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public Merchandise[] getMerchandise() throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().getMerchandise();
        } catch (Exception e) {
            throw failed("getMerchandise", e);
        }
    }

    public RulesInfo deleteMerchandise(Merchandise merchandise) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().deleteMerchandise(merchandise);
        } catch (Exception e) {
            throw failed("deleteMerchandise", e);
        }
    }

    public RulesInfo addMerchandise(Merchandise merchandise) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().addMerchandise(merchandise);
        } catch (Exception e) {
            throw failed("addMerchandise", e);
        }
    }

    public CorpMsg[] getCorpMsg() throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().getCorpMsg();
        } catch (Exception e) {
            throw failed("getCorpMsg", e);
        }
    }

    public CorpMsg[] getCorpMsg(Date date) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().getCorpMsg(date);
        } catch (Exception e) {
            throw failed("getCorpMsg", e);
        }
    }

    public RulesInfo addCorpMsg(CorpMsg corpMsg) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().addCorpMsg(corpMsg);
        } catch (Exception e) {
            throw failed("addCorpMsg", e);
        }
    }

    public RulesInfo deleteCorpMsg(CorpMsg corpMsg) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().deleteCorpMsg(corpMsg);
        } catch (Exception e) {
            throw failed("deleteCorpMsg", e);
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
