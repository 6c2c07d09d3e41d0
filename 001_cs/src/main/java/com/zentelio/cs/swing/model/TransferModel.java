/*
 * Backs a read-only five-column table of transfer line items: item code, description, unit retail
 * price, quantity and extended retail amount. addItem appends a line and moves to the next page
 * when the rows no longer fit, while lookups and deletion use page-relative row indexes.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.transfer.CMSTransferLineItem;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * 
 * <p>Title: Transfer Model</p>
 *
 * <p>Description: This is the table model implementation for the Transfer Panel</p>
 *
 **/
public class TransferModel extends ScrollableTableModel {
    /**
     * These indexes match the header order set in the constructor and select the column in
     * getValueAt.
     */
    public static final int ITEM_CODE = 0;
    public static final int DESCRIPTION = 1;
    public static final int UNIT_PRICE = 2;
    public static final int QTY = 3;
    public static final int EXT_PRICE = 4;

    public TransferModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setColumnIdentifiers(new String[]{res.getString("Item Code"), res
                .getString("Description"), res.getString("Unit Price"),
                res.getString("Qty"), res.getString("Ext Price")});
    }

    public void addItem(CMSTransferLineItem line) {
        this.addRow(line);
        // Checked after every append: with 10 rows shown, adding the 11th item makes the total 11
        // > 10 and calls nextPage, and the 12th calls it again.
        if (getTotalRowCount() > getRowsShown()) {
            nextPage();
        }
    }

    public int getColumnCount() {
        return 5;
    }

    public CMSTransferLineItem getLineItem(int row) {
        return (CMSTransferLineItem) getRowInPage(row);
    }

    public void deleteRow(int row) {
        removeRowInPage(row);
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public Object getValueAt(int row, int column) {
        Vector vTemp = getCurrentPage();
        CMSTransferLineItem line = (CMSTransferLineItem) vTemp.elementAt(row);
        switch (column) {
        case ITEM_CODE:
            return line.getItem().getId();
        case DESCRIPTION:
            return line.getItem().getDescription();
        case UNIT_PRICE:
            return line.getItem().getRetailPrice().formattedStringValue();
        case QTY:
            // The quantity is reduced to its int value before becoming text, e.g. 4 shows as "4";
            // unknown columns show a single space.
            return line.getQuantity().intValue() + "";
        case EXT_PRICE:
            return line.getExtendedRetailAmount().formattedStringValue();
        }
        return " ";
    }

}
