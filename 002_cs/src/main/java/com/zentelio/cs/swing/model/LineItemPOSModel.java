/*
 * Holds POSLineItem rows of any kind and renders each one as six read-only text columns. A line
 * added through addLineItem also moves the view to the last page, so the newest line is on screen.
 * Removal by line searches the full row list rather than the page shown, so it works whichever
 * page is displayed. The isSale and isLayaway checks let callers branch on the kind of line in a
 * row.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.LayawayLineItem;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;

/**
 * <p>Title: LineItemPOSModel </p>
 * <p>Description: the lines of the transaction on the sale screen: item, description, quantity,
 * unit price, markdown and amount due. Sale, return and layaway lines share the list.</p>
 */
public class LineItemPOSModel extends ScrollableTableModel {

    public LineItemPOSModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setColumnIdentifiers(new String[] {res.getString("Item"), res.getString("Description"),
                res.getString("Qty"), res.getString("Unit Price"), res.getString("Markdown"),
                res.getString("Amount Due")});
    }

    /**
     * Adds a line; once rows no longer fit on one page the last page is shown.
     */
    public void addLineItem(POSLineItem aLine) {
        this.addRow(aLine);
        this.lastPage();
    }

    public POSLineItem getLineItem(int row) {
        return (POSLineItem) this.getRowInPage(row);
    }

    /**
     * indexOf matches by equals. A line that is not in the model is ignored; otherwise removal is
     * handed to the index-based overload.
     */
    public void removeRowInModel(POSLineItem aLine) {
        int index = this.getAllRows().indexOf(aLine);
        if (index >= 0) {
            this.removeRowInModel(index);
        }
    }

    /**
     * Because the test is instanceof, a null row gives false here and in isLayaway.
     */
    public boolean isSale(int row) {
        return getLineItem(row) instanceof SaleLineItem;
    }

    public boolean isLayaway(int row) {
        return getLineItem(row) instanceof LayawayLineItem;
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * An exception while reading a line turns the cell into a single space, as does an unknown
     * column. For example, a line whose getItem() is null throws when its id or description is
     * read, and that cell shows a space. Quantity is shown through intValue.
     */
    public Object getValueAt(int row, int column) {
        POSLineItem line = getLineItem(row);
        try {
            switch (column) {
                case 0:
                    return line.getItem().getId();
                case 1:
                    // A misc item shows its comment after the description with one space between
                    // them, but only when the comment is not null. For example, the description
                    // "Alteration" with the comment "hem" shows "Alteration hem".
                    return line.isMiscItem() && line.getMiscItemComment() != null
                            ? line.getItem().getDescription() + " " + line.getMiscItemComment()
                            : line.getItem().getDescription();
                case 2:
                    return line.getQuantity().intValue() + "";
                case 3:
                    return format(line.getUnitPrice());
                case 4:
                    return format(line.getExtendedReductionAmount());
                case 5:
                    return format(line.getNetAmount());
                default:
                    return " ";
            }
        } catch (Exception ex) {
            return " ";
        }
    }

    /**
     * A null amount gives an empty cell. Failures and unknown columns give a single space instead.
     */
    private static String format(ArmCurrency anAmount) {
        return anAmount == null ? "" : anAmount.formattedStringValue();
    }
}
