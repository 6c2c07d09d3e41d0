/*
 * Serves roles from a local roles.xml file. The file is parsed into a static Vector that every
 * instance shares, and it is loaded the first time an instance is built while the Vector is still
 * null. Lookups search that shared list and hand back clones, so callers can change the roles they
 * get without touching the cache. A failed load is logged and leaves the list null, so both
 * lookups return null and the next instance built tries the load again.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cs.xml.RoleXML;

import java.io.IOException;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSRoleFileServices extends CMSRoleServices {
    private static Vector allRoles = null;
    private static String fileName = FileMgr.getLocalFile("xml", "roles.xml");

    public CMSRoleFileServices() {
        super();
        if (allRoles == null)
            loadAllRolesFromFile();
        System.out.println("Number of Roles loaded: "
                + (allRoles == null ? 0 : allRoles.size()));
    }

    public Role findById(String roleId) throws Exception {
        // Returns null when nothing is loaded. The match ignores case, so "admin" finds a role
        // stored as "ADMIN", and the first match in file order wins. A null roleId matches nothing
        // and gives null.
        if (allRoles == null || allRoles.size() == 0)
            return null;
        for (int i = 0; i < allRoles.size(); i++) {
            if (((CMSRole) allRoles.get(i)).getRoleId().equalsIgnoreCase(
                    roleId))
                return (Role) ((CMSRole) allRoles.get(i)).clone();
        }
        return null;
    }

    public Role[] findAllRoles() throws Exception {
        if (allRoles == null || allRoles.size() == 0)
            return null;
        Vector v = new Vector();
        for (int i = 0; i < allRoles.size(); i++) {
            v.add(((CMSRole) allRoles.get(i)).clone());
        }
        // Returns null rather than an empty array when nothing is loaded. The array is created as
        // CMSRole[], so callers may cast it back to that type.
        return (Role[]) v.toArray(new CMSRole[0]);
    }

    private void loadAllRolesFromFile() {
        // A missing name is only logged. The parse below is still attempted, and if it fails, that
        // failure is logged as well.
        if (fileName == null || fileName.equals(""))
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                    "CMSRoleFileServices()", "Missing data file name.",
                    "Make sure the file is there.", 1);
        try {
            allRoles = new RoleXML().toObjects(fileName);
        } catch (SAXException saxException) {
            LoggingServices.getCurrent().logMsg(
                    this.getClass().getName(),
                    "CMSRoleFileServices()",
                    "Cannot parse the role data file.",
                    "Verify the integrity of the role data file",
                    1);
        } catch (IOException e) {
            LoggingServices.getCurrent().logMsg(
                    this.getClass().getName(),
                    "CMSRoleFileServices()",
                    "Cannot process the role data file.",
                    "Verify the integrity of the role data file",
                    1);
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                    "CMSRoleFileServices()",
                    "Cannot process the role data file.",
                    "Unknow exception: " + e, 1);
        }
    }
}
