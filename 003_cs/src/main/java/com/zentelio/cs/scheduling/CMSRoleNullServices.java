/*
 * Role service that finds nothing: null for any id, and an empty, non-null array of all roles.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Role;

public class CMSRoleNullServices extends CMSRoleServices {
    public Role findById(String roleId) throws Exception {
        return null;
    }

    public Role[] findAllRoles() throws Exception {
        return new CMSRole[]{};
    }

}
