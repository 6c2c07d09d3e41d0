package com.zentelio.cr.node;

import com.zentelio.cr.logging.LoggingServices;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The part the store server's CMS*RMIServerImpl components share: the name they are bound under,
 * their settings file, their start time and whether they are in service. A subclass calls
 * checkAvailable() before each service call and turns a failure of its services into the
 * RemoteException the caller gets with failed().
 */
public abstract class RMIServerComponent extends UnicastRemoteObject implements ICMSComponent {

    static final long serialVersionUID = 1L;

    private final String name;
    private final String configFile;
    private final Date startTime = new Date();
    private volatile boolean available = true;

    /**
     * @param name the name the server is bound under
     * @param configFile the settings file of its services
     */
    protected RMIServerComponent(String name, String configFile) throws RemoteException {
        super();
        this.name = name;
        this.configFile = configFile;
    }

    /**
     * @throws RemoteException when the component is out of service
     */
    protected void checkAvailable() throws RemoteException {
        if (!available) {
            throw new RemoteException(name + " is out of service");
        }
    }

    /**
     * Logs the failure of a service call.
     * @return the RemoteException to hand to the caller
     */
    protected RemoteException failed(String method, Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), method,
            "The " + configFile.replaceFirst("\\.cfg$", "") + " services failed.",
            "See exception", LoggingServices.ERROR, e);
        return new RemoteException(e.getMessage(), e);
    }

    public boolean ping() throws RemoteException {
        return true;
    }

    public String getName() throws RemoteException {
        return name;
    }

    public String getUID() throws RemoteException {
        return name + "@" + startTime.getTime();
    }

    public String getConfigFile() throws RemoteException {
        return configFile;
    }

    public String getLogFileName() throws RemoteException {
        return LoggingServices.getCurrent().getLogFile().getPath();
    }

    /**
     * Errors go to the same log as the other messages.
     */
    public String getErrorFileName() throws RemoteException {
        return getLogFileName();
    }

    /**
     * Standard output is not kept in a file.
     */
    public String getOutFileName() throws RemoteException {
        return null;
    }

    public ComponentVitals getVitals() throws RemoteException {
        return new ComponentVitals(name, available, startTime);
    }

    public boolean isAvailable() throws RemoteException {
        return available;
    }

    public void setAvailable(boolean available) throws RemoteException {
        this.available = available;
    }
}
