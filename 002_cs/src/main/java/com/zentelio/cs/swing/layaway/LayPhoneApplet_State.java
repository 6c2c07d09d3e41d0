/*
 * Handles the button events of the layaway-by-phone screen and returns the index of the next
 * state. OK and PREV remove the "LAYAWAY_RTS" flag when it is set and return 2 in that case, or 1
 * otherwise.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class LayPhoneApplet_State {
  
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }
  
  public int CUST_LIST(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }
  
  public int OK(IApplicationManager theAppMgr) throws StateException {
    // Check if the layaway is actually for Real Time Sale
    if (theAppMgr.getStateObject("LAYAWAY_RTS") != null) {
      theAppMgr.removeStateObject("LAYAWAY_RTS");
      return 2;
    } else {
      return 1;
    }
  }
  
  public int PREV(IApplicationManager theAppMgr) throws StateException {
    // Check for the RTS flag
    theAppMgr.removeStateObject("LAYAWAY");
    if (theAppMgr.getStateObject("LAYAWAY_RTS") != null) {
      theAppMgr.removeStateObject("LAYAWAY_RTS");
      return 2;
    } else {
      return 1;
    }
  }
}
