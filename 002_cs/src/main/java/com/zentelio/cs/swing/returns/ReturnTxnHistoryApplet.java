package com.zentelio.cs.swing.returns;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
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

/**
 * ReturnTxnHistoryApplet is apart of the return process stream.  It
 * allows returns against an old Transaction.
 */

public class ReturnTxnHistoryApplet extends CMSApplet {

  // current customer being processed, if any - hidden
  private CMSCustomer currentCust;
  // Applet that called this one, if any - hidden
  private String callingAppletName;
  // Name of the customer - hidden
  JCMSTextField fldName = new JCMSTextField();
  // Primary Phone of the customer - hidden
  JCMSTextField fldPhone = new JCMSTextField();
  // Panel that holds the history list - hidden
  TxnHistPanel pnlHist = new TxnHistPanel();

  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      // A failure while building the screen is only printed; the applet is still used with
      // whatever was built.
      e.printStackTrace();
    }
  }

  /**
   * jbInit
   * build the screen to display the customer
   *
   * @param none
   * @return none
   * @exception exception
   * @see
   */
  private void jbInit() throws Exception {
    JPanel pnlSouth = new JPanel();
    JPanel pnlNorth = new JPanel();
    JCMSLabel lblPhone = new JCMSLabel();
    JCMSLabel lblName = new JCMSLabel();
    JPanel pnlLabels = new JPanel();
    pnlSouth.setPreferredSize(new Dimension(680, 23));
    pnlNorth.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
    pnlNorth.setPreferredSize(new Dimension(360, 67));
    lblPhone.setHorizontalAlignment(SwingConstants.TRAILING);
    lblName.setHorizontalAlignment(SwingConstants.TRAILING);
    pnlLabels.setPreferredSize(new Dimension(450, 65));
    getContentPane().add(pnlSouth, BorderLayout.SOUTH);
    getContentPane().add(pnlHist, BorderLayout.CENTER);
    getContentPane().add(pnlNorth, BorderLayout.NORTH);
    pnlNorth.add(pnlLabels, null);
    pnlLabels.add(lblName, null);
    pnlLabels.add(fldName, null);
    pnlLabels.add(lblPhone, null);
    pnlLabels.add(fldPhone, null);
    pnlNorth.setBackground(theAppMgr.getBackgroundColor());
    pnlLabels.setBackground(theAppMgr.getBackgroundColor());
    pnlSouth.setBackground(theAppMgr.getBackgroundColor());
    fldPhone.setPreferredSize(new Dimension(300, 25));
    // The name and phone fields only display the customer. Disabling them keeps the operator from
    // editing them.
    fldPhone.setEnabled(false);
    fldName.setPreferredSize(new Dimension(300, 25));
    fldName.setBackground(theAppMgr.getEditAreaColor());
    fldName.setEnabled(false);
    lblName.setText(res.getString("Name") + ":");
    lblName.setPreferredSize(new Dimension(70, 15));
    lblPhone.setPreferredSize(new Dimension(70, 15));
    fldPhone.setBackground(theAppMgr.getEditAreaColor());
    lblPhone.setText(res.getString("Phone No") + ":");
    pnlHist.setAppMgr(theAppMgr);
    // Clicking the history list is the only way to pick a transaction. The click is handed to
    // clickEvent.
    pnlHist.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent me) {
        clickEvent(me);
      }
    });
  }

  /**
   * stop
   * When applet is about to be exited remove the cached history state object
   * @param none
   * @return none
   * @exception none
   * @see START
   */
  public void stop() {
    // start reloads the history only while no "CACHE" state object exists. Removing it here means
    // the next entry rebuilds the list for the current customer.
    theAppMgr.removeStateObject("CACHE");
  }

  /**
   * getScreenName
   * name of the screen to be displayed on the button
   * @param none
   * @return String
   * @exception none
   * @see
   */
  public String getScreenName() {
    return res.getString("Return Txn History");
  }

  /**
   * getVersion
   *
   * @param none
   * @return String
   * @exception none
   * @see
   */
  public String getVersion() {
    return "$Revision: 1.1.1.1 $";
  }

  /**
   * clear
   * clears fields
   * @param none
   * @return none
   * @exception none
   * @see
   */
  private void clear() {
    fldName.setText("");
    fldPhone.setText("");
    pnlHist.clear();
  }

  /**
   * populateHistory
   * populate the the history panel with the customers history
   * @param CMSCustomer cust
   * @return none
   * @exception none
   * @see
   */
  private void populateHistory(CMSCustomer cust) {
    // With no customer, the fields stay as clear() left them and no lookup is made.
    if (cust == null) {
      return;
    }
    try {
      fldName.setText(cust.getFirstName() + " " + cust.getLastName());
      // A customer with no telephone shows an empty phone field.
      fldPhone.setText(cust.getTelephone() == null ? "" : cust.getTelephone().getFormattedNumber());
      CMSTransactionHeader[] list = CMSTransactionPOSHelper.findByCustomerIdHeader(theAppMgr, cust.getId());
      // Only a null result counts as "no history". An empty array is passed to the panel like any
      // other list.
      if (list == null) {
        theAppMgr.setSingleEditArea(res.getString("This customer has no transaction history."));
      } else {
        pnlHist.setTxnHeaders(list);
      }
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  /**
   * start
   * allways called when the applet is launched
   *
   * @param none
   * @return none
   * @exception none
   * @see STOP
   */
  public void start() {
    theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
    theAppMgr.showMenu("prev_only", theOpr);
    theAppMgr.setSingleEditArea(res.getString("Select a transaction to view detail."));
    CMSCustomer cust = (CMSCustomer) theAppMgr.getStateObject("CUSTOMER");
    // If a "CACHE" state object is present, the panel keeps its contents and page position.
    // Otherwise the fields are cleared and the list is refetched for the "CUSTOMER" state object.
    if (theAppMgr.getStateObject("CACHE") == null) {
      clear();
      populateHistory(cust);
    }
  }

  /**
   * pageDown
   * Shows the next page of the transaction history
   *
   * @param MouseEvent e
   * @return none
   * @exception none
   * @see
   */
  public void pageDown(MouseEvent e) {
    try {
      pnlHist.nextCachedPage();
      // The panel's page number is shifted by one before display. For example, current page 0 of 3
      // is shown as page 1 of 3.
      theAppMgr.showPageNumber(e, pnlHist.getCurrentPageNumber() + 1, pnlHist.getTotalPages());
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  /**
   * pageUp
   * Shows the previous page of the transaction history
   *
   * @param MouseEvent e
   * @return none
   * @exception none
   * @see
   */
  public void pageUp(MouseEvent e) {
    pnlHist.prevPage();
    theAppMgr.showPageNumber(e, pnlHist.getCurrentPageNumber() + 1, pnlHist.getTotalPages());
  }

  /**
   * clickEvent
   * Handles a click on the history list by selecting the chosen transaction
   *
   * @param MouseEvent
   * @return none
   * @exception none
   * @see
   */
  public void clickEvent(MouseEvent me) {
    // This is null when the click did not land on a transaction, and then nothing happens.
    CMSTransactionHeader hdr = (CMSTransactionHeader) pnlHist.getSelectedTransactionHeader();
    if (hdr != null) {
      txnHdrSelected(hdr);
    }
  }

  /**
   * txnhdrSelected
   * return if transaction can be returned other wise failure message
   *
   * @param CMSTransactionHeader hdr
   * @return none
   * @exception none
   * @see
   */
  public void txnHdrSelected(CMSTransactionHeader hdr) {
    try {
      // A header whose transaction is not a CMSCompositePOSTransaction fails this cast. The
      // ClassCastException handler below reports it as having no line items.
      CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction) CMSTransactionPOSHelper.findById(theAppMgr,
              hdr.getId());
      try {
        // This throws BusinessRuleException when the transaction may not be returned. In that case
        // "RETURN_TXN_POS" is not set and no OK event fires.
        txn.testIsReturnable();
        // The transaction must be stored before "OK" fires so the next step of the return stream
        // can read it.
        theAppMgr.addStateObject("RETURN_TXN_POS", txn);
        theAppMgr.fireButtonEvent("OK");
      } catch (BusinessRuleException bx) {
        // The rule's message is used as a resource key for the localized text.
        theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
      }
    } catch (ClassCastException cce) {
      theAppMgr.showErrorDlg(res.getString("This tranasction has no line items and is not returnable."));
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  /**
   * isHomeAllowed
   * Return true to allow home button
   *
   * @param none
   * @return boolean
   * @exception none
   * @see
   */
  public boolean isHomeAllowed() {
    // Home is allowed only if the operator confirms cancelling the transaction in this dialog.
    return theAppMgr.showOptionDlg(res.getString("Cancel Transaction"), res.getString(
            "Selecting 'Home' cancels the transaction.  Do you want to cancel this transaction?"));
  }

}
