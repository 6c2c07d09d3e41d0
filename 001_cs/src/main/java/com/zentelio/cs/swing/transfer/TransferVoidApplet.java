/*
 * Drives a Swing screen that voids an existing stock transfer. start resets state and prompts for
 * a transfer ID. A TRANSFER_ID edit looks the transfer up, shows it, checks it can be voided,
 * builds a CMSVoidTransfer and prompts for a reason. A REASON edit records the reason and asks for
 * OK, and OK calls postTransaction, which numbers, posts, optionally writes an RDO file and prints
 * a receipt. The void object, the table model and the display fields are shared state, so the
 * reason and OK steps only work after a voidable transfer has been found.
 */
package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.model.TransferModel;
import com.zentelio.cs.transfer.CMSTransferHelper;
import com.zentelio.cs.transfer.CMSTransferLineItem;
import com.zentelio.cs.transfer.CMSVoidTransfer;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;
import com.zentelio.rb.ReceiptFactory;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;

/**
 *   Swing implementation of the Transfer Void w/ Database and RDO support.
 */
public class TransferVoidApplet extends CMSApplet {

    /**
     * Null until a voidable transfer has been found; the REASON edit and postTransaction
     * dereference it, so they depend on the TRANSFER_ID step having succeeded first.
     */
    CMSVoidTransfer voidTxn;
    JCMSTextField fldStoreId;
    JCMSTextField fldTransferId;
    JCMSTextField fldTotalAmount;
    JCMSTextField fldTotalUnits;
    JCMSTextArea txtComments;
    /**
     * Holds the line items of the transfer on screen and pages them for the table; clear() empties
     * it.
     */
    TransferModel model;
    /**
     * Bound to the model, so rows added in populateScreen appear once the table repaints.
     */
    JCMSTable tblList;

    /**
     * Construct the applet
     */
    public TransferVoidApplet() { }

    /**
     * Initializes the applet
     */
    public void init() {
        // Components are built here, before jbInit lays them out; a layout exception is only
        // printed, so init still returns with whatever part of the screen was built.
        fldStoreId = new JCMSTextField();
        fldTransferId = new JCMSTextField();
        fldTotalAmount = new JCMSTextField();
        fldTotalUnits = new JCMSTextField();
        txtComments = new JCMSTextArea();
        model = new TransferModel();
        tblList = new JCMSTable(model, 35);
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the applet
     */
    public void start() {
        // Runs each time the screen is entered, and re-reads the operator from the application
        // state so the menu and the void use whoever is logged in now.
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("cancel_only", theOpr);
        // Dropping the previous void keeps a transaction left over from an earlier visit from
        // being posted by a later OK.
        voidTxn = null;
        clear();
        enterTransfer();
    }

    /**
     * Stops the applet
     */
    public void stop() { }

    /**
     * Returns the name of the applet
     * @return String
     */
    public String getScreenName() { return res.getString("Void Transfer"); }

    /**
     * Method returns the version
     *
     * @return  version
     */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    /**
     * Event handler for framework buttons
     * @param anEvent event
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        // The event is consumed only when postTransaction returns false; that method returns true
        // once the post itself succeeds, even if RDO writing or receipt printing fails afterward.
        if(sAction.equals("OK")) {
            if(!postTransaction())
                anEvent.consume();
        } else if(sAction.equals("MODIFY_REASON")) {
            // Re-opens the reason prompt under the REASON menu header, so a CANCEL pressed from
            // there goes to the two-argument handler below instead of this one.
            enterReason();
            theAppMgr.showMenu("cancel_only", "REASON", theOpr);
        } else if(sAction.equals("CANCEL")) { }
    }

    /**
     * Event handler for framework buttons
     * @param Header menu header
     * @param anEvent event
     */
    public void appButtonEvent(String Header, CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        // Cancelling a reason change returns to the void menu and the OK prompt, and the reason
        // already recorded on the void is kept.
        if(Header.equals("REASON") && sAction.equals("CANCEL")) {
            theAppMgr.showMenu("void_transaction", theOpr, 3);
            selectOK();
            anEvent.consume();
        }
    }

    /**
     * Event handler for framework edit areas
     * @param command command
     * @param value input value
     */
    public void editAreaEvent(String command, String value) {
        try {
            if(command.equals("TRANSFER_ID")) {
                // Only one leading zero is removed: "0123" becomes "123", but "00123" becomes
                // "0123".
                if(value.startsWith("0"))
                    value = value.substring(1);
                // Out transfers are searched first, so when both an out and an in transfer match
                // the ID, the out transfer is the one voided.
                Transfer transfer = CMSTransferHelper.findTransferOutById(theAppMgr, value);
                // if an out transfer could not be found, look for an in transfer
                if(transfer == null)
                    transfer = CMSTransferHelper.findTransferInById(theAppMgr, value);
                // if a transfer could not be found for neither in nor out, exit
                if(transfer == null)
                {
                    theAppMgr.showErrorDlg(res.getString("Cannot find transfer."));
                    enterTransfer();
                    return;
                }
                // The transfer is shown before the voidability check, so the operator sees it; if
                // the check fails, clear() wipes the screen again.
                populateScreen(transfer);
                try {
                    transfer.testIsVoidable();
                    // The void is bound to the current store and operator and linked to the
                    // transfer it reverses; it is only created after testIsVoidable passes.
                    voidTxn = new CMSVoidTransfer((CMSStore)theStore);
                    voidTxn.setOriginalTransaction(transfer);
                    voidTxn.setTheOperator((CMSEmployee)theOpr);
                    enterReason();
                } catch(BusinessRuleException bx) {
                    // The exception message is used as a resource key, so the dialog shows its
                    // localized text.
                    theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
                    enterTransfer();
                    clear();
                }
            } else if(command.equals("REASON")) {
                try {
                    // setReason may reject the value with a BusinessRuleException, and the reason
                    // prompt is then shown again; the comments field is left as it was.
                    voidTxn.setReason(value);
                    // Shows the original comments plus the reason, for example "Damaged" with
                    // reason "Wrong store" gives "Damaged - Wrong store".
                    txtComments.setText(
                        ((Transfer)voidTxn.getOriginalTransaction()).getComments() + " - " + value);
                    theAppMgr.showMenu("void_transaction", theOpr, 3);
                    selectOK();
                } catch(BusinessRuleException bx) {
                    theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
                    enterReason();
                }
            }
        } catch(Exception ex) {
            // Any other failure in lookup or setup only shows an exception dialog; the edit-area
            // prompt is not reset here.
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Executes business rules, posts the void transfer, persists and/or writes
     * the transfer to RDO, and prints a receipt
     * @return true if the transaction was posted
     */
    private boolean postTransaction() {
        boolean posted = false;
        try {
            // The transaction number comes from the sequence for this store and the register held
            // in the "REGISTER" global object; both it and the submit date are set just before
            // posting.
            voidTxn.setId(CMSTransactionNumberHelper.getNextTransactionNumber(theAppMgr, (CMSStore)theStore, (CMSRegister)theAppMgr.getGlobalObject("REGISTER")));
            voidTxn.setSubmitDate(new java.util.Date());
            CMSTxnPosterHelper.post(theAppMgr, voidTxn);
            // Flips only after post returns, so the catch blocks below can tell whether the void
            // reached the poster.
            posted = true;
            //Write final data object to the BluePrint database
            System.out.println("************************************************");
            System.out.println("******       POSTED TXN    " + voidTxn.getId() + "    ******");
            System.out.println("************************************************");
            if(com.zentelio.cr.receipt.ReceiptConfigInfo.getInstance().isProducingRDO()) {
                // The file name is fixed rather than built from the transaction ID, so every void
                // is written to the same name in the configured folder.
                String fileName = com.zentelio.cr.receipt.ReceiptConfigInfo.getInstance().getPathForRDO() +
                    "VoidTransfer" + ".rdo";
                try {
                    com.zentelio.cr.util.ObjectStore objectStore = new com.zentelio.cr.util.ObjectStore(fileName);
                    objectStore.write(voidTxn);
                }

                catch(Exception e) {
                    // A failed RDO write is only printed and does not change the result or stop
                    // the receipt.
                    System.out.println("exception on writing object to blueprint folder: " + e);
                }
            }
            // The receipt is built from the void alone under the "VoidTransfer" receipt name, and
            // its locale is set from the store and operator before printing.
            ReceiptFactory receiptFactory = new ReceiptFactory(new Object[] {
                    voidTxn}, "VoidTransfer");
            ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter((CMSStore)theStore, (CMSEmployee)theOpr);
            localeSetter.setLocale(receiptFactory);
            receiptFactory.print(theAppMgr);
            return true;
        } catch(BusinessRuleException bx) {
            // A business-rule rejection before or during posting leaves posted false, so OK does
            // not complete.
            theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
        } catch(Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            // Logged in addition to the dialog, so unexpected posting failures leave a trace in
            // the application log.
            LoggingServices.getCurrent().logMsg(getClass().getName(),
                "postTransaction()", "Error posting void transaction.",
                "Error posting void transaction.", 2);
        }
        // A failure before the post call completes returns false. One raised after it returns
        // true, since the void has already been posted.
        return posted;
    }

    /**
     * Event handler for page down mouse clicks
     * @param e event
     */
    public void pageDown(MouseEvent e) {
        // The model's page index starts at zero, so it is shown plus one: index 0 displays as page
        // 1 of getPageCount().
        model.nextPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    /**
     * Event handler for page up mouse clicks
     * @param e event
     */
    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    /**
     * Names the edit area "TRANSFER_ID", which is the command editAreaEvent matches to start a
     * lookup.
     */
    private void enterTransfer() {
        theAppMgr.setSingleEditArea(res.getString("Enter transfer ID."), "TRANSFER_ID");
    }

    private void selectOption() {
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    /**
     * Names the edit area "REASON", routing the typed text to the reason branch of editAreaEvent.
     */
    private void enterReason() {
        theAppMgr.setSingleEditArea(res.getString("Enter reason."), "REASON");
    }

    /**
     * A prompt with no command name, so no typed value is routed; the operator continues with the
     * OK button.
     */
    private void selectOK() {
        theAppMgr.setSingleEditArea(res.getString("Select 'OK' to void this transaction."));
    }

    private void populateScreen(Transfer transfer) {
        // Total units is the sum of each line's quantity as an int, for example lines of 2 and 3
        // give "5". Lines are appended to the model without clearing it, so callers clear it
        // first, as start and the rejection path do.
        int totalQty = 0;
        Enumeration enm = transfer.getTransferLineItems();
        while(enm.hasMoreElements()) {
            CMSTransferLineItem line = (CMSTransferLineItem)enm.nextElement();
            model.addItem(line);
            totalQty += line.getQuantity().intValue();
        }
        fldTotalUnits.setText(totalQty + "");
        // The amount comes from the transfer's own retail amount and is not recomputed from the
        // lines.
        fldTotalAmount.setText(transfer.getRetailAmount().formattedStringValue());
        txtComments.setText(transfer.getComments());
        // Shows the destination store's ID whether the transfer was found as an out or an in
        // transfer.
        fldStoreId.setText(transfer.getToStore().getId());
        fldTransferId.setText(transfer.getId());
        tblList.repaint();
    }

    /**
     * Resets every display field and empties the model; it does not touch the void object or the
     * edit area.
     */
    private void clear() {
        fldTotalUnits.setText("");
        fldTotalAmount.setText("");
        txtComments.setText("");
        fldStoreId.setText("");
        fldTransferId.setText("");
        model.clear();
    }

    /**
     * Builds the screen layout.
     * @exception Exception
     */
    private void jbInit() throws Exception {
        // Lays out the table in the center, the transfer ID and store fields in the left column of
        // the north panel with a comments box to their right, and the unit and amount totals in
        // the south panel.
        JPanel pnlCenter = new JPanel();
        JPanel pnlNorth = new JPanel();
        JPanel pnlSouth = new JPanel();
        JPanel pnlNE = new JPanel();
        JCMSLabel lblStoreId = new JCMSLabel();
        JCMSLabel lblTransferId = new JCMSLabel();
        JCMSLabel lblTotalAmount = new JCMSLabel();
        JCMSLabel lblTotalUnits = new JCMSLabel();
        JScrollPane scrComments = new JScrollPane();
        /**
         * pnlCenter
         */
        pnlCenter.setBackground(Color.white);
        pnlCenter.setLayout(new java.awt.BorderLayout());
        /**
         * pnlNorth
         */
        pnlNorth.setLayout(new java.awt.GridBagLayout());
        /**
         * fldStoreId
         */
        fldStoreId.setBackground(Color.lightGray);
        /**
         * lblStoreId
         */
        lblStoreId.setLabelFor(fldStoreId);
        lblStoreId.setText("Receiving Store:");
        /**
         * fldTransferId
         */
        fldTransferId.setBackground(Color.lightGray);
        /**
         * lblTransferId
         */
        lblTransferId.setLabelFor(fldTransferId);
        lblTransferId.setText("Transfer ID:");
        /**
         * fldTotalUnits
         */
        fldTotalUnits.setEnabled(false);
        fldTotalUnits.setEditable(false);
        /**
         * fldTotalAmount
         */
        fldTotalAmount.setEnabled(false);
        fldTotalAmount.setEditable(false);
        /**
         * pnlNE
         */
        pnlNE.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1),"COMMENTS"),
            BorderFactory.createEmptyBorder(0,5,5,5)));
        pnlNE.setOpaque(false);
        pnlNE.setLayout(new java.awt.BorderLayout());
        pnlNE.setBackground(Color.lightGray);
        /**
         * txtComments
         */
        txtComments.setEnabled(false);
        txtComments.setEditable(false);
        /**
         * pnlSouth
         */
        pnlSouth.setLayout(new java.awt.GridBagLayout());
        pnlSouth.setOpaque(false);
        pnlSouth.setPreferredSize(new java.awt.Dimension(10, 50));
        /**
         * fldTransferId
         */
        fldTransferId.setEnabled(false);
        /**
         * fldStoreId
         */
        fldStoreId.setEnabled(false);
        /**
         * pnlNorth
         */
        pnlNorth.setOpaque(false);
        /**
         * TransferVoidApplet
         */
        setBackground(theAppMgr.getBackgroundColor());
        getContentPane().add(pnlCenter, java.awt.BorderLayout.CENTER);
        pnlCenter.add(tblList.getTableHeader(), java.awt.BorderLayout.NORTH);
        pnlCenter.add(tblList, java.awt.BorderLayout.CENTER);
        getContentPane().add(pnlNorth, java.awt.BorderLayout.NORTH);
        // The internal horizontal padding of 250 on the first label keeps the left column wide
        // even when its fields are empty.
        pnlNorth.add(lblTransferId, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 10, 0, 0), 250, 0));
        pnlNorth.add(fldTransferId, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 10, 0, 0), 0, 5));
        pnlNorth.add(lblStoreId, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 10, 0, 0), 0, 0));
        pnlNorth.add(fldStoreId, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 10, 10, 0), 0, 5));
        getContentPane().add(pnlSouth, java.awt.BorderLayout.SOUTH);
        pnlSouth.add(fldTotalAmount, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(10, 0, 10, 10), 0, 5));
        pnlSouth.add(lblTotalAmount, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 10, 10, 5), 0, 0));
        pnlSouth.add(fldTotalUnits, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(10, 0, 10, 0), 0, 5));
        pnlSouth.add(lblTotalUnits, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE,
            new Insets(10, 10, 10, 5), 0, 0));
        // Spans four grid rows so the comments box sits beside both label and field pairs and
        // fills that height.
        pnlNorth.add(pnlNE, new GridBagConstraints(1, 0, 1, 4, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(5, 5, 5, 5), 0, 0));
        pnlNE.add(scrComments, java.awt.BorderLayout.CENTER);
        scrComments.getViewport().add(txtComments, null);
        pnlSouth.setBackground(Color.lightGray);
        // These settings run after the earlier light gray backgrounds and override them, leaving
        // the ID and store fields white and read-only.
        fldStoreId.setBackground(Color.white);
        fldStoreId.setEditable(false);
        fldTransferId.setBackground(Color.white);
        fldTransferId.setEditable(false);
        pnlNorth.setBackground(Color.lightGray);
        fldTotalUnits.setBackground(Color.white);
        fldTotalUnits.setHorizontalAlignment(SwingConstants.CENTER);
        lblTotalUnits.setText("Total Units");
        fldTotalAmount.setBackground(Color.white);
        fldTotalAmount.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTotalAmount.setText("Total Amount");
        // Each label, field and the table is handed the application manager, the same object the
        // rest of the screen uses.
        lblStoreId.setAppMgr(theAppMgr);
        lblTransferId.setAppMgr(theAppMgr);
        lblTotalAmount.setAppMgr(theAppMgr);
        lblTotalUnits.setAppMgr(theAppMgr);
        fldStoreId.setAppMgr(theAppMgr);
        fldTransferId.setAppMgr(theAppMgr);
        fldTotalAmount.setAppMgr(theAppMgr);
        fldTotalUnits.setAppMgr(theAppMgr);
        txtComments.setAppMgr(theAppMgr);
        tblList.setAppMgr(theAppMgr);
        // On every resize, columns 0, 2, 3 and 4 get fixed widths of 100, 80, 50 and 80 scaled by
        // r, and the description column gets whatever width remains.
        tblList.addComponentListener(new java.awt.event.ComponentAdapter() {
                public void componentResized(ComponentEvent e) {
                    TableColumn ItemCol = tblList.getColumnModel().getColumn(0);
                    ItemCol.setPreferredWidth((int)(100 * r));
                    TableColumn priceCol = tblList.getColumnModel().getColumn(2);
                    priceCol.setPreferredWidth((int)(80 * r));
                    TableColumn qtyCol = tblList.getColumnModel().getColumn(3);
                    qtyCol.setPreferredWidth((int)(50 * r));
                    TableColumn extAmtCol = tblList.getColumnModel().getColumn(4);
                    extAmtCol.setPreferredWidth((int)(80 * r));
                    TableColumn descCol = tblList.getColumnModel().getColumn(1);
                    // For example, a 600-pixel table whose four fixed columns total 310 gives the
                    // description column 290.
                    descCol.setPreferredWidth(tblList.getWidth()
                        - (ItemCol.getPreferredWidth() + priceCol.getPreferredWidth() + qtyCol.getPreferredWidth() + extAmtCol.getPreferredWidth()));
                    // Rows per page is the table height divided by the row height with integer
                    // division, for example 350 / 20 gives 17.
                    model.setRowsShown(tblList.getHeight() / tblList.getRowHeight());
                }
            });
    }
}
