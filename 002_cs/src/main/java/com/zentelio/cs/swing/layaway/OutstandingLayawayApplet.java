/*
 * Shows every current layaway of this store in a table that pages by the rows that fit, and prints
 * them as a receipt. start() clears the model and reloads it each time the screen opens. The inner
 * model turns each CMSLayaway into five display columns for the page being shown. PRINT hands all
 * rows, not just the visible page, to the receipt factory, and first saves them to an .rdo file
 * when that output is configured.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.layaway.CMSLayawayHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.rb.ReceiptFactory;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

public class OutstandingLayawayApplet extends CMSApplet {


    /**
     * Holds CMSLayaway objects as rows; the table reads only the current page.
     */
    OutstandingLayawaysModel model;
    JCMSTable tblList;

/**
 * Override method
 *
 */
    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("print_only", theOpr, 4);
        // Clearing before loading keeps repeated visits from adding the same layaways twice.
        model.clear();
        populateScreen();
    }

/**
 * Override method
 *
 */
    public void init() {
        model = new OutstandingLayawaysModel();
        tblList = new JCMSTable(model, 35);
        try {
            jbInit();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }


/**
 * Override method
 *
 */
    public void stop() {

    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    public String getScreenName() {
        return res.getString("Outstanding") + " " + res.getString("Layaway");
    }

    public void appButtonEvent(CMSActionEvent anEvent) {
        String command = anEvent.getActionCommand();
        // Printing needs at least one row. A failure writing the .rdo file is only logged, and the
        // receipt still prints.
        if(command.equals("PRINT")) {
            if(model.getTotalRowCount() > 0) {

                if (ReceiptConfigInfo.getInstance().isProducingRDO())
                {
                String fileName = ReceiptConfigInfo.getInstance().getPathForRDO()+"OutstandingLayaway"+".rdo";
                    try
                    {
                        ObjectStore objectStore = new ObjectStore(fileName);
                        objectStore.write(model.getAllRows());
                    }
                    catch(Exception e)
                    {
                        System.out.println("exception on writing object to blueprint folder: " + e);
                    }
                 }

                // All rows go in as the single element of the argument array, so pages not shown
                // are printed too.
                ReceiptFactory rf = new ReceiptFactory(new Object[]{ model.getAllRows() }, ReceiptBlueprintInventory.CMSLayawayOutstanding);
            	rf.print(theAppMgr);
            } else {
                theAppMgr.showErrorDlg(res.getString("There is no data to print."));
            }
        }
    }

    public void populateScreen() {
        try {
            // A null or empty result shows a deferred error; otherwise the rows are added in the
            // order returned.
            CMSLayaway lays[] = CMSLayawayHelper.findCurrentByStoreId(theAppMgr, theStore.getId());
            if(lays == null || lays.length == 0) {
                theAppMgr.showErrorDlgLater(res.getString("No layaways were found."));
            } else {
                for(int i = 0; i < lays.length; i++)
                    model.addRow(lays[i]);
            }
        } catch(Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }





    private void jbInit() {
        setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
        setBackground(theAppMgr.getBackgroundColor());
        this.getContentPane().add(tblList, BorderLayout.CENTER);
        // The table is not inside a scroll pane, so its header must be added to the layout
        // separately.
        this.getContentPane().add(tblList.getTableHeader(), BorderLayout.NORTH);
        tblList.setAppMgr(theAppMgr);
        // the rows that fit the table's height are shown (the model shows one row until told)
        tblList.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent e) {
                // Integer division drops a partial row; for example, 410 px of height with 20 px
                // rows shows 20 rows.
                model.setRowsShown(tblList.getHeight() / tblList.getRowHeight());
            }
        });

        //Custom renderer for Centering ID & Date columns
        javax.swing.table.DefaultTableCellRenderer ctrRenderer = new javax.swing.table.DefaultTableCellRenderer();
        ctrRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        // Columns 0 and 3 are the layaway ID and the creation date.
        tblList.getColumnModel().getColumn(0).setCellRenderer(ctrRenderer);
        tblList.getColumnModel().getColumn(3).setCellRenderer(ctrRenderer);

        //Custom renderer for Right aligning amount columns
        javax.swing.table.DefaultTableCellRenderer rightRenderer = new javax.swing.table.DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        // Columns 2 and 4 are the last payment and the balance due.
        tblList.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
        tblList.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
    }

    private class OutstandingLayawaysModel extends ScrollableTableModel {
        SimpleDateFormat dateFormat;
        public OutstandingLayawaysModel() {
            super();
            super.setColumnIdentifiers(new String[] {
                                       res.getString("Layaway") + " " + res.getString("ID"),
                                       res.getString("Customer"),
                                       res.getString("Last Payment"),
                                       res.getString("Date Created"),
                                       res.getString("Balance Due")
});
            // The date pattern itself comes from resources, so it can differ by locale.
            dateFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
        }

        /**
         * The row index counts within the current page, not within the whole list.
         */
        public Object getValueAt(int row, int col) {
            Vector vRows = super.getCurrentPage();
            CMSLayaway lay = (CMSLayaway)vRows.get(row);

            switch(col) {
				case 0:
					return lay.getId();
				case 1:
					// The cell is blank when the layaway has no customer.
					if (lay.getCustomer() != null)
						return lay.getCustomer().getFirstName() + " " + lay.getCustomer().getLastName();
					return "";
				case 2:
                    // Formats the last payment as "amount on date"; any failure is logged and
                    // leaves the cell blank.
                    try {
                        if(lay.getLastPaymentInfo() != null) {
                            StringBuffer buf = new StringBuffer();
                            buf.append(lay.getLastPaymentInfo().getAmount().formattedStringValue());
                            buf.append(" ");
                            buf.append(res.getString("on"));
                            buf.append(" ");
                            buf.append(dateFormat.format(lay.getLastPaymentInfo().getDate()));
                            return buf.toString();
                        }
                    } catch(Exception ex) {
                        System.err.println("OutstandingLayawayModel.getValueAt()->" + ex);
			}
                    return "";
                case 3:
                    return dateFormat.format(lay.getOriginalTransactionDate());
                case 4:
                    return lay.getCurrentAmountDue().formattedStringValue();
            }
            // Any column outside 0 to 4 shows blank.
            return "";
        }
    }
}
