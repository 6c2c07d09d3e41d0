package com.zentelio.cs.swing.returns;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * Transitions for ReturnCustomerApplet, one method per action command. A method returning -1
 * either keeps the current applet or has already navigated itself.
 */
public class ReturnCustomerApplet_State {

  /**
   * Goes back to the home screen
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }

  /**
   * Stays on the current applet so the customer can be modified
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int MOD_CUST(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * Stays on the current applet so a new customer can be entered
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int NEW_CUST(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }


  /**
   * Chooses the next applet depending on whether a return transaction exists
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    // 1 when no return transaction exists, the case in which the applet adds RETURN_MODE;
    // otherwise 0, the same target as RETURN.
    if (theAppMgr.getStateObject("RETURN_TXN_POS") == null) {
      return 1;
    } else {
      return 0;
    }
  }


  /**
   * Transition for the SALE action
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int SALE(IApplicationManager theAppMgr) throws StateException {
    return 1;
  }


  /**
   * Transition for the RETURN action
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int RETURN(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }

  /**
   * Marks the customer screen as cancelled and goes back to the previous applet
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int PREV(IApplicationManager theAppMgr) throws StateException {
      // Marker added before goBack so the previous applet can tell the customer screen was left.
      theAppMgr.addStateObject("CUSTOMER_SCREEN_CANCELLED", "CUSTOMER_SCREEN_CANCELLED");
      theAppMgr.goBack();
      return -1;
  }

  /**
   * Chooses the next applet depending on whether a return transaction exists
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int SKIP(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("RETURN_TXN_POS") == null) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Used when multiple customers exist for the same phone number.
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int CUST_LIST(IApplicationManager theAppMgr) throws StateException {
      // Reached only when a phone number matched more than one customer.
      return 2;
  }

}
