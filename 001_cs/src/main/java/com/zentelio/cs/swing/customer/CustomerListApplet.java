package com.zentelio.cs.swing.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.CustListPanel;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * Shows several customers for the operator to pick from. The list comes either from CUSTOMER_LIST,
 * set by the phone lookup, or from a last/first name search entered here. state records which name
 * is being asked for.
 */
public class CustomerListApplet extends CMSApplet {
    public static final int DISPLAY = 0;
    public static final int L_NAME = 1;
    public static final int F_NAME = 2;
    private int state = DISPLAY;
    private CMSCustomer[] custList = null;
    CustListPanel pnlCust = new CustListPanel();

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.getContentPane().add(pnlCust, BorderLayout.CENTER);
        pnlCust.setAppMgr(theAppMgr);
        //Select the clicked customer.
        pnlCust.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Customer cust = pnlCust.getSelectedCustomer();
                if (cust != null) {
                    customerSelected(cust);
                }
            }
        });
    }

    public void stop() {
    }

    public String getScreenName() {
        return res.getString("Multiple Customer List");
    }

    public void start() {
        state = DISPLAY;
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        //Determine if the last screen before this customer list was from a last/first
        //name lookup.  If so, proceed with that functionality, otherwise, look for a
        //customer list.
        if (theAppMgr.getStateObject("NAME_LOOKUP") != null) {
            // Removed at once so that a later start without a new name lookup takes the
            // customer-list branch.
            theAppMgr.removeStateObject("NAME_LOOKUP");
            pnlCust.showCustName(true);
            pnlCust.clear();
            CMSCustomer[] list = (CMSCustomer[]) theAppMgr.getStateObject("LOOKUP_LIST");
            if (list != null) {
                theAppMgr.showMenu("new_custonly", theOpr, 4);
                custList = list;
                displayCustomers(list);
            } else {
                theAppMgr.showMenu("prev_only", theOpr);
                // With no list to show, the operator is asked for the last name. editAreaEvent
                // then asks for the first name and runs the query.
                enterLastName();
            }
        } else {
            pnlCust.showCustName(false);
            theAppMgr.showMenu("new_custonly", theOpr, 4);
            selectCustomer();
            // custList is set here from CUSTOMER_LIST; the name-lookup branch sets it from LOOKUP_LIST.
            custList = (CMSCustomer[]) theAppMgr.getStateObject("CUSTOMER_LIST");
            pnlCust.setCustomers(custList);
        }
    }

    private void selectCustomer() {
        theAppMgr.setSingleEditArea(res.getString("Select a customer."));
    }

    private void enterLastName() {
        state = L_NAME;
        theAppMgr.setSingleEditArea(res.getString("Enter last name."), "LASTNAME");
    }
    private void enterFirstName() {
        state = F_NAME;
        theAppMgr.setSingleEditArea(res.getString("Enter first name."), "FIRSTNAME");
    }

    //A click while a name is requested submits an empty entry for that name.
    public void clickEvent(MouseEvent me) {
        switch (state) {
            case L_NAME:
                editAreaEvent("LASTNAME", "");
                break;
            case F_NAME:
                editAreaEvent("FIRSTNAME", "");
                break;
        }
    }

    public void appButtonEvent(CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        if (sAction.equals("NEW_CUST")) {
            //Use the first customer's phone number for the new customer.
            theAppMgr.addStateObject("NEW_CUST_PHONE", custList[0].getTelephone());
            theAppMgr.removeStateObject("CUSTOMER_FOUND");
            //If I'm going to a new customer screen, remove the customer list here.
            theAppMgr.removeStateObject("CUSTOMER_LIST");
        } else if (sAction.equals("PREV")) {
        }
    }

    public void editAreaEvent(String command, String input) {
        if (command.equals("LASTNAME")) {
            // Stored in upper case before the empty check, so the panel shows whatever was typed.
            pnlCust.setLastName(input.toUpperCase());
            //Last name is required.
            if (input.length() == 0) {
                theAppMgr.showErrorDlg(res.getString("Last name is required."));
                enterLastName();
            } else {
                // Any non-empty last name moves on; the first name has no check and may be empty.
                enterFirstName();
            }
        } else if (command.equals("FIRSTNAME")) {
            pnlCust.setFirstName(input.toUpperCase());
            // The query runs later on the event thread, after this event returns. It reads both
            // names back from the panel, so it gets the upper-cased values.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    processQuery(pnlCust.getFirstName(), pnlCust.getLastName());
                }
            });
        }
    }

    public void customerSelected(Customer cust) {
        //Store the selected customer and return to the previous screen.
        theAppMgr.addStateObject("CUSTOMER_FOUND", cust);
        // Cleared so the screen returned to does not see a stale list.
        theAppMgr.removeStateObject("CUSTOMER_LIST");
        theAppMgr.goBack();
    }

    public void pageUp(MouseEvent me) {
        pnlCust.prevPage();
    }

    public void pageDown(MouseEvent me) {
        pnlCust.nextPage();

    }

    /**
     * Display the list of customers to the screen, sorted.
     * @param customers CMSCustomer[]
     */
    private void displayCustomers(CMSCustomer[] customers) {
        // With null the panel is left untouched.
        if (customers == null) return;
        //Put customerArray items in arrayList.
        ArrayList custArrayList = new ArrayList(customers.length);
        for (int i = 0; i < customers.length; i++) {
            custArrayList.add(customers[i]);
        }
        //sort list by the customers' natural order.
        Collections.sort(custArrayList);
        // Customers are added to what the panel already holds. start clears the panel first for a
        // name lookup.
        Iterator iterator = custArrayList.iterator();
        try {
            while (iterator.hasNext()) {
                pnlCust.addCustomer((Customer) iterator.next());
            }
            pnlCust.repaint();
            selectCustomer();
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    private void processQuery(String first, String last) {
        try {
            CMSCustomer[] list = CMSCustomerHelper.findByLastNameFirstName(theAppMgr, last, first);
            // No match sends the operator back to the last name, and the first name is asked for
            // again after it.
            if (list == null || list.length == 0) {
                theAppMgr.showErrorDlg(res.getString("Cannot find any matching customers."));
                this.enterLastName();
            } else {
                displayCustomers(list);
            }
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    /** Return the version of this module.
     *  @return version String.
     */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }
}
