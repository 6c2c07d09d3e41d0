package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.scheduling.RoleServices;

/**
 * The client's access to the role services, registered as global object "ROLE_SRVC": each call
 * goes to the services that role.cfg names, and roles come back as CMSRole.
 */
public class CMSRoleClientServices {

  public CMSRoleClientServices() {
  }

  public CMSRole findById(String roleId) throws Exception {
    return (CMSRole) RoleServices.getCurrent().findById(roleId);
  }

  public CMSRole[] findAllRoles() throws Exception {
    Role[] roles = RoleServices.getCurrent().findAllRoles();
    if (roles == null) {
      return null;
    }
    CMSRole[] result = new CMSRole[roles.length];
    for (int i = 0; i < roles.length; i++) {
      result[i] = (CMSRole) roles[i];
    }
    return result;
  }
}
