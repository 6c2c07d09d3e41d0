/*
 * Lists Role objects in a read-only table of role label, a localized preferred or backup marker,
 * and role strength. Rows come from the inherited current page, and isPreferred reads the marker
 * back through getValueAt.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;
import java.util.Vector;

public class RolesModel extends ScrollableTableModel {

    private int columnCount;
    ResourceBundle res = ResourceManager.getResourceBundle();

    public RolesModel() {

        setColumnIdentifiers(new String[]{res.getString("Role"), res.getString("Preferred/Backup"), res.getString("Strength")});
        columnCount = 3;
    }

    public int getColumnCount() {
        return columnCount;
    }

   public Role getRow(int row) {
      return (Role) getRowInPage(row);
   }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public Object getValueAt(int row, int column) {
        Vector vTemp = getCurrentPage();
        Role theRow = (Role) vTemp.elementAt(row);

        if (theRow == null)
            return ("??");

        // The header order is label, marker, strength. The checks run in a different order, but
        // each column maps to exactly one branch: a null row gives "??" and other columns give
        // "?".
        if (column == 2) {
            return (theRow.getRoleStrength().toString());
        } else if (column == 0) {
            return (theRow.getRoleLabel());
        } else if (column == 1) {
            return (theRow.getRolePreferred()==true?res.getString("Preferred"):res.getString("Backup"));
        } else {
            return ("?");
        }
    }

    /**
     * True only when the column 1 text equals the localized "Preferred" string. Both sides read
     * the same bundle key, so renaming that entry keeps them in step.
     */
    public boolean isPreferred(int row) {
      if (((String)getValueAt(row, 1)).equals(res.getString("Preferred")))
        return true;
      else
        return false;
    }

}
