package com.zentelio.cs.swing.returns;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSFocusManager;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.swing.event.MessageEvent;
import com.zentelio.cr.swing.event.MessageListener;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.swing.panel.CustomerPanel;
import java.awt.BorderLayout;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Finds the customer for a return by phone number, then sets it on the POS transaction, adding
 * RETURN_MODE when no return transaction exists.
 */
public class ReturnCustomerApplet extends CMSApplet {

  /**
   * Stores customer information
   */
  private Customer  saveCustomer = null;


  /**
   * Stores a reference to the phone
   */
  private Telephone theTelephone = null;

  /**
   * Instance of the CustomerPanel
   */
  CustomerPanel pnlCust = new CustomerPanel();


  /**
   * This method initializes the applet
   */
  public void init() {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Creates CustomerPanel and adds an action event listener
   * for error messages
   * @throws Exception
   */
  private void jbInit() throws Exception {
    this.getContentPane().add(pnlCust, BorderLayout.CENTER);
    pnlCust.setAppMgr(theAppMgr);
    pnlCust.addMessageListener(new MessageListener() {
      public void messageOccurred(MessageEvent me) {
          theAppMgr.showErrorDlg(res.getString(me.getMessage()));
      }
    });
  }

  /**
   * Called when applet "starts"
   * Enables the mainmenu buttons
   * Sets the CMSEmployee and enters the phone
   * Shows the CustomerPanel
   */
  public void start() {
    theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    // The return is rung on a new transaction when none is under way (the main menu's Return).
    if (theAppMgr.getStateObject("TXN_POS") == null) {
      try {
        theAppMgr.addStateObject("TXN_POS", CMSTransactionPOSHelper.allocate(theAppMgr));
      } catch (Exception ex) {
        theAppMgr.showExceptionDlg(ex);
      }
    }
    enterPhone();
    // CUSTOMER_FOUND is removed after use, so a customer handed over this way is shown only on the
    // first start after it was set.
    CMSCustomer cust = (CMSCustomer)theAppMgr.getStateObject("CUSTOMER_FOUND");
    if (cust == null) {
      // no customer
      theAppMgr.showMenu("skip_only", "CANCEL", theOpr, 4);
      pnlCust.reset();
    } else {
      pnlCust.setCustomer(cust);
      theAppMgr.showMenu("newmod_cust", "FOUND", theOpr, 4);
      theAppMgr.removeStateObject("CUSTOMER_FOUND");
    }
  }



  /**
   * Called when applet stops
   */
  public void stop() {
    // Cleared on every stop so a later start does not see values left from this visit.
    theAppMgr.removeStateObject("NEW_CUSTOMER");
    theAppMgr.removeStateObject("CUSTOMER");
  }


  /**
   * Shows a message on the edit area asking for the
   * customer's phone number.
   */
  private void enterPhone() {
    theAppMgr.setSingleEditArea( res.getString("Enter customer's phone number."), "PHONE", MaskConstants.AREA_CODE_PHONE_MASK);
  }


  /**
   * This method handles the phone number data. Customers are looked up by
   * the phone number. If several are found, the customer list is shown.
   * If one customer is found, the CustomerPanel is populated with the information,
   * the main menu is enabled with an action command of "FOUND" passed.
   * If customer is not found, the phone number is preserved, and the main
   * menu is enabled with a "NOTFOUND" command passed, and the user is notified.
   * In offline mode a new customer is started instead.
   * @param command String
   * @param input Object
   */
  public void editAreaEvent(String command, Object input) {
    try{
      if (command.equals("PHONE")) {

        CMSCustomer[] customer = null;
        // Kept in a field because NEW_CUST and the not-found branch reuse the entered number for
        // the new customer.
        theTelephone = (Telephone)input;
        customer = CMSCustomerHelper.findByTelephone(theAppMgr, theTelephone.newTelephoneType ( TelephoneType.UNKNOWN ));
        // A null and an empty result both count as not found.
        if (customer != null && customer.length != 0) {
          if ( customer.length > 1 ) {
            // More than one match hands the array over as CUSTOMER_LIST and fires CUST_LIST, which
            // the state class maps to transition 2.
            theAppMgr.addStateObject("CUSTOMER_LIST", customer);
            theAppMgr.fireButtonEvent("CUST_LIST");
          } else if ( customer.length == 1 ) {
            pnlCust.setCustomer(customer[0]);
            theAppMgr.showMenu("newmod_cust", "FOUND", theOpr, 4);
            enterPhone();
          }
        } else {
          if (!theAppMgr.isOnLine()) {
            theAppMgr.showErrorDlg(res.getString("Cannot look up customer in offline mode.  Enter information as if this were a new customer."));
            // With no match while offline, NEW_CUST is run directly with an empty header, as if
            // the button were pressed, and the edit area is cleared instead of asking for another
            // phone.
            appButtonEvent("", new CMSActionEvent(this, 0, "NEW_CUST", 0));
            theAppMgr.setSingleEditArea("");
          } else {
            theAppMgr.showErrorDlg(res.getString("Cannot find customer.  Enter another phone number, or select 'New Customer'."));
            pnlCust.reset();
            // Set after reset so the entered number is not wiped and is still there if 'New
            // Customer' is chosen.
            pnlCust.setPrimaryPhone(theTelephone);
            theAppMgr.showMenu("new_custonly", "NOTFOUND", theOpr, 4);
            enterPhone();
          }
        }
      }
    } catch(Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }

  }


 /**
  * Handles any event fired by pressing a button on the menu.
  * NEW_CUST Command - Menu is shown with action command of "NEW". A panel
  * is made available for a new customer with the entered telephone.
  * MOD_CUST Command - The current customer is saved, the menu is shown with
  * action command of "MODIFY" and the panel is made editable.
  * OK Command - With a header of "NEW" or "MODIFY" the customer is validated,
  * the panel is made read only, the main menu is shown with an action command
  * of "FOUND" and the event is consumed. Otherwise the customer is set on
  * the transaction and return mode is set if there is no return transaction.
  * The user is notified on any errors that are encountered.
  * SKIP Command - Return mode is set if there is no return transaction.
  * CANCEL Command - If "NEW", the panel is cleared, the menu is shown with an
  * action command of "CANCEL" and the phone number is asked for again.
  * If "MODIFY", the saved customer is restored and the menu is shown with an
  * action command of "FOUND".
  *
  * @param header String
  * @param anEvent CMSActionEvent
  */
  public void appButtonEvent(String header, CMSActionEvent anEvent) {
    String action = anEvent.getActionCommand();
    if (action.equals("NEW_CUST")) {
      // The NEW header steers the later OK and CANCEL into their NEW branches.
      theAppMgr.showMenu("ok_cancel", "NEW", theOpr);
      CMSCustomer newCustomer = new CMSCustomer();
      try {
        newCustomer.setTelephone(theTelephone);
        pnlCust.newCustomer(newCustomer);
      } catch (BusinessRuleException e) {
       theAppMgr.showErrorDlg( res.getString ( e.getMessage () ) );

        theAppMgr.showMenu("skip_only", "CANCEL", theOpr, 4);
        pnlCust.reset();
      }
    } else if (action.equals("MOD_CUST")) {
      try {
        // Snapshot for CANCEL under MODIFY; if getCustomer fails, saveCustomer keeps its earlier
        // value and editing still begins.
        saveCustomer = pnlCust.getCustomer();
      } catch (BusinessRuleException ex) {
        theAppMgr.showErrorDlg( res.getString(ex.getMessage()) );
      }
      theAppMgr.showMenu("ok_cancel", "MODIFY", theOpr);
      pnlCust.modifyCustomer();
    } else if (action.equals("OK")) {
        String header1 = header;
        if (header1 == "NEW" || header1 == "MODIFY") {
            // Consumed so the state class does not act on this OK; the user stays here and
            // confirms again under FOUND.
            anEvent.consume();
            try {
                // Called only to validate: it throws BusinessRuleException when the panel data is
                // not acceptable, skipping readOnly and the FOUND menu.
                pnlCust.getCustomer();
                pnlCust.readOnly();
                theAppMgr.showMenu("newmod_cust", "FOUND", theOpr, 4);
            } catch (BusinessRuleException bx) {
              // Focus moves to the field that supplied the failing information before the error is
              // shown.
              CMSFocusManager.requestFocusFieldSupplyingInfo();
              theAppMgr.showErrorDlg( res.getString(bx.getMessage()) );
            }
        } else {
            // Under any other header, such as FOUND, OK puts the panel's customer on the current
            // transaction.
            CMSCompositePOSTransaction theTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS");
            try {
                theTxn.setCustomer(pnlCust.getCustomer());
                CMSCompositePOSTransaction returnTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("RETURN_TXN_POS");
                // The state class's OK and SKIP test the same object: with no return transaction
                // they pick transition 1.
                if(theAppMgr.getStateObject("RETURN_TXN_POS") == null) {
                    theAppMgr.addStateObject("RETURN_MODE", "");
                }
            } catch (BusinessRuleException bx) {
                theAppMgr.showErrorDlg( res.getString(bx.getMessage()) );
                anEvent.consume();
            }
        }
    } else if (action.equals("SKIP")) {
      try {
        CMSCompositePOSTransaction theTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS");
        CMSCompositePOSTransaction returnTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("RETURN_TXN_POS");
        if(theAppMgr.getStateObject("RETURN_TXN_POS") == null) {
            theAppMgr.addStateObject("RETURN_MODE", "");
        }
      } catch (Exception ex) {
        theAppMgr.showExceptionDlg(ex);
      }
    } else if (action.equals("CANCEL")) {
      // CANCEL under any other header is not consumed and reaches the state class, which goes
      // home.
      if (header == "NEW") {
        pnlCust.clear();
        theAppMgr.showMenu("skip_only", "CANCEL", theOpr, 4);
        enterPhone();
        anEvent.consume();
      } else if (header == "MODIFY") {
        // Restores the snapshot taken by MOD_CUST, discarding the edits.
        pnlCust.setCustomer(saveCustomer);
        theAppMgr.showMenu("newmod_cust", "FOUND", theOpr, 4);
        anEvent.consume();
      }
    }
  }

  /**
   * Currently does nothing
   * @param cust Customer
   */
  private void applyCustomer(Customer cust) {

  }


  /**
   * Returns the title of the applet
   * @return String
   */
  public String getScreenName() {
    return res.getString("Return Customer");
  }

  /**
   * Returns the Version CVS tag
   * @return String
   */
  public String getVersion() {
    return "$Revision: 1.1.1.1 $";
  }


  /**
   * Asks the user whether the transaction should be cancelled by going Home
   * @return boolean
   */
  public boolean isHomeAllowed() {
    // Home proceeds only when the user confirms cancelling the transaction.
    return theAppMgr.showOptionDlg(res.getString("Cancel Transaction"), res.getString
        ("Selecting 'Home' cancels the transaction.  Do you want to cancel this transaction?"));
  }
}
