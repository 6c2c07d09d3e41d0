/*
 * Backs a read-only table of one layaway's line items. Each row is a CMSLayawayLineItem added
 * through addItem, and getValueAt reads, per column, the item id, its description, the
 * whole-number quantity and the formatted net amount. Column headers come from the resource
 * bundle. setColumnWidth divides the table's current width among the four columns.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.pos.CMSLayawayLineItem;

import java.util.ResourceBundle;

import javax.swing.table.TableColumn;

/**
 * <p>Title: LayawayItemModel </p>
 * <p>Description: the items of a layaway: item code, description, quantity and net amount.</p>
 */
public class LayawayItemModel extends ScrollableTableModel {

    public LayawayItemModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        // The header order must match the column numbers in getValueAt, 0 to 3.
        this.setColumnIdentifiers(new String[] {res.getString("Item Code"), res.getString("Description"),
                res.getString("Qty"), res.getString("Amount")});
    }

    public void addItem(CMSLayawayLineItem aLine) {
        this.addRow(aLine);
    }

    public CMSLayawayLineItem getLineItem(int row) {
        // The cast holds because addItem adds only CMSLayawayLineItem rows.
        return (CMSLayawayLineItem) this.getRowInPage(row);
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public Object getValueAt(int row, int column) {
        CMSLayawayLineItem line = getLineItem(row);
        switch (column) {
            case 0:
                return line.getItem().getId();
            case 1:
                return line.getItem().getDescription();
            case 2:
                // intValue drops any fraction, and appending "" turns the number into a String for
                // the cell.
                return line.getQuantity().intValue() + "";
            case 3:
                return line.getNetAmount().formattedStringValue();
            default:
                return " ";
        }
    }

    /**
     * The description takes what the code, quantity and amount columns leave of the table.
     */
    public void setColumnWidth(JCMSTable aTable) {
        int width = aTable.getWidth();
        TableColumn code = aTable.getColumnModel().getColumn(0);
        TableColumn qty = aTable.getColumnModel().getColumn(2);
        TableColumn amount = aTable.getColumnModel().getColumn(3);
        // Integer division, so for a width of 605 the code and amount columns get 121 each, qty
        // gets 60, and the description gets the remaining 303 by subtraction.
        code.setPreferredWidth(width / 5);
        qty.setPreferredWidth(width / 10);
        amount.setPreferredWidth(width / 5);
        aTable.getColumnModel().getColumn(1).setPreferredWidth(
                width - code.getPreferredWidth() - qty.getPreferredWidth() - amount.getPreferredWidth());
    }
}
