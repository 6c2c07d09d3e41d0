package com.zentelio.cs.authorization.bankcard;

import com.zentelio.cr.authorization.bankcard.CreditAuthServices;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's credit authorization component: serves the credit authorization services of this node (the
 * ones credit_auth.cfg names) to the CMSCreditAuthRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSCreditAuthRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSCreditAuthRMIServerImpl extends UnicastRemoteObject implements ICMSCreditAuthRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "credit_auth.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of credit_auth.cfg)
     */
    public CMSCreditAuthRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public Object[] getAuth(Object[] list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().getAuth(list);
        } catch (Exception e) {
            throw failed("getAuth", e);
        }
    }

    public Object getDCC(Object list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().getDCC(list);
        } catch (Exception e) {
            throw failed("getDCC", e);
        }
    }

    public Object setSignatureValidation(Object list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().setSignatureValidation(list);
        } catch (Exception e) {
            throw failed("setSignatureValidation", e);
        }
    }

    public Object setAuthCancelled(Object list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().setAuthCancelled(list);
        } catch (Exception e) {
            throw failed("setAuthCancelled", e);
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
