/*
 * Maps the even-exchange screen's button actions to integer results for the state manager. CANCEL
 * and OK both return 1 while a cashier session state object exists; without one they go home and
 * return -1. ENTER_COMMENT always returns -1, and PREV always throws.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class EvenExchangeApplet_State {

  public EvenExchangeApplet_State() {
  }

  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("CASHIER_SESSION") != null)
      return 1;
    theAppMgr.goHome();
    return -1;
  }

  public int OK(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("CASHIER_SESSION") != null)
      return 1;
    theAppMgr.goHome();
    return -1;
  }

  public int ENTER_COMMENT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int PREV(IApplicationManager theAppMgr) throws StateException {
    throw new StateException("State change not implemented->PREV");
  }
}
