/*
 * Shows the redemption history of a redeemable as a read-only table of RedeemableHist objects,
 * rendering each one as date used, transaction id and formatted amount. Rows are added through
 * addRow and read back by page-relative index.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.payment.RedeemableHist;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Title:        RedeemHistoryModel
 * Description:  Model for the redeemable history screen
 */

public class RedeemableHistoryModel extends ScrollableTableModel {

    int columnCount;
    final static int DATE_USED = 0;
    final static int TRAN_ID = 1;
    final static int AMOUNT = 2;

    private ResourceBundle res = ResourceManager.getResourceBundle();
    /**
     * The date pattern is itself looked up in the resource bundle, so each locale can supply its
     * own format.
     */
    SimpleDateFormat df  = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
    
    public RedeemableHistoryModel() {
        ResourceManager.getResourceBundle();
        // Headers are literal text rather than bundle lookups, and their count sets columnCount to
        // three.
        String[] columnNames = new String[]{"Date Used", "Transaction ID", "Amount"};
        setColumnIdentifiers(columnNames);
        columnCount = columnNames.length;
    }

    public void addRow(RedeemableHist hist) {
        // The cast selects the inherited addRow(Object) overload; without it this method would
        // call itself.
        addRow((Object)hist);
    }

    public RedeemableHist getRedeemableHist(int row){
        return (RedeemableHist)this.getRowInPage(row);
    }


    public int getColumnCount() {
        return columnCount;
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Columns 0 to 2 match the constants above; any other column yields an empty string.
     */
    public Object getValueAt(int row, int column) {
        Vector vTemp = this.getCurrentPage();
        RedeemableHist hist = (RedeemableHist)vTemp.elementAt(row);

        switch(column) {
            case DATE_USED:
                return df.format(hist.getDateUsed());
            case TRAN_ID:
                return hist.getTransactionIdUsed();
            case AMOUNT:
                return hist.getAmountUsed().formattedStringValue();
        }
        // Should never reach here
        return "";
    }
}
