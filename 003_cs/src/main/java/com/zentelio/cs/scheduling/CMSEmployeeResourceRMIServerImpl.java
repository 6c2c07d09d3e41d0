package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.EmployeeResourceServices;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's side of the employee resource services, reached by the clients' CMSEmployeeResourceRMIClient through RMI.
 * Each call goes to the services that emp_resource.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSEmployeeResourceRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSEmployeeResourceRMIServerImpl extends UnicastRemoteObject implements ICMSEmployeeResourceRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;
  private final EmployeeResourceServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSEmployeeResourceRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
    this.services = (EmployeeResourceServices) new ConfigMgr("emp_resource.cfg").getObject("SERVER_IMPL");
  }

  public CMSEmployeeResource findById(String id) throws RemoteException {
    checkAvailable();
    try {
      return (CMSEmployeeResource) services.findById(id);
    }
    catch (Exception e) {
      throw failed("findById", e);
    }
  }

  public CMSEmployeeResource[] findByStore(CMSStore store) throws RemoteException {
    checkAvailable();
    try {
      EmployeeResource[] resources = services.findByStore(store);
      if (resources == null) {
        return null;
      }
      CMSEmployeeResource[] result = new CMSEmployeeResource[resources.length];
      for (int i = 0; i < resources.length; i++) {
        result[i] = (CMSEmployeeResource) resources[i];
      }
      return result;
    }
    catch (Exception e) {
      throw failed("findByStore", e);
    }
  }

  public void submitEmployeeResource(CMSEmployeeResource employeeResource) throws RemoteException {
    checkAvailable();
    try {
      services.submitEmployeeResource(employeeResource);
    }
    catch (Exception e) {
      throw failed("submitEmployeeResource", e);
    }
  }

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The employee resource services failed.",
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
    return "emp_resource.cfg";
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
