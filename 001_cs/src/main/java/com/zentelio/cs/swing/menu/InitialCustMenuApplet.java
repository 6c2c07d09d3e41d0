/*
 * Shows the customer menu and, on each start, submits any customer left in shared state under
 * "CUSTOMER_FOUND". init adds a titled MenuPanel. start sets a black transition colour, reads the
 * operator, shows the "cust_mgmt" menu and sets the prompt. It then passes the pending customer to
 * CMSCustomerHelper.submit and removes it from state.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;

import java.awt.BorderLayout;
import java.awt.Color;

public class InitialCustMenuApplet extends CMSApplet {
  public InitialCustMenuApplet() {
  }

  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    MenuPanel menuPanel1 = new MenuPanel();
    menuPanel1.setTitle(res.getString("Customer Menu"));
    menuPanel1.setAppMgr(theAppMgr);
    getContentPane().add(menuPanel1,BorderLayout.CENTER);
  }

  public void start() {
    theAppMgr.setTransitionColor(Color.black);
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    theAppMgr.showMenu("cust_mgmt",theOpr, 4);
    // The edit area is cleared here and then filled with the select-option prompt by enterOption.
    theAppMgr.setSingleEditArea("");
    enterOption();
    CMSCustomer newCust = (CMSCustomer)theAppMgr.getStateObject("CUSTOMER_FOUND");
    try {
      if (newCust != null) {
        // Removal comes after submit. If submit throws, CUSTOMER_FOUND stays in state and is
        // submitted again on the next start, and the exception is shown in a dialog.
        CMSCustomerHelper.submit(theAppMgr, newCust);
        theAppMgr.removeStateObject("CUSTOMER_FOUND");
      }
    }
    catch(Exception e) { theAppMgr.showExceptionDlg(e);}
  }

  private void enterOption(){
    theAppMgr.setSingleEditArea(res.getString("Select option."));
  }

  public void stop() {
  }

  public void destroy() {
  }

  public String getVersion() {
    return "$Revision: 1.1.1.1 $";
  }

  public String getScreenName() {
    return res.getString("Customer Mgmt");
  }
}
