/*
 * Swing screen for building a special order's list of item lines and the customer details that go
 * with it. An item code typed or scanned into the application manager's edit area is looked up. It
 * is wrapped in a transfer line item and added to the table model, and after each action the edit
 * area is reset to item entry. Quantity changes and deletions act on the selected table row:
 * quantities return through the Integer editAreaEvent, and deletions come from the DEL_ITEM
 * button. The address fields and comments start disabled on every start and are enabled only by
 * MODIFY_INFO. The OK action here shows only an unavailability message.
 */
package com.zentelio.cs.swing.customer;

import com.zentelio.cr.appmgr.mask.ItemCodeMask;
import com.zentelio.cr.appmgr.mask.QuantifiedInput;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.swing.model.SpecialOrderModel;
import com.zentelio.cs.transfer.CMSTransferLineItem;
import com.zentelio.cs.transfer.CMSTransferOut;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class SpecialOrderApplet extends CMSApplet {

    private CMSTransferOut theTxn = null;
    JCMSTextField jTextField1;
    JCMSTextField jTextField2;
    JCMSTextField jTextField3;
    JCMSTextField jTextField4;
    JCMSTextArea txtComments;
    SpecialOrderModel model;
    JCMSTable tblTransfer;


    /**
     * The initialization method for this applet.
     */
    public void init() {
        jTextField1 = new JCMSTextField();
        jTextField2 = new JCMSTextField();
        jTextField3 = new JCMSTextField();
        jTextField4 = new JCMSTextField();
        txtComments = new JCMSTextArea();
        model = new SpecialOrderModel();
        tblTransfer = new JCMSTable(model, 49);
        // Layout errors are printed and swallowed, so init still returns and the components
        // created above exist for start() even if part of the layout failed.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the simple applet.
     */
    private void jbInit() throws Exception {
        //construct all the container components (e.g. panels, tabbed panes, etc.)
        JPanel pnlCenter = new JPanel();

        //upper center of the screen
        JPanel pnlComments = new JPanel();
        JPanel pnlNorth = new JPanel();
        JPanel pnlInfo = new JPanel();
        JScrollPane paneComments = new JScrollPane();


        //begin initialization
        pnlComments.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(BorderFactory.createLineBorder(Color.lightGray, 2), res.getString("SPECIAL COMMENTS")), BorderFactory.createEmptyBorder(0, 5, 5, 5)));
        pnlComments.setLayout(new BorderLayout());
        // Enter in the comments area is routed to txtComments_keyPressed, which commits the text
        // and disables the area.
        txtComments.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                txtComments_keyPressed(e);
            }
        });
        pnlCenter.setOpaque(false);
        pnlCenter.setLayout(new BorderLayout());


        pnlNorth.setLayout(new BorderLayout());

        pnlInfo.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.lightGray, 2), res.getString("CUSTOMER MAILING ADDRESS") + ":"));
        pnlInfo.setOpaque(false);
        pnlInfo.setLayout(new GridBagLayout());
        setBackground(theAppMgr.getBackgroundColor());

        // initialization is done; now setup containment hierarchy
        getContentPane().add(pnlNorth, java.awt.BorderLayout.NORTH);
        pnlNorth.add(pnlInfo, BorderLayout.CENTER);
        // The four address fields stack in column 0, rows 0 to 3, each stretching horizontally
        // with weight 1.0; only the last row gets a bottom inset.
        pnlInfo.add(jTextField1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        pnlInfo.add(jTextField2, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        pnlInfo.add(jTextField3, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        pnlInfo.add(jTextField4, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        pnlNorth.add(pnlComments, BorderLayout.EAST);

        // begin upper right pnlComments
        pnlComments.add(paneComments, BorderLayout.CENTER);
        paneComments.getViewport().add(txtComments, null);

        getContentPane().add(pnlCenter, java.awt.BorderLayout.CENTER);

        // The table is not placed in a JScrollPane, which would normally show the header, so the
        // header is added to the NORTH slot by hand; paging through the model replaces scrolling.
        pnlCenter.add(tblTransfer, java.awt.BorderLayout.CENTER);
        pnlCenter.add(tblTransfer.getTableHeader(), java.awt.BorderLayout.NORTH);

        //Initialize objects
        pnlComments.setBackground(theAppMgr.getBackgroundColor());
        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        tblTransfer.setAppMgr(theAppMgr);
        // Column widths and rows per page depend on the table's size, so they are recomputed on
        // every resize.
        tblTransfer.addComponentListener(new ComponentAdapter() {

            public void componentResized(ComponentEvent e) {
                tblTransfer_componentResized(e);
            }
        });
        this.setBorder(BorderFactory.createEmptyBorder((int) (r * 10), 10, (int) (r * 10), 10));
        pnlComments.setPreferredSize(new Dimension((int) (r * 400), (int) (r * 50)));
        jTextField1.setPreferredSize(new Dimension(10, (int) (r * 30)));
        jTextField2.setPreferredSize(new Dimension(10, (int) (r * 30)));
        jTextField3.setPreferredSize(new Dimension(10, (int) (r * 30)));
        jTextField4.setPreferredSize(new Dimension(10, (int) (r * 30)));
        jTextField1.setAppMgr(theAppMgr);
        jTextField2.setAppMgr(theAppMgr);
        jTextField3.setAppMgr(theAppMgr);
        jTextField4.setAppMgr(theAppMgr);
        txtComments.setAppMgr(theAppMgr);
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        // The operator must be read before showMenu below, which is given it.
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        clear();
        // Each visit starts with the address and comment fields read-only until MODIFY_INFO
        // enables them.
        enableFields(false);
        theAppMgr.showMenu("cancel_only", theOpr);
        model.clear();
        enterItem();
    }

    private void enableFields(boolean isEnabled) {
        jTextField1.setEnabled(isEnabled);
        jTextField2.setEnabled(isEnabled);
        jTextField3.setEnabled(isEnabled);
        jTextField4.setEnabled(isEnabled);
        txtComments.setEnabled(isEnabled);
        jTextField1.requestFocus();
    }

    public void stop() {

    }

    /**
     * Each recognised command returns at once; an unrecognised command does nothing. CANCEL is
     * accepted here without any local work.
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        try {
            String sAction = anEvent.getActionCommand();
            if (sAction.equals("OK")) {
                theAppMgr.showErrorDlg(res.getString("The Special Order service is not available at this time."));
                return;

            }
            else if (sAction.equals("CANCEL")) {
                return;
            }
            else if (sAction.equals("MODIFY_INFO")) {
                enableFields(true);
                return;
            }
            else if (sAction.equals("CHANGE_QTY")) {
                // A negative selected row means no line is selected, so the quantity prompt is
                // only shown when there is a row to change.
                if (tblTransfer.getSelectedRow() >= 0) {
                    enterQuantity();
                }
                else {
                    theAppMgr.showErrorDlg(res.getString("You must first select an item."));
                }
                return;
            }
            else if (sAction.equals("DEL_ITEM")) {
                if (tblTransfer.getSelectedRow() >= 0) {
                    deleteItem();
                }
                else {
                    theAppMgr.showErrorDlg(res.getString("You must first select an item."));
                }
                return;
            }
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * The edit-area CANCEL disables the comments, marks the event consumed, returns to item entry
     * and restores the special_order menu.
     */
    public void appButtonEvent(String sHeader, CMSActionEvent anEvent) {
        try {
            String sAction = anEvent.getActionCommand();
            if (sAction.equals("CANCEL")) {
                disableComments();
                anEvent.consume();
                enterItem();
                theAppMgr.showMenu("special_order", theOpr, 3);
            }
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    private void clear() {
        txtComments.setText("");
        jTextField1.setText("");
        jTextField2.setText("");
        jTextField3.setText("");
        jTextField4.setText("");
        model.clear();
        model.fireTableDataChanged();
    }

    /**
     * Receives the integer typed after enterQuantity set the QTY prompt; other commands are
     * ignored.
     */
    public void editAreaEvent(String command, Integer value) {
        try {
            if (!command.equals("QTY")) {
                return;
            }
            int row = tblTransfer.getSelectedRow();
            // With no selection there is no line to update, so the screen just goes back to item
            // entry.
            if (row < 0) {
                enterItem();
                return;
            }
            // Only zero is rejected here; any other value, negative included, goes to setQuantity.
            // For example, selecting row 2 and entering 5 sets that line's quantity to 5 and
            // refreshes the table.
            if (value.intValue() != 0) {
                CMSTransferLineItem line = model.getLineItem(row);
                line.setQuantity(value);
                enterItem();
                model.fireTableDataChanged();
            }
            else {
                theAppMgr.showErrorDlg(res.getString("Zero is not a valid quantity.  Delete this line instead."));
                enterItem();
            }
        }
        catch (BusinessRuleException ex) {
            // The rule exception's message is used as a resource key to get the text shown.
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Receives the scanned or typed item code from the ITEM prompt. The value is cast to
     * ItemCodeMask.QuantifiedItemId; if the cast fails, the general catch shows the exception.
     */
    public void editAreaEvent(String command, QuantifiedInput value) {
        try {
            if (!command.equals("ITEM")) {
                return;
            }
            CMSItem item = CMSItemHelper.findById(theAppMgr, ((ItemCodeMask.QuantifiedItemId) value).getItemId());
            if (item == null) {
                theAppMgr.showErrorDlg(res.getString("Cannot find item."));
                enterItem();
                return;
            }
            Store store = (Store) theAppMgr.getGlobalObject("STORE");
            // Each new line gets its own CMSTransferOut built for the current store; lines do not
            // share one transaction object.
            CMSTransferLineItem line = new CMSTransferLineItem(new CMSTransferOut(store), item);
            // A quantity of 1 counts as no quantity given, so the item's default quantity is used
            // instead. A quantity of 3 sets 3, but an explicit 1 cannot be told apart from no
            // quantity.
            if (value.getQtyToApply() == 1) {
                line.setQuantity(item.getDefaultQuantity());
            }
            else {
                line.setQuantity(new Integer(value.getQtyToApply()));
            }
            model.addItem(line);
            // Once a line is added, the menu switches from cancel_only to the full special_order
            // menu.
            theAppMgr.showMenu("special_order", theOpr, 3);
            enterItem();
            tblTransfer.repaint();
        }
        catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Prompts for the next item code and moves the selection to the last row. With three rows, row
     * 2 is selected; on an empty table both indices are -1.
     */
    private void enterItem() {
        theAppMgr.setSingleEditArea(res.getString("Enter or scan item code."), "ITEM", MaskConstants.ITEM_CODE_MASK);
        tblTransfer.clearSelection();
        // This local model is the table's selection model, not the SpecialOrderModel field it
        // hides.
        ListSelectionModel model = tblTransfer.getSelectionModel();
        model.setSelectionInterval(tblTransfer.getRowCount() - 1, tblTransfer.getRowCount() - 1);
    }

    /**
     * Only sets the prompt; the typed number comes back through the Integer editAreaEvent under
     * the QTY command.
     */
    private void enterQuantity() {
        theAppMgr.setSingleEditArea(res.getString("Enter quantity."), "QTY", MaskConstants.INTEGER_MASK);
    }

    public void deleteItem() {
        CMSTransferLineItem line;
        try {
            int row = tblTransfer.getSelectedRow();
            if (row < 0) {
                enterItem();
                return;
            }
            line = model.getLineItem(row);
            // The line is deleted before its row is removed from the model, so if delete throws a
            // rule exception the row stays in the table.
            line.delete();
            model.deleteRow(row);
            enterItem();
        }
        catch (BusinessRuleException ex) {
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    public String getScreenName() {
        return res.getString("Special Order");
    }

    public String getVersion() {
        return ("$Revision: 1.1.1.1 $");
    }

    void txtComments_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Committed comments are stored uppercased and trimmed, so "  rush order " becomes
            // "RUSH ORDER".
            txtComments.setText(txtComments.getText().toUpperCase().trim());
            disableComments();
        }
    }

    private void disableComments() {
        txtComments.setEnabled(false);
        // The disabled area takes the edit-area colour to show it is no longer editable; enterItem
        // then returns input to item codes.
        txtComments.setBackground(theAppMgr.getEditAreaColor());
        enterItem();
    }

    /**
     * Columns are item 0, description 1, price 2, quantity 3 and extended amount 4. The four fixed
     * widths are set first, and description gets the rest of the table width: if they sum to 600
     * and the table is 1000 wide, description gets 400.
     */
    void tblTransfer_componentResized(ComponentEvent e) {

        TableColumn ItemCol = tblTransfer.getColumnModel().getColumn(0);
        ItemCol.setPreferredWidth((int) (200 * r));
        TableColumn priceCol = tblTransfer.getColumnModel().getColumn(2);
        priceCol.setPreferredWidth((int) (100 * r));
        TableColumn qtyCol = tblTransfer.getColumnModel().getColumn(3);
        qtyCol.setPreferredWidth((int) (100 * r));
        TableColumn extAmtCol = tblTransfer.getColumnModel().getColumn(4);
        extAmtCol.setPreferredWidth((int) (200 * r));
        TableColumn descCol = tblTransfer.getColumnModel().getColumn(1);
        descCol.setPreferredWidth(tblTransfer.getWidth() - (ItemCol.getPreferredWidth() + priceCol.getPreferredWidth() + qtyCol.getPreferredWidth() + extAmtCol.getPreferredWidth()));
        // Integer division sets the rows per page, so a 310-pixel-high table with 20-pixel rows
        // shows 15 rows.
        model.setRowsShown(tblTransfer.getHeight() / tblTransfer.getRowHeight());

    }

    public void pageDown(MouseEvent e) {
        model.nextPage();
        // The page number is shown as the model's page plus one, so page 0 appears as page 1.
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }
}
