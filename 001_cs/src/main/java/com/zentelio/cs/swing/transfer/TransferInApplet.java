/*
 * Drives the screen that receives stock sent from another store. On start it either resumes the
 * transfer-in kept in the app manager's state under "TRANSFER_IN" and prompts for items, or it
 * creates a new transfer-in for this store, stores it there and prompts for a transfer ID. The ID
 * is looked up as a transfer-out, whose ID, sending store and comments are copied into the
 * transfer-in and shown on the left. Each scanned item becomes a line item of the transfer-in and
 * a row of the table model, and the totals are then recomputed from the transfer-in. Each prompt
 * names its input, and the editAreaEvent overload for that input's type handles the answer, while
 * the buttons post, print, cancel, delete or requantify.
 */
package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.appmgr.mask.ItemCodeMask;
import com.zentelio.cr.appmgr.mask.QuantifiedInput;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.rules.BusinessRuleException;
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
import com.zentelio.cs.swing.model.TransferModel;
import com.zentelio.cs.transfer.CMSTransferAppModel;
import com.zentelio.cs.transfer.CMSTransferHelper;
import com.zentelio.cs.transfer.CMSTransferIn;
import com.zentelio.cs.transfer.CMSTransferLineItem;
import com.zentelio.cs.transfer.CMSTransferOut;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;
import com.zentelio.rb.ReceiptFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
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

public class TransferInApplet extends CMSApplet {

    JCMSTextField totalAmtTextField = new JCMSTextField();
    JCMSTextField totalUnitTextField = new JCMSTextField();
    JTextPane commentTextArea = new JTextPane();
    /**
     * Table rows are used directly as model row indices in getLineItem and deleteRow, so the table
     * and this model must stay in the same order.
     */
    TransferModel model = new TransferModel();
    JCMSTable tblTransfer = new JCMSTable(model, 49);
    JCMSTextField transferIDFld = new JCMSTextField();
    JCMSTextField sendStoreFld = new JCMSTextField();
    JCMSLabel storeNameLbl = new JCMSLabel();
    JCMSLabel storeAddressLbl = new JCMSLabel();
    JCMSLabel storeAddress2Lbl = new JCMSLabel();
    JCMSLabel storePhoneLbl = new JCMSLabel();
    private com.zentelio.cs.transfer.CMSTransferLineItem workInProgress = null;
    /**
     * The transfer being received. It is taken from app-manager state in start, or created there,
     * and is shared by every event handler, which dereferences it without a null check.
     */
    CMSTransferIn txnIn = null;
    /**
     * Set by the TRANSFER_ID lookup. COMPLETE marks it completed, and both post buttons pass it
     * with txnIn into the receipt model.
     */
    CMSTransferOut txnOut = null;

    /**
     * Init method
     */
    public void init() {
        // Any layout failure is printed and swallowed, so the applet still loads even if jbInit
        // stopped partway through building its panels.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * init the GUI
     * @throws Exception
     */
    private void jbInit() throws Exception {

        // Builds the center panel from three parts: the table with its header in the middle, the
        // unit and amount totals at the bottom right, and a left column with transfer ID, sending
        // store, the store's address lines and a comments box. All preferred sizes are scaled by
        // r.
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
        JCMSLabel sendStoreLbl = new JCMSLabel();
        JCMSLabel rcvFromLbl = new JCMSLabel();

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
        // The comment box is display-only: it is disabled, and its disabled text colour is set to
        // black so it still reads clearly.
        commentTextArea.setEnabled(false);
        commentTextArea.setDisabledTextColor(Color.black);
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new BorderLayout());
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT, 1, 1));
        jPanel6.setLayout(new BorderLayout());
        transferIDLbl.setText(res.getString("Transfer ID") + ":");
        sendStoreLbl.setText(res.getString("Sending Store") + ":");
        rcvFromLbl.setText(res.getString("RECEIVED FROM") + ":");
        jPanel4.setOpaque(false);
        jPanel7.setOpaque(false);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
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
        jPanel4.add(sendStoreLbl, null);
        jPanel4.add(sendStoreFld, null);
        jPanel6.add(jPanel7, BorderLayout.CENTER);
        jPanel7.add(rcvFromLbl, null);
        jPanel7.add(storeNameLbl, null);
        jPanel7.add(storeAddressLbl, null);
        jPanel7.add(storeAddress2Lbl, null);
        jPanel7.add(storePhoneLbl, null);
        jPanel6.add(jPanel3, BorderLayout.SOUTH);
        jPanel3.add(commentTextArea, BorderLayout.CENTER);
        centerPanel.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(tblTransfer, BorderLayout.CENTER);
        jPanel1.add(tblTransfer.getTableHeader(), BorderLayout.NORTH);
        getContentPane().add(topPanel, BorderLayout.NORTH);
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
        sendStoreLbl.setAppMgr(theAppMgr);
        rcvFromLbl.setAppMgr(theAppMgr);
        transferIDFld.setAppMgr(theAppMgr);
        sendStoreFld.setAppMgr(theAppMgr);
        totalAmtTextField.setEditable(false);
        totalUnitTextField.setEditable(false);
        transferIDFld.setEditable(false);
        sendStoreFld.setEditable(false);
        transferIDFld.setEnabled(false);
        sendStoreFld.setEnabled(false);
        totalAmtTextField.setEnabled(false);
        totalUnitTextField.setEnabled(false);
        jPanel3.setBackground(theAppMgr.getBackgroundColor());
        jPanel6.setBackground(theAppMgr.getBackgroundColor());
        jPanel3.setOpaque(false);
        topPanel.setBackground(theAppMgr.getBackgroundColor());
        tblTransfer.setAppMgr(theAppMgr);
        // Column widths and rows per page depend on the table's actual size, so they are
        // recomputed on every resize instead of once here.
        tblTransfer.addComponentListener(new ComponentAdapter() {

            public void componentResized(ComponentEvent e) {
                tblTransfer_componentResized(e);
            }
        });
        // Any change of selected row calls reset, which re-shows the menu and the prompt. Because
        // enterItem itself moves the selection, calls to enterItem can also trigger reset.
        tblTransfer.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                reset();
            }
        });
        // Column 3 (quantity) is centered, and columns 2 (price) and 4 (extended amount) are right
        // aligned. These are the same indices that tblTransfer_componentResized sizes.
        DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
        centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        tblTransfer.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        tblTransfer.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
        tblTransfer.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
        // Every size is a base size times r. With r = 1.5, for example, the center panel prefers
        // 1020 by 585.
        centerPanel.setPreferredSize(new Dimension((int) (680 * r), (int) (390 * r)));
        topPanel.setPreferredSize(new Dimension((int) (680 * r), (int) (25 * r)));
        jPanel3.setPreferredSize(new Dimension((int) (290 * r), (int) (200 * r)));
        jPanel5.setPreferredSize(new Dimension((int) (680 * r), (int) (45 * r)));
        totalAmtLabel.setPreferredSize(new Dimension((int) (120 * r), (int) (15 * r)));
        totalUnitLabel.setPreferredSize(new Dimension((int) (120 * r), (int) (15 * r)));
        totalUnitTextField.setPreferredSize(new Dimension((int) (120 * r), (int) (25 * r)));
        totalAmtTextField.setPreferredSize(new Dimension((int) (120 * r), (int) (25 * r)));
        commentTextArea.setPreferredSize(new Dimension((int) (320 * r), (int) (45 * r)));
        jPanel1.setPreferredSize(new Dimension((int) (200 * r), (int) (50 * r)));
        jPanel2.setPreferredSize(new Dimension((int) (250 * r), (int) (50 * r)));
        tblTransfer.setPreferredSize(new Dimension((int) (500 * r), (int) (500 * r)));
        jPanel6.setPreferredSize(new Dimension((int) (300 * r), (int) (500 * r)));
        transferIDLbl.setPreferredSize(new Dimension((int) (290 * r), (int) (20 * r)));
        transferIDFld.setPreferredSize(new Dimension((int) (290 * r), (int) (30 * r)));
        sendStoreLbl.setPreferredSize(new Dimension((int) (290 * r), (int) (20 * r)));
        sendStoreFld.setPreferredSize(new Dimension((int) (290 * r), (int) (30 * r)));
        rcvFromLbl.setPreferredSize(new Dimension((int) (290 * r), (int) (25 * r)));
        storeNameLbl.setPreferredSize(new Dimension((int) (290 * r), (int) (25 * r)));
        storeAddressLbl.setPreferredSize(new Dimension((int) (290 * r), (int) (25 * r)));
        storeAddress2Lbl.setPreferredSize(new Dimension((int) (290 * r), (int) (25 * r)));
        storePhoneLbl.setPreferredSize(new Dimension((int) (290 * r), (int) (25 * r)));
        jPanel4.setPreferredSize(new Dimension((int) (185 * r), (int) (140 * r)));
    } // end jbInit()

    /**
     * start
     */
    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        // A transfer-in already in state means the screen is being re-entered, so the transfer
        // already under way is kept instead of starting over.
        txnIn = (CMSTransferIn) theAppMgr.getStateObject("TRANSFER_IN");
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        if (txnIn == null) {
            try {
                // Clearing first keeps fields and rows from an earlier transfer from showing. The
                // new transfer-in is stored in state before the ID prompt, so a later start
                // resumes it.
                clear();
                txnIn = new CMSTransferIn((CMSStore) theStore);
                txnIn.setToStore((CMSStore) theStore);
                txnIn.setTheOperator((CMSEmployee) theOpr);
                txnIn.setProcessDate((Date) theAppMgr.getGlobalObject("PROCESS_DATE"));
                theAppMgr.addStateObject("TRANSFER_IN", txnIn);
                theAppMgr.showMenu("cancel_only", theOpr);
                enterTransfer();
            }
            catch (BusinessRuleException ex) {
                // The exception message is used as a resource key for the localized error text.
                theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
            }
            // Returning here keeps the item prompt below from replacing the transfer-ID prompt.
            return;
        }
        theAppMgr.showMenu("transfer_in", theOpr, 2);
        enterItem();
    }

    /**
     * reset
     */
    public void reset() {
        // Re-registers the prompt that fits the current state: the transfer-ID prompt if there is
        // no transfer-in, otherwise the item prompt. It sets the item prompt directly instead of
        // calling enterItem, so the selection is not moved from here.
        theAppMgr.unRegisterSingleEditArea();
        if (txnIn == null) {
            theAppMgr.showMenu("cancel_only", theOpr);
            enterTransfer();
        }
        else {
            theAppMgr.showMenu("transfer_in", theOpr, 2);
            theAppMgr.setSingleEditArea(res.getString("Enter or scan item code."), "ITEM", MaskConstants.ITEM_CODE_MASK);
        }
    }

    /**
     * editAreaEvent
     * @param name
     * @param value
     */
    public void editAreaEvent(String name, Integer value) {
        try {
            // QTY answers the prompt set by CHANGE_QTY. The new quantity goes onto the selected
            // row's line item before enterItem moves the selection to the last row, so the row the
            // user chose is the one changed.
            if (name.equals("QTY")) {
                int x = tblTransfer.getSelectedRow();
                if (x >= 0) {
                    CMSTransferLineItem xfer = model.getLineItem(x);
                    xfer.setQuantity(value);
                    // Totals are recomputed from txnIn and not from the model, so they reflect the
                    // changed line item.
                    updateLabel();
                    enterItem();
                    model.fireTableDataChanged();
                }
                else {
                    // With no row selected, the quantity is dropped and the prompt returns to item
                    // entry.
                    enterItem();
                }
            }
        }
        catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * editAreaEvent
     * @param name
     * @param value
     */
    public void editAreaEvent(String name, QuantifiedInput value) {
        if (name.equals("ITEM")) {
            // The value from the item-code mask is cast through Object to
            // ItemCodeMask.QuantifiedItemId. If it is another type, the ClassCastException lands
            // in the catch below like any lookup failure.
            CMSItem i = null;
            try {
                // lookup item from database
                i = CMSItemHelper.findById(theAppMgr, ((ItemCodeMask.QuantifiedItemId) (Object) value).getItemId());
            }
            catch (Exception ex) {
                // A lookup failure sends the prompt back to item entry.
                enterItem();
                theAppMgr.showExceptionDlg(ex);
                return;
            }
            // A lookup that returns no item shows an error and re-prompts, leaving the transfer
            // unchanged.
            if (i == null) {
                theAppMgr.showErrorDlg(res.getString("Cannot find item."));
                enterItem();
                return;
            }
            try {
                // add the item to the transfer and the table model
                CMSTransferLineItem xfer = (CMSTransferLineItem) txnIn.addItem(i);
                // A quantity of exactly 1 is treated as a plain scan and takes the item's default
                // quantity. For example, a plain scan of an item whose default quantity is 6 gives
                // 6, while an entered quantity of 3 gives 3.
                if (value.getQtyToApply() == 1) xfer.setQuantity(i.getDefaultQuantity());
                else xfer.setQuantity(new Integer(value.getQtyToApply()));
                // The same line-item object goes into both txnIn and the table model, so later
                // edits through the model row also change the transfer.
                model.addItem(xfer);
                theAppMgr.showMenu("transfer_in", theOpr, 2);
                updateLabel();
                enterItem();
                tblTransfer.repaint();
            }
            catch (BusinessRuleException bex) {
                // When the item is rejected, the prompt also goes back to item entry.
                enterItem();
                theAppMgr.showErrorDlg(res.getString(bex.getMessage()));
            }
        }
    }

    /**
     * editAreaEvent
     * @param name
     * @param value
     */
    public void editAreaEvent(String name, String value) {

        // TRANSFER_ID answers the prompt set by enterTransfer. Its prompt has no mask, so the raw
        // text arrives through this String overload.
        if (name.equals("TRANSFER_ID")) {
            if (value.startsWith("0"))
                // strip a single leading zero
                value = value.substring(1);
            try {
                // A failed lookup and a missing transfer both re-prompt for the ID, so the user
                // can try again without leaving the screen.
                txnOut = (CMSTransferOut) CMSTransferHelper.findTransferOutById(theAppMgr, value);
            }
            catch (Exception ex) {
                enterTransfer();
                theAppMgr.showExceptionDlg(ex);
                return;
            }
            if (txnOut == null) {
                theAppMgr.showErrorDlg(res.getString("Cannot find transfer."));
                enterTransfer();
                return;
            }
            try {
                // The transfer-in takes the transfer-out's link, sending store, ID and comments,
                // so both carry the same ID and comments.
                txnIn.setTransferOut(txnOut);
                txnIn.setFromStore(txnOut.getFromStore());
                txnIn.setId(txnOut.getId());
                txnIn.setComments(txnOut.getComments());
                // The totals shown at this point are the transfer-out's sent quantities. They are
                // replaced by the transfer-in's totals the first time updateLabel runs after an
                // item is added.
                populateScreen(txnOut);
            }
            catch (BusinessRuleException bex) {
                enterTransfer();
                theAppMgr.showErrorDlg(res.getString(bex.getMessage()));
            }
        }
    }

    /**
     * updateLabel
     */
    private void updateLabel() {
        // The amount comes from the transfer-in's retail amount, and the units are summed over its
        // line items. For example, line quantities 2 and 5 show "7", and with no line items the
        // count shows "0".
        int totalQty = 0;
        totalAmtTextField.setText(txnIn.getRetailAmount().formattedStringValue());
        for (Enumeration enm = txnIn.getTransferLineItems(); enm.hasMoreElements(); ) {
            CMSTransferLineItem xfer = (CMSTransferLineItem) enm.nextElement();
            totalQty += xfer.getQuantity().intValue();
        }
        totalUnitTextField.setText(totalQty + "");
    }

    /**
     * appButtonEvent
     * @param anEvent
     */

    public void appButtonEvent(CMSActionEvent anEvent) {
        // Action commands come from the "transfer_in" and "cancel_only" menus shown by start and
        // reset.
        String sAction = anEvent.getActionCommand();
        if (sAction.equals("PARTIAL")) {
            // PARTIAL needs at least one received line item. The event is consumed so it is not
            // handled further, and the prompt goes back to item entry.
            if (txnIn.getTransferLineItemsArray().length == 0) {
                theAppMgr.showErrorDlg(res.getString("You must first enter at least one item."));
                enterItem();
                anEvent.consume();
                return;
            }
            try {
                // Posting comes first. The receipt model is built and printed only if the post
                // does not throw.
                CMSTxnPosterHelper.post(theAppMgr, txnIn);
                //construct model object and write to the blueprint folder -
                CMSTransferAppModel transAppModel = new CMSTransferAppModel(txnOut, txnIn);
                String fileName = FileMgr.getLocalFile("receiptblueprints", "TransferIn.rdo");
                try {
                    // A failure to save the receipt model file is only logged, and printing still
                    // goes ahead.
                    ObjectStore objectStore = new ObjectStore(fileName);
                    objectStore.write(transAppModel);
                }
                catch (Exception e) {
                    System.out.println("exception on writing object to blueprint folder: " + e);
                }
                // Print the receipt
                Object[] arguments = {transAppModel};
                // Uses the partial-transfer receipt blueprint. COMPLETE differs only in marking
                // the transfer-out completed and in the blueprint it prints.
                ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSTransferInPartial);
                receiptFactory.print(theAppMgr);
            }
            catch (Exception ex) {
                System.out.println("Exception post()->" + ex);
                // Business-rule messages are resource keys and are shown localized. Any other
                // exception gets the generic exception dialog.
                if (ex instanceof BusinessRuleException) theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
                else theAppMgr.showExceptionDlg(ex);
            }
        }
        else if (sAction.equals("COMPLETE")) {
            try {
                // The transfer-out is marked completed before posting. Unlike PARTIAL, this branch
                // does not check the line-item count.
                txnOut.setCompleted();
                CMSTxnPosterHelper.post(theAppMgr, txnIn);
                //construct model object and write to the blueprint folder -
                CMSTransferAppModel transAppModel = new CMSTransferAppModel(txnOut, txnIn);
                String fileName = FileMgr.getLocalFile("receiptblueprints", "TransferIn.rdo");
                try {
                    ObjectStore objectStore = new ObjectStore(fileName);
                    objectStore.write(transAppModel);
                }
                catch (Exception e) {
                    System.out.println("exception on writing object to blueprint folder: " + e);
                }
                // Print the receipt
                Object[] arguments = {transAppModel};
                ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSTransferInComplete);
                receiptFactory.print(theAppMgr);
            }
            catch (BusinessRuleException ex) {
                theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
            }
            catch (Exception ex) {
                System.out.println("Exception post()->" + ex);
                theAppMgr.showExceptionDlg(ex);
            }
        }
        else if (sAction.equals("CANCEL")) {
            // Removing both state objects means the next start finds no transfer-in and begins a
            // fresh transfer with a cleared screen.
            theAppMgr.removeStateObject("TRANSFER_IN");
            theAppMgr.removeStateObject("TRANSFER_OUT");
        }
        else if (sAction.equals("DEL_ITEM")) {
            deleteItem();
        }
        else if (sAction.equals("CHANGE_QTY")) {
            // CHANGE_QTY needs a selected row. Otherwise it shows an error and returns to item
            // entry, and with a row selected the QTY answer is handled by the Integer overload of
            // editAreaEvent.
            if (tblTransfer.getSelectedRow() < 0) {
                theAppMgr.showErrorDlg(res.getString("You must first select which transfer to modify."));
                enterItem();
            }
            else {
                enterQuantity();
            }
        }
    }

    /**
     * deleteItem
     */
    public void deleteItem() {
        try {
            // With no row selected, nothing is deleted and only the item prompt is restored.
            int x = tblTransfer.getSelectedRow();
            if (x < 0) {
                enterItem();
                return;
            }
            CMSTransferLineItem xfer = model.getLineItem(x);
            // The line item's delete runs before the row is dropped, so a BusinessRuleException
            // from it leaves the table unchanged.
            xfer.delete();
            model.deleteRow(x);
            // Totals are recomputed from txnIn after the deletion, and enterItem then selects the
            // new last row.
            updateLabel();
            enterItem();
        }
        catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * enterTransfer
     */
    private void enterTransfer() {
        // The transfer-ID prompt has no mask, so its answer comes to the String overload of
        // editAreaEvent.
        theAppMgr.setSingleEditArea(res.getString("Enter transfer ID."), "TRANSFER_ID");
    }

    private void selectOption() {
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    /**
     * enterItem
     */
    private void enterItem() {
        // The item-code mask delivers its answer as a QuantifiedInput, so it reaches that overload
        // of editAreaEvent.
        theAppMgr.setSingleEditArea(res.getString("Enter or scan item code."), "ITEM", MaskConstants.ITEM_CODE_MASK);
        // move to bottom of list
        ListSelectionModel model = tblTransfer.getSelectionModel();
        // Selects the last row, so with 3 rows row 2 is selected. A change of selection fires the
        // listener that calls reset.
        model.setSelectionInterval(tblTransfer.getRowCount() - 1, tblTransfer.getRowCount() - 1);
    }

    /**
     * enterQuantity
     */
    private void enterQuantity() {
        // The integer mask delivers the answer to the Integer overload of editAreaEvent under the
        // name "QTY".
        theAppMgr.setSingleEditArea(res.getString("Enter quantity."), "QTY", MaskConstants.INTEGER_MASK);
    }

    /**
     * clear
     */
    private void clear() {
        // Called only when start creates a new transfer-in. It empties every displayed field and
        // the table model.
        sendStoreFld.setText("");
        transferIDFld.setText("");
        totalAmtTextField.setText("");
        totalUnitTextField.setText("");
        storeNameLbl.setText("");
        storeAddressLbl.setText("");
        storeAddress2Lbl.setText("");
        storePhoneLbl.setText("");
        model.clear();
        commentTextArea.setText("");
    }

    /**
     * stop()
     */
    public void stop() {
    }

    /**
     * getScreenName
     * @return
     */
    public String getScreenName() {
        // The screen title is taken from the resource bundle, so it follows the current locale.
        return res.getString("Transfer In");
    }

    /**
     * getVersion
     * @return
     */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    /**
     * populateScreen
     * @param transferOut
     */
    private void populateScreen(CMSTransferOut transferOut) {
        // Fills the left panel and the totals from the transfer-out, summing its line quantities.
        // For example, lines of 1, 4 and 2 show 7 units.
        transferIDFld.setText(transferOut.getId());
        CMSTransferLineItem xfer;
        int totalQty = 0;
        for (Enumeration enm = transferOut.getTransferLineItems(); enm.hasMoreElements(); ) {
            xfer = (CMSTransferLineItem) enm.nextElement();
            totalQty += xfer.getQuantity().intValue();
        }
        totalUnitTextField.setText(totalQty + "");
        totalAmtTextField.setText(transferOut.getRetailAmount().formattedStringValue());

        commentTextArea.setText(transferOut.getComments());
        CMSStore fromStore = (CMSStore) transferOut.getFromStore();
        sendStoreFld.setText(fromStore.getName());
        storeNameLbl.setText(fromStore.getName());
        storeAddressLbl.setText(fromStore.getAddress());
        // The second address line is laid out as city, comma, state, two spaces, then zip code.
        storeAddress2Lbl.setText(fromStore.getCity() + ", " + fromStore.getState() + "  " + fromStore.getZipCode());
        // If the telephone's formatted number is null, the label shows an empty string instead.
        storePhoneLbl.setText((fromStore.getTelephone().getFormattedNumber() == null) ? "" : fromStore.getTelephone().getFormattedNumber());
        // Ends at the item prompt, so the user can start scanning received items right away.
        enterItem();
    }

    /**
     * The price, quantity and amount columns and the item column get fixed widths scaled by r, and
     * the description column takes what is left. With r = 1 and a table 700 wide, description gets
     * 700 - (100 + 80 + 50 + 80) = 390.
     */
    void tblTransfer_componentResized(ComponentEvent e) {
        //adjust column widths
        TableColumn ItemCol = tblTransfer.getColumnModel().getColumn(0);
        ItemCol.setPreferredWidth((int) (100 * r));
        TableColumn priceCol = tblTransfer.getColumnModel().getColumn(2);
        priceCol.setPreferredWidth((int) (80 * r));
        TableColumn qtyCol = tblTransfer.getColumnModel().getColumn(3);
        qtyCol.setPreferredWidth((int) (50 * r));
        TableColumn extAmtCol = tblTransfer.getColumnModel().getColumn(4);
        extAmtCol.setPreferredWidth((int) (80 * r));
        TableColumn descCol = tblTransfer.getColumnModel().getColumn(1);
        descCol.setPreferredWidth(tblTransfer.getWidth() - (ItemCol.getPreferredWidth() + priceCol.getPreferredWidth() + qtyCol.getPreferredWidth() + extAmtCol.getPreferredWidth()));
        // The page size is the number of whole rows that fit, so a table 500 high with rows 20
        // high shows 25 rows per page.
        model.setRowsShown(tblTransfer.getHeight() / tblTransfer.getRowHeight());
    }

    // implement CMSApplet page up/dn methods
    public void pageDown(MouseEvent e) {
        // The model's page number starts at 0, so 1 is added before it is shown to the user.
        model.nextPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        // Moves the model back one page, and the shown page number is again the model's page plus
        // 1.
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }
}
