/*
 * Lists the transactions parked at this register and recalls the one chosen into TXN_POS. Each
 * time the screen is shown, start() reloads every parked entry from ParkFileServices into a paged
 * table. Each table row keeps its Park object as row key data. On OK, appButtonEvent reads that
 * Park back and asks the park services to recall it by transaction id. It then stores the recalled
 * transaction as TXN_POS and prints it through CMSParkTransactionAppModel.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.park.Park;
import com.zentelio.cr.park.ParkFileServices;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.ResourceBundleKey;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSParkTransactionAppModel;
import com.zentelio.cs.swing.dlg.GenericChooserRow;
import com.zentelio.cs.swing.model.GenericChooseFromTableModel;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;

/**
 * <p>Title: ParkApplet</p>
 * <p>Description: the transactions parked (suspended) at this register, from the park services;
 * the one selected is taken out of the parking lot and recalled as TXN_POS.</p>
 */
public class ParkApplet extends CMSApplet {

    /**
     * Each row's key data is its Park, so appButtonEvent can get back to the parked entry without
     * parsing the displayed columns.
     */
    GenericChooseFromTableModel model;
    JCMSTable tblParked;

    public void init() {
        try {
            model = new GenericChooseFromTableModel(new String[] {res.getString("Transaction ID"),
                    res.getString("Suspend Date/Time"), res.getString("Customer"), res.getString("Total")});
            tblParked = new JCMSTable(model, 49);
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // The header goes in the NORTH slot because the table is not inside a scroll pane, which
        // would otherwise show the header itself.
        getContentPane().add(tblParked.getTableHeader(), BorderLayout.NORTH);
        getContentPane().add(tblParked, BorderLayout.CENTER);
        tblParked.setAppMgr(theAppMgr);
        tblParked.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                // Rows per page is the table height divided by the row height, with the remainder
                // dropped; for example, 310 px with 30 px rows gives 10 rows.
                model.setRowsShown(tblParked.getHeight() / tblParked.getRowHeight());
            }
        });
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        // The table is cleared first so that showing the screen again does not list the same
        // parked transactions twice.
        model.clear();
        try {
            // If recall throws, the rows added so far stay in the table, and the dialog appears
            // before paging and the menu are set up.
            Park[] parked = new ParkFileServices().recall();
            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            for (int i = 0; i < parked.length; i++) {
                PaymentTransaction txn = parked[i].getTransaction();
                // Only composite transactions carry a customer; any other transaction, or one with
                // no customer, gets an empty Customer column.
                CMSCustomer cust = txn instanceof CMSCompositePOSTransaction
                        ? (CMSCustomer) ((CMSCompositePOSTransaction) txn).getCustomer() : null;
                model.addRow(new GenericChooserRow(new Object[] {txn.getId(), df.format(parked[i].getParkDate()),
                        cust == null ? "" : cust.getFirstName() + " " + cust.getLastName(),
                        txn.getTotalAmountDue().formattedStringValue()}, parked[i]));
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        model.firstPage();
        tblParked.clearSelection();
        tblParked.repaint();
        theAppMgr.showMenu("ok_cancel", theOpr, 2);
        theAppMgr.setSingleEditArea(res.getString("Select suspended transaction."));
    }

    public void stop() {
    }

    public String getScreenName() {
        return res.getString("Recall Parked Transaction");
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    /** OK recalls the transaction selected; without one the screen stays. */
    public void appButtonEvent(CMSActionEvent anEvent) {
        // Commands other than OK, such as Cancel, are returned unconsumed so they carry on
        // normally.
        if (!anEvent.getActionCommand().equals("OK")) {
            return;
        }
        int row = tblParked.getSelectedRow();
        if (row < 0) {
            theAppMgr.showErrorDlg(res.getString("Select suspended transaction."));
            // Consuming the event keeps the operator on this screen to pick a row.
            anEvent.consume();
            return;
        }
        try {
            Park park = (Park) model.getRow(row).getRowKeyData();
            // The transaction is recalled by the id of the row's Park; a null result means the
            // park services gave nothing back for it.
            Park recalled = new ParkFileServices().recall(park.getTransaction().getId());
            if (recalled == null) {
                theAppMgr.showErrorDlg(res.getString("Unable to recall this transaction.  Select another transaction."));
                anEvent.consume();
                // Reloading the list makes the table show what the park services return now.
                start();
                return;
            }
            // TXN_POS is set before printing, and the event is not consumed, so the recalled
            // transaction is what the next screen works on.
            theAppMgr.addStateObject("TXN_POS", recalled.getTransaction());
            new CMSParkTransactionAppModel(new ResourceBundleKey("Recall Transaction"), (CMSEmployee) theOpr, recalled.getTransaction())
                    .print(theAppMgr, "CMSParkTransactionAppModel");
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            anEvent.consume();
        }
    }

    public void pageDown(MouseEvent e) {
        model.nextPage();
        // The model's page index is zero-based, so one is added before the page number is shown.
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }
}
