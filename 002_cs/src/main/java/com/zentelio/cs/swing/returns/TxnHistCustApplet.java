package com.zentelio.cs.swing.returns;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.CustomerPanel;

import java.awt.BorderLayout;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * TxnHistCustApplet is a part of the return process stream.  It
 * locates a customer, whose transaction history can be used for a return.
 */

public class TxnHistCustApplet extends CMSApplet {

  // Panel that shows the customer - hidden
  CustomerPanel pnlCust = new CustomerPanel();

  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * jbInit
   * build the screen to display the customer
   *
   * @param none
   * @return none
   * @exception none
   * @see
   */
  private void jbInit() throws Exception {
    getContentPane().add(pnlCust, BorderLayout.CENTER);
    pnlCust.setAppMgr(theAppMgr);
  }

  /**
   * start
   * called when the applet is launched
   *
   * @param none
   * @return none
   * @exception none
   * @see
   */
  public void start() {
    // The transition colour is set to the background colour.
    theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
    theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
    // The phone prompt is armed on every entry, whether or not a customer was already found.
    enterPhone();
    // A customer handed over in "CUSTOMER_FOUND" is shown and OK is offered. Without one, only
    // Prev is offered and the panel is reset.
    CMSCustomer cust = (CMSCustomer) theAppMgr.getStateObject("CUSTOMER_FOUND");
    if (cust == null) {
      theAppMgr.showMenu("prev_only", theOpr);
      pnlCust.reset();
    } else {
      pnlCust.setCustomer(cust);
      theAppMgr.showMenu("ok_only", theOpr, 4);
      // It is removed once shown, so a later entry does not reuse it.
      theAppMgr.removeStateObject("CUSTOMER_FOUND");
    }
  }

  /**
   * stop
   * Called when the applet is exited - nothing to clean up
   * @param none
   * @return none
   * @exception none
   * @see START
   */
  public void stop() {
  }

  /**
   * enterPhone
   * allows the input of a phone number to search for customers
   *
   * @param none
   * @return none
   * @exception none
   * @see
   */
  private void enterPhone() {
    // "PHONE" is the command that editAreaEvent matches. Input under other commands is ignored
    // there.
    theAppMgr.setSingleEditArea(res.getString("Enter customer's phone number."), "PHONE",
            MaskConstants.PHONE_MASK);
  }

  /**
   * editAreaEvent
   * searches for customers by the entered phone number
   *
   * @param String command, Object input
   * @return none
   * @exception none
   * @see
   */
  public void editAreaEvent(String command, Object input) {
    try {
      if (command.equals("PHONE")) {
        Telephone telephone = (Telephone) input;
        // The search uses the entered number with type UNKNOWN.
        CMSCustomer customer[] = CMSCustomerHelper.findByTelephone(theAppMgr, telephone.newTelephoneType(TelephoneType.UNKNOWN));
        // With no match, the entered phone stays in the panel and only Prev is offered, so OK
        // cannot apply a customer.
        if ((customer == null) || customer.length == 0) {
          pnlCust.reset();
          pnlCust.setPrimaryPhone(telephone);
          theAppMgr.showMenu("prev_only", theOpr);
          theAppMgr.showErrorDlg(res.getString("Cannot find customer."));
        } else if (customer.length > 1) {
          theAppMgr.addStateObject("CUSTOMER_LIST", customer);
          theAppMgr.fireButtonEvent("LIST");
        } else {
          pnlCust.setCustomer(customer[0]);
          theAppMgr.showMenu("ok_only", theOpr, 4);
          // The prompt is re-armed so another number can still be searched.
          enterPhone();
        }
      }
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  /**
   * appButtonEvent
   * handles button events.
   * currently handles the OK event
   *
   * @param CMSActionEvent anEvent
   * @return none
   * @exception none
   * @see none
   */
  public void appButtonEvent(CMSActionEvent anEvent) {
    String action = anEvent.getActionCommand();
    if (action.equals("OK")) {
      try {
        // OK stores the displayed customer as "CUSTOMER". ReturnTxnHistoryApplet.start reads that
        // object to load the history.
        applyCustomer(pnlCust.getCustomer());
      } catch (BusinessRuleException ex) {
        // The rule's message is used as a resource key.
        theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        anEvent.consume();
      }
    }
  }

  /**
   * applyCustomer
   * Adds customer to the application manager state object
   *
   * @param Customer cust
   * @return none
   * @exception none
   * @see
   */
  private void applyCustomer(Customer cust) {
    theAppMgr.addStateObject("CUSTOMER", cust);
  }

  /**
   * destroy
   * clean up code goes there... not used at this time.
   *
   * @param none
   * @return none
   * @exception none
   * @see STOP
   */
  public void destroy() {
  }

  /**
   * getScreenName
   * Returns the name to put on the button.
   *
   * @param none
   * @return String
   * @exception none
   * @see
   */
  public String getScreenName() {
    return res.getString("Return Txn Hist Customer");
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
   * isHomeAllowed
   * Return true to allow home button
   *
   * @param none
   * @return boolean
   * @exception none
   * @see
   */
  public boolean isHomeAllowed() {
    // Home is allowed only when the operator agrees to cancel.
    return theAppMgr.showOptionDlg(res.getString("Cancel Transaction"), res.getString(
            "Selecting 'Home' cancels the transaction.  Do you want to cancel this transaction?"));
  }
}
