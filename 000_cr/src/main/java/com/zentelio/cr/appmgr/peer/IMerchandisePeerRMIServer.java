package com.zentelio.cr.appmgr.peer;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A peer terminal that can tell over RMI whether its merchandise download is current.
 */
public interface IMerchandisePeerRMIServer extends Remote {

  boolean isMerchandiseCurrent() throws RemoteException;
}
