/*
 * Backs a read-only two-column table of access roles that shows each role's label and its numeric
 * id as text; rows are appended with addAccessRole and read back by position in the current page.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.user.UserAccessRole;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;
import java.util.Vector;

public class EmployeeAccessDlgModel extends ScrollableTableModel {
  public EmployeeAccessDlgModel() {
    ResourceBundle res = ResourceManager.getResourceBundle();
    this.setColumnIdentifiers(new String[] {res.getString("Employee Access Role"), res.getString("Access Level")});
  }


  public void addAccessRole(UserAccessRole anAccessRole) {
    this.addRow(anAccessRole);
  }

  public UserAccessRole getAccessRole(int row) {
    return (UserAccessRole)getRowInPage(row);
  }


  public int getColumnCount() {
    return 2;
  }

  public boolean isCellEditable(int row, int column) {
    return false;
  }

  public Object getValueAt(int row, int column) {
    Vector vTemp = getCurrentPage();
    UserAccessRole role = (UserAccessRole) vTemp.elementAt(row);
    switch (column) {
      case 0:
        return role.getRoleLabel();
      case 1:
        // Appending to "" turns the int id into text, e.g. 3 becomes "3"; other columns show an
        // empty string.
        return role.getRoleId() + "";
    }
    return "";
  }

}
