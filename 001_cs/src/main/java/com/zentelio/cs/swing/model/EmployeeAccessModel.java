/*
 * Backs a one-column, read-only list of assigned access roles, showing each role's label.
 * addAccessRole keeps role ids unique across all rows, and deleteAccessRole removes a row of the
 * current page and tells listeners about it.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.user.UserAccessRole;
import com.zentelio.cr.util.ResourceManager;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * 
 * <p>Title: EmployeeAccessModel</p>
 *
 * <p>Description: EmployeeAccessModel is the TableModel for an EmployeeAccessPanel
 */
public class EmployeeAccessModel extends ScrollableTableModel {
  /**
   * Set to 1 in the constructor and returned by getColumnCount.
   */
  private int columnCount;

  public EmployeeAccessModel() {
    ResourceBundle res = ResourceManager.getResourceBundle();
    this.setColumnIdentifiers(new String[]{res.getString("Assigned Access Role")});
    columnCount = 1;
  }


  public int getColumnCount() {
    return columnCount;
  }

  /**
   * Compares ids against every row, not just the current page, so adding role id 5 when a row with
   * id 5 exists anywhere does nothing.
   */
  public void addAccessRole(UserAccessRole anAccessRole) {
    Vector assignedRoles = this.getAllRows();
    Enumeration enm = assignedRoles.elements();
    while(enm.hasMoreElements()) {
      UserAccessRole role = (UserAccessRole)enm.nextElement();
      if(anAccessRole.getRoleId() == role.getRoleId())
        return;
    }
    this.addRow(anAccessRole);
  }

  public UserAccessRole getAccessRole(int row) {
    return (UserAccessRole)getRowInPage(row);
  }


  public void deleteAccessRole(int row) {
    removeRowInPage(row);
    fireTableRowsDeleted(row, row);
  }


  public boolean isCellEditable(int row, int column) {
    return false;
  }

  public Object getValueAt(int row, int column) {
    Vector vTemp = getCurrentPage();
    UserAccessRole role = (UserAccessRole) vTemp.elementAt(row);
    // A null entry shows the literal text "Not Available" instead of failing on getRoleLabel.
    if(role == null)
      return "Not Available";
    if (column == 0)
      return role.getRoleLabel();
    else return "";
  }

}
