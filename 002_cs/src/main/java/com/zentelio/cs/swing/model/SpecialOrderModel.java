package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.transfer.CMSTransferLineItem;

import java.util.ResourceBundle;
import java.util.Vector;

/**
* <p>Title: SpecialOrderModel </p>
* <p>Description: Swing Handheld system</p>
*/


public class SpecialOrderModel extends ScrollableTableModel
{
    /**
    * Create a new SpecialOrderModel.
    */
    public SpecialOrderModel()
    {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setColumnIdentifiers(new String[] {res.getString("Item Code"), res.getString("Description"),
                                    res.getString("Qty"), res.getString("Unit Price"), "Order Status"});
    }
    /**
     * Once rows no longer fit on one page, each add calls nextPage.
     */
    public void addItem(CMSTransferLineItem line)
    {
        this.addRow(line);
        if (this.getTotalRowCount() > this.getRowsShown())
        {
            this.nextPage();
        }
    }
    /**
     * Must match the five identifiers set in the constructor.
     */
    public int getColumnCount()
    {
        return 5;
    }

    /**
     * The row index counts from the start of the current page, as it does in deleteRow.
     */
    public CMSTransferLineItem getLineItem(int row)
    {
        return (CMSTransferLineItem)this.getRowInPage(row);
    }
    
    public void deleteRow(int row)
    {      
        this.removeRowInPage(row);
    }
    
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }
    /**
     * Return the value for a Cell.
     *
     * @param row Row of the data to return.
     * @param column Column of the data to return.
     * @return Object The value of the Cell.
    */
    public Object getValueAt(int row, int column)
    {
        Vector vTemp = this.getCurrentPage();
        CMSTransferLineItem line = (CMSTransferLineItem)vTemp.elementAt(row);
        switch (column)
        {
            case 0:
                return line.getItem().getId();
            case 1:
                return line.getItem().getDescription();
            case 2:
                // The quantity is shown as a whole number, so any fraction is dropped.
                return line.getQuantity().intValue() + "";
            case 3:
                return line.getItem().getRetailPrice().stringValue();
            case 4:
                // Every row shows the same status whatever the line item holds.
                return "Pending Order";
            default:
                return " ";
        }
    }
}
