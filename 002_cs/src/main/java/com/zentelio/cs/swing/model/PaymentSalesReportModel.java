/*
 * Presents a payment sales report as a read-only two-column table whose rows are string arrays
 * added through addList, one element per column. Cells are read either from the current page of
 * the inherited paged row store or by absolute index across all stored rows.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>Title: PaymentSalesReportModel</p>
 * <p>Description: Model of the Sales Report </p>
 *
 */
public class PaymentSalesReportModel extends ScrollableTableModel {

    /**
     * Header text comes from resource bundle lookups, so both keys must exist in the bundle.
     */
    public PaymentSalesReportModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setColumnIdentifiers(new String[]{
            res.getString("Payment Type"),
            res.getString("Daily Payment Total")});
    }

    public void addList(String[] list) {
        this.addRow(list);
    }

    public int getColumnCount() {
        return 2;
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * The row index is relative to the current page, so the same index yields different data after
     * paging; getAbsoluteValueAt does not depend on the page.
     */
    public Object getValueAt(int row, int column) {
        Vector vTemp = this.getCurrentPage();
        String[] list = (String[]) vTemp.elementAt(row);
        return list[column];
    }

    public Object getAbsoluteValueAt(int row, int column) {
        Vector vTemp = this.getAllRows();
        String[] list = (String[]) vTemp.elementAt(row);
        return list[column];
    }
}
