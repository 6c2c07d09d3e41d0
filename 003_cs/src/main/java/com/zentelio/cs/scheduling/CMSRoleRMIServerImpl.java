package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.scheduling.RoleServices;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's side of the role services, reached by the clients' CMSRoleRMIClient through RMI.
 * Each call goes to the services that role.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSRoleRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSRoleRMIServerImpl extends UnicastRemoteObject implements ICMSRoleRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;
  private final RoleServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSRoleRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
    this.services = (RoleServices) new ConfigMgr("role.cfg").getObject("SERVER_IMPL");
  }

  public CMSRole findById(String id) throws RemoteException {
    checkAvailable();
    try {
      return (CMSRole) services.findById(id);
    }
    catch (Exception e) {
      throw failed("findById", e);
    }
  }

  public CMSRole[] findAllRoles() throws RemoteException {
    checkAvailable();
    try {
      Role[] roles = services.findAllRoles();
      if (roles == null) {
        return null;
      }
      CMSRole[] result = new CMSRole[roles.length];
      for (int i = 0; i < roles.length; i++) {
        result[i] = (CMSRole) roles[i];
      }
      return result;
    }
    catch (Exception e) {
      throw failed("findAllRoles", e);
    }
  }

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The role services failed.",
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
    return "role.cfg";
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
