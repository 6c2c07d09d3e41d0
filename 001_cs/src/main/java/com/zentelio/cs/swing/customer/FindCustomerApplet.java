/*
 * Lets the operator identify a customer by phone number, then view, create or change that
 * customer, passing results to other screens through application manager state objects. start()
 * picks one of three modes: show a customer left under CUSTOMER_FOUND, open a new customer for a
 * phone left under NEW_CUST_PHONE, or offer a blank lookup. editAreaEvent runs the phone search.
 * appButtonEvent uses the current menu header ("NEW", "MODIFY", "MAIN") to decide what OK and
 * CANCEL mean. The three private fields carry data between these callbacks.
 */
package com.zentelio.cs.swing.customer;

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
import com.zentelio.cs.swing.panel.CustomerPanel;

import java.awt.BorderLayout;

import javax.swing.SwingUtilities;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class FindCustomerApplet extends CMSApplet
{
    /**
     * Last phone entered, or the phone taken from CUSTOMER_FOUND or NEW_CUST_PHONE;
     * createNewCustomer copies it onto the new record.
     */
    private Telephone theTelephone = null;
    /**
     * Copy of the panel's customer taken when a modification starts, restored if that modification
     * is cancelled; if reading the panel fails, it keeps its earlier value.
     */
    private CMSCustomer saveCustomer = null;
    private CMSCustomer customer = null;
    CustomerPanel pnlCust = new CustomerPanel();

    public void init()
    {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        this.getContentPane().add(pnlCust,  BorderLayout.CENTER);
        pnlCust.setAppMgr(theAppMgr);
        // Panel messages are used as resource keys and shown as error dialogs.
        pnlCust.addMessageListener(new MessageListener()
        {
            public void messageOccurred (MessageEvent me)
            {
                theAppMgr.showErrorDlg(res.getString(me.getMessage()));
            }
        });
    }

    public void stop()
    {
    }

    public String getVersion()
    {
		return "$Revision: 1.1.1.1 $";
    }

    public String getScreenName()
    {
        return res.getString("Indentify Customer Info");
    }

    public void start()
    {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        // Called before the branch, so the phone prompt is set in all three cases.
        enterPhone();
        customer = (CMSCustomer) theAppMgr.getStateObject("CUSTOMER_FOUND");
        if (customer != null)
        {
            pnlCust.setCustomer(customer);
            theAppMgr.showMenu("newcust_hist","MAIN",theOpr, 4);
            theTelephone = customer.getTelephone();
        }
        else if (theAppMgr.getStateObject("NEW_CUST_PHONE") !=null)
        {
            theTelephone = (Telephone) theAppMgr.getStateObject("NEW_CUST_PHONE");
            // Removed once read, so a later start does not open a new customer again.
            theAppMgr.removeStateObject("NEW_CUST_PHONE");
            // Deferred with invokeLater so it runs after start finishes, and its menu and prompt
            // come after the phone prompt set above.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    createNewCustomer();
                }
            });
        }
        else
        {
            pnlCust.reset();
            theAppMgr.showMenu("name_lookuponly","LOOKUP",theOpr, 4);
        }
    }

    /**
     * Shows the menu with header "NEW", so a later OK or CANCEL is handled as creating a customer.
     * If the phone is rejected with a BusinessRuleException, the panel resets to the lookup menu.
     */
    private void createNewCustomer()
    {
        theAppMgr.showMenu("ok_cancel","NEW",theOpr);
        theAppMgr.setSingleEditArea(res.getString("Enter customer information, and select 'OK' when finished."));
        CMSCustomer newCustomer = new CMSCustomer();
        try {
            System.out.println("setting customer phone number: " + theTelephone);
            newCustomer.setTelephone(theTelephone);
            pnlCust.newCustomer(newCustomer);
        } catch(BusinessRuleException e) {
            theAppMgr.showErrorDlg(res.getString(e.getMessage()));
            pnlCust.reset();
            theAppMgr.showMenu("name_lookuponly","LOOKUP",theOpr, 4);
        }
    }

    private void enterPhone()
    {
        theAppMgr.setSingleEditArea(res.getString("Enter customer's phone number."),"PHONE", MaskConstants.AREA_CODE_PHONE_MASK);
    }

    /**
     * Only the PHONE command is handled. A null phone prompts again; any exception is shown in an
     * exception dialog.
     */
    public void editAreaEvent(String command, Object input)
    {
        try {
            if(!command.equals("PHONE")) {
                return;
            }
            if (input == null) {
                System.out.println("null phone...");
                enterPhone();
                return;
            }
            theTelephone = ((Telephone)input);
            if (theAppMgr.isOnLine())
            {
                System.out.println("look up customer with telephone: " + theTelephone);
                // The search is given the entered phone re-typed as TelephoneType.UNKNOWN.
                CMSCustomer[] custs = CMSCustomerHelper.findByTelephone(theAppMgr,theTelephone.newTelephoneType(TelephoneType.UNKNOWN));
                if (custs == null || custs.length == 0)
                {
                    theAppMgr.showErrorDlg(res.getString("Cannot find customer.  Enter another phone number, or select 'New Customer'."));
                    pnlCust.reset();
                    // The entered phone stays on the reset panel. The menu header is "NOTFOUND".
                    pnlCust.setPrimaryPhone(theTelephone);
                    theAppMgr.showMenu("new_custonly","NOTFOUND",theOpr, 4);
                    enterPhone();
                    return;
                }
                else
                {
                    //Go to select screen, or display the customer.
                    if (custs.length > 1) {
                        // With two or more matches, the array is stored under CUSTOMER_LIST for
                        // the list screen, and the same NAME_LOOKUP event that the button raises
                        // is fired.
                        theAppMgr.addStateObject("CUSTOMER_LIST", custs);
                        theAppMgr.fireButtonEvent("NAME_LOOKUP");
                        return;
                    } else {
                        pnlCust.setCustomer(custs[0]);
                        theAppMgr.showMenu("newcust_hist", "MAIN", theOpr, 4);
                        enterPhone();
                        return;
                    }
                }
            }
            else
            {
                theAppMgr.showErrorDlg(res.getString("Cannot look up customer in offline mode.  Enter information as if this were a new customer."));
                // Offline, an empty header and a NEW_CUST command are passed, so createNewCustomer
                // runs with the phone stored at the line above.
                appButtonEvent("",new CMSActionEvent(this, 0,"NEW_CUST",0));
            }
        } catch(Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * header is the header of the menu shown when the button was pressed. Each event this screen
     * handles fully is consumed.
     */
    public void appButtonEvent(String header, CMSActionEvent anEvent)
    {
        try {
            String action = anEvent.getActionCommand();
            if (action.equals("NEW_CUST"))
            {
                createNewCustomer();
                anEvent.consume();
            }
            else if (action.equals("MOD_CUST"))
            {
                try {
                    // If the panel can't supply a customer, an error is shown but modification
                    // still starts.
                    saveCustomer = (CMSCustomer)pnlCust.getCustomer();
                } catch(BusinessRuleException bx) {
                    CMSFocusManager.requestFocusFieldSupplyingInfo();
                    theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
                }
                theAppMgr.showMenu("ok_cancel","MODIFY",theOpr);
                theAppMgr.setSingleEditArea(res.getString("Modify customer information, and select 'OK' when finished."));
                pnlCust.modifyCustomer();
                anEvent.consume();
            }
            else if (action.equals("OK")) {
                // OK is acted on only under the NEW and MODIFY menus. On a BusinessRuleException
                // the panel stays editable, so the operator can correct it and press OK again.
                if (header.equals("NEW") || header.equals("MODIFY")) {
                    try {
                        customer = (CMSCustomer)pnlCust.getCustomer();
                        System.out.println("*************Submitting Customer");
                        CMSCustomerHelper.submit(theAppMgr,customer);
                        pnlCust.readOnly();
                        enterPhone();
                        theAppMgr.showMenu("newcust_hist","MAIN",theOpr, 4);
                    } catch(BusinessRuleException bx) {
                        CMSFocusManager.requestFocusFieldSupplyingInfo();
                        theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
                    }
                    anEvent.consume();
                }
            }
            else if (action.equals("CANCEL")) {
                // Cancelling a modification restores the copy in saveCustomer. Cancelling a new
                // customer clears the panel and returns to the lookup menu.
                if (header.equals("MODIFY")) {
                    enterPhone();
                    if (saveCustomer != null) {
                        pnlCust.setCustomer(saveCustomer);
                    }
                    pnlCust.enable(false);
                    theAppMgr.showMenu("newcust_hist","MAIN",theOpr, 4);
                    anEvent.consume();
                } else if (header.equals("NEW")) {
                    enterPhone();
                    pnlCust.clear();
                    pnlCust.enable(false);
                    theAppMgr.showMenu("name_lookuponly","LOOKUP",theOpr, 4);
                    anEvent.consume();
                }
            }
            else if (action.equals("TXN_HIST"))
            {
                try {
                    // The shown customer goes to the history screen under CUSTOMER_FOUND. The
                    // event is consumed only when the customer can't be read.
                    theAppMgr.addStateObject("CUSTOMER_FOUND", pnlCust.getCustomer());
                } catch(BusinessRuleException bx) {
                    theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
                    anEvent.consume();
                }
            }
            else if (action.equals("NAME_LOOKUP"))
            {
                // This marker makes CustomerListApplet.start run its name-lookup path; that method
                // removes the marker.
                theAppMgr.addStateObject("NAME_LOOKUP","");
            }
            else if(action.equals("PREV") && header.equals("MAIN")) {
                // Dropped so that returning to this screen does not show the previous customer
                // again.
                theAppMgr.removeStateObject("CUSTOMER_FOUND");
            }
        } catch(Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }
}
