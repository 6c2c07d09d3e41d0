package com.zentelio.cr.scheduling;

import com.zentelio.cr.config.ConfigMgr;

/**
 * Finds the scheduling roles. The implementation in use is the one that <code>role.cfg</code>
 * names under <code>CLIENT_IMPL</code>, unless one is set with {@link #setCurrent}.
 */
public abstract class RoleServices {
  private static RoleServices current;

  public static synchronized RoleServices getCurrent() {
    if (current == null) {
      current = (RoleServices) new ConfigMgr("role.cfg").getObject("CLIENT_IMPL");
    }
    return current;
  }

  public static synchronized void setCurrent(RoleServices services) {
    current = services;
  }

  public abstract Role findById(String roleId) throws Exception;

  public abstract Role[] findAllRoles() throws Exception;
}
