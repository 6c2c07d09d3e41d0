/*
 * Sets the consultant of the sale in TXN_POS. start shows the current consultant and opens the
 * edit area. A typed value is looked up first as an employee id, then as a short name. When found,
 * it is set on the transaction, kept in the CONSULTANT state object, and PREV is fired to go back.
 * The HOUSE_ID button instead drops CONSULTANT and sets the store's default consultant. Errors
 * show a dialog and reopen the prompt.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.HTML;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: IdentifyConsultantApplet</p>
 * <p>Description: the consultant of the sale in TXN_POS: an employee id (or user name) typed in
 * the edit area, or the store's house consultant (HOUSE_ID). The consultant chosen is kept in
 * CONSULTANT for the sale screen.</p>
 */
public class IdentifyConsultantApplet extends CMSApplet {

    /**
     * Shown at the top of the screen with the name of the transaction's current consultant.
     */
    JCMSLabel lblConsultant = new JCMSLabel();

    public void init() {
        try {
            // A layout failure is only printed, so init returns normally with a partly built
            // screen.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        lblConsultant.setHorizontalAlignment(SwingConstants.CENTER);
        lblConsultant.setFont(new Font("Helvetica", Font.BOLD, 16));
        lblConsultant.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("Consultant")), BorderFactory.createEmptyBorder(0, 5, 0, 5)));
        lblConsultant.setAppMgr(theAppMgr);
        getContentPane().setBackground(theAppMgr.getBackgroundColor());
        getContentPane().add(lblConsultant, BorderLayout.NORTH);
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        CMSCompositePOSTransaction theTxn = (CMSCompositePOSTransaction) theAppMgr.getStateObject("TXN_POS");
        // With no transaction, or no consultant on it, the label is left empty.
        CMSEmployee cons = theTxn == null ? null : (CMSEmployee) theTxn.getConsultant();
        lblConsultant.setText(cons == null ? "" : res.getString("The Consultant is") + " " + cons.getFirstName() + " " + cons.getLastName());
        HTML.formatLabeltoHTML(lblConsultant);
        theAppMgr.showMenu("house_id", theOpr, 2);
        enterConsultant();
    }

    public void stop() {
    }

    public String getScreenName() {
        return res.getString("Consultant");
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    private void enterConsultant() {
        // The "CONSULTANT" command sends the typed text to editAreaEvent.
        theAppMgr.setSingleEditArea(res.getString("Enter the user name of the new consultant."), "CONSULTANT");
    }

    /** HOUSE_ID: the store's default consultant, no longer one chosen here. */
    public void appButtonEvent(CMSActionEvent anEvent) {
        if (anEvent.getActionCommand().equals("HOUSE_ID")) {
            try {
                // InitialSaleApplet.start gives a CONSULTANT state object priority over the
                // transaction's consultant. Removing it first keeps the house consultant set here
                // from being overwritten on return.
                theAppMgr.removeStateObject("CONSULTANT");
                setConsultant(CMSEmployeeHelper.findById(theAppMgr, ((CMSStore) theStore).getDefaultConsultantId()));
            } catch (BusinessRuleException bre) {
                theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
                // Only the failure paths consume the event; on success it goes on unconsumed.
                anEvent.consume();
            } catch (Exception ex) {
                theAppMgr.showExceptionDlg(ex);
                anEvent.consume();
            }
        }
    }

    /** An employee id or user name: the consultant of the sale, then back to the sale screen. */
    public void editAreaEvent(String command, String value) {
        try {
            // The id lookup comes first, and the short name is tried only when no employee has
            // that id.
            CMSEmployee emp = CMSEmployeeHelper.findById(theAppMgr, value);
            if (emp == null) {
                emp = CMSEmployeeHelper.findByShortName(theAppMgr, value);
            }
            if (emp == null) {
                // Nothing is changed on the transaction or in state; the operator is asked again.
                theAppMgr.showErrorDlg(res.getString("Cannot find consultant."));
                enterConsultant();
                return;
            }
            setConsultant(emp);
            // Stored so InitialSaleApplet.start applies this employee to TXN_POS again each time
            // the sale screen starts.
            theAppMgr.addStateObject("CONSULTANT", emp);
            theAppMgr.fireButtonEvent("PREV");
        } catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(res.getString(bre.getMessage()));
            enterConsultant();
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            enterConsultant();
        }
    }

    private void setConsultant(CMSEmployee emp) throws BusinessRuleException {
        CMSCompositePOSTransaction theTxn = (CMSCompositePOSTransaction) theAppMgr.getStateObject("TXN_POS");
        // Without a transaction nothing is set here, though editAreaEvent still stores the
        // employee under CONSULTANT.
        if (theTxn != null) {
            theTxn.setConsultant(emp);
        }
    }
}
