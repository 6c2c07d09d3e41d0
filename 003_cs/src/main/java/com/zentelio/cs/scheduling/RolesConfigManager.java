/*
 * Builds a lazily created, shared list of scheduling roles from the local schedule.cfg file.
 * getInstance creates the instance on first use, and the constructor runs loadRoles once. getRoles
 * returns that same array on every later call. The file's ROLE_LIST names the role ids, and each
 * id's section supplies a label and a comma-separated list of strengths.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.util.INIFile;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Loads the scheduling roles from the schedule configuration file
 */

public class RolesConfigManager {
  private static RolesConfigManager myInstance;
  private Role[] roles;

  /**
   * If loadRoles throws, roles is left empty and getRoles returns an empty array.
   */
  private RolesConfigManager() {
    try{
      loadRoles();
    } catch(Exception e) {
      System.out.println("exception getting schedule config info: "+ e);
      roles = new Role[0];
    }
  }

  /**
   * There is no synchronization here, so two threads calling this at the same time could each
   * build an instance and read the file twice.
   */
  public static RolesConfigManager getInstance() {
    if (myInstance == null)
      myInstance = new RolesConfigManager();
    return myInstance;
  }

  public Role[] getRoles() {
    return roles;
  }

  private void loadRoles()throws Exception{
    java.util.StringTokenizer st, stStr;
    CMSRole role;
    String roleList, roleId, strengthsList;
    Integer roleStrength;
    String roleLabel;
    Vector availRoles = new Vector();

    // The second constructor argument is false. Values are then read either from a section
    // (roleId, key, default) or by a bare key (ROLE_LIST).
    INIFile file = new INIFile(FileMgr.getLocalFile("config", "schedule.cfg"),false);
    roleList = file.getValue("ROLE_LIST");
    st = new java.util.StringTokenizer(roleList, ",");
    int i =0;
    while (st.hasMoreElements()){
      roleId = (String) st.nextElement();
      roleLabel = file.getValue(roleId,"LABEL","");
      System.out.println("role label from config: "+roleLabel);
      // A role with no STRENGTHS entry defaults to "" and adds nothing to the result.
      strengthsList = file.getValue(roleId, "STRENGTHS", "");
      stStr = new java.util.StringTokenizer(strengthsList, ",");
      // one role entry per configured strength
      while (stStr.hasMoreElements()) {        
        // A non-numeric strength throws NumberFormatException, which ends the whole load. Because
        // roles is assigned only at the end, the constructor's catch then leaves it empty rather
        // than partly filled.
        roleStrength = new Integer((String) stStr.nextElement());
        role = new CMSRole(roleId);
        role.setRoleLabel(roleLabel);
        System.out.println("role response for label: "+role.getRoleLabel());
        role.setRoleStrength(roleStrength);
        availRoles.add(role);
      }
    }
    // For example, ROLE_LIST "A,B" with A STRENGTHS "1,2" and B STRENGTHS "3" gives three entries:
    // A/1, A/2 and B/3.
    roles = new Role[availRoles.size()];
    roles = (Role[]) availRoles.toArray(roles);
  }
}
