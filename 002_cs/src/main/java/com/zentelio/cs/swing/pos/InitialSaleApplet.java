/*
 * Runs the sale screen for the transaction in TXN_POS, allocating one if none is there. Item codes
 * typed in the ITEM edit area become sale lines, or layaway lines once the transaction has any
 * layaway line, and are shown through LineItemPOSPanel. Menu buttons open typed edit areas whose
 * commands come back through the matching editAreaEvent overload: Integer for QTY, ArmCurrency for
 * PRICE, MARK_AMT and DEPOSIT, Double for MARK_PCT and DISCOUNT, Object for TAX_EXEMPT. Most
 * changes end in afterChange, which refreshes the labels and totals, keeps the selection where it
 * can, picks the menu and reopens item entry.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.mask.ItemCodeMask;
import com.zentelio.cr.appmgr.mask.QuantifiedInput;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.discount.BasicDiscount;
import com.zentelio.cr.park.Park;
import com.zentelio.cr.park.ParkFileServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.ResourceBundleKey;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSParkTransactionAppModel;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.CMSAppModelFactory;
import com.zentelio.cs.swing.panel.LineItemPOSPanel;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * <p>Title: InitialSaleApplet</p>
 * <p>Description: the sale screen. Item codes typed in the edit area (with a quantity, "3*100001")
 * become lines of the transaction in TXN_POS, priced by its price engine; the selected line's
 * quantity, price and markdown can be changed or the line deleted; a discount and a tax exempt id
 * apply to the whole; LAYAWAY puts the lines on layaway with a deposit; SUSPEND parks the
 * transaction. TOTAL (its _State) applies the tax and goes on to payment.</p>
 */
public class InitialSaleApplet extends CMSApplet {

    /**
     * Read again from TXN_POS on every start; the other methods act on it and assume start found
     * or allocated one.
     */
    private CMSCompositePOSTransaction theTxn;
    /**
     * All line edits (quantity, price, markdowns, delete) go through this panel, which holds the
     * table of lines.
     */
    LineItemPOSPanel pnlLineItem = new LineItemPOSPanel();
    JCMSLabel lblCustomer = new JCMSLabel();
    JCMSLabel lblConsultant = new JCMSLabel();
    JCMSLabel lblTaxExempt = new JCMSLabel();
    JCMSLabel lblDeposit = new JCMSLabel();
    JCMSLabel lblNet = new JCMSLabel();
    JCMSLabel lblReduction = new JCMSLabel();
    JCMSLabel lblTax = new JCMSLabel();
    JCMSLabel lblTotal = new JCMSLabel();

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlHeader = new JPanel(new GridLayout(1, 4));
        JPanel pnlTotals = new JPanel(new GridLayout(1, 4));
        pnlHeader.setBackground(theAppMgr.getBackgroundColor());
        pnlTotals.setBackground(theAppMgr.getBackgroundColor());
        // Each call adds its label to the grid, so the call order sets the left-to-right order of
        // the boxes.
        border(pnlHeader, lblCustomer, "Customer");
        border(pnlHeader, lblConsultant, "Consultant");
        border(pnlHeader, lblTaxExempt, "Tax Exempt ID");
        border(pnlHeader, lblDeposit, "Deposit");
        border(pnlTotals, lblNet, "Subtotal");
        border(pnlTotals, lblReduction, "Markdowns");
        border(pnlTotals, lblTax, "Tax");
        border(pnlTotals, lblTotal, "Total");
        getContentPane().add(pnlHeader, BorderLayout.NORTH);
        getContentPane().add(pnlLineItem, BorderLayout.CENTER);
        getContentPane().add(pnlTotals, BorderLayout.SOUTH);
        pnlLineItem.setAppMgr(theAppMgr);
        // return focus to the edit area when the panel is clicked
        pnlLineItem.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                theAppMgr.setEditAreaFocus();
            }
        });
    }

    private void border(JPanel pnl, JCMSLabel lbl, String title) {
        lbl.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString(title)), BorderFactory.createEmptyBorder(0, 5, 0, 5)));
        lbl.setAppMgr(theAppMgr);
        pnl.add(lbl);
    }

    /**
     * Takes the transaction in TXN_POS, or allocates one (as EvenExchangeApplet does), and shows
     * its lines. A sale without a customer gets the default customer, one without a consultant the
     * one in CONSULTANT or else the store's default consultant.
     */
    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        try {
            theTxn = (CMSCompositePOSTransaction) theAppMgr.getStateObject("TXN_POS");
            if (theTxn == null) {
                // Stored back under TXN_POS so later screens and later starts work on the same
                // transaction.
                theTxn = CMSTransactionPOSHelper.allocate(theAppMgr);
                theAppMgr.addStateObject("TXN_POS", theTxn);
            }
            if (theTxn.getCustomer() == null && theAppMgr.getGlobalObject("DEFAULT_CUSTOMER") != null) {
                theTxn.setCustomer((CMSCustomer) theAppMgr.getGlobalObject("DEFAULT_CUSTOMER"));
            }
            // A consultant in CONSULTANT replaces the transaction's consultant on every start. The
            // store default is used only when neither is present.
            if (theAppMgr.getStateObject("CONSULTANT") != null) {
                theTxn.setConsultant((CMSEmployee) theAppMgr.getStateObject("CONSULTANT"));
            } else if (theTxn.getConsultant() == null) {
                theTxn.setConsultant(CMSEmployeeHelper.findById(theAppMgr, ((CMSStore) theStore).getDefaultConsultantId()));
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        // The panel is emptied and refilled from the transaction, so it shows exactly the
        // transaction's lines on each start.
        pnlLineItem.clear();
        if (theTxn != null) {
            POSLineItem[] lines = theTxn.getLineItemsArray();
            for (int i = 0; i < lines.length; i++) {
                pnlLineItem.addLineItem(lines[i]);
            }
        }
        showMenu();
        update();
        enterItem();
    }

    public void stop() {
    }

    public String getScreenName() {
        return res.getString("Sale");
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    private boolean isLayaway() {
        // Any single layaway line makes the whole screen act as a layaway. That choice sets the
        // menu, the deposit label and whether new items are added as layaway lines.
        return theTxn != null && theTxn.getLayawayLineItemsArray().length > 0;
    }

    private void showMenu() {
        // no Home button: Cancel Transaction leaves the sale
        theAppMgr.showMenu(isLayaway() ? "layaway_sale" : "sale", theOpr, 0);
    }

    private void enterItem() {
        // The ITEM command with the item code mask is handled by the QuantifiedInput overload of
        // editAreaEvent.
        theAppMgr.setSingleEditArea(res.getString("Enter or scan item code."), "ITEM", MaskConstants.ITEM_CODE_MASK);
    }

    /** Shows the customer, consultant, tax exempt id, deposit and the totals of the transaction. */
    private void update() {
        // The panel is refreshed even without a transaction; the labels are updated only when one
        // exists.
        pnlLineItem.update();
        if (theTxn == null) {
            return;
        }
        try {
            CMSCustomer cust = (CMSCustomer) theTxn.getCustomer();
            lblCustomer.setText(cust == null ? "" : cust.getFirstName() + " " + cust.getLastName());
            CMSEmployee cons = (CMSEmployee) theTxn.getConsultant();
            lblConsultant.setText(cons == null ? "" : cons.getFirstName() + " " + cons.getLastName());
            lblTaxExempt.setText(theTxn.getTaxExemptId() == null ? "" : theTxn.getTaxExemptId());
            // The deposit box shows the layaway total amount due, and only while the transaction
            // is a layaway.
            lblDeposit.setText(isLayaway() ? theTxn.getLayawayTotalAmountDue().formattedStringValue() : "");
            lblNet.setText(theTxn.getCompositeNetAmount().formattedStringValue());
            lblReduction.setText(theTxn.getCompositeReductionAmount().formattedStringValue());
            // The Tax box shows the sum of the composite tax and the regional tax, for example
            // 5.00 plus 1.25 shows 6.25.
            lblTax.setText(theTxn.getCompositeTaxAmount().add(theTxn.getCompositeRegionalTaxAmount()).formattedStringValue());
            lblTotal.setText(theTxn.getCompositeTotalAmountDue().formattedStringValue());
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    public void appButtonEvent(CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        try {
            // These five actions work on the selected line, so they are refused until a row is
            // selected.
            if (sAction.equals("MOD_QTY") || sAction.equals("MOD_PRICE") || sAction.equals("MARK_AMT")
                    || sAction.equals("MARK_PCT") || sAction.equals("DEL_ITEM")) {
                if (!pnlLineItem.isRowSelected()) {
                    theAppMgr.showErrorDlg(res.getString("You must first select a line item."));
                    enterItem();
                } else if (sAction.equals("MOD_QTY")) {
                    // Each prompt's command names the overload that handles the entry: QTY goes to
                    // the Integer one, PRICE and MARK_AMT to the ArmCurrency one, MARK_PCT to the
                    // Double one.
                    theAppMgr.setSingleEditArea(res.getString("Enter the new quantity for selected item."), "QTY", MaskConstants.INTEGER_MASK);
                } else if (sAction.equals("MOD_PRICE")) {
                    theAppMgr.setSingleEditArea(res.getString("Enter the new price for selected item."), "PRICE", MaskConstants.CURRENCY_MASK);
                } else if (sAction.equals("MARK_AMT")) {
                    theAppMgr.setSingleEditArea(res.getString("Enter the amount to markdown the selected item."), "MARK_AMT", MaskConstants.CURRENCY_MASK);
                } else if (sAction.equals("MARK_PCT")) {
                    theAppMgr.setSingleEditArea(res.getString("Enter the percentage to markdown the selected item."), "MARK_PCT", MaskConstants.PERCENT_MASK);
                } else {
                    // Deleting needs no further entry, so the line goes at once and the screen is
                    // refreshed.
                    pnlLineItem.deleteSelectedLineItem();
                    afterChange();
                }
            } else if (sAction.equals("DISCOUNT")) {
                theAppMgr.setSingleEditArea(res.getString("Enter the discount percentage."), "DISCOUNT", MaskConstants.PERCENT_MASK);
            } else if (sAction.equals("TAX_EXEMPT")) {
                // This prompt has no mask, so the entry arrives at the Object overload.
                theAppMgr.setSingleEditArea(res.getString("Enter tax exempt ID.  Press 'Enter' to remove ID."), "TAX_EXEMPT");
            } else if (sAction.equals("REMOVE_TAX_EXEMPT")) {
                setTaxExemptId(null);
            } else if (sAction.equals("LAYAWAY")) {
                convertToLayaway();
            } else if (sAction.equals("CHANGE_DEPOSIT") || sAction.equals("MOD_DEP")) {
                enterDeposit();
            } else if (sAction.equals("SUSPEND")) {
                suspend();
                // the screen is left already
                anEvent.consume();
            } else if (sAction.equals("CANCEL_TXN") && theTxn.getLineItemsArray().length > 0) {
                theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr).printCancelReceipt(theAppMgr);
            } else if (sAction.equals("SHIPPING") && theTxn.getSaleLineItemsArray().length == 0) {
                theAppMgr.showErrorDlg(res.getString("You must add items to the sale before proceeding to entering shipping information"));
                anEvent.consume();
            }
        } catch (BusinessRuleException bre) {
            // Business rule messages are used as resource keys and translated before they are
            // shown.
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            enterItem();
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * An item code: the item is found and added, as a sale line, or a layaway line once the
     * transaction is a layaway, with the quantity keyed before it.
     */
    public void editAreaEvent(String command, QuantifiedInput value) {
        // Only item entry arrives through this overload; any other command is ignored.
        if (!command.equals("ITEM")) {
            return;
        }
        try {
            // The entry is read as an ItemCodeMask.QuantifiedItemId to get the item id separately
            // from the quantity.
            ItemCodeMask.QuantifiedItemId id = (ItemCodeMask.QuantifiedItemId) (Object) value;
            CMSItem item = CMSItemHelper.findById(theAppMgr, id.getItemId());
            if (item == null) {
                theAppMgr.showErrorDlg(res.getString("Cannot find item."));
                enterItem();
                return;
            }
            POSLineItem line = isLayaway() ? (POSLineItem) theTxn.addLayawayItem(item) : theTxn.addSaleItem(item);
            // The quantity is set only when it differs from the default of 1; for example
            // "3*100001" sets 3.
            if (value.getQtyToApply() != 1) {
                line.setQuantity(new Integer(value.getQtyToApply()));
            }
            pnlLineItem.addLineItem(line);
            afterChange();
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            enterItem();
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            enterItem();
        }
    }

    public void editAreaEvent(String command, Integer value) {
        try {
            if (command.equals("QTY")) {
                // Zero is refused with a hint to delete the line. Any other value, negative
                // included, is passed to the panel.
                if (value.intValue() == 0) {
                    theAppMgr.showErrorDlg(res.getString("Zero is not a valid quantity.  Delete this line instead."));
                } else {
                    pnlLineItem.modifySelectedQuantity(value.intValue());
                }
            }
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
        }
        // afterChange runs after both success and error, so the screen is refreshed and returns to
        // item entry either way.
        afterChange();
    }

    public void editAreaEvent(String command, ArmCurrency value) {
        try {
            if (command.equals("PRICE")) {
                pnlLineItem.modifySelectedPrice(value);
            } else if (command.equals("MARK_AMT")) {
                pnlLineItem.modifySelectedMarkdown(value);
            } else if (command.equals("DEPOSIT")) {
                // The deposit is set as the layaway part's desired total amount due, and update
                // then shows it in the deposit box.
                theTxn.getLayawayTransaction().setDesiredTotalAmountDue(value);
            }
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            // A refused deposit refreshes the totals and asks for the deposit again rather than
            // going back to item entry.
            if (command.equals("DEPOSIT")) {
                update();
                enterDeposit();
                return;
            }
        }
        afterChange();
    }

    public void editAreaEvent(String command, Double percent) {
        try {
            if (command.equals("MARK_PCT")) {
                // The percentage is truncated: 12.5 becomes a markdown of 12 percent.
                pnlLineItem.modifySelectedMarkdownPercent(percent.intValue());
            } else if (command.equals("DISCOUNT")) {
                BasicDiscount discount = new BasicDiscount();
                discount.setType("STORE");
                discount.setReason(res.getString("Discount"));
                discount.setIsDiscountPercent(true);
                discount.setIsInAdditionToMarkdown(true);
                // The entry is turned into a fraction, so 15 becomes 0.15. It is a store discount,
                // added on top of markdowns and recorded against the operator.
                discount.setPercent(percent.doubleValue() / 100);
                discount.setEmployee(theOpr);
                theTxn.addDiscount(discount);
            }
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
        }
        afterChange();
    }

    /** The tax exempt id typed; an empty entry removes it. */
    public void editAreaEvent(String command, Object value) {
        if (command.equals("TAX_EXEMPT")) {
            setTaxExemptId((String) value);
        }
    }

    private void setTaxExemptId(String id) {
        try {
            // The same value is set as both the tax and the regional tax exempt id;
            // REMOVE_TAX_EXEMPT passes null for both.
            theTxn.setTaxExemptId(id);
            theTxn.setRegionalTaxExemptId(id);
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
        }
        afterChange();
    }

    private void afterChange() {
        // The selected row is read before update and restored only while it is still in range. For
        // example, if row 4 was selected and a delete leaves rows 0 to 3, nothing is selected.
        int row = pnlLineItem.getTable().getSelectedRow();
        update();
        if (row >= 0 && row < pnlLineItem.getTable().getRowCount()) {
            pnlLineItem.selectRow(row);
        }
        showMenu();
        enterItem();
    }

    /**
     * The sale lines become layaway lines, with their quantity and markdown; the deposit is then
     * asked for (the minimum deposit until another is entered).
     */
    private void convertToLayaway() throws BusinessRuleException {
        // Only sale lines are converted; with none, an error is shown and item entry reopens.
        POSLineItem[] lines = theTxn.getSaleLineItemsArray();
        if (lines.length == 0) {
            theAppMgr.showErrorDlg(res.getString("You have not entered any items."));
            enterItem();
            return;
        }
        for (int i = 0; i < lines.length; i++) {
            // Each sale line gets a new layaway line with the same item, quantity and any manual
            // markdown. The sale line is then replaced in the panel.
            POSLineItem lay = theTxn.addLayawayItem(lines[i].getItem());
            lay.setQuantity(lines[i].getQuantity());
            if (lines[i].getManualMarkdownAmount() != null) {
                lay.setManualMarkdownAmount(lines[i].getManualMarkdownAmount());
            }
            pnlLineItem.deleteLineItem(lines[i]);
            pnlLineItem.addLineItem(lay);
        }
        // The refresh and menu come after the loop, when the transaction has layaway lines, so the
        // layaway_sale menu and the deposit box appear.
        update();
        showMenu();
        enterDeposit();
    }

    private void enterDeposit() {
        try {
            // The prompt is filled in with the current layaway total amount due, which stays the
            // deposit until another amount is entered.
            theAppMgr.setSingleEditArea(res.getString("Enter desired amount of deposit."), "DEPOSIT",
                    theTxn.getLayawayTotalAmountDue(), MaskConstants.CURRENCY_MASK);
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Numbers the transaction and parks it in the register's parking lot (the park services),
     * prints the suspended receipt, and the sale starts over from home.
     */
    private void suspend() throws Exception {
        if (theTxn.getLineItemsArray().length == 0) {
            theAppMgr.showErrorDlg(res.getString("This transaction can not be suspended."));
            enterItem();
            return;
        }
        // A transaction number is taken only when the transaction has none, using the store and
        // the register in REGISTER.
        if (theTxn.getId() == null) {
            theTxn.setId(CMSTransactionNumberHelper.getNextTransactionNumber(theAppMgr, (CMSStore) theStore, (CMSRegister) theAppMgr.getGlobalObject("REGISTER")));
        }
        // The transaction is parked before any receipts are printed.
        new ParkFileServices().park(new Park(theTxn));
        new CMSParkTransactionAppModel(new ResourceBundleKey("Suspend"), (CMSEmployee) theOpr, theTxn)
                .print(theAppMgr, "CMSParkTransactionAppModel");
        theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr).printSuspendedReceipt(theAppMgr);
        // Removing TXN_POS makes the next start of this screen allocate a new transaction.
        theAppMgr.removeStateObject("TXN_POS");
        theAppMgr.goHome();
    }

    public void pageDown(MouseEvent e) {
        pnlLineItem.nextPage();
        // The panel counts pages from 0, so 1 is added for the page number shown.
        theAppMgr.showPageNumber(e, pnlLineItem.getCurrentPageNumber() + 1, pnlLineItem.getTotalPages());
    }

    public void pageUp(MouseEvent e) {
        pnlLineItem.prevPage();
        theAppMgr.showPageNumber(e, pnlLineItem.getCurrentPageNumber() + 1, pnlLineItem.getTotalPages());
    }
}
