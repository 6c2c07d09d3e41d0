/*
 * Edits the first shipping request of the sale in TXN_POS, or only shows it when the state object
 * SHIPPING_INQUIRY_ONLY is set. start() lists the sale line items, fills the gift message and
 * special instructions from that request, and disables both text areas for inquiry. On OK,
 * appButtonEvent creates a request if there is none and copies the two texts into it. It then
 * attaches every sale line that has no shipping request yet. Only after that does it add a newly
 * created request to the transaction. A BusinessRuleException from these steps keeps the screen
 * open, and CANCEL has to be confirmed.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.pos.ShippingRequest;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.swing.panel.LineItemPOSPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: ShippingDetailApplet</p>
 * <p>Description: the shipping request of the sale in TXN_POS (CMSShippingRequest): the sale lines
 * shipped, the gift message and the special instructions, checked by the shipping request rules.
 * With SHIPPING_INQUIRY_ONLY the request is only shown.</p>
 */
public class ShippingDetailApplet extends CMSApplet {

    /**
     * start() casts TXN_POS to this type, so any other transaction type there fails with a
     * ClassCastException.
     */
    private CMSCompositePOSTransaction theTxn;
    LineItemPOSPanel pnlLineItem = new LineItemPOSPanel();
    JCMSTextArea txtGiftMessage = new JCMSTextArea();
    JCMSTextArea txtInstructions = new JCMSTextArea();

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlText = new JPanel(new GridLayout(1, 2));
        pnlText.setBackground(theAppMgr.getBackgroundColor());
        pnlText.add(titled(txtGiftMessage, "Gift Message:"));
        pnlText.add(titled(txtInstructions, "Special Instructions:"));
        getContentPane().add(titled(pnlLineItem, "Shipping Detail"), BorderLayout.CENTER);
        getContentPane().add(pnlText, BorderLayout.SOUTH);
        pnlLineItem.setAppMgr(theAppMgr);
        txtGiftMessage.setAppMgr(theAppMgr);
        txtInstructions.setAppMgr(theAppMgr);
        txtGiftMessage.setLineWrap(true);
        txtInstructions.setLineWrap(true);
        txtGiftMessage.setRows(5);
        txtInstructions.setRows(5);
    }

    /**
     * Wraps a component in a panel with a localized etched title; text areas get a scroll pane, so
     * five wrapped rows can hold longer text.
     */
    private JPanel titled(java.awt.Component c, String title) {
        JPanel pnl = new JPanel(new BorderLayout());
        pnl.setBackground(theAppMgr.getBackgroundColor());
        pnl.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString(title)));
        pnl.add(c instanceof JCMSTextArea ? new JScrollPane(c) : c, BorderLayout.CENTER);
        return pnl;
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        theTxn = (CMSCompositePOSTransaction) theAppMgr.getStateObject("TXN_POS");
        pnlLineItem.clear();
        // Only sale line items are listed, because they are the only lines OK attaches to the
        // request.
        POSLineItem[] lines = theTxn.getSaleLineItemsArray();
        for (int i = 0; i < lines.length; i++) {
            pnlLineItem.addLineItem(lines[i]);
        }
        pnlLineItem.update();
        ShippingRequest request = getRequest();
        // Both a missing request and a null message show as empty text rather than "null".
        txtGiftMessage.setText(request == null || request.getGiftMessage() == null ? "" : request.getGiftMessage());
        txtInstructions.setText(request == null || request.getSpecialInstructions() == null ? "" : request.getSpecialInstructions());
        // Any value stored under SHIPPING_INQUIRY_ONLY means inquiry; the key's presence alone is
        // checked.
        boolean inquiry = theAppMgr.getStateObject("SHIPPING_INQUIRY_ONLY") != null;
        txtGiftMessage.setEnabled(!inquiry);
        txtInstructions.setEnabled(!inquiry);
        theAppMgr.showMenu("shipping", theOpr, 2);
        // The prompt is "Select option." for inquiry, "Complete shipping information." when no
        // request exists yet, and "Modify shipping information." otherwise.
        theAppMgr.setSingleEditArea(res.getString(inquiry ? "Select option." : request == null ? "Complete shipping information." : "Modify shipping information."));
        if (!inquiry) {
            txtGiftMessage.requestFocus();
        }
    }

    public void stop() {
    }

    public String getScreenName() {
        return res.getString("Shipping Detail");
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    /**
     * Only the first request is read or edited here; the method returns null when the transaction
     * has none.
     */
    private ShippingRequest getRequest() {
        ShippingRequest[] requests = theTxn.getShippingRequestsArray();
        return requests.length == 0 ? null : requests[0];
    }

    /**
     * OK keeps the request, with every sale line not yet shipped; a message the rules refuse keeps
     * the screen. CANCEL asks first, as it ends the transaction.
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        // In inquiry mode OK skips saving and is left unconsumed, so the screen is left without
        // changing the request.
        if (sAction.equals("OK") && theAppMgr.getStateObject("SHIPPING_INQUIRY_ONLY") == null) {
            try {
                ShippingRequest request = getRequest();
                boolean isNew = request == null;
                if (isNew) {
                    // The new request is not added to the transaction until its lines are
                    // attached, at the isNew check below.
                    request = theTxn.createShippingRequest(theTxn);
                }
                request.setGiftMessage(txtGiftMessage.getText());
                request.setSpecialInstructions(txtInstructions.getText());
                POSLineItem[] lines = theTxn.getSaleLineItemsArray();
                for (int i = 0; i < lines.length; i++) {
                    // Lines that already belong to a shipping request are skipped, so pressing OK
                    // again adds no line twice.
                    if (((SaleLineItem) lines[i]).getShippingRequest() == null) {
                        request.doAddLineItem((SaleLineItem) lines[i]);
                    }
                }
                // An existing request already belongs to the transaction, so only a new one is
                // added.
                if (isNew) {
                    theTxn.doAddShippingRequest(request);
                }
            } catch (BusinessRuleException bre) {
                // The rule's message is used as a resource key; consuming the event keeps the
                // screen open for correction.
                theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
                anEvent.consume();
            }
        } else if (sAction.equals("CANCEL")) {
            // If the operator declines the confirmation, the event is consumed and the screen
            // stays.
            if (!theAppMgr.showOptionDlg(res.getString("Cancel Shipping Request"), res.getString("Are you sure you want to cancel this Shipping Request?"))) {
                anEvent.consume();
            }
        }
    }

    public void pageDown(java.awt.event.MouseEvent e) {
        pnlLineItem.nextPage();
        // The panel's page index is zero-based, so one is added for the page number shown.
        theAppMgr.showPageNumber(e, pnlLineItem.getCurrentPageNumber() + 1, pnlLineItem.getTotalPages());
    }

    public void pageUp(java.awt.event.MouseEvent e) {
        pnlLineItem.prevPage();
        theAppMgr.showPageNumber(e, pnlLineItem.getCurrentPageNumber() + 1, pnlLineItem.getTotalPages());
    }
}
