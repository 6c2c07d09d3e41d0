package com.zentelio.cs.scheduling;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.EmployeeResourceServices;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cr.config.ConfigMgr;

import java.rmi.RemoteException;

/**
 * The store server's side of the employee resource services, reached by the clients' CMSEmployeeResourceRMIClient through RMI.
 * Each call goes to the services that emp_resource.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSEmployeeResourceRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSEmployeeResourceRMIServerImpl extends RMIServerComponent implements ICMSEmployeeResourceRMIServer {
  static final long serialVersionUID = 1L;

  private final EmployeeResourceServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSEmployeeResourceRMIServerImpl(String name) throws RemoteException {
    super(name, "emp_resource.cfg");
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
}
