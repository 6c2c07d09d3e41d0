/*
 * Backs a six-column, read-only report of transfers. A flag set by setToDisplayPendingIn or
 * setToDisplayPendingOut decides whether columns 1 and 2 show the sending store or the receiving
 * store, and each setter swaps the headers to match; the constructor starts in the sending-store
 * layout. getValueAt reads the current page and getAbsoluteValueAt reads all rows, both through
 * getColumnValues.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

public class PendingTransfersReportModel extends ScrollableTableModel {

    private ResourceBundle res = ResourceManager.getResourceBundle();
    /**
     * The date pattern is itself fetched from the resource bundle, and this initializer works only
     * because res is declared, and so initialized, above it.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));

    boolean isDisplayPendingIn;

    public PendingTransfersReportModel() {
        this.setToDisplayPendingIn();
    }

    public void setToDisplayPendingIn() {
        this.setColumnIdentifiers(new String[]{res.getString("Transfer ID"), res.getString("Sending ID"),
                res.getString("Sending Name"), res.getString("Date Sent"), res.getString("Units"),
                res.getString("Amount")});
        isDisplayPendingIn = true;
    }

    public void setToDisplayPendingOut() {
        this.setColumnIdentifiers(new String[]{res.getString("Transfer ID"), res.getString("Receiving ID"),
                res.getString("Receiving Name"), res.getString("Date Sent"), res.getString("Units"),
                res.getString("Amount")});
        isDisplayPendingIn = false;
    }


    /**
     * The cast to Object makes this call the inherited addRow(Object) rather than this overload,
     * which would recurse forever.
     */
    public void addRow(TransferOut transferOut) {
        this.addRow((Object) transferOut);
    }


    public int getColumnCount() {
        return 6;
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }


    public Object getValueAt(int row, int column) {
        Vector vTemp = getCurrentPage();
        TransferOut transferOut = (TransferOut) vTemp.elementAt(row);
        return getColumnValues(transferOut, column);
    }

    /**
     * For example, in the sending layout with a from-store whose id is "S12", column 1 gives
     * "S12"; a column outside 0 to 5, such as 7, gives "?7".
     */
    private String getColumnValues(TransferOut transferOut, int column) {
        switch (column) {
            case 0:
                return transferOut.getId();
            case 1:
                if (this.isDisplayPendingIn) {
                    return transferOut.getFromStore().getId();
                } else {
                    return transferOut.getToStore().getId();
                }
            case 2:
                if (this.isDisplayPendingIn) {
                    return transferOut.getFromStore().getName();
                } else {
                    return transferOut.getToStore().getName();
                }
            case 3:
                return dateFormat.format(transferOut.getDateSent());
            case 4:
                return transferOut.getTotalQuantityOfItems().toString();
            case 5:
                return transferOut.getRetailAmount().formattedStringValue();
            default:
                return "?" + column;
        }
    }

    /**
     * Indexes into every row held by the model rather than the current page, so it reaches rows
     * outside that page.
     */
    public Object getAbsoluteValueAt(int row, int column) {
        Vector vTemp = this.getAllRows();
        TransferOut transferOut = (TransferOut) vTemp.elementAt(row);
        return getColumnValues(transferOut, column);
    }


}
