package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * The buttons PendingTransfersReportApplet leaves to the application manager.
 */
public class PendingTransfersReportApplet_State {

  /** A row was picked (VIEW_PENDING_TRANSFER_OUT): the transfer is shown (transition 0). */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }

  /** Leaves the report; the transfer last viewed is let go, so Transfer Out starts a new one. */
  public int PREV(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.removeStateObject("VIEW_PENDING_TRANSFER_OUT");
    theAppMgr.goBack();
    return -1;
  }
}
