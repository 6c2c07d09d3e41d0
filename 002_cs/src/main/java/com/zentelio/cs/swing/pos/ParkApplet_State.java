/*
 * Resolves the park screen's three actions. OK always gives 0. CANCEL gives 2 when a
 * CASHIER_SESSION state object exists; otherwise it sends the manager home and gives -1. PREV
 * always throws StateException.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class ParkApplet_State {

  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("CASHIER_SESSION") != null) {
      return 2;
    }
    else {
      theAppMgr.goHome();
      return -1;
    }
  }

  public int OK(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }

  public int PREV(IApplicationManager theAppMgr) throws StateException {
    throw new StateException("State change not implemented->PREV");
  }
}
