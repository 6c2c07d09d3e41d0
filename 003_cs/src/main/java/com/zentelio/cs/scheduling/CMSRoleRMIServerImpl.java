package com.zentelio.cs.scheduling;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.scheduling.RoleServices;
import com.zentelio.cr.config.ConfigMgr;

import java.rmi.RemoteException;

/**
 * The store server's side of the role services, reached by the clients' CMSRoleRMIClient through RMI.
 * Each call goes to the services that role.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSRoleRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSRoleRMIServerImpl extends RMIServerComponent implements ICMSRoleRMIServer {
  static final long serialVersionUID = 1L;

  private final RoleServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSRoleRMIServerImpl(String name) throws RemoteException {
    super(name, "role.cfg");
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
}
