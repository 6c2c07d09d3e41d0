package com.zentelio.cr.node;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A server component of a node, reached over RMI: it tells its name, its files and its health,
 * and can be taken out of service and back.
 */
public interface ICMSComponent extends Remote {

    String getName() throws RemoteException;

    String getUID() throws RemoteException;

    /** @return the settings file of the component. */
    String getConfigFile() throws RemoteException;

    String getLogFileName() throws RemoteException;

    String getErrorFileName() throws RemoteException;

    String getOutFileName() throws RemoteException;

    ComponentVitals getVitals() throws RemoteException;

    /** @return whether the component takes requests. */
    boolean isAvailable() throws RemoteException;

    void setAvailable(boolean available) throws RemoteException;
}
