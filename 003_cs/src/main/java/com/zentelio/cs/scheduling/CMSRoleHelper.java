/*
 * Static shortcuts that fetch the role service stored under "ROLE_SRVC" in the given repository
 * manager and forward the call to it. The stored object must be a CMSRoleClientServices, or the
 * cast throws.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.IRepositoryManager;

public class CMSRoleHelper {
    public static CMSRole findById(IRepositoryManager theAppMgr, String roleId)
            throws Exception {
        CMSRoleClientServices cs = (CMSRoleClientServices) theAppMgr
                .getGlobalObject("ROLE_SRVC");
        return cs.findById(roleId);

    }

    public static CMSRole[] findAllRoles(IRepositoryManager theAppMgr)
            throws Exception {
        CMSRoleClientServices cs = (CMSRoleClientServices) theAppMgr
                .getGlobalObject("ROLE_SRVC");
        return cs.findAllRoles();

    }
}
