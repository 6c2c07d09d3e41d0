package com.zentelio.cs.swing.merchandise;

import com.zentelio.cr.swing.ScrollableTableModel;

/**
 * The rows of the merchandise screens: each row a String[] of the columns' texts.
 */
class MerchandiseRowsModel extends ScrollableTableModel {

    MerchandiseRowsModel(String[] columnIdentifiers) {
        super(columnIdentifiers);
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public Object getValueAt(int row, int column) {
        return ((String[]) getRowInPage(row))[column];
    }
}
