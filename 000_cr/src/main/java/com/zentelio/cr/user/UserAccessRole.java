package com.zentelio.cr.user;

import java.io.Serializable;

/**
 * An access role a user can hold. The role id is a bit value, so the roles a user holds fit in
 * one number of privileges.
 */
public class UserAccessRole implements Serializable {
  static final long serialVersionUID = 5901364578201937512L;

  private long roleId;
  private String roleLabel;

  public UserAccessRole(long roleId, String roleLabel) {
    this.roleId = roleId;
    this.roleLabel = roleLabel;
  }

  public long getRoleId() {
    return roleId;
  }

  public String getRoleLabel() {
    return roleLabel;
  }

  public boolean equals(Object o) {
    return (o instanceof UserAccessRole) && ((UserAccessRole)o).roleId == roleId;
  }

  public int hashCode() {
    return (int)roleId;
  }

  public String toString() {
    return roleLabel;
  }
}
