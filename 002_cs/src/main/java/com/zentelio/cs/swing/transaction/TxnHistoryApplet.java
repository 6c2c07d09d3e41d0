/*
 * Shows the transaction history of the customer held in the CUSTOMER_FOUND state object. On start
 * it fills the name and phone fields and loads that customer's transaction headers into a
 * TxnHistPanel, unless the screen is returning from the transaction detail applet, in which case
 * the panel keeps its rows. Clicking the panel hands the selected row index and the panel itself
 * to the application manager as state objects and fires OK. The txnList field is shared by
 * getHeaders and populateHistory, and paging buttons move the panel between pages and refresh the
 * page indicator.
 */
package com.zentelio.cs.swing.transaction;

import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSTransactionHeader;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.swing.panel.TxnHistPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** This class used to display the detail.
 *
 */
public class TxnHistoryApplet extends CMSApplet {

    // Private instance vars
    private CMSCustomer currentCust = null;
    /**
     * Holds the last successful header lookup; a failed lookup leaves the previous array in place.
     */
    private CMSTransactionHeader[] txnList ;
    JCMSTextField fldName = new JCMSTextField();
    JCMSTextField fldPhone = new JCMSTextField();
    TxnHistPanel pnlHist = new TxnHistPanel();

    /**
     * CMSApplet constructor comment.
     */
    public TxnHistoryApplet() {
    }

    /**
     * init
     */
    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * jbInit
     * @throws Exception
     */
    private void jbInit() throws Exception {
        JPanel pnlSouth = new JPanel();
        JPanel pnlNorth = new JPanel();
        JCMSLabel lblPhone = new JCMSLabel();
        JCMSLabel lblName = new JCMSLabel();
        JPanel pnlLabels = new JPanel();

        pnlNorth.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        lblPhone.setHorizontalAlignment(SwingConstants.TRAILING);
        lblName.setHorizontalAlignment(SwingConstants.TRAILING);

        this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);
        this.getContentPane().add(pnlHist, BorderLayout.CENTER);
        this.getContentPane().add(pnlNorth, BorderLayout.NORTH);

        pnlNorth.add(pnlLabels, null);

        pnlLabels.add(lblName, null);
        pnlLabels.add(fldName, null);
        pnlLabels.add(lblPhone, null);
        pnlLabels.add(fldPhone, null);

        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        pnlLabels.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth.setBackground(theAppMgr.getBackgroundColor());

        // Both customer fields are disabled, so they display the customer but cannot be edited.
        fldPhone.setEnabled(false);

        fldName.setBackground(theAppMgr.getEditAreaColor());
        fldName.setEnabled(false);
        lblName.setText(res.getString("Name") + ":");

        fldPhone.setBackground(theAppMgr.getEditAreaColor());
        lblPhone.setText(res.getString("Phone No") + ":");

        pnlHist.setAppMgr(theAppMgr);

        // Any click on the panel, even one that changes no selection, goes through txnHdrSelected,
        // which rejects it when no row is selected.
        pnlHist.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                txnHdrSelected(null);

            }
        });

        final int _W = 680;
        final int _H = 23;
        // Each preferred size is the base width and height multiplied by r and cast to int, which
        // drops any fraction.
        pnlSouth.setPreferredSize(new Dimension((int)(_W * r), (int)(_H * r)));

        final int _W1 = 360;
        final int _H1 = 67;
        pnlNorth.setPreferredSize(new Dimension((int)(_W1 * r), (int)(_H1 * r)));

        final int _W2 = 450;
        final int _H2 = 65;
        pnlLabels.setPreferredSize(new Dimension((int)(_W2 * r), (int)(_H2 * r)));

        final int _W3 = 300;
        final int _H3 = 25;
        fldPhone.setPreferredSize(new Dimension((int)(_W3 * r), (int)(_H3 * r)));
        fldName.setPreferredSize(new Dimension((int)(_W3 * r), (int)(_H3 * r)));

        final int _W4 = 70;
        final int _H4 = 15;
        lblName.setPreferredSize(new Dimension((int)(_W4 * r), (int)(_H4 * r)));
        lblPhone.setPreferredSize(new Dimension((int)(_W4 * r), (int)(_H4 * r)));

    }


    /**
     * stop
     */
    public void stop() {
    }


    /**
     * getVersion
     * @return String
     */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }


    /**
     *
     * @return String
     */
    public String getScreenName() {
        return res.getString("Transaction History");
    }

        /**
         * Empties the two customer fields and the history table before a new customer is loaded.
         */
        private void cleardata(){
		fldName.setText("");
		fldPhone.setText("");
		pnlHist.clear();

	   }
/**
 * Looks up headers for the given customer id. On failure it shows the error and returns the
 * previous txnList, which is null if no lookup has yet succeeded.
 */
public TransactionHeader[] getHeaders(String customerId) {

	    try {
		txnList = CMSTransactionPOSHelper.findByCustomerIdHeader(theAppMgr, customerId);
            } catch (Exception ex) {
            	theAppMgr.showExceptionDlg(ex);
            }
            return txnList;
    }

    /**
     * populateHistory
     * @param cust CMSCustomer
     */
    private void populateHistory(CMSCustomer cust) {
        fldName.setText(cust.getFirstName() + " " + cust.getLastName());
        // A customer without a telephone gets an empty phone field instead of a formatted number.
        fldPhone.setText(cust.getTelephone() == null ? "" : cust.getTelephone().getFormattedNumber());
        try {
		txnList = CMSTransactionPOSHelper.findByCustomerIdHeader(theAppMgr, cust.getId());
		// The panel and the TXN_HEADER_LIST state object are updated only when at least one header
		// is found. Otherwise the panel stays as cleardata left it, and the edit area says the
		// customer has no history.
		if(txnList != null && txnList.length > 0){
			pnlHist.setTxnHeaders(txnList);
			theAppMgr.addStateObject("TXN_HEADER_LIST", txnList);
		}
		else {
                    theAppMgr.setSingleEditArea(res.getString("This customer has no transaction history."));
                }
	} catch(Exception ex) {
        	theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * txnHdrSelected
     * @param header TransactionHeader
     */
    public void txnHdrSelected(TransactionHeader header) {
         // The selection comes from pnlHist's selected row, not from the header argument; a
         // negative row means nothing is selected, and no state is stored.
         if(pnlHist.getSelectedRow() < 0) {
         	theAppMgr.showErrorDlg(res.getString("Select a transaction to view detail."));
         	return;
         }
	try {
		// The panel and the row index are stored before OK is fired, so both are in place when the
		// state change happens.
		theAppMgr.addStateObject("TXN_HIST_CACHED_PANEL", pnlHist);
		theAppMgr.addStateObject("TXN_HEADER_ROW", new Integer(pnlHist.getSelectedRow()));
		theAppMgr.fireButtonEvent("OK");
	 }
	catch(Exception ex) {
		theAppMgr.showExceptionDlg(ex);
	}
     }
    /**
     * start
     */
    public void start() {
        currentCust = (CMSCustomer)theAppMgr.getStateObject("CUSTOMER_FOUND");

        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("prev_only", theOpr, 2);

        theAppMgr.setSingleEditArea(res.getString("Select a transaction to view detail."));
        // Returning from TxnDetailApplet skips the reload, keeping the panel's rows, page and
        // selection. Any other caller clears the screen and reloads for currentCust.
        if(!theAppMgr.getCallingApplet().equals("com.zentelio.swing.transaction.TxnDetailApplet")) {
            cleardata();
            populateHistory(currentCust);
        }
    }
    public void pageDown(MouseEvent e) {
	try{
	pnlHist.nextCachedPage();
	}
	catch(Exception ex) {
		theAppMgr.showExceptionDlg(ex);
	}

	 // The panel's page number is zero-based while the indicator is one-based, so index 0 of 3
	 // pages shows as page 1 of 3. The indicator is refreshed even when nextCachedPage fails.
	 theAppMgr.showPageNumber(e, pnlHist.getCurrentPageNumber() + 1, pnlHist.getTotalPages());
    }
    public void pageUp(MouseEvent e) {
        	// Moves back one page and refreshes the indicator with the same one-based numbering as
        	// pageDown.
        	pnlHist.prevPage();
		theAppMgr.showPageNumber(e, pnlHist.getCurrentPageNumber() + 1, pnlHist.getTotalPages());
    }
}
