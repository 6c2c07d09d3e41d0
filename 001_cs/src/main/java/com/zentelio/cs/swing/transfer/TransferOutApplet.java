/*
 * Builds and runs the screen that creates a transfer-out transaction, shows a pending one
 * read-only, or resumes one already in progress. start() chooses the mode from app-manager state
 * objects and shares one CMSTransferOut, theTxn, with the rest of the application under the
 * "TXN_TRANSFER" key. Input flows in a fixed order: destination store, then comment, then repeated
 * item entry. Each prompt sets a command string that the editAreaEvent overloads dispatch on. Menu
 * buttons in appButtonEvent reopen the store, comment and quantity prompts, delete lines, cancel,
 * or post and print the transfer. TransferModel mirrors the transaction's line items for the paged
 * table, and updateLabel recomputes the totals from the transaction after every change.
 */
package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.appmgr.mask.ItemCodeMask;
import com.zentelio.cr.appmgr.mask.QuantifiedInput;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.model.TransferModel;
import com.zentelio.cs.transfer.CMSTransferHelper;
import com.zentelio.cs.transfer.CMSTransferLineItem;
import com.zentelio.cs.transfer.CMSTransferOut;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;
import com.zentelio.rb.ReceiptFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * <p>Description: Applet creates a "transfer out" transaction to another store.</p>
 */
public class TransferOutApplet extends CMSApplet {

    // GUI fields
    JCMSTextField totalAmtTextField = new JCMSTextField();
    /**
     * Read-only display of the summed line quantities; updateLabel rewrites it after each add,
     * delete or quantity change.
     */
    JCMSTextField totalUnitTextField = new JCMSTextField();
    /**
     * Disabled at start and after each edit; comments are normally entered through the edit area,
     * and this pane only shows them.
     */
    JTextPane commentTextArea = new JTextPane();
    /**
     * Holds the rows shown in tblTransfer, kept in step with theTxn's line items by the add,
     * delete and quantity handlers.
     */
    TransferModel model = new TransferModel();
    /**
     * The table is backed by model, so paging, row counts and selected-row lookups all go through
     * the same TransferModel.
     */
    JCMSTable tblTransfer = new JCMSTable(model, 49);
    JCMSTextField transferIDFld = new JCMSTextField();
    /**
     * Shows the destination store name; populateStoreInfo fills it along with the ship-to labels
     * below.
     */
    JCMSTextField rcvStoreFld = new JCMSTextField();
    JCMSLabel storeNameLbl = new JCMSLabel();
    JCMSLabel storeAddressLbl = new JCMSLabel();
    JCMSLabel storeAddress2Lbl = new JCMSLabel();
    JCMSLabel storePhoneLbl = new JCMSLabel();
    // Variables
    private CMSTransferOut theTxn = null;

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Component initialization
    private void jbInit() throws Exception {
        Border commentBorder = BorderFactory.createTitledBorder(res.getString("COMMENTS"));
        JPanel topPanel = new JPanel();
        JPanel jPanel1 = new JPanel();
        JPanel jPanel2 = new JPanel();
        JPanel jPanel3 = new JPanel();
        JPanel jPanel5 = new JPanel();
        JPanel centerPanel = new JPanel();
        JCMSLabel totalAmtLabel = new JCMSLabel();
        JCMSLabel totalUnitLabel = new JCMSLabel();
        JPanel jPanel6 = new JPanel();
        FlowLayout flowLayout3 = new FlowLayout();
        JPanel jPanel4 = new JPanel();
        JPanel jPanel7 = new JPanel();
        JCMSLabel transferIDLbl = new JCMSLabel();
        JCMSLabel rcvStoreLbl = new JCMSLabel();
        JCMSLabel shipToLbl = new JCMSLabel();
        centerPanel.setLayout(new BorderLayout());
        topPanel.setLayout(flowLayout3);
        jPanel3.setBorder(commentBorder);
        jPanel3.setLayout(new BorderLayout());
        totalAmtLabel.setText(res.getString("Total Amount") + ":");
        totalUnitLabel.setText(res.getString("Total Units") + ":");
        totalUnitTextField.setHorizontalAlignment(SwingConstants.CENTER);
        totalAmtTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel5.setLayout(new BorderLayout());
        commentTextArea.setBorder(BorderFactory.createLoweredBevelBorder());
        commentTextArea.setBackground(theAppMgr.getEditAreaColor());
        commentTextArea.setEnabled(false);
        commentTextArea.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyPressed(KeyEvent e) {
                        commentTextArea_keyPressed(e);
                    }
                }
        );
        tblTransfer.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        reset();
                    }
                }
        );
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new BorderLayout());
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT, 1, 1));
        jPanel6.setLayout(new BorderLayout());
        transferIDLbl.setText(res.getString("Transfer ID") + ":");
        rcvStoreLbl.setText(res.getString("Receiving Store") + ":");
        shipToLbl.setText(res.getString("SHIP TO") + ":");
        jPanel4.setOpaque(false);
        jPanel7.setOpaque(false);
        this.getContentPane().add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(jPanel5, BorderLayout.SOUTH);
        jPanel5.add(jPanel2, BorderLayout.EAST);
        jPanel2.add(totalUnitLabel, null);
        jPanel2.add(totalAmtLabel, null);
        jPanel2.add(totalUnitTextField, null);
        jPanel2.add(totalAmtTextField, null);
        centerPanel.add(jPanel6, BorderLayout.WEST);
        jPanel6.add(jPanel4, BorderLayout.NORTH);
        jPanel4.add(transferIDLbl, null);
        jPanel4.add(transferIDFld, null);
        jPanel4.add(rcvStoreLbl, null);
        jPanel4.add(rcvStoreFld, null);
        jPanel6.add(jPanel7, BorderLayout.CENTER);
        jPanel7.add(shipToLbl, null);
        jPanel7.add(storeNameLbl, null);
        jPanel7.add(storeAddressLbl, null);
        jPanel7.add(storeAddress2Lbl, null);
        jPanel7.add(storePhoneLbl, null);
        jPanel6.add(jPanel3, BorderLayout.SOUTH);
        jPanel3.add(commentTextArea, BorderLayout.CENTER);
        centerPanel.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(tblTransfer, BorderLayout.CENTER);
        jPanel1.add(tblTransfer.getTableHeader(), BorderLayout.NORTH);
        this.getContentPane().add(topPanel, BorderLayout.NORTH);
        jPanel5.setBackground(theAppMgr.getBackgroundColor());
        totalAmtTextField.setAppMgr(theAppMgr);
        totalUnitTextField.setAppMgr(theAppMgr);
        storeNameLbl.setAppMgr(theAppMgr);
        storeAddressLbl.setAppMgr(theAppMgr);
        storeAddress2Lbl.setAppMgr(theAppMgr);
        storePhoneLbl.setAppMgr(theAppMgr);
        totalAmtLabel.setAppMgr(theAppMgr);
        totalUnitLabel.setAppMgr(theAppMgr);
        transferIDLbl.setAppMgr(theAppMgr);
        rcvStoreLbl.setAppMgr(theAppMgr);
        shipToLbl.setAppMgr(theAppMgr);
        transferIDFld.setAppMgr(theAppMgr);
        rcvStoreFld.setAppMgr(theAppMgr);
        transferIDFld.setEditable(false);
        rcvStoreFld.setEditable(false);
        totalAmtTextField.setEditable(false);
        totalUnitTextField.setEditable(false);
        transferIDFld.setEnabled(false);
        rcvStoreFld.setEnabled(false);
        totalAmtTextField.setEnabled(false);
        totalUnitTextField.setEnabled(false);
        jPanel3.setBackground(theAppMgr.getBackgroundColor());
        jPanel6.setBackground(theAppMgr.getBackgroundColor());
        jPanel3.setOpaque(false);
        topPanel.setBackground(theAppMgr.getBackgroundColor());
        tblTransfer.setAppMgr(theAppMgr);
        tblTransfer.addComponentListener(
                new java.awt.event.ComponentAdapter() {
                    public void componentResized(ComponentEvent e) {
                        tblTransfer_componentResized(e);
                    }
                }
        );
        DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
        centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        tblTransfer.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        tblTransfer.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
        tblTransfer.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
        centerPanel.setPreferredSize(new java.awt.Dimension((int) (680 * r), (int) (390 * r)));
        topPanel.setPreferredSize(new java.awt.Dimension((int) (680 * r), (int) (25 * r)));
        jPanel3.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (200 * r)));
        jPanel5.setPreferredSize(new java.awt.Dimension((int) (680 * r), (int) (45 * r)));
        totalAmtLabel.setPreferredSize(new java.awt.Dimension((int) (120 * r), (int) (15 * r)));
        totalUnitLabel.setPreferredSize(new java.awt.Dimension((int) (120 * r), (int) (15 * r)));
        totalUnitTextField.setPreferredSize(new java.awt.Dimension((int) (120 * r), (int) (25 * r)));
        totalAmtTextField.setPreferredSize(new java.awt.Dimension((int) (120 * r), (int) (25 * r)));
        commentTextArea.setPreferredSize(new java.awt.Dimension((int) (320 * r), (int) (45 * r)));
        jPanel1.setPreferredSize(new java.awt.Dimension((int) (200 * r), (int) (50 * r)));
        jPanel2.setPreferredSize(new java.awt.Dimension((int) (250 * r), (int) (50 * r)));
        tblTransfer.setPreferredSize(new java.awt.Dimension((int) (500 * r), (int) (500 * r)));
        jPanel6.setPreferredSize(new java.awt.Dimension((int) (300 * r), (int) (500 * r)));
        transferIDLbl.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (20 * r)));
        transferIDFld.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (30 * r)));
        rcvStoreLbl.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (20 * r)));
        rcvStoreFld.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (30 * r)));
        shipToLbl.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (25 * r)));
        storeNameLbl.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (25 * r)));
        storeAddressLbl.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (25 * r)));
        storeAddress2Lbl.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (25 * r)));
        storePhoneLbl.setPreferredSize(new java.awt.Dimension((int) (290 * r), (int) (25 * r)));
        jPanel4.setPreferredSize(new java.awt.Dimension((int) (185 * r), (int) (140 * r)));
    }

    /**
     * The start() method is called immediately after the init() method (for the first time) or right after stop() (subsequent times).
     * This method initiates all new transfer, view transfer and resume transfer.
     *
     */
    public void start() {
        // set the color
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        // set the theOpr
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");

        if (theAppMgr.getStateObject("TXN_TRANSFER") != null) {
            // Resume path: the in-progress transaction left in app state is reused, so lines
            // already entered are kept and only item entry is prompted.
            theTxn = (CMSTransferOut) theAppMgr.getStateObject("TXN_TRANSFER");
            enterItem();
            // buttons for entering info about the txn
            theAppMgr.showMenu("transfer_out", theOpr, 3);
            return;
        }

        if (theAppMgr.getStateObject("VIEW_PENDING_TRANSFER_OUT") != null) {
            // View path: the screen is cleared before filling it, because the fields may still
            // hold a previous transfer.
            clear();
            theTxn = (CMSTransferOut) theAppMgr.getStateObject("VIEW_PENDING_TRANSFER_OUT");
            theAppMgr.setSingleEditArea(res.getString("Press Prev to return and select another transfer to view."));
            theAppMgr.showMenu("prev_only", theOpr, 2);
            // This mode offers only the Prev menu, so nothing on the view path changes theTxn.
            populateScreen();
            return;
        }
        // New-transfer path: only Cancel is offered until a store is chosen and items are added.
        clear();
        theAppMgr.showMenu("cancel_only", theOpr);
        String ID = null;
        try {
            ID = CMSTransferHelper.getNextTransferId(theAppMgr, (CMSStore) theStore);
            // A null ID is turned into an exception so it shares the error dialog and early return
            // with a lookup failure; no transaction is created in that case.
            if (ID == null) {
                throw (new Exception());
            }
        } catch (Exception ex) {
            theAppMgr.showErrorDlg(res.getString("The next transfer ID for this store is not available.  Select 'Cancel' to exit."));
            theAppMgr.setSingleEditArea(res.getString("Select option."));
            return;
        }

        // Store, ID, process date and operator are set before the transaction is published, so
        // later handlers can read them from theTxn.
        theTxn = new CMSTransferOut((CMSStore) theStore);
        try {
            theTxn.setFromStore((CMSStore) theStore);
            theTxn.setId(ID);
            theTxn.setProcessDate((Date) theAppMgr.getGlobalObject("PROCESS_DATE"));
            theTxn.setTheOperator((CMSEmployee) theOpr);
            transferIDFld.setText(ID);
            model.clear();
        } catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        }
        // Registering the transaction under TXN_TRANSFER marks a transfer as in progress; reset()
        // and a later start() test this key to choose their prompts.
        theAppMgr.addStateObject("TXN_TRANSFER", theTxn);
        // First prompt of the entry sequence; its "STORE" command leads on to the comment prompt
        // and then to item entry.
        enterStore();
    }

    public void reset() {
        // Called by the table selection listener on every selection change, including the
        // clearSelection and setSelectionInterval calls in enterItem. Any pending prompt, such as
        // a quantity entry, is therefore replaced by the mode's default prompt.
        theAppMgr.unRegisterSingleEditArea();
        if (theAppMgr.getStateObject("TXN_TRANSFER") != null) {
            theAppMgr.setSingleEditArea(res.getString("Enter or scan item code."), "ITEM", MaskConstants.ITEM_CODE_MASK);
            theAppMgr.showMenu("transfer_out", theOpr, 3);
            return;
        }
        if (theAppMgr.getStateObject("VIEW_PENDING_TRANSFER_OUT") != null) {
            theAppMgr.setSingleEditArea(res.getString("Press Prev to return and select another transfer to view."));
            theAppMgr.showMenu("prev_only", theOpr, 2);
            return;
        }
    }

    public void stop() {
    }

    /**
     *
     * @param anEvent CMSActionEvent
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        try {
            String sAction = anEvent.getActionCommand();
            // Posting requires at least one line; an empty transfer is sent back to item entry and
            // the event is consumed.
            if (sAction.equals("OK")) {
                // validate
                if (theTxn.getTransferLineItemsArray().length == 0) {
                    theAppMgr.showErrorDlg(res.getString("You must first enter at least one item."));
                    enterItem();
                    anEvent.consume();
                    return;
                }

                // The transaction is posted first; if post throws, the outer catch shows the
                // exception and neither the blueprint file nor the receipt is produced.
                CMSTxnPosterHelper.post(theAppMgr, theTxn);
                // Create a new file with the same name into local directory
                String fileName = FileMgr.getLocalFile("receiptblueprints", "TransferOut.rdo");

                try {
                    // The posted transaction is also written to TransferOut.rdo in the local
                    // receiptblueprints folder; a write failure is only logged, so printing still
                    // goes ahead.
                    ObjectStore objectStore = new ObjectStore(fileName);
                    objectStore.write(theTxn);
                } catch (Exception e) {
                    System.out.println("exception on writing object to blueprint folder: " + e);
                }

                // Send the blue print to the print service
                Object[] arguments = new Object[1];
                arguments[0] = theTxn;
                // The receipt is built from the same theTxn object, passed as the single argument
                // with the CMSTransferOut blueprint.
                ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSTransferOut);
                receiptFactory.print(theAppMgr);
            } else if (sAction.equals("CANCEL")) {
                // Dropping the state object means the next start() begins a new transfer instead
                // of resuming this one.
                theAppMgr.removeStateObject("TXN_TRANSFER");
            } else if (sAction.equals("ENTER_STORE_ID")) {
                // The menu is shown with a header, so its Cancel button arrives at the
                // two-argument appButtonEvent rather than this one.
                theAppMgr.showMenu("cancel_only", "STORE_ID", theOpr);
                modifyStore();
            } else if (sAction.equals("ENTER_COMMENT")) {
                theAppMgr.showMenu("cancel_only", "COMMENTS", theOpr);
                modifyComment();
            } else if (sAction.equals("CHANGE_QTY")) {
                // Quantity edits apply to the selected row, so a row must be chosen before the QTY
                // prompt is opened.
                if (tblTransfer.getSelectedRow() < 0) {
                    theAppMgr.showErrorDlg(res.getString("You must first select an item."));
                } else {
                    enterQuantity();
                }
            } else if (sAction.equals("DEL_ITEM")) {
                // Totals are refreshed here after deleteItem, which also refreshes them itself.
                if (tblTransfer.getSelectedRow() >= 0) {
                    deleteItem();
                    updateLabel();
                } else {
                    theAppMgr.showErrorDlg(res.getString("You must first select an item."));
                }
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * @param sHeader String
     * @param anEvent CMSActionEvent
     */
    public void appButtonEvent(String sHeader, CMSActionEvent anEvent) {
        // Handles Cancel from the header menus opened for store and comment edits. It leaves the
        // stored destination unchanged and restores the comment pane from the transaction, which
        // discards any unsaved typing.
        try {
            String sAction = anEvent.getActionCommand();

            if (sAction.equals("CANCEL")) {
                commentTextArea.setText(theTxn.getComments());
                disableComments();
                // The event is consumed and the normal transfer menu is redisplayed, returning the
                // user to item entry.
                anEvent.consume();
                // Redisplay menu and prompts
                enterItem();
                theAppMgr.showMenu("transfer_out", theOpr, 3);
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Empties every display field and the table model and notifies the table; theTxn itself is not
     * touched.
     */
    private void clear() {
        commentTextArea.setText("");
        rcvStoreFld.setText("");
        totalAmtTextField.setText("");
        totalUnitTextField.setText("");
        transferIDFld.setText("");
        storeNameLbl.setText("");
        storeAddressLbl.setText("");
        storeAddress2Lbl.setText("");
        storePhoneLbl.setText("");
        model.clear();
        model.fireTableDataChanged();
    }

    private void populateScreen() {
        this.populateStoreInfo(theTxn.getToStore());
        commentTextArea.setText(theTxn.getComments());
        // Totals come straight from the transaction here rather than through updateLabel, since
        // view mode never edits lines.
        totalAmtTextField.setText(theTxn.getRetailAmount().formattedStringValue());
        totalUnitTextField.setText(theTxn.getTotalQuantityOfItems().toString());
        transferIDFld.setText(theTxn.getId());
        // Rows are appended in the transaction's own enumeration order.
        Enumeration en = theTxn.getTransferLineItems();
        while (en.hasMoreElements()) {
            model.addRow(en.nextElement());
        }
    }

    /**
     * @param command    String
     * @param value      Integer
     */
    public void editAreaEvent(String command, Integer value) {
        try {
            if (command.equals("QTY")) {
                int row = tblTransfer.getSelectedRow();
                // If the selection was lost, for example through reset() after a row change, the
                // value is dropped and item entry resumes.
                if (row < 0) {
                    enterItem();
                    return;
                }
                // Only zero is rejected here, with a message telling the user to delete the line
                // instead. Any other value is passed to setQuantity, which may raise a
                // BusinessRuleException that is shown as an error.
                if (value.intValue() != 0) {
                    CMSTransferLineItem line = model.getLineItem(row);
                    line.setQuantity(value);
                    updateLabel();
                    enterItem();
                    // The line object is edited in place, so firing a data change is enough to
                    // redraw its quantity and amount.
                    model.fireTableDataChanged();
                } else {
                    theAppMgr.showErrorDlg(res.getString("Zero is not a valid quantity.  Delete this line instead."));
                    enterItem();
                }
            }
        } catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Receives an item code scanned or typed with a quantity through the ITEM_CODE_MASK prompt.
     */
    public void editAreaEvent(String command, QuantifiedInput value) {
        try {
            if (command.equals("ITEM")) {
                // The input is cast to ItemCodeMask.QuantifiedItemId to read the bare item ID used
                // for the lookup.
                CMSItem item = CMSItemHelper.findById(theAppMgr, ((ItemCodeMask.QuantifiedItemId) (Object) value).getItemId());
                if (item != null) {
                    CMSTransferLineItem line = (CMSTransferLineItem) theTxn.addItem(item);
                    // A quantity of 1 is treated as "no quantity given" and replaced by the item's
                    // default quantity. For example, a quantity of 3 sets 3, but an explicit 1 on
                    // an item whose default is 6 sets 6.
                    if (value.getQtyToApply() == 1) {
                        line.setQuantity(item.getDefaultQuantity());
                    } else {
                        line.setQuantity(new Integer(value.getQtyToApply()));
                    }
                    model.addItem(line);

                    // The full transfer menu is shown after the first successful add, replacing
                    // the cancel-only menu used while the transfer was empty.
                    theAppMgr.showMenu("transfer_out", theOpr, 3);
                    // Update total label
                    updateLabel();
                    enterItem();
                    tblTransfer.repaint();
                } else {
                    theAppMgr.showErrorDlg(res.getString("Cannot find item."));
                    enterItem();
                }
            }
        } catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * @param command String
     * @param value String
     */
    public void editAreaEvent(String command, String value) {
        try {
            // First store entry: an unknown ID re-prompts, and a valid one moves on to the comment
            // prompt while keeping the cancel-only menu.
            if (command.equals("STORE")) {
                CMSStore toStore = CMSStoreHelper.findById(theAppMgr, value);
                if (toStore == null) {
                    theAppMgr.showErrorDlg(res.getString("Cannot find store."));
                    enterStore();
                    return;
                }
                theTxn.setToStore(toStore);
                populateStoreInfo(toStore);
                theAppMgr.showMenu("cancel_only", theOpr);
                enterComment();
            }
            if (command.equals("MODIFY_STORE")) {
                // An empty entry keeps the current destination and just returns to item entry, so
                // Enter alone acts as "no change".
                if (value.length() > 0) {
                    CMSStore toStore = CMSStoreHelper.findById(theAppMgr, value);
                    if (toStore == null) {
                        theAppMgr.showErrorDlg(res.getString("Cannot find store."));
                        modifyStore();
                        return;
                    }
                    theTxn.setToStore(toStore);
                    populateStoreInfo(toStore);
                }
                enterItem();
                theAppMgr.showMenu("transfer_out", theOpr, 3);
            }
            if (command.equals("COMMENT")) {
                // Comments are stored upper-cased and trimmed, but shown upper-cased and
                // untrimmed. An empty entry leaves any existing comment unchanged and still moves
                // on to item entry.
                if (value.length() > 0) {
                    theTxn.setComments(value.toUpperCase().trim());
                    commentTextArea.setText(value.toUpperCase());
                    disableComments();
                }
                enterItem();
            }
            // Same as COMMENT, but reached from the ENTER_COMMENT button, so the full transfer
            // menu is restored afterwards.
            if (command.equals("MODIFY_COMMENT")) {
                if (value.length() > 0) {
                    theTxn.setComments(value.toUpperCase().trim());
                    commentTextArea.setText(value.toUpperCase());
                    disableComments();
                }
                enterItem();
                theAppMgr.showMenu("transfer_out", theOpr, 3);
            }

            // Plain-text item entry without a quantity always uses the item's default quantity.
            if (command.equals("ITEM")) {
                CMSItem item = CMSItemHelper.findById(theAppMgr, value);
                if (item != null) {
                    CMSTransferLineItem line = (CMSTransferLineItem) theTxn.addItem(item);
                    line.setQuantity(item.getDefaultQuantity());
                    model.addItem(line);

                    theAppMgr.showMenu("transfer_out", theOpr, 3);
                    // Update total label
                    updateLabel();
                    enterItem();
                    tblTransfer.repaint();
                } else {
                    theAppMgr.showErrorDlg(res.getString("Cannot find item."));
                    enterItem();
                }
            }

        } catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Central return point after nearly every action; it re-arms the ITEM prompt and moves the
     * selection to the last row.
     */
    private void enterItem() {
        theAppMgr.setSingleEditArea(res.getString("Enter or scan item code."), "ITEM", MaskConstants.ITEM_CODE_MASK);
        tblTransfer.clearSelection();
        ListSelectionModel model = tblTransfer.getSelectionModel();
        // With an empty table both indices are -1. Each selection change here also fires the
        // listener that calls reset().
        model.setSelectionInterval(tblTransfer.getRowCount() - 1,
        tblTransfer.getRowCount() - 1);
    }

    private void enterComment() {
        theAppMgr.setSingleEditArea(res.getString("Enter comments."), "COMMENT");
    }

    private void modifyComment() {
        theAppMgr.setSingleEditArea(res.getString("Enter comments."), "MODIFY_COMMENT");
    }

    private void enterStore() {
        theAppMgr.setSingleEditArea(res.getString("Enter destination store ID."), "STORE");
    }

    private void modifyStore() {
        theAppMgr.setSingleEditArea(res.getString("Enter destination store ID."), "MODIFY_STORE");
    }

    private void enterQuantity() {
        theAppMgr.setSingleEditArea(res.getString("Enter quantity."), "QTY", MaskConstants.INTEGER_MASK);
    }

    /**
     * Fills the ship-to block. For example, city Springfield, state IL and zip 62701 give
     * "Springfield, IL  62701" on the second address line. Any exception from the store getters is
     * shown in a dialog instead of being thrown.
     */
    private void populateStoreInfo(Store store) {
        try {
            rcvStoreFld.setText(store.getName());
            storeNameLbl.setText(store.getName() + "  #" + store.getId());
            storeAddressLbl.setText(store.getAddress());
            storeAddress2Lbl.setText(store.getCity() + ", " + store.getState() + "  " + store.getZipCode());
            // A null formatted phone number is shown as a blank label.
            storePhoneLbl.setText(((store.getTelephone().getFormattedNumber() == null) ? "" :
                    store.getTelephone().getFormattedNumber()));
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * The deleteItem method is called from the appButtonEvent method to delete line item from txn.
     */
    public void deleteItem() {
        try {
            int row = tblTransfer.getSelectedRow();
            if (row < 0) {
                enterItem();
                return;
            }
            CMSTransferLineItem line = model.getLineItem(row);
            // The line is removed through its own delete() before the model row, so updateLabel,
            // which reads from the transaction, sees the shortened list.
            line.delete();
            model.deleteRow(row);
            updateLabel();

            // Once the last row is gone the menu falls back to cancel-only, matching the
            // new-transfer state with no items.
            if (model.getTotalRowCount() < 1) {
                theAppMgr.showMenu("cancel_only", theOpr);
            }
            enterItem();
        } catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * The amount comes from the transaction's retail total, while units are summed over the lines
     * here. For example, lines with quantities 2 and 3 show "5".
     */
    private void updateLabel() {
        int totalQty = 0;

        totalAmtTextField.setText(theTxn.getRetailAmount().formattedStringValue());
        Enumeration enm = theTxn.getTransferLineItems();
        while (enm.hasMoreElements()) {
            CMSTransferLineItem line = (CMSTransferLineItem) enm.nextElement();
            totalQty += line.getQuantity().intValue();
        }
        totalUnitTextField.setText(totalQty + "");
    }

    /**
     * Override of the CMSApplet.getScreenName() method.
     *
     * @return a <code>String</code> that represents this Screen's name.
     */
    public String getScreenName() {
        return res.getString("Transfer Out");
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    /**
     * Enter commits the pane's text as the comment, upper-cased and trimmed, then locks the pane
     * again. Other keys just edit the text.
     */
    void commentTextArea_keyPressed(KeyEvent e) {
        try {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                commentTextArea.setText(commentTextArea.getText().toUpperCase().trim());
                theTxn.setComments(commentTextArea.getText());
                disableComments();
            }
        } catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        }
    }

    /**
     * Returns the pane to its disabled, edit-area-coloured state and then to item entry; every
     * comment path ends here.
     */
    private void disableComments() {
        commentTextArea.setEnabled(false);
        commentTextArea.setBackground(theAppMgr.getEditAreaColor());
        enterItem();
    }

    /**
     * Item, price, quantity and amount columns get widths scaled by r, and the description column
     * takes the rest. For example, with r at 1 and a table 700 wide, the description gets 700 -
     * (100 + 80 + 50 + 80) = 390.
     */
    void tblTransfer_componentResized(ComponentEvent e) {
        TableColumn ItemCol = tblTransfer.getColumnModel().getColumn(0);
        ItemCol.setPreferredWidth((int) (100 * this.r));
        TableColumn priceCol = tblTransfer.getColumnModel().getColumn(2);
        priceCol.setPreferredWidth((int) (80 * this.r));
        TableColumn qtyCol = tblTransfer.getColumnModel().getColumn(3);
        qtyCol.setPreferredWidth((int) (50 * this.r));
        TableColumn extAmtCol = tblTransfer.getColumnModel().getColumn(4);
        extAmtCol.setPreferredWidth((int) (80 * this.r));
        TableColumn descCol = tblTransfer.getColumnModel().getColumn(1);
        descCol.setPreferredWidth(tblTransfer.getWidth() - (ItemCol.getPreferredWidth() + priceCol.getPreferredWidth() + qtyCol.getPreferredWidth() + extAmtCol.getPreferredWidth()));

        // Get the number of rows that fit the table size
        model.setRowsShown(tblTransfer.getHeight() / tblTransfer.getRowHeight());
    }

    // Page through the table model
    public void pageDown(MouseEvent e) {
        model.nextPage();
        // The model's page index starts at 0, so 1 is added to show page numbers starting at 1.
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        // Mirrors pageDown, stepping back one page and showing the new page number against the
        // page count.
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

}
