/*
 * Backs a read-only table of layaways, one CMSLayaway per row. getValueAt formats each column from
 * the layaway: its id, three dates through one shared formatter, and two currency amounts. Any
 * missing date, payment or amount shows as an empty string rather than failing.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.layaway.CMSLayaway;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;

/**
 * <p>Title: LayawayListModel </p>
 * <p>Description: a customer's current layaways: id, date started, due date, date of the last
 * payment, original total and amount still due (LayPhoneApplet's six columns).</p>
 */
public class LayawayListModel extends ScrollableTableModel {
    /**
     * Built once in the constructor and used by the three date columns.
     */
    private SimpleDateFormat dateFormat;

    public LayawayListModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        // The pattern is itself looked up in the resource bundle under this key, so the bundle
        // decides the date layout.
        dateFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
        this.setColumnIdentifiers(new String[] {res.getString("Layaway ID"), res.getString("Date"),
                res.getString("Due Date"), res.getString("Last Payment"), res.getString("Original Total"),
                res.getString("Amount Due")});
    }

    public void addLayaway(CMSLayaway aLayaway) {
        this.addRow(aLayaway);
    }

    /**
     * The row index counts from the start of the current page.
     */
    public CMSLayaway getLayaway(int row) {
        // A negative row, such as -1 from a table with nothing selected, returns null without
        // reaching getRowInPage.
        return row < 0 ? null : (CMSLayaway) this.getRowInPage(row);
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public Object getValueAt(int row, int column) {
        CMSLayaway layaway = getLayaway(row);
        switch (column) {
            case 0:
                return layaway.getId();
            case 1:
                return layaway.getOriginalTransactionDate() == null ? "" : dateFormat.format(layaway.getOriginalTransactionDate());
            case 2:
                return layaway.getLayawayDueDate() == null ? "" : dateFormat.format(layaway.getLayawayDueDate());
            case 3:
                // Both the last payment info and its date must be present; if either is null the
                // cell is blank.
                return layaway.getLastPaymentInfo() == null || layaway.getLastPaymentInfo().getDate() == null ? "" : dateFormat.format(layaway.getLastPaymentInfo().getDate());
            case 4:
                // Amounts use formattedStringValue, and a null amount shows as blank.
                return layaway.getOriginalTransactionAmount() == null ? "" : layaway.getOriginalTransactionAmount().formattedStringValue();
            case 5:
                return layaway.getCurrentAmountDue() == null ? "" : layaway.getCurrentAmountDue().formattedStringValue();
            default:
                return " ";
        }
    }
}
