package com.zentelio.cs.swing.pos;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.PaymentMgr;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.PaymentTransactionAppModel;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.msr.ET1000JPOSForm;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.CMSAppModelFactory;
import com.zentelio.cs.swing.dlg.SignatureCaptureDlg;
import com.zentelio.cs.swing.panel.LineItemPOSPanel;
import com.zentelio.cs.swing.transaction.TxnHistoryApplet;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;
import com.zentelio.cs.xml.DigitalReceiptXML;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Takes the tenders of the transaction in TXN_POS. A tender button (the payment.cfg keys) builds
 * the tender with the builder payment.cfg names for it (KEY.BUILDER), or asks for its amount; the
 * payment rules decide whether the transaction takes it. A negative amount due is a refund: the
 * tenders then give money back. When more is tendered than is due, the change is given in the
 * tender chosen next, under that tender's change rules. Once nothing is left due the transaction
 * gets its number, is posted, its receipt printed and its digital receipt sent. A transaction
 * opened from the transaction history is shown as posted, with Previous only.
 */
public class PaymentApplet extends CMSApplet {

    private PaymentTransaction theTxn;
    private ConfigMgr paymentConfig = new ConfigMgr("payment.cfg");
    /** The tender whose amount the edit area asks for. */
    private String amountKey;
    /** Set while change is owed: the next tender chosen is given as change. */
    private boolean isChangeDue;
    private boolean isPosted;

    LineItemPOSPanel pnlLineItem = new LineItemPOSPanel();
    JCMSLabel lblOpr = new JCMSLabel();
    JCMSLabel lblCust = new JCMSLabel();
    JCMSLabel lblAmountDue = new JCMSLabel();
    JCMSLabel lblTendered = new JCMSLabel();
    JCMSLabel lblBalance = new JCMSLabel();
    PaymentModel model = new PaymentModel();
    JCMSTable tblPayment = new JCMSTable(model);

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlNorth = new JPanel(new BorderLayout());
        JPanel pnlHeader = new JPanel(new GridLayout(1, 5));
        JPanel pnlCenter = new JPanel(new BorderLayout());
        JCMSLabel[] labels = {lblOpr, lblCust, lblAmountDue, lblTendered, lblBalance};
        String[] titles = {"Operator", "Customer", "Amount Due", "Amount Tendered", "Balance Due"};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setHorizontalAlignment(SwingConstants.CENTER);
            labels[i].setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString(titles[i])), BorderFactory.createEmptyBorder(0, 5, 0, 5)));
            pnlHeader.add(labels[i]);
        }
        pnlHeader.setBackground(theAppMgr.getBackgroundColor());
        pnlCenter.setBackground(theAppMgr.getBackgroundColor());
        pnlCenter.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        pnlNorth.add(pnlHeader, BorderLayout.NORTH);
        pnlNorth.add(pnlLineItem, BorderLayout.CENTER);
        pnlCenter.add(tblPayment.getTableHeader(), BorderLayout.NORTH);
        pnlCenter.add(tblPayment, BorderLayout.CENTER);
        getContentPane().add(pnlNorth, BorderLayout.NORTH);
        getContentPane().add(pnlCenter, BorderLayout.CENTER);
        pnlHeader.setPreferredSize(new Dimension((int) (r * 10.0), (int) (r * 60.0)));
        pnlLineItem.setPreferredSize(new Dimension(10, (int) (r * 200.0)));
        pnlLineItem.setAppMgr(theAppMgr);
        pnlLineItem.getTable().unregisterKeyboardActions();
        tblPayment.setAppMgr(theAppMgr);
        // as many tenders to a page as the table has room for
        model.setRowsShown(10);
        tblPayment.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                model.setRowsShown(tblPayment.getHeight() / tblPayment.getRowHeight());
            }
        });
    }

    /**
     * Shows the transaction of TXN_POS with what it has been paid so far.
     */
    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        theTxn = (PaymentTransaction) theAppMgr.getStateObject("TXN_POS");
        // a transaction opened from the transaction history is posted: shown, not paid again
        isPosted = TxnHistoryApplet.class.getName().equals(theAppMgr.getCallingApplet());
        amountKey = null;
        lblOpr.setText(((CMSEmployee) theOpr).getFirstName() + " " + ((CMSEmployee) theOpr).getLastName());
        pnlLineItem.clear();
        if (theTxn instanceof CompositePOSTransaction) {
            CompositePOSTransaction composite = (CompositePOSTransaction) theTxn;
            CMSCustomer customer = (CMSCustomer) composite.getCustomer();
            lblCust.setText(customer == null ? "" : customer.getFirstName() + " " + customer.getLastName());
            POSLineItem[] lines = composite.getLineItemsArray();
            for (int i = 0; i < lines.length; i++) {
                pnlLineItem.addLineItem(lines[i]);
            }
        } else {
            lblCust.setText("");
        }
        pnlLineItem.update();
        update();
        try {
            isChangeDue = theTxn.getTotalAmountDue().doubleValue() >= 0.0 && theTxn.getBalance().doubleValue() < 0.0;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        if (isPosted) {
            theAppMgr.showMenu("prev_only", theOpr);
            theAppMgr.setSingleEditArea(res.getString("Transaction") + " " + theTxn.getId() + ".");
            return;
        }
        theAppMgr.showMenu("payment", theOpr);
        selectOption();
    }

    public void stop() {
    }

    public String getScreenName() {
        return res.getString("Payment");
    }

    public String getVersion() {
        return ("$Revision: 1.1.1.1 $");
    }

    /**
     * Tender buttons are handled here; the others go on to PaymentApplet_State.
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        try {
            if (!isPosted && Arrays.asList(PaymentMgr.getAllPaymentKeys()).contains(sAction)) {
                anEvent.consume();
                if (isChangeDue) {
                    giveChange(sAction);
                } else {
                    takePayment(sAction);
                }
            } else if (sAction.equals("DEL_PAY")) {
                deletePayment();
            } else if (sAction.equals("POST_TXN") && !isPosted) {
                if (theTxn.getBalance().round().doubleValue() == 0.0) {
                    postTransaction();
                } else {
                    theAppMgr.showErrorDlg(res.getString("Balance Due") + " " + theTxn.getBalance().formattedStringValue());
                    selectOption();
                }
            } else if (sAction.equals("PRINT_RECEIPT")) {
                theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr).rePrintReceipt(theAppMgr);
            } else if (sAction.equals("CANCEL_TXN") && !isPosted) {
                theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr).printCancelReceipt(theAppMgr);
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Starts the tender of the key: its builder when payment.cfg names one, else the amount is asked
     * for, offering what is still due.
     */
    private void takePayment(String aKey) throws Exception {
        String builder = paymentConfig.getString(aKey + ".BUILDER");
        if (builder != null) {
            theAppMgr.buildObject("PAYMENT", builder.trim(), aKey);
        } else {
            amountKey = aKey;
            theAppMgr.setSingleEditArea(res.getString("Enter payment amount."), "AMOUNT", theTxn.getBalance().absoluteValue(), MaskConstants.CURRENCY_MASK);
        }
    }

    public void editAreaEvent(String command, ArmCurrency amount) {
        if (command.equals("AMOUNT") && amountKey != null) {
            Payment payment = PaymentMgr.getPayment(amountKey, true);
            payment.setAmount(amount);
            amountKey = null;
            objectEvent("PAYMENT", payment);
        }
    }

    /**
     * A tender built (null when its builder gave up). On a refund the amount is given back, so it
     * goes on negative. What is tendered beyond the amount due is owed back as change.
     */
    public void objectEvent(String command, Object obj) {
        if (!command.equals("PAYMENT")) {
            return;
        }
        try {
            if (obj == null) {
                selectOption();
                return;
            }
            Payment payment = (Payment) obj;
            boolean isRefund = theTxn.getTotalAmountDue().doubleValue() < 0.0;
            if (isRefund && payment.getAmount().doubleValue() > 0.0) {
                payment.setAmount(payment.getAmount().negate());
            }
            if (isRefund && payment.getAmount().lessThan(theTxn.getBalance())) {
                theAppMgr.showErrorDlg(res.getString("The payment amount cannot be more than the amount owed."));
                selectOption();
                return;
            }
            theTxn.addPayment(payment);
            update();
            paymentTaken();
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            selectOption();
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            selectOption();
        }
    }

    /**
     * The change owed given in the tender of the key, if its change rules allow it.
     */
    private void giveChange(String aKey) throws Exception {
        Payment change = PaymentMgr.getPayment(aKey, true);
        change.setAmount(theTxn.getBalance());
        try {
            theTxn.addPayment(change);
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            selectOption();
            return;
        }
        update();
        paymentTaken();
    }

    /**
     * Posts once nothing is left due; asks for change while some is owed back.
     */
    private void paymentTaken() throws Exception {
        // to the cent: a foreign check converts to fractions of one
        ArmCurrency balance = theTxn.getBalance().round();
        isChangeDue = theTxn.getTotalAmountDue().doubleValue() >= 0.0 && balance.doubleValue() < 0.0;
        if (balance.doubleValue() == 0.0) {
            postTransaction();
        } else {
            selectOption();
        }
    }

    /**
     * Takes off the tender selected in the list.
     */
    private void deletePayment() throws Exception {
        int row = tblPayment.getSelectedRow();
        if (row < 0 || isPosted) {
            theAppMgr.showErrorDlg(res.getString("You must first select a payment."));
            selectOption();
            return;
        }
        try {
            theTxn.removePayment(model.getPayment(row));
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
        }
        update();
        ArmCurrency balance = theTxn.getBalance();
        isChangeDue = theTxn.getTotalAmountDue().doubleValue() >= 0.0 && balance.doubleValue() < 0.0;
        selectOption();
    }

    /**
     * The transaction is signed for, numbered (unless it got its number when it was parked),
     * posted, its receipt printed and its digital receipt sent; the screen then shows the
     * change given and waits for OK.
     */
    private void postTransaction() {
        try {
            if (theTxn instanceof CompositePOSTransaction) {
                CompositePOSTransaction composite = (CompositePOSTransaction) theTxn;
                // a sale that names no customer is the store's default customer's
                if (composite.getCustomer() == null && theAppMgr.getGlobalObject("DEFAULT_CUSTOMER") != null) {
                    composite.setCustomer((CMSCustomer) theAppMgr.getGlobalObject("DEFAULT_CUSTOMER"));
                }
                if (composite.getConsultant() == null) {
                    composite.setConsultant(CMSEmployeeHelper.findById(theAppMgr, ((CMSStore) theStore).getDefaultConsultantId()));
                }
            }
            if (theTxn.getTheOperator() == null) {
                theTxn.setTheOperator((CMSEmployee) theOpr);
            }
            if (SignatureCaptureDlg.isDigialSignatureRequired(theTxn)) {
                SignatureCaptureDlg dlg = new SignatureCaptureDlg(theAppMgr, theTxn);
                ET1000JPOSForm.getInstance().displaySignatureCapture(SignatureCaptureDlg.getCardInfoMessage(theTxn));
                dlg.setVisible(true);
            }
            theTxn.setSubmitDate(new Date());
            if (theTxn.getId() == null) {
                theTxn.setId(CMSTransactionNumberHelper.getNextTransactionNumber(theAppMgr, (CMSStore) theStore, (CMSRegister) theAppMgr.getGlobalObject("REGISTER")));
            }
            CMSTxnPosterHelper.post(theAppMgr, theTxn);
            isPosted = true;
            isChangeDue = false;
            PaymentTransactionAppModel theTxnAppModel = theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr);
            try {
                theTxnAppModel.printReceipt(theAppMgr);
            } catch (Exception ex) {
                theAppMgr.showExceptionDlg(ex);
            }
            try {
                DigitalReceiptXML.sendDigitalReceipt(theTxn);
            } catch (Exception ex) {
                LoggingServices.getCurrent().logMsg(getClass().getName(), "postTransaction", "Digital receipt of " + theTxn.getId() + " not sent.", "See Exception", LoggingServices.ERROR, ex);
            }
            update();
            theAppMgr.showMenu("payment_complete", theOpr, 0);
            theAppMgr.setSingleEditArea(res.getString("Transaction") + " " + theTxn.getId() + ".  " + res.getString("Change Due") + " " + changeGiven().formattedStringValue());
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            selectOption();
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            selectOption();
        }
    }

    /** The change handed back: what a sale's negative tenders give. */
    private ArmCurrency changeGiven() throws Exception {
        ArmCurrency change = new ArmCurrency(0.0);
        Payment[] payments = theTxn.getPaymentsArray();
        for (int i = 0; i < payments.length && theTxn.getTotalAmountDue().doubleValue() >= 0.0; i++) {
            if (payments[i].getAmount().doubleValue() < 0.0) {
                change = change.subtract(payments[i].getAmount());
            }
        }
        return change;
    }

    private void update() {
        try {
            model.setPayments(theTxn.getPaymentsArray());
            ArmCurrency balance = theTxn.getBalance();
            lblAmountDue.setText(theTxn.getTotalAmountDue().formattedStringValue());
            lblTendered.setText(theTxn.getTotalPaymentAmount().formattedStringValue());
            lblBalance.setText(isPosted ? res.getString("Change Due") + " " + changeGiven().formattedStringValue() : balance.formattedStringValue());
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        tblPayment.repaint();
    }

    private void selectOption() {
        try {
            if (isChangeDue) {
                theAppMgr.setSingleEditArea(res.getString("Change Due") + " " + theTxn.getBalance().absoluteValue().formattedStringValue() + ".  " + res.getString("Choose change type."));
            } else {
                theAppMgr.setSingleEditArea(res.getString("Choose payment type."));
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    public void pageDown(MouseEvent e) {
        model.nextPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    /**
     * The tenders of the transaction, each shown by the renderer payment.cfg names for it.
     */
    private class PaymentModel extends ScrollableTableModel {

        PaymentModel() {
            super(new String[] {res.getString("Payment Type"), res.getString("Payment Detail"), res.getString("Amount")});
        }

        void setPayments(Payment[] payments) {
            clear();
            addRows(payments);
            fireTableDataChanged();
        }

        Payment getPayment(int row) {
            return (Payment) getRowInPage(row);
        }

        public boolean isCellEditable(int row, int column) {
            return false;
        }

        public Object getValueAt(int row, int column) {
            Payment payment = (Payment) getCurrentPage().elementAt(row);
            switch (column) {
                case 0:
                    return payment.getRenderer().getGUIPaymentName();
                case 1:
                    return payment.getRenderer().getGUIPaymentDetail();
                default:
                    return payment.getAmount() == null ? "" : payment.getAmount().formattedStringValue();
            }
        }
    }
}
