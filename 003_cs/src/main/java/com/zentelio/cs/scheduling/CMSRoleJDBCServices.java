/*
 * Loads roles through a RoleDAO named in jdbc.cfg. findAllRoles queries the DAO on every call.
 * findById searches a static array that every instance shares; it is filled from findAllRoles on
 * first use, and again whenever the array is empty. Errors on either path are logged and then
 * rethrown.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cs.dataaccess.RoleDAO;

public class CMSRoleJDBCServices extends CMSRoleServices {

    private RoleDAO roleDAO;
    private static Role[] allRoles = null;

    public CMSRoleJDBCServices() {
        super();
        ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
        roleDAO = (RoleDAO) configMgr.getObject("ROLE_DAO");
    }

    public Role findById(String roleId) throws Exception {
        try {
            return findByIdFromCache(roleId);
        } catch (Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                    "findById", "Exception", "See Exception",
                    2, exception);
            throw exception;
        }
    }

    public Role[] findAllRoles() throws Exception {
        try {
            return roleDAO.selectAll();
        } catch (Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                    "findAllRoles", "Exception", "See Exception",
                    2, exception);
            throw exception;
        }
    }

    public Role findByIdFromCache(String roleId) throws Exception {
        // Once the cache holds roles it is never reloaded here, so findById does not see roles
        // added later. The match is case-sensitive, and a null roleId throws NullPointerException.
        if (allRoles == null || allRoles.length == 0)
            allRoles = findAllRoles();
        for (int i = 0; i < allRoles.length; i++) {
            if (roleId.equals(allRoles[i].getRoleId())) {
                return allRoles[i];
            }
        }
        return null;
    }
}
