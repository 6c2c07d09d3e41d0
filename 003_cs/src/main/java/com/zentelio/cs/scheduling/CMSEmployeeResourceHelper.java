package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cs.store.CMSStore;

import java.util.Arrays;

/**
 * Static access to the service registered under the global object "EMPRESOURCE_SRVC".
 */
public class CMSEmployeeResourceHelper {

  /**
   * <p>Method for finding a employeeResource for a given operator/employee id.</p>
   * @param theAppMgr The application manager
   * @param empId String
   * @return employeeResource CMSEmployeeResource
   * @throws Exception
   */
  public static CMSEmployeeResource findById(IRepositoryManager theAppMgr,
      String empId)
      throws Exception {
    CMSEmployeeResourceClientServices cs = (CMSEmployeeResourceClientServices)
        theAppMgr.getGlobalObject("EMPRESOURCE_SRVC");
    CMSEmployeeResource resource = cs.findById(empId);
    if (resource != null) {
      // Freshly loaded data is marked unmodified so it does not look like pending edits.
      resource.setModified(false);
    }
    return resource;
  }
  /**
   * <p>Method for finding a employeeResource for a given Store.</p>
   * @param theMgr The application manager
   * @param store CMSStore
   * @return employeeResource CMSEmployeeResource
   * @throws Exception
   */
  public static CMSEmployeeResource[] findByStore(IRepositoryManager theMgr,
      CMSStore store)
      throws
      Exception {
    CMSEmployeeResourceClientServices cs = (CMSEmployeeResourceClientServices)
        theMgr.getGlobalObject("EMPRESOURCE_SRVC");
    CMSEmployeeResource[] resource = cs.findByStore(
        store);
    if (resource != null) {
      for (int i = 0; i < resource.length; i++) {
        resource[i].setModified(false);
      }
      // Sorted by CMSEmployeeResource's natural ordering. A null result is returned as is.
      Arrays.sort(resource);
    }
    return resource;
  }
  /**
   * <p>Method for saving employeeResource.</p>
   * @param theAppMgr The application manager
   * @param employeeResource CMSEmployeeResource
   * @throws Exception
   */
  public static void submitEmployeeResource(IRepositoryManager theAppMgr,
      CMSEmployeeResource employeeResource) throws
      Exception {
    CMSEmployeeResourceClientServices cs = (CMSEmployeeResourceClientServices)
        theAppMgr.getGlobalObject("EMPRESOURCE_SRVC");
    cs.submitEmployeeResource(employeeResource);
    // Cleared only after the submit returns. If it throws, the resource stays marked modified.
    employeeResource.setModified(false);
  }
}
