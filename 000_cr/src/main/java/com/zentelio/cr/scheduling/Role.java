package com.zentelio.cr.scheduling;

import com.zentelio.cr.business.BusinessObject;

import java.awt.Color;

/**
 * A role an employee can fill on a shift (cashier, manager, ...), at a strength (how many of
 * that role a shift calls for, or how strong the employee is in it). An employee holds a role as
 * preferred or as backup.
 */
public class Role extends BusinessObject implements Cloneable {
  private static final long serialVersionUID = 1L;

  private String roleId;
  private String roleLabel;
  private Integer roleStrength = new Integer(0);
  private boolean rolePreferred;
  private Color displayBackground;
  private int sortPrecedence;

  public Role(String id) {
    this.roleId = id;
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  public String getRoleId() {
    return roleId;
  }

  public String getRoleLabel() {
    return roleLabel;
  }

  public void setRoleLabel(String roleLabel) {
    doSetRoleLabel(roleLabel);
  }

  public void doSetRoleLabel(String roleLabel) {
    this.roleLabel = roleLabel;
  }

  public Integer getRoleStrength() {
    return roleStrength;
  }

  public void setRoleStrength(Integer roleStrength) {
    doSetRoleStrength(roleStrength);
  }

  public void doSetRoleStrength(Integer roleStrength) {
    this.roleStrength = roleStrength;
  }

  public boolean getRolePreferred() {
    return rolePreferred;
  }

  public void setRolePreferred(boolean rolePreferred) {
    doSetRolePreferred(rolePreferred);
  }

  public void doSetRolePreferred(boolean rolePreferred) {
    this.rolePreferred = rolePreferred;
  }

  public Color getDisplayBackground() {
    return displayBackground;
  }

  public void doSetDisplayBackground(Color displayBackground) {
    this.displayBackground = displayBackground;
  }

  public int getSortPrecedence() {
    return sortPrecedence;
  }

  public void doSetSortPrecedence(int sortPrecedence) {
    this.sortPrecedence = sortPrecedence;
  }

  /**
   * Roles are the same role when their ids are equal.
   */
  public boolean equals(Object o) {
    return o instanceof Role && roleId != null && roleId.equals(((Role) o).roleId);
  }

  public int hashCode() {
    return roleId == null ? 0 : roleId.hashCode();
  }

  public String toString() {
    return roleLabel == null ? roleId : roleLabel;
  }
}
