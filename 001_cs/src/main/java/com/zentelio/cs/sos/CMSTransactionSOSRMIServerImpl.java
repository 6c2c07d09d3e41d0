package com.zentelio.cs.sos;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.sos.TransactionSOS;
import com.zentelio.cr.sos.TransactionSOSServices;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's side of the sos services, reached by the registers through RMI.
 * Each call goes to TransactionSOSServices.getCurrent(), which the server's sos.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSTransactionSOSRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTransactionSOSRMIServerImpl extends UnicastRemoteObject
    implements ICMSTransactionSOSRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;

  /**
   * @param name the name the server is bound under
   */
  public CMSTransactionSOSRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
  }

  public boolean submit(TransactionSOS sos) throws RemoteException {
    checkAvailable();
    try {
      return TransactionSOSServices.getCurrent().submit(sos);
    }
    catch (Exception e) {
      throw failed("submit", e);
    }
  }

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The sos services failed.",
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
    return "sos.cfg";
  }

  public String getLogFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
  }

  /**
   * Errors go to the same log as the other messages.
   */
  public String getErrorFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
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
