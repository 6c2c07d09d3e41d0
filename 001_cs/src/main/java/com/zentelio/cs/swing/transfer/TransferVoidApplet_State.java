package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * The buttons TransferVoidApplet leaves to the application manager. Cancel leads back.
 */
public class TransferVoidApplet_State {

  /** OK reaches here only once the void is posted: home. */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }
}
