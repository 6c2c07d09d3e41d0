/*
 * Backs a read-only customer table of three columns: last name, first name and one combined
 * address string, with headers looked up in the resource bundle. Cells come from the vector
 * returned by getCurrentPage, so row indexes passed in are positions within that page, while
 * getCustomers copies out every row the model holds.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * 
 * <p>Title: CustListModel</p>
 *
 * <p>Description: CustListModel is used for the TableModel for an CustListPanel
 *
 **/
public class CustListModel extends ScrollableTableModel {

    public CustListModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setColumnIdentifiers(new String[]{res.getString("Last Name"), res.getString("First Name"), res.getString("Address")});
    }

    public void addCustomer(Customer cust) {
        this.addRow(cust);
    }


    public int getColumnCount() {
        return 3;
    }

    public Customer getCustomer(int row) {
        return (Customer) getRowInPage(row);
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Column 2 joins street, city, state and zip, e.g. "12 Elm St", "Dayton", "OH", "45402" gives
     * "12 Elm St   Dayton, OH   45402"; any other column yields a single space.
     */
    public Object getValueAt(int row, int column) {
        Vector vTemp = getCurrentPage();
        Customer cust = (Customer) vTemp.elementAt(row);
        switch (column) {
            case 0:
                return cust.getLastName();
            case 1:
                return cust.getFirstName();
            case 2:
                return cust.getAddress() + "   " + cust.getCity() + "," + " " + cust.getState() + "   " + cust.getZipCode();
        }
        return " ";
    }

    /**
     * Last and first name get 200 pixels each and the address takes what is left of the table's
     * current width, e.g. a 700-pixel table leaves 300 for the address.
     */
    public void setTableWidth(JTable tblList) {
        TableColumn lnameCol = tblList.getColumnModel().getColumn(0);
        lnameCol.setPreferredWidth(200);
        TableColumn fnameCol = tblList.getColumnModel().getColumn(1);
        fnameCol.setPreferredWidth(200);
        TableColumn addCol = tblList.getColumnModel().getColumn(2);
        addCol.setPreferredWidth(tblList.getWidth() - (lnameCol.getPreferredWidth() + fnameCol.getPreferredWidth()));
    }

    public Customer[] getCustomers() {
        return (Customer[]) this.getAllRows().toArray(new Customer[]{});
    }

}
