package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

import javax.swing.SwingUtilities;

/**
 * The buttons LayawayReturnApplet leaves to the application manager. The layaway is found on
 * LayPhoneApplet (transition 0), which brings the one picked back here (LAYAWAY_RTS).
 */
public class LayawayReturnApplet_State {

  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }

  /** The applet has put the return to stock in TXN_POS: its refund is given on the payment screen. */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    return 1;
  }

  /** The applet has set LAYAWAY_RTS. */
  public int FIND_PHONE(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }

  /** As FIND_PHONE, the customer found by name first: the layaway screen's customer list opens on the name lookup. */
  public int FIND_NAME(final IApplicationManager theAppMgr) throws StateException {
    theAppMgr.addStateObject("LAYAWAY_RTS", "");
    theAppMgr.addStateObject("NAME_LOOKUP", "");
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        theAppMgr.fireButtonEvent("CUST_LIST");
      }
    });
    return 0;
  }
}
