/*
 * Maps the consultant-identification screen's actions to integer results. HOUSE_ID returns 0 or 1
 * depending on whether a CONSULTANT state object is set, and PREV always returns 1. CANCEL asks
 * for confirmation only when a consultant is set. Once it goes ahead, it returns 3 while a cashier
 * session exists, and otherwise goes home.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class IdentifyConsultantApplet_State {

  public IdentifyConsultantApplet_State() {
  }

  public int HOUSE_ID(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("CONSULTANT") == null)
      return 0;
    else
      return 1;
  }

  public int OK(IApplicationManager theAppMgr) throws StateException {
    throw new StateException("State change not implemented->OK");
  }

  public int PREV(IApplicationManager theAppMgr) throws StateException {
    return 1;
  }

  /**
   * When no consultant is set, no dialog is shown. A declined confirmation changes nothing and
   * returns -1, as does the path that goes home.
   */
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    if (theAppMgr.getStateObject("CONSULTANT") == null) {
      if (theAppMgr.getStateObject("CASHIER_SESSION") != null)
        return 3;
      theAppMgr.goHome();
    } else if (theAppMgr.showOptionDlg(
      "Cancel Transaction",
      "Are you sure you want to cancel this transaction?"
    )) {
      if (theAppMgr.getStateObject("CASHIER_SESSION") != null)
        return 3;
      theAppMgr.goHome();
    }
    return -1;
  }
}
