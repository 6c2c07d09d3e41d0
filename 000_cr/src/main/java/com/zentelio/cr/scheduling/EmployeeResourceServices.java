package com.zentelio.cr.scheduling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.store.Store;

/**
 * Finds and saves employees' scheduling resources. The implementation in use is the one that
 * <code>emp_resource.cfg</code> names under <code>CLIENT_IMPL</code>, unless one is set with
 * {@link #setCurrent}.
 */
public abstract class EmployeeResourceServices {
  private static EmployeeResourceServices current;

  public EmployeeResourceServices() {
  }

  public static synchronized EmployeeResourceServices getCurrent() {
    if (current == null) {
      current = (EmployeeResourceServices) new ConfigMgr("emp_resource.cfg").getObject("CLIENT_IMPL");
    }
    return current;
  }

  public static synchronized void setCurrent(EmployeeResourceServices services) {
    current = services;
  }

  public abstract EmployeeResource findById(String employeeId) throws Exception;

  public abstract EmployeeResource[] findByStore(Store store) throws Exception;

  public abstract void submitEmployeeResource(EmployeeResource employeeResource) throws Exception;
}
