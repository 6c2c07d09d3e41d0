/*
 * Returns a transition number for each button of the customer step to the application manager,
 * using fixed values except where CANCEL and PREV look at state objects.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class CustSaleApplet_State {
  public CustSaleApplet_State() {}

  public int OK(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }


  public int LIST(IApplicationManager theAppMgr) throws StateException {
    return 2;
  }


  /**
   * With no TXN_CUSTOMER, cancel gives 4 when a CASHIER_SESSION exists and otherwise goes home.
   * With a customer, the operator must confirm first, and declining returns -1.
   */
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("TXN_CUSTOMER") == null) {
      if (theAppMgr.getStateObject("CASHIER_SESSION") != null) {
        return 4;
      }
      theAppMgr.goHome();
    } else {
      if (theAppMgr.showOptionDlg("Cancel Transaction", "Are you sure you want to cancel this transaction?")) {
        if (theAppMgr.getStateObject("CASHIER_SESSION") != null) {
          return 4;
        }
        theAppMgr.goHome();
      }
    }
    return -1;
  }



  public int NEW_CUST(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }


  public int SKIP(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }


  public int MOD_CUST(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }


  /**
   * Gives 1 while the transaction has no customer, otherwise 0, the same as OK.
   */
  public int PREV(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("TXN_CUSTOMER") == null)  {
      return 1;
    } else {
      return 0;
    }

  }

}
