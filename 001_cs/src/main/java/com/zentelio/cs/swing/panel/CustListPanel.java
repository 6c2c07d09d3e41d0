/*
 * Shows customers in a read-only CustListModel table with a strip above it that holds either a
 * phone label or disabled first and last name fields, chosen by showCustName. setCustomers clears
 * the model and labels, refills the rows and fills the phone label from the first customer.
 * Whenever the table is resized, column widths and rows per page are recomputed from its size, and
 * paging and selection calls pass on to the model. Mouse listeners attach to the table, and
 * doClick fakes a click on the selected row so those listeners run.
 */
package com.zentelio.cs.swing.panel;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.swing.model.CustListModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * 
 * <p>Title: CustListPanel</p>
 *
 * <p>Description: CustListPanel is used for displaying customers in a table view
 *
 **/
public class CustListPanel extends JPanel {
    CustListModel model;
    JCMSTable tblCustList;
    JCMSTextField fldFirst;
    JCMSTextField fldLast;
    JCMSLabel lblPhone;
    JCMSLabel lblFirst;
    JCMSLabel lblLast;

    JPanel pnlNorth;
    FlowLayout flowLayout1;

    /**
     * All components must exist before jbInit, which lays them out; any exception is only printed,
     * leaving the panel partly built.
     */
    public CustListPanel() {
        try {
            model = new CustListModel();
            tblCustList = new JCMSTable(model, 49);
            fldFirst = new JCMSTextField();
            fldLast = new JCMSTextField();
            lblPhone = new JCMSLabel();
            lblFirst = new JCMSLabel();
            lblLast = new JCMSLabel();

            pnlNorth = new JPanel();
            flowLayout1 = new FlowLayout();

            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setLayout(new BorderLayout());

        JPanel jPanel2 = new JPanel();
        JPanel jPanel3 = new JPanel();
        JPanel jPanel4 = new JPanel();
        JPanel pnlTable = new JPanel();
        lblFirst.setText(res.getString("First Name") + ":");
        lblLast.setText(res.getString("Last Name") + ":");

        pnlTable.setLayout(new BorderLayout());
        // Every resize of the table recomputes column widths and the rows per page through
        // resetColumnWidths.
        tblCustList.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                resetColumnWidths();
            }
        });
        lblPhone.setHorizontalAlignment(SwingConstants.CENTER);
        pnlNorth.setLayout(flowLayout1);
        pnlNorth.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel4.setOpaque(false);
        // The header is added by hand because the table sits directly in a panel, not in a scroll
        // pane that would show it.
        pnlTable.add(tblCustList.getTableHeader(), BorderLayout.NORTH);
        pnlTable.add(tblCustList, BorderLayout.CENTER);
        // The name fields are disabled, so their text is set by code, such as setFirstName and
        // setLastName, rather than typed.
        fldFirst.setEnabled(false);
        fldLast.setEnabled(false);
        lblPhone.setFont(fldLast.getFont());

        // Sizes here are multiplied by CMSApplet.r and truncated to int, e.g. with 1.5 the name
        // fields become 300 by 45.
        double r = CMSApplet.r;
        pnlNorth.setPreferredSize(new Dimension(10, (int) (30 * r)));
        fldFirst.setPreferredSize(new Dimension((int) (200 * r),
                                                (int) (30 * r)));
        fldLast.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblPhone.setPreferredSize(new Dimension((int) (600 * r),
                                                (int) (20 * r)));
        this.add(pnlNorth, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.EAST);
        this.add(jPanel3, BorderLayout.WEST);
        this.add(jPanel4, BorderLayout.SOUTH);
        this.add(pnlTable, BorderLayout.CENTER);
        pnlNorth.add(lblPhone, null);
    }

    /**
     * Clicks the centre of the selected row's first cell, e.g. a cell at x 0, width 200, y 64,
     * height 32 gives (100, 80); the MOUSE_CLICKED event with a count of 1 goes to the table, so
     * listeners added through addMouseListener run. With no selection nothing happens.
     */
    public void doClick() {
        int index = tblCustList.getSelectedRow();
        if (index >= 0) {
            Rectangle r = tblCustList.getCellRect(index, 0, true);
            int x = r.x + (r.width / 2);
            int y = r.y + (r.height / 2);
            MouseEvent me = new MouseEvent(tblCustList, MouseEvent.MOUSE_CLICKED,
                                           System.currentTimeMillis(), 0, x,
                                           y, 1, false);
            tblCustList.dispatchEvent(me);
        }
    }

    /**
     * custs must hold at least one customer, because the phone label reads custs[0]; a null
     * formatted number shows as an empty value after the label.
     */
    public void setCustomers(Customer[] custs) {
        ResourceBundle res = ResourceManager.getResourceBundle();
        clear();
        for (int x = 0; x < custs.length; x++) {
            addCustomer(custs[x]);
        }
        lblPhone.setText(res.getString("Phone Number") + ": " +
                         (custs[0].getTelephone().getFormattedNumber() ==
                          null ? "" :
                          custs[0].getTelephone().getFormattedNumber()));
    }

    public void addCustomer(Customer cust) {
        model.addCustomer(cust);
    }

    /**
     * Registers the listener on the table instead of the panel, so it hears row clicks, including
     * those made by doClick.
     */
    public void addMouseListener(MouseListener l) {
        tblCustList.addMouseListener(l);
    }

    public void clear() {
        model.clear();
        lblPhone.setText("");
        fldFirst.setText("");
        fldLast.setText("");
    }

    public void setAppMgr(IApplicationManager theAppMgr) {
        tblCustList.setAppMgr(theAppMgr);
        setBackground(theAppMgr.getBackgroundColor());
        fldFirst.setBackground(theAppMgr.getEditAreaColor());
        fldLast.setBackground(theAppMgr.getEditAreaColor());
    }

    /**
     * Rows per page is the table height divided by the row height, rounded down, e.g. 490 / 24
     * gives 20.
     */
    public void resetColumnWidths() {
        model.setTableWidth(tblCustList);
        model.setRowsShown(tblCustList.getHeight() / tblCustList.getRowHeight());
    }

    public void nextPage() {
        model.nextPage();
    }

    public void prevPage() {
        model.prevPage();

    }

    public int getCurrentPageNumber() {
        return model.getCurrentPageNumber();
    }

    public Customer[] getCustomers() {
        return model.getCustomers();
    }

    /**
     * getSelectedRow returns -1 with no selection, which yields null; otherwise the row is read
     * from the model's current page.
     */
    public Customer getSelectedCustomer() {

        int row = tblCustList.getSelectedRow();
        return row > -1 ? model.getCustomer(row) : null;
    }

    /**
     * Rebuilds the strip from scratch, then validates and repaints so the swap shows at once;
     * these heights, 80 and 30, are fixed pixels, not scaled by CMSApplet.r as in jbInit.
     */
    public void showCustName(boolean show) {
        pnlNorth.removeAll();

        if (show) {
            pnlNorth.setPreferredSize(new Dimension(10, 80));
            flowLayout1.setAlignment(FlowLayout.LEFT);
            pnlNorth.add(lblFirst, null);
            pnlNorth.add(fldFirst, null);
            pnlNorth.add(lblLast, null);
            pnlNorth.add(fldLast, null);
        } else {
            pnlNorth.setPreferredSize(new Dimension(10, 30));
            flowLayout1.setAlignment(FlowLayout.CENTER);
            pnlNorth.add(lblPhone, null);
        }
        pnlNorth.validate();
        pnlNorth.repaint();

    }

    public void setLastName(String last) {
        fldLast.setText(last);
    }

    public String getLastName() {
        return fldLast.getText();
    }

    public void setFirstName(String first) {
        fldFirst.setText(first);
    }

    public String getFirstName() {
        return fldFirst.getText();
    }
}
