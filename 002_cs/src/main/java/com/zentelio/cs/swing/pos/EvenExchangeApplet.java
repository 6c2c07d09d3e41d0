/*
 * Runs a one-for-one exchange screen. The cashier scans a returned item, then a sale item with the
 * same total and the same tax flags, picks a return reason and presses OK to post. start()
 * allocates a new transaction and opens the RETURN prompt. editAreaEvent then moves through the
 * RETURN and EXCHANGE commands, adding each line to both the transaction and the line-item panel.
 * appButtonEvent handles OK, CANCEL and ENTER_COMMENT, and enableComments switches input between
 * the comment box and the paged reason table. Posting fills the transaction through prePost,
 * numbers and posts it, and prints its receipt; CANCEL instead makes stop() print a cancel
 * receipt.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.mask.ItemCodeMask;
import com.zentelio.cr.appmgr.mask.QuantifiedInput;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.PaymentTransactionAppModel;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.JColorScrollBar;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.HTML;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.CMSAppModelFactory;
import com.zentelio.cs.swing.model.ReasonReturnModel;
import com.zentelio.cs.swing.panel.LineItemPOSPanel;
import com.zentelio.cs.swing.returns.ReturnReasonCfgMgr;
import com.zentelio.cs.swing.returns.ReturnReasonStruct;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * <p>Title: EvenExchangeApplet</p>
 */
public class EvenExchangeApplet extends CMSApplet {

    /**
     * Allocated anew in each start() and null when that allocation fails. editAreaEvent adds the
     * return line and then the sale line to it, and postTransaction posts it.
     */
    private CMSCompositePOSTransaction theTxn;
    /**
     * Set only by CANCEL and cleared in init() and start(); while true, stop() prints a cancel
     * receipt.
     */
    private boolean shouldPrintCancel;
    // JCMSTextArea
    JCMSTextArea txtComments = new JCMSTextArea();

    /**
     * Shows the return line first and the exchange line second; editAreaEvent reads index 0 back
     * as the return line.
     */
    LineItemPOSPanel pnlLineItem = new LineItemPOSPanel();
    JCMSLabel lblOpr = new JCMSLabel();
    JCMSLabel lblText = new JCMSLabel();
    /**
     * Pages returnReasons into tblReason; getReasonStructAt maps a visible row back to its reason.
     */
    ReasonReturnModel model;
    JCMSTable tblReason;
    public ReturnReasonStruct[] returnReasons;

    /**
     * Builds the reason model and table before jbInit lays them out, because jbInit adds tblReason
     * to panels and installs its renderer and listeners. Any failure is only printed, which leaves
     * the screen partly built.
     */
    public void init() {
        try {
            shouldPrintCancel = false;
            returnReasons = ReturnReasonCfgMgr.getReturnReasons();
            model = new ReasonReturnModel(returnReasons);
            tblReason = new JCMSTable(model, 49);
            // Links the model back to the table it pages.
            model.setTblReason(tblReason);

            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The north area holds the header (operator label to the west, instructions in the centre)
     * above the line-item panel. The centre area holds the reason table with its column header on
     * top and the titled comments box below it.
     */
    private void jbInit() throws Exception {
        // JScrollPanes
        JScrollPane pane = new JScrollPane(txtComments);
        ButtonGroup select = new ButtonGroup();
        JPanel pnlHeader = new JPanel();
        JPanel pnlCenter = new JPanel();
        JPanel pnlComments = new JPanel();
        JPanel pnlNorth = new JPanel();
        pnlCenter.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        pnlComments.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("Comments")), BorderFactory.createEmptyBorder(0, 2, 2, 2)));

        pnlNorth.setLayout(new BorderLayout());
        lblText.setHorizontalAlignment(SwingConstants.CENTER);
        getContentPane().add(pnlCenter, BorderLayout.CENTER);
        pnlHeader.setLayout(new BorderLayout());
        pnlComments.setLayout(new BorderLayout());
        pnlCenter.setBackground(theAppMgr.getBackgroundColor());

        lblOpr.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("Operator")), BorderFactory.createEmptyBorder(0, 5, 0, 5)));
        lblText.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("Even Exchange")), BorderFactory.createEmptyBorder(0, 5, 0, 5)));

        lblText.setText(res.getString("This program is designed for one item in, one item out.\nFor more complicated exchanges, use the sale/return option."));
        lblText.setFont(new Font("Helvetica", Font.BOLD, 12));
        HTML.formatLabeltoHTML(lblText);
        // JCMSTextArea
        txtComments.setAppMgr(theAppMgr);
        pnlComments.setBackground(theAppMgr.getBackgroundColor());
        pnlCenter.setLayout(new BorderLayout());
        pnlCenter.add(pnlComments, BorderLayout.SOUTH);
        pnlComments.add(pane, BorderLayout.CENTER);
        pnlCenter.add(tblReason, BorderLayout.CENTER);
        getContentPane().add(pnlNorth, BorderLayout.NORTH);
        pnlNorth.add(pnlLineItem, BorderLayout.SOUTH);
        pnlNorth.add(pnlHeader, BorderLayout.CENTER);
        pnlHeader.add(lblOpr, BorderLayout.WEST);
        pnlHeader.add(lblText, BorderLayout.CENTER);

        // The table is added directly rather than inside a scroll pane, so its header must be
        // placed by hand to be visible.
        pnlCenter.add(tblReason.getTableHeader(), BorderLayout.NORTH);
        pnlHeader.setBackground(theAppMgr.getBackgroundColor());
        pnlLineItem.setAppMgr(theAppMgr);
        // Disable arrow keys on inner table of panel
        pnlLineItem.getTable().unregisterKeyboardActions();
        // return focus to the edit area when the panel is clicked
        pnlLineItem.addMouseListener(new MouseAdapter() {
                                         public void mouseClicked(MouseEvent e) {
                                             theAppMgr.setEditAreaFocus();
                                         }
                                     });
        // Reason Table
        tblReason.setAppMgr(theAppMgr);
        // Column 0 is drawn as a radio button that is checked on the selected row.
        tblReason.getColumnModel().getColumn(0).setCellRenderer(new RadioRenderer());
        tblReason.registerKeyboardAction(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Deferred to run after the current event has finished, so clickEvent
                        // reads the row selection only once the key press has been handled.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                clickEvent(null);
                            }
                        });
                    }
                },
                KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
        tblReason.addMouseListener(
                new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        clickEvent(e);
                    }
                });
        // Recomputes how many rows a page holds whenever the table changes size.
        tblReason.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                tblReason_componentResized(e);
            }
        });


        lblOpr.setPreferredSize(new Dimension((int) (r * 234.0), (int) (r * 70.0)));
        pnlLineItem.setPreferredSize(new Dimension(10, 120));
        pnlComments.setPreferredSize(new Dimension((int) (r * 10.0), (int) (r * 100.0)));
        // Comments wrap vertically only; the scroll bar uses the theme background colour.
        pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        pane.setVerticalScrollBar(new JColorScrollBar(theAppMgr.getTheme().getBackground()));
    }

    /**
     * Resets the screen for a new exchange: clears the reason selection, returns to the first page
     * of reasons, allocates the transaction, shows the operator's name, empties the comments and
     * line items, and disables the reason table until both items are entered.
     */
    public void start() {
        shouldPrintCancel = false;
        tblReason.clearSelection();
        model.firstPage();
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        try {
            // On failure the dialog is shown, theTxn is cleared and only cancelling is offered.
            theTxn = CMSTransactionPOSHelper.allocate(theAppMgr);
        } catch (Exception ex) {
            theTxn = null;
            theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
            theAppMgr.showMenu("cancel_only", "", theOpr);
            return;
        }
        lblOpr.setText(((CMSEmployee)theOpr).getFirstName() + " " + ((CMSEmployee)theOpr).getLastName());
        txtComments.setText("");
        enableComments(false);
        pnlLineItem.clear();
        activateTable(false);

        // Only CANCEL is offered until both items pass validation in editAreaEvent.
        theAppMgr.showMenu("cancel_only", "", theOpr);
        enterReturnItem();
    }

    // JTable listener
    public void clickEvent(MouseEvent me) {
        if (tblReason.isEnabled() && tblReason.getSelectedRow() > -1) {
            if (model.getReasonStructAt(tblReason.getSelectedRow()).commentsRequired) {
                enableComments(true);
            } else {
                enableComments(false);
            }
        }
    }

    /**
     * ENTER_COMMENT opens the comment box. CANCEL fills the transaction through prePost, ignoring
     * business-rule failures, and flags the cancel receipt. OK with the COMMENTS header closes the
     * comment box; any other OK checks the reason and the entered lines, then posts.
     */
    public void appButtonEvent(String header, CMSActionEvent anEvent) {
        try {
            String sAction = anEvent.getActionCommand();
            if (sAction.equals("ENTER_COMMENT")) {
                enableComments(true);
                return;
            }
            if (sAction.equals("CANCEL")) {
                try {
                    // Fills operator, consultant, customer, reason and comments so that the cancel
                    // receipt printed by stop() shows them.
                    prePost();
                } catch (BusinessRuleException e) {
                    // swallow it
                }
                // Read by stop(); init() and start() reset it.
                shouldPrintCancel = true;
                return;
            }
            if (sAction.equals("OK")) {
                if (header.equals("COMMENTS")) {
                    enableComments(false);
                } else {
                    if (testReason()) {
                        Enumeration enm = theTxn.getSaleLineItems();
                        if (!enm.hasMoreElements()) {
                            theAppMgr.showErrorDlg(res.getString("You have not entered any items."));
                            enterReturnItem();
                            enm.nextElement();
                        } else if (!enm.hasMoreElements()) {
                            theAppMgr.showErrorDlg(res.getString("You have not entered the second item."));
                            enterExchangeItem();
                        } else if (postTransaction()) {
                            return;
                        }
                    }
                }
                // Reached when the OK is not posted (comments closed, a check failed or posting
                // failed), so the event is consumed and the cashier stays on this screen.
                anEvent.consume();
            }
            return;

        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Passes only when a reason row is selected and, if that reason requires comments, the comment
     * text has at least 4 characters. For example, "bad" (3) fails and opens the comment box,
     * while "torn" (4) passes.
     */
    private boolean testReason() {
        ReturnReasonStruct returnReasonStruct = getReturnReasonStruct();
        if (returnReasonStruct == null) {
            theAppMgr.showErrorDlg("You must select a reason for the return.");
            return false;
        }

        if (returnReasonStruct.commentsRequired && txtComments.getText().length() < 4) {
            enableComments(true);
            theAppMgr.showErrorDlg("You must enter valid comments for the return reason.");
            return false;
        }
        return true;
    }

    /**
     * Returns the column 1 value of the selected row, or null when no row is selected.
     */
    private String getReturnReason() {
        int row = tblReason.getSelectedRow();
        if (row > -1) {
            return (String)model.getValueAt(row, 1);
        }
        return null;
    }

    private ReturnReasonStruct getReturnReasonStruct() {
        int row = tblReason.getSelectedRow();
        if (row > -1) {
            return model.getReasonStructAt(row);
        }
        return null;
    }

    /**
     * Sets the operator, the store's default consultant, the global default customer and the
     * submit date. It then gives every return line the current comment text and the selected
     * reason key, or an empty key when no reason is selected.
     */
    private void prePost() throws BusinessRuleException {

        theTxn.setTheOperator((CMSEmployee)theOpr);
        CMSEmployee consultant = null;
        try {
            // The consultant is always the store's default one; a failed lookup is rethrown to the
            // caller, leaving submit date, reasons and comments unset.
            consultant = CMSEmployeeHelper.findById(theAppMgr, ((CMSStore)theStore).getDefaultConsultantId());
        } catch (Exception e) {
            // A failed consultant lookup escapes as an unchecked exception, so CANCEL's
            // BusinessRuleException handler does not catch it.
            throw new RuntimeException(e);
        }
        theTxn.setConsultant(consultant);
        // as a sale that names none, the exchange is the store's default customer's
        theTxn.setCustomer((CMSCustomer) theAppMgr.getGlobalObject("DEFAULT_CUSTOMER"));

        theTxn.setSubmitDate(new Date());
        Enumeration e = theTxn.getReturnLineItems();
        while (e.hasMoreElements()) {
            com.zentelio.cr.pos.ReturnLineItem line = (com.zentelio.cr.pos.ReturnLineItem)e.nextElement();
            // Every return line gets the same reason and comments, because the screen has a single
            // selection.
            String reason = (getReturnReasonStruct() != null) ? getReturnReasonStruct().key : "";
            line.setComments(txtComments.getText());
            line.setReasonId(reason);
        }
    }

    /**
     * Returns true only after the transaction is filled, numbered, posted and its receipt printed.
     * A BusinessRuleException shows its message and keeps the screen as it is. Any other failure
     * shows the exception and falls back to the cancel-only menu.
     */
    private boolean postTransaction() {
        try {
            prePost();
            // The number is taken from the register stored as a global object, after prePost has
            // succeeded.
            theTxn.setId(CMSTransactionNumberHelper.getNextTransactionNumber(theAppMgr, (CMSStore)theStore, (CMSRegister) theAppMgr.getGlobalObject ("REGISTER") ));

            System.out.println("************************************************");
            System.out.println("******       POSTED TXN    " + theTxn.getId() + "    ******");
            System.out.println("************************************************");
            CMSTxnPosterHelper.post(theAppMgr, theTxn);
            PaymentTransactionAppModel theTxnAppModel = theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr);
            // gets object for files
            if (ReceiptConfigInfo.getInstance().isProducingRDO()) {
                String txnClassName = theTxn.getClass().getName();
                // Keeps the text after the last dot of the runtime class name. For example,
                // com.zentelio.cs.pos.CMSCompositePOSTransaction becomes
                // CMSCompositePOSTransaction, so the file written is the RDO path plus
                // CMSCompositePOSTransaction.rdo.
                String shortClassName = txnClassName.substring((txnClassName.lastIndexOf(".") + 1), txnClassName.length());
                String fileName = ReceiptConfigInfo.getInstance().getPathForRDO() + shortClassName + ".rdo";
                try {
                    ObjectStore objectStore = new ObjectStore(fileName);
                    objectStore.write(theTxnAppModel);
                } catch (Exception e) {
                    // A failed write is only logged and does not stop the receipt from printing.
                    System.out.println("exception on writing object to blueprint folder: " + e);
                }
            }
            System.out.println("EvenExchangeApplet.postTransaction()->print receipt...");
            theTxnAppModel.printReceipt(theAppMgr);
            return true;
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            return false;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            theAppMgr.showMenu("cancel_only", "", theOpr);
            selectOption();
            return false;
        }
    }

    private void enterReturnItem() {
        theAppMgr.setSingleEditArea(res.getString("Enter itemcode of the returned item."), "RETURN", MaskConstants.ITEM_CODE_MASK);
    }

    private void enterExchangeItem() {
        theAppMgr.setSingleEditArea(res.getString("Enter itemcode of the exchange (sale) item."), "EXCHANGE", MaskConstants.ITEM_CODE_MASK);
    }

    private void selectOption() {
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    /**
     * RETURN looks up the scanned item and rejects unknown items and items that need a manual unit
     * price. It then adds a return line and prompts for the exchange item. EXCHANGE applies the
     * same checks, adds the sale line and validates it against the return line. Only when they
     * match does it enable the reason table.
     */
    public void editAreaEvent(String command, QuantifiedInput value) {
        try {
            SaleLineItem lineSale;
            CMSItem itemReturn;
            CMSItem itemSale;
            ReturnLineItem lineReturn;
            if (command.equals("RETURN")) {
                // The edit area was opened with the item-code mask, so the input is cast to the
                // item-id form that mask produces.
                itemReturn = CMSItemHelper.findById(theAppMgr, ((ItemCodeMask.QuantifiedItemId)(Object)value).getItemId());
                if (itemReturn == null) {
                    theAppMgr.showErrorDlg(res.getString("Cannot find return item."));
                    enterReturnItem();
                    return;
                } else if (itemReturn.requiresManualUnitPrice()) {
                    theAppMgr.showErrorDlg(res.getString("Non-Inventoried items cannot be exchanged through Even Exchange."));
                    enterReturnItem();
                    return;
                }
                try {
                    lineReturn = theTxn.addReturnItem(itemReturn);
                    pnlLineItem.addLineItem(lineReturn);
                    pnlLineItem.update();
                    enterExchangeItem();
                } catch (BusinessRuleException ex) {
                    theAppMgr.showExceptionDlg(ex);
                    enterReturnItem();
                }
            }
            if (command.equals("EXCHANGE")) {
                itemSale = CMSItemHelper.findById(theAppMgr, ((ItemCodeMask.QuantifiedItemId)(Object)value).getItemId());
                if (itemSale == null) {
                    theAppMgr.showErrorDlg(res.getString("Cannot find item."));
                    enterExchangeItem();
                    return;
                } else if (itemSale.requiresManualUnitPrice()) {
                    theAppMgr.showErrorDlg(res.getString("Non-Inventoried items cannot be exchanged through Even Exchange."));
                    enterExchangeItem();
                    return;
                } else {
                    // The sale line is added to the transaction before validation, so the failure
                    // path below must delete it again.
                    lineSale = theTxn.addSaleItem(itemSale);
                    // The return line was the first one added to the panel, so index 0 is taken to
                    // be the return line.
                    lineReturn = (ReturnLineItem)pnlLineItem.getLineItem(0);
                    RulesInfo rc = validateAmounts(lineSale, lineReturn);
                    if (rc.isError()) {
                        enterReturnItem();
                        theAppMgr.showErrorDlg(rc.getErrorMessage());
                        try {
                            // On a mismatch, the return line is removed from the panel and the
                            // sale line is deleted, and the cashier starts again from the return
                            // item.
                            pnlLineItem.deleteLineItem(lineReturn);
                            lineSale.delete();
                            return;
                        } catch (BusinessRuleException bex) {
                            theAppMgr.showErrorDlg(res.getString(bex.getMessage()));
                            enterReturnItem();
                            return;
                        }
                    }
                    pnlLineItem.addLineItem(lineSale);
                    pnlLineItem.update();
                    // The menu now offers comment entry and OK, and the cashier is prompted to
                    // pick a reason.
                    theAppMgr.showMenu("enter_comment", "", theOpr, 2);

                    theAppMgr.setSingleEditArea(res.getString("Select the reason for the exchange."));
                    activateTable(true);
                }
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    public void stop() {
        // Prints only after a CANCEL during this visit.
        if (shouldPrintCancel) {
            theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr).printCancelReceipt(theAppMgr);
        }
    }

    public String getScreenName() {
        return res.getString("Even Exchange");
    }

    public String getVersion() {
        return ("$Revision: 1.1.1.1 $");
    }

    /**
     * The sale total minus the return total must be exactly zero. For example, 49.99 minus 49.99
     * passes, while 50.00 minus 49.99 leaves 0.01 and fails. After that, both the taxable and
     * regional-taxable flags must match. A RulesInfo built with a message reports the failure; the
     * no-argument one is returned when both checks pass.
     */
    private RulesInfo validateAmounts(SaleLineItem lineSale, ReturnLineItem lineReturn) {
        ArmCurrency amt;
        ArmCurrency zeroAmt = new ArmCurrency(0.0d);
        try {
            amt = lineSale.getTotalAmountDue().subtract(lineReturn.getTotalAmountDue());
            if (!amt.equals(zeroAmt)) {
                return new RulesInfo(res.getString("The items must have the same retail price."));
            }
            if (lineSale.getItem().isTaxable() != lineReturn.getItem().isTaxable() || lineSale.getItem().isRegionalTaxable() != lineReturn.getItem().isRegionalTaxable()) {
                return new RulesInfo(res.getString("The items must have the same tax status (Taxable or Non-Taxable.)"));
            }
            System.out.println("EvenExchangeApplet.validateAmounts()->check tax amts...");
            return new RulesInfo();
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            // An exception is shown and also turned into a failing result, so the caller takes the
            // mismatch path.
            return new RulesInfo(ex.getMessage());
        }
    }

    private void activateTable(boolean enable) {
        tblReason.setEnabled(enable);
        tblReason.repaint();
    }

    /**
     * True switches to comment editing: the OK-only menu under the COMMENTS header, so the next OK
     * comes back here with false, and the reason table is disabled. False restores the comment and
     * OK menu, enables the reason table and returns focus to the edit area.
     */
    private void enableComments(boolean b) {
        if (b) {
            theAppMgr.showMenu("ok_only", "COMMENTS", theOpr);
            theAppMgr.setSingleEditArea(res.getString("Select 'OK' when complete."));
            tblReason.setEnabled(false);
            txtComments.setEnabled(true);
            txtComments.requestFocus();
        } else {
            theAppMgr.showMenu("enter_comment", "OK", theOpr, 2);
            selectOption();
            tblReason.setEnabled(true);
            txtComments.setEnabled(false);
            theAppMgr.setEditAreaFocus();
        }
    }

    /*******************************
     The following code manages the paging for the reason table
     *********************************/
    public void tblReason_componentResized(ComponentEvent e) {
        // Rows per page is the table height divided by the row height, rounded down. For example,
        // a height of 300 with a row height of 25 gives 12 rows.
        model.setRowsShown(tblReason.getHeight() / tblReason.getRowHeight());
        tblReason.getColumnModel().getColumn(1).setPreferredWidth(750);
        tblReason.repaint();
    }

    public void pageDown(MouseEvent e) {
        model.nextPage();
        // The model's page number is shifted by one for display, so its first page is shown as
        // page 1.
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    /**
     * A single radio button instance is reused to paint every cell of its column.
     */
    private class RadioRenderer extends JRadioButton implements TableCellRenderer {
        public RadioRenderer() {
            super();
            this.setOpaque(false);
            this.setHorizontalAlignment(SwingConstants.CENTER);

        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // It is greyed out while the table is disabled, and checked only on the selected row.
            this.setEnabled(table.isEnabled());
            setSelected(isSelected);

            return this;
        }
    }
}
