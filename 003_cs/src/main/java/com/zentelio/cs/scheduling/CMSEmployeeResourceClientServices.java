package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.EmployeeResourceServices;
import com.zentelio.cs.store.CMSStore;

/**
 * The client's access to the employee resource services, registered as global object
 * "EMPRESOURCE_SRVC": each call goes to the services that emp_resource.cfg names, and resources
 * come back as CMSEmployeeResource.
 */
public class CMSEmployeeResourceClientServices {

  public CMSEmployeeResourceClientServices() {
  }

  public CMSEmployeeResource findById(String employeeId) throws Exception {
    return (CMSEmployeeResource) EmployeeResourceServices.getCurrent().findById(employeeId);
  }

  public CMSEmployeeResource[] findByStore(CMSStore store) throws Exception {
    EmployeeResource[] resources = EmployeeResourceServices.getCurrent().findByStore(store);
    if (resources == null) {
      return null;
    }
    CMSEmployeeResource[] result = new CMSEmployeeResource[resources.length];
    for (int i = 0; i < resources.length; i++) {
      result[i] = (CMSEmployeeResource) resources[i];
    }
    return result;
  }

  public void submitEmployeeResource(CMSEmployeeResource employeeResource) throws Exception {
    EmployeeResourceServices.getCurrent().submitEmployeeResource(employeeResource);
  }
}
