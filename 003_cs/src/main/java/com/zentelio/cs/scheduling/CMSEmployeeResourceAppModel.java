package com.zentelio.cs.scheduling;

import com.zentelio.cr.user.UserAccessRole;

import java.io.Serializable;

/**
 * Holds an employee resource together with the access roles of the same operator/employee. Both
 * references are stored exactly as passed.
 */
public class CMSEmployeeResourceAppModel implements Serializable {
  CMSEmployeeResource employeeResource;
  UserAccessRole[] accessRoles;

  public CMSEmployeeResourceAppModel(UserAccessRole[] accessRoles, CMSEmployeeResource employeeResource){
    this.employeeResource = employeeResource;
    this.accessRoles = accessRoles;
  }
  /**
   * <p>Method for returning UserAccessRole array attached to operator/employee.</p>
   * @return accessRoles UserAccessRole[]
   */
  public UserAccessRole[] getAccessRoles(){
    return accessRoles;
  }
  /**
   * <p>Method for returning employeeResource of operator/employee.</p>
   * @return employeeResource CMSEmployeeResource
   */
  public CMSEmployeeResource getEmployeeResource(){
    return employeeResource;
  }
}
