/*
 * Defines a read-only, three-column table model whose headers are single spaces. Cell values come
 * from the inherited ScrollableTableModel, since getValueAt is not overridden here.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;

public class InitModel extends ScrollableTableModel {

    private int columnCount;
    ResourceBundle res = ResourceManager.getResourceBundle();

    public InitModel() {
        setColumnIdentifiers(new String[]{" ", " ", " "});
        columnCount = 3;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

}
